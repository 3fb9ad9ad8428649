/*
 * Binds one level of sub-departments inside ItemAdapter's tree, recursing by giving each row its
 * own ItemChildAdapter over that department's kids. Every level carries the same top ItemAdapter
 * and OrganizationListAdapter references. A tap at any depth therefore sets the static selection
 * in ChoiceOrganizationActivity and redraws from the top. That rebinds the whole nested tree and
 * refreshes every checked icon.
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

public class ItemChildAdapter extends RecyclerView.Adapter<ItemChildAdapter.ViewHolder> {
    /**
     * Holds the top-level ItemAdapter, not the adapter of the level above, and is passed unchanged
     * to every deeper level.
     */
    public ItemAdapter adapter;
    private Context context;
    private OrganizationListAdapter organizationListAdapter;
    private List<DeptDto> list;

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOrganizationListAdapter(OrganizationListAdapter organizationListAdapter) {
        this.organizationListAdapter = organizationListAdapter;
    }

    /**
     * The list is used as given; getItemCount calls size on it, so kids handed in here must be
     * non-null.
     */
    public ItemChildAdapter(Context context, List<DeptDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @NotNull
    @Override
    public ItemChildAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_item_child, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemChildAdapter.ViewHolder holder, int position) {
        DeptDto dto = list.get(position);
        if (ChoiceOrganizationActivity.id.equals(dto.getId())) {
            holder.iv.setImageResource(R.mipmap.ic_17_item_true);
        } else {
            holder.iv.setImageResource(R.mipmap.ic_17_item);
        }
        holder.itemView.setOnClickListener(v -> {
            ChoiceOrganizationActivity.id = dto.getId();
            ChoiceOrganizationActivity.name = dto.getOrgName();
            // Notifying the top adapter rather than this one rebinds all levels, since each top
            // row rebuilds its child adapters on bind.
            if (adapter != null) adapter.notifyDataSetChanged();
            if (organizationListAdapter != null) organizationListAdapter.notifyDataSetChanged();
        });
        // This local shadows the field; the new child receives this.adapter, which is the top
        // adapter, not the local instance.
        ItemChildAdapter adapter = new ItemChildAdapter(context, dto.getKids());
        adapter.setAdapter(this.adapter);
        adapter.setOrganizationListAdapter(organizationListAdapter);
        holder.rvList.setLayoutManager(FactoryHelper.getNoSlideLinearLayoutManager(context));
        holder.rvList.setAdapter(adapter);
        // isShow on the department decides whether its kids are laid out; when it is false, GONE
        // makes the nested list take no space.
        if (dto.isShow()) {
            holder.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        private ImageView iv;
        private RecyclerView rvList;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            iv = parent.findViewById(R.id.iv_);
            rvList = parent.findViewById(R.id.rv_list);
        }
    }
}
