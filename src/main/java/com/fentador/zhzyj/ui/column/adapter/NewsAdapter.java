/*
 * Fills RecyclerView rows from a list of News items, showing the title, author, creation time and
 * data source, and reports the tapped row's position to an optional CallBack. The adapter holds
 * the caller's list, not a copy. getItemCount and binding therefore follow whatever the owning
 * code adds or clears, as long as it notifies the adapter afterwards.
 */
package com.fentador.zhzyj.ui.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.utils.StringUtils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private Context context;
    private List<News> list;

    public NewsAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is checked on each click, so rows bound before setItemOnclickListener still
        // report taps once a listener exists.
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener!=null){
                itemOnclickListener.callBack(position);
            }
        });
        final News dto = list.get(position);
        holder.tvTitle.setText(dto.getTitle());
        holder.tvName.setText(dto.getCreateUserName());
        holder.tvTime.setText(dto.getCreateTime());
        // Only the data source passes through StringUtils.removeNull. The title, author and time
        // go to setText exactly as the item returns them.
        holder.tvDataSource.setText(StringUtils.removeNull(dto.getDataSource()));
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
        private TextView tvDataSource;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            this.tvTitle = parent.findViewById(R.id.tv_title);
            this.tvName = parent.findViewById(R.id.tv_name);
            this.tvTime = parent.findViewById(R.id.tv_time);
            this.tvDataSource = parent.findViewById(R.id.tv_data_source);
        }
    }

    /**
     * Optional; when it is left null, tapping a row does nothing.
     */
    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
