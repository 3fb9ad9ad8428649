/*
 * Renders a department tree for choosing an organization, where each row can expand into a nested
 * OrganizationChildAdapter over its kids. A row tap flips the department's isShow flag and redraws
 * this level and the shared ItemAdapter. Each nested adapter gets a listener that redraws the
 * level just above it. Rows whose id equals the static ChoiceOrganizationActivity.id get a
 * highlighted background and white text.
 */
package com.fentador.zhzyj.ui.mailList.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.helper.FactoryHelper;
import com.fentador.zhzyj.ui.mailList.ChoiceOrganizationActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrganizationChildAdapter extends RecyclerView.Adapter<OrganizationChildAdapter.ViewHolder> {
    private ItemAdapter itemAdapter;
    private Context context;
    private List<DeptDto> list;

    /**
     * Each bind passes this on to the nested adapter, so every level holds the same instance.
     */
    public void setItemAdapter(ItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    public OrganizationChildAdapter(Context context, List<DeptDto> list) {
        this.context = context;
        this.list = list;
    }

    private CallBack<Integer> itemOnclickListener;

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_organization_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        DeptDto dto = list.get(position);
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener != null) itemOnclickListener.callBack(position);
            // The visibility flip is immediate, and the stored isShow flag makes the redraw that
            // follows keep it.
            if (holder.rvList.getVisibility() == View.GONE) {
                holder.rvList.setVisibility(View.VISIBLE);
                dto.setShow(true);
            } else {
                holder.rvList.setVisibility(View.GONE);
                dto.setShow(false);
            }
            notifyDataSetChanged();
            itemAdapter.notifyDataSetChanged();
        });
        // The arrow icon appears only when the department has at least one kid.
        if (dto.getKids() == null || dto.getKids().size() <= 0) {
            holder.ivIcon.setVisibility(View.GONE);
        } else {
            holder.ivIcon.setVisibility(View.VISIBLE);
        }
        // A null kids list is accepted here, since getItemCount returns 0 for a null list.
        OrganizationChildAdapter adapter = new OrganizationChildAdapter(context, dto.getKids());
        holder.rvList.setLayoutManager(FactoryHelper.getNoSlideLinearLayoutManager(context));
        holder.rvList.setAdapter(adapter);
        adapter.setItemAdapter(itemAdapter);
        // The nested adapter calls this back on a tap, so the level above redraws as well.
        adapter.setItemOnclickListener(integer -> notifyDataSetChanged());
        if (dto.isShow()) {
            holder.ivIcon.setImageResource(R.mipmap.ic_14_up);
            holder.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.ivIcon.setImageResource(R.mipmap.ic_14_down);
            holder.rvList.setVisibility(View.GONE);
        }
        holder.tvName.setText(dto.getOrgName());
        // Calling equals on the static id requires it to be non-null whenever rows bind.
        if (ChoiceOrganizationActivity.id.equals(dto.getId())) {
            holder.ll1.setBackgroundResource(R.drawable.bg_main_5);
            holder.tvName.setTextColor(0xffffffff);
        } else {
            holder.tvName.setTextColor(0xff0a0a0a);
            // Alpha 0 clears the highlight to a fully transparent background.
            holder.ll1.setBackgroundColor(0x00ffffff);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        private View ll1;
        private TextView tvName;
        private RecyclerView rvList;
        private ImageView ivIcon;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            ll1 = parent.findViewById(R.id.ll_1);
            tvName = parent.findViewById(R.id.tv_name);
            rvList = parent.findViewById(R.id.rv_list);
            ivIcon = parent.findViewById(R.id.iv_icon);
        }
    }
}
