/*
 * Binds app entries to grid cells. Each cell loads the app's image with Glide, opens WebActivity
 * with the entry's URL and title when tapped, and shows a task count. The count first shows the
 * value cached on the AppDto. A background request to the entry's taskCountUrl then refreshes it
 * and writes the new value back to the AppDto, so later binds show it at once.
 */
package com.fentador.zhzyj.ui.home.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.AppDto;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.HttpUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ThreadUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAppAdapter extends RecyclerView.Adapter<NewAppAdapter.ViewHolder> {

    private Context context;
    private List<AppDto> list;

    /**
     * The adapter keeps the caller's list object, so changes made to that list and followed by a
     * notify call show up directly.
     */
    public NewAppAdapter(Context context, List<AppDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppDto appDto = list.get(position);
        // The image path is joined onto Config.FILE_BASE_URL.
        Glide.with(context).load(Config.FILE_BASE_URL + appDto.getSysImgUrl()).into(holder.ivBg);
        holder.parent.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("type", "APP");
            intent.putExtra("data", appDto);
            intent.putExtra("url", appDto.getMobileSysUrl());
            intent.putExtra("title", appDto.getSysName());
            if ("ybz".equals(appDto.getSysCode())) {
                // A second put under the same key replaces "APP", so entries with sysCode ybz open
                // with type ybz.
                intent.putExtra("type", "ybz");
            }
            context.startActivity(intent);
        });
        holder.tvNum.setVisibility(View.VISIBLE);
        holder.tvNum.setText(String.valueOf(appDto.getNum()));
        // The request runs off the main thread. The parsed count is posted back through
        // HandlerUtils because views may only be changed on the UI thread.
        ThreadUtils.scheduledExecutorService.execute(() -> {
            if (StringUtils.isNotEmpty(appDto.getTaskCountUrl())) {
                L.d("请求获取数量");
                String responseString = HttpUtils.get(appDto.getTaskCountUrl());
                // An empty reply leaves the cached count on screen.
                if (StringUtils.isEmpty(responseString)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt gives 0 when taskCount is absent.
                    int taskCount = jsonObject.optJSONObject("data").optInt("taskCount");
                    appDto.setNum(taskCount);
                    HandlerUtils.postRunnable(() -> {
                        holder.tvNum.setVisibility(View.VISIBLE);
                        holder.tvNum.setText(String.valueOf(taskCount));
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View parent;
        private ImageView ivBg;
        private TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is the click target set in onBindViewHolder.
            parent = itemView;
            tvNum = itemView.findViewById(R.id.tv_num);
            ivBg = itemView.findViewById(R.id.iv_bg);
        }
    }
}
