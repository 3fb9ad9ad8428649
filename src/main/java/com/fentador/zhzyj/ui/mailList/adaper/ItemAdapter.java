/*
 * Shows departments as a tree that expands through nested lists, and lets the user pick one as the
 * current selection. Each row binds an ItemChildAdapter over the department's kids. It passes
 * itself and the OrganizationListAdapter down, so a tap at any depth can redraw both. The pick
 * lives in the static fields ChoiceOrganizationActivity.id and name, and each bind compares
 * against id to choose the checked or unchecked icon.
 */
package com.fentador.zhzyj.ui.mailList.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.helper.FactoryHelper;
import com.fentador.zhzyj.ui.mailList.ChoiceOrganizationActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private Context context;
    private OrganizationListAdapter organizationListAdapter;
    private List<DeptDto> list;

    /**
     * Optional, but it is copied into each child adapter at bind time, so it takes effect for rows
     * bound after it is set.
     */
    public void setOrganizationListAdapter(OrganizationListAdapter organizationListAdapter) {
        this.organizationListAdapter = organizationListAdapter;
    }

    public ItemAdapter(Context context, List<DeptDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @NotNull
    @Override
    public ItemAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemAdapter.ViewHolder holder, int position) {
        DeptDto dto = list.get(position);
        // A fresh child adapter is made on every bind, so a recycled holder never keeps the
        // previous row's kids.
        ItemChildAdapter adapter = new ItemChildAdapter(context, dto.getKids());
        adapter.setAdapter(this);
        adapter.setOrganizationListAdapter(organizationListAdapter);
        holder.rvList.setLayoutManager(FactoryHelper.getNoSlideLinearLayoutManager(context));
        holder.rvList.setAdapter(adapter);
        if (dto.isShow()) {
            holder.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.rvList.setVisibility(View.GONE);
        }
        // Calling equals on ChoiceOrganizationActivity.id means that field must be non-null
        // whenever rows bind.
        if (ChoiceOrganizationActivity.id.equals(dto.getId())) {
            holder.iv.setImageResource(R.mipmap.ic_17_item_true);
        } else {
            holder.iv.setImageResource(R.mipmap.ic_17_item);
        }
        holder.itemView.setOnClickListener(v -> {
            ChoiceOrganizationActivity.id = dto.getId();
            ChoiceOrganizationActivity.name = dto.getOrgName();
            // Redrawing the whole list is what moves the checked icon from the old pick to the new
            // one, including rows nested inside other rows.
            notifyDataSetChanged();
            if (organizationListAdapter != null) organizationListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        private ImageView iv;
        private RecyclerView rvList;
        private View ll;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            iv = parent.findViewById(R.id.iv_);
            rvList = parent.findViewById(R.id.rv_list);
            ll = parent.findViewById(R.id.ll);
        }
    }
}
