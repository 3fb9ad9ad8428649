/*
 * Binds PictureDto entries into image rows. Glide loads each picture from Config.FILE_BASE_URL
 * joined with the entry's image path, and the row shows the title and a view count. Tapping a row
 * passes its adapter position to the CallBack registered through setItemOnclickListener, if one is
 * set. The adapter reads the caller's list directly, so changes to that list need a notify call.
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
import com.fentador.zhzyj.dto.PictureDto;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private Context context;
    private List<PictureDto> list;

    public PictureAdapter(Context context, List<PictureDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pictrue, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener!=null){
                itemOnclickListener.callBack(position);
            }
        });
        final PictureDto dto = list.get(position);
        // The stored image path is appended to the base URL. Loading into the recycled ImageView
        // lets Glide replace the request left by the row's previous binding.
        Glide.with(context).load(Config.FILE_BASE_URL+dto.getImgUrl()).into(holder.ivImage);
        holder.tvTitle.setText(dto.getTitle());
        // The hit count is wrapped as 浏览N次, so 25 hits shows 浏览25次.
        holder.tvTime.setText("浏览"+dto.getHits()+"次");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View parent;
        private ImageView ivImage;
        private TextView tvTitle;
        private TextView tvTime;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            this.ivImage = parent.findViewById(R.id.iv_image);
            this.tvTitle = parent.findViewById(R.id.tv_title);
            this.tvTime = parent.findViewById(R.id.tv_time);
        }
    }

    /**
     * Null until setItemOnclickListener is called; while it is null, taps are ignored.
     */
    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
