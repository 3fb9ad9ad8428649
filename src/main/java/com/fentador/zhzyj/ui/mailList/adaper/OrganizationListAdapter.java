/*
 * Shows a list of departments, each row with a name, an arrow icon and a nested list of its kids
 * built by OrganizationChildAdapter. Whether a row is open is stored on its DeptDto through
 * isShow/setShow, so the state survives rebinding and recycling; open applies that state to the
 * row's views. Row taps and header taps refresh the adapter given to setItemAdapter, which is also
 * handed down to every child adapter. setItemAdapter has to be called before the first tap, since
 * the click handlers call that adapter directly.
 */
package com.fentador.zhzyj.ui.mailList.adaper;

import android.content.Context;
import android.graphics.Color;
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
import com.fentador.zhzyj.utils.L;

import java.util.List;

public class OrganizationListAdapter extends RecyclerView.Adapter<OrganizationListAdapter.ViewHolder> {

    private Context context;
    private List<DeptDto> list;

    public void setItemAdapter(ItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    private ItemAdapter itemAdapter;

    public OrganizationListAdapter(Context context, List<DeptDto> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public OrganizationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrganizationListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_organization, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationListAdapter.ViewHolder viewHolder, int position) {
        // Reports the bound position to the optional listener, then refreshes the shared
        // itemAdapter rather than this adapter.
        viewHolder.parent.setOnClickListener(v -> {
            if (itemOnclickListener != null) {
                itemOnclickListener.callBack(position);
            }
            itemAdapter.notifyDataSetChanged();
        });
        DeptDto dto = list.get(position);
        viewHolder.tvName.setText(dto.getOrgName());
        // The arrow is hidden when kids is null or empty; the nested list is still built below,
        // and open still decides whether it is visible.
        if (dto.getKids() == null || dto.getKids().size() <= 0) {
            viewHolder.ivIcon.setVisibility(View.GONE);
        } else {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
        }
        // A new child adapter is built on every bind, so the nested rows always reflect the
        // current kids list of this dto.
        OrganizationChildAdapter adapter = new OrganizationChildAdapter(context, dto.getKids());
        viewHolder.rvList.setLayoutManager(FactoryHelper.getNoSlideLinearLayoutManager(context));
        viewHolder.rvList.setAdapter(adapter);
        //传递adapter
        adapter.setItemAdapter(itemAdapter);
        // A tap inside the nested list rebinds every row of this adapter, and each row then
        // re-reads its dto's isShow.
        adapter.setItemOnclickListener(position1 -> notifyDataSetChanged());
        L.d("展示：" + dto.isShow());
        // Restores the stored state rather than trusting the view, since a recycled holder may
        // still show another row's expansion.
        open(dto.isShow(), viewHolder);
        // Toggles by current visibility: a GONE list is shown and isShow is stored as true, and
        // the reverse. The flag is saved on the dto so a later rebind keeps the new state.
        viewHolder.ll1.setOnClickListener(v -> {
            if (viewHolder.rvList.getVisibility() == View.GONE) {
                dto.setShow(true);
            } else {
                dto.setShow(false);
            }
            open(viewHolder.rvList.getVisibility() == View.GONE, viewHolder);
            itemAdapter.notifyDataSetChanged();
        });
    }

    /**
     * True shows the nested list with the highlighted background, up arrow and blue name; false
     * hides it with a white background, down arrow and near-black name. Both branches set every
     * styled view, so no style carries over between recycled rows.
     */
    public void open(boolean isShow, ViewHolder viewHolder) {
        if (isShow) {
            viewHolder.rvList.setVisibility(View.VISIBLE);
            viewHolder.ll.setBackgroundResource(R.drawable.bg_f8_10);
            viewHolder.ivIcon.setImageResource(R.mipmap.ic_14_up);
            viewHolder.tvName.setTextColor(Color.parseColor("#4175fb"));
        } else {
            viewHolder.rvList.setVisibility(View.GONE);
            viewHolder.ll.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.ivIcon.setImageResource(R.mipmap.ic_14_down);
            viewHolder.tvName.setTextColor(Color.parseColor("#0a0a0a"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        public View parent;
        private RecyclerView rvList;
        private View ll1;
        private View ll;
        private ImageView ivIcon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView;

            tvName = itemView.findViewById(R.id.tv_name);
            rvList = itemView.findViewById(R.id.rv_list);
            ll1 = itemView.findViewById(R.id.ll_1);
            ll = itemView.findViewById(R.id.ll);
            ivIcon = itemView.findViewById(R.id.iv_icon);

        }
    }

    /**
     * Optional; the row click checks it for null before passing the position.
     */
    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
