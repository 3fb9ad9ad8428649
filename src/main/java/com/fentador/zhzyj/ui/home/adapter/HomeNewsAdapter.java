/*
 * Shows a list of News items as item_home_news rows, filling in title, creator name, creation time
 * and data source, and reports a tapped row as its position through an optional CallBack. The list
 * is held by reference, not copied, so later changes made by the caller are shown once the adapter
 * is notified.
 */
package com.fentador.zhzyj.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.utils.StringUtils;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.ViewHolder> {

    /**
     * Looks up the four text views once per row, so rebinding reuses them instead of searching
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View parent;
        private TextView tvTitle;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvDataSource;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView;
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDataSource = itemView.findViewById(R.id.tv_data_source);
        }

    }

    // 上下文对象
    private Context context;
    // 数据集合
    private List<News> list;
    // 监听事件
    private CallBack<Integer> itemOnclickListener;

    public HomeNewsAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 设置点击事件
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener != null) {
                itemOnclickListener.callBack(position);
            }
        });
        // 获取数据对象
        News dto = list.get(position);
        // 设置标题
        holder.tvTitle.setText(dto.getTitle());
        // 设置人员姓名
        holder.tvName.setText(dto.getCreateUserName());
        // 设置创建时间
        holder.tvTime.setText(dto.getCreateTime());
        // 设置数据来源
        holder.tvDataSource.setText(StringUtils.removeNull(dto.getDataSource()));
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the list given to the constructor must not be null.
        return list.size();
    }

    /**
     * 设置监听事件
     */
    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

}
