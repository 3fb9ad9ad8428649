/*
 * Binds notice records to rows of the item_notice layout, showing content, source, creation time
 * and a read or unread label. Tapping a row opens WebActivity for a result, passing the record as
 * an extra and also storing it in the static NoticeActivity.dto field, so whatever reads that
 * field sees the last tapped notice.
 */
package com.fentador.zhzyj.ui.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.NoticeDto;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.ui.my.NoticeActivity;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to launch WebActivity for a result, which is why an Activity
     * rather than a plain Context is required.
     */
    private Activity context;
    private List<NoticeDto> list;

    public NoticeAdapter(Activity context, List<NoticeDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeAdapter.ViewHolder holder, int position) {
        NoticeDto dto = list.get(position);
        holder.itemView.setOnClickListener(view->{
            Intent intent=new Intent(context,WebActivity.class);
            // The type extra starts as NOTICE and is replaced by ybz below when the source equals
            // ybz, because a second putExtra with the same key overwrites the first.
            intent.putExtra("type","NOTICE");
            intent.putExtra("data",dto);
            NoticeActivity.dto=dto;
            if("ybz".equals(dto.getMsgSource())){
                intent.putExtra("type","ybz");
            }
            // The launching activity receives the outcome in onActivityResult under request code
            // 10086.
            context.startActivityForResult(intent, 10086);
        });
        holder.tvTitle.setText(dto.getMsgContent());
        holder.tvSource.setText(dto.getMsgSource());
        holder.tvTime.setText(dto.getCreateTime());
        // Only an isRead value of exactly 1 counts as read, and any other value gets the unread
        // label. Each branch sets both the state and title colors, so a recycled row never keeps
        // the previous notice's styling.
        if (dto.getIsRead() == 1) {
            holder.tvState.setText("已读");
            holder.tvState.setTextColor(0xffaaaaaa);
            holder.tvTitle.setTextColor(0xffaaaaaa);
        } else {
            holder.tvState.setText("未读");
            holder.tvTitle.setTextColor(0xff101010);
            holder.tvState.setTextColor(0xffdc2222);
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        private TextView tvTitle;
        private TextView tvSource;
        private TextView tvTime;
        private TextView tvState;

        public ViewHolder(@NonNull View parent) {
            super(parent);
            this.parent = parent;
            tvTitle=parent.findViewById(R.id.tv_title);
            tvSource=parent.findViewById(R.id.tv_source);
            tvTime=parent.findViewById(R.id.tv_time);
            tvState=parent.findViewById(R.id.tv_state);
        }
    }
}
