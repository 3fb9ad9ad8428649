/*
 * Binds VideoDto entries into rows that show the title, author, creation time and a cover picture.
 * Glide loads the cover from Config.FILE_BASE_URL plus the entry's image path. Row taps report the
 * position to an optional CallBack. The adapter plays nothing itself and leaves any reaction to
 * whoever sets the listener.
 */
package com.fentador.zhzyj.ui.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.VideoDto;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context context;
    private List<VideoDto> list;

    public VideoAdapter(Context context, List<VideoDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener!=null){
                itemOnclickListener.callBack(position);
            }
        });
        final VideoDto dto = list.get(position);
        // Text fields are set on every bind, so a recycled row always shows the current entry's
        // values.
        holder.tvTitle.setText(dto.getTitle());
        holder.tvName.setText(dto.getCreateUserName());
        holder.tvTime.setText(dto.getCreateTime());
        // Glide is tied to the adapter's context and targets the recycled ImageView, so on a fast
        // scroll the pending load gives way to the new row's cover.
        Glide.with(context).load(Config.FILE_BASE_URL+dto.getImgUrl()).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View parent;
        private TextView tvTitle;
        private TextView tvName;
        private TextView tvTime;
        private ImageView ivImage;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            this.tvTitle = parent.findViewById(R.id.tv_title);
            this.tvName = parent.findViewById(R.id.tv_name);
            this.tvTime = parent.findViewById(R.id.tv_time);
            this.ivImage = parent.findViewById(R.id.iv_image);
        }
    }

    /**
     * Stays null until setItemOnclickListener is called; until then, taps are ignored.
     */
    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
