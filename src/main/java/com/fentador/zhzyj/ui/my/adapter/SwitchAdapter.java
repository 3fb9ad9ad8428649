/*
 * Lists portals with a check mark on the selected one, and lets the user switch by tapping another
 * row. The selection starts as the portal held by UserHelper, then lives only in this adapter's
 * info field. A tap reports the row position to the registered callback, moves info to that portal
 * and rebinds every row so the mark follows.
 */
package com.fentador.zhzyj.ui.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;

import java.util.List;

/**
 * 切换适配器
 */
public class SwitchAdapter extends RecyclerView.Adapter<SwitchAdapter.ViewHolder> {
    private BaseActivity context;
    private List<PortalInfo> list;
    /**
     * Current selection, compared by id against each row. getInfo exposes it after the user taps,
     * and it is not written back to UserHelper here.
     */
    private PortalInfo info;
    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    public PortalInfo getInfo() {
        return info;
    }

    public SwitchAdapter(BaseActivity context, List<PortalInfo> list) {
        this.context = context;
        this.list = list;
        info = UserHelper.get().getPortalInfo();
    }

    @NonNull
    @Override
    public SwitchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SwitchAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_portal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchAdapter.ViewHolder holder, int position) {
        PortalInfo dto = list.get(position);
        holder.tvName.setText(dto.getPortalName());
        if (info.getId().equals(dto.getId())) {
            holder.ivYes.setVisibility(View.VISIBLE);
        } else {
            holder.ivYes.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            // Tapping the row that is already selected does nothing, so the callback only sees
            // real changes.
            if (info.getId().equals(dto.getId())) {
                return;

            }
            if (itemOnclickListener != null) {
                // The callback runs before info is updated, so a getInfo call inside it still
                // returns the previous portal.
                itemOnclickListener.callBack(position);
            }
            info = dto;
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        private TextView tvName;
        private ImageView ivYes;

        public ViewHolder(@NonNull View parent) {
            super(parent);
            this.parent = parent;
            tvName=parent.findViewById(R.id.tv_name);
            ivYes=parent.findViewById(R.id.iv_yes);
        }
    }


}
