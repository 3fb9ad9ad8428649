/*
 * Shows the organization as an expandable tree of departments, and each row holds two nested
 * lists. One list holds the department's people in a MailChildAdapter, the other its
 * sub-departments in another MailListAdapter. Expanded state is kept on the DeptDto through
 * isShow, and the fetched people are cached on it with setUserDtoList, so rebinding restores both.
 * Tapping a row header calls show to flip that state. The first expansion fetches the people
 * through HttpHelper behind a dialog, and later expansions reuse the cache.
 */
package com.fentador.zhzyj.ui.mailList.adaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.dto.UserDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MailListAdapter extends RecyclerView.Adapter<MailListAdapter.ViewHolder> {
    /**
     * Typed as BaseActivity because findData calls its showDialog and dismissDialog around each
     * request.
     */
    private BaseActivity context;
    private List<DeptDto> list;

    public MailListAdapter(BaseActivity context, List<DeptDto> list) {
        this.context = context;
        this.list = list;
    }

    private CallBack<Integer> itemOnclickListener;

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener != null) itemOnclickListener.callBack(position);
        });
        DeptDto dto = list.get(position);
        holder.tvName.setText(dto.getOrgName());
        // Both nested lists start hidden, and show then reveals them to match the department's
        // isShow state.
        holder.rvList.setVisibility(View.GONE);
        holder.rvDeptList.setVisibility(View.GONE);
        // Each bind builds a fresh people list and adapter; show and findData fill this list in
        // place so the adapter sees the change.
        List<UserDto> userList = new ArrayList<>();
        MailChildAdapter userAdapter = new MailChildAdapter(context, userList);
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvList.setAdapter(userAdapter);
        // A null kids list is replaced by an empty one so the nested adapter's getItemCount can
        // call size on it.
        if (dto.getKids() == null) dto.setKids(new ArrayList<>());
        MailListAdapter deptAdapter = new MailListAdapter(context, dto.getKids());
        holder.rvDeptList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvDeptList.setAdapter(deptAdapter);
        // Restoring from the DTO keeps a row expanded after it is recycled, and a department
        // fetched before makes no new request.
        show(dto.isShow(), dto, holder, userList, userAdapter);
        holder.ll1.setOnClickListener(v -> {
            show(!dto.isShow(), dto, holder, userList, userAdapter);
        });
    }

    /**
     * Expanding shows the sub-departments at once, but shows the people list and highlighted
     * header only once the people are known: straight away from the cache, or in findData's
     * success callback. Collapsing hides both lists and restores the plain header.
     */
    public void show(boolean show, DeptDto dto, ViewHolder holder, List<UserDto> userList, MailChildAdapter userAdapter) {
        if (show) {
            dto.setShow(true);
            holder.rvDeptList.setVisibility(View.VISIBLE);
            // An empty list stored after a fetch counts as cached; a null result from the server
            // leaves the cache null, so the next expansion fetches again.
            if (dto.getUserDtoList() == null) {
                findData(dto.getId(), holder, userList, userAdapter, dto);
            } else {
                holder.rvList.setVisibility(View.VISIBLE);
                holder.ll.setBackgroundResource(R.drawable.bg_f8_10);
                holder.ivIcon.setImageResource(R.mipmap.ic_14_up);
                holder.tvName.setTextColor(0xff4175fb);
                userList.clear();
                userList.addAll(dto.getUserDtoList());
                userAdapter.notifyDataSetChanged();
            }
        } else {
            holder.rvDeptList.setVisibility(View.GONE);
            holder.rvList.setVisibility(View.GONE);
            holder.ll.setBackgroundColor(0x00ffffff);
            holder.ivIcon.setImageResource(R.mipmap.ic_14_down);
            holder.tvName.setTextColor(0xff0a0a0a);
            dto.setShow(false);
        }
    }


    /**
     * The reply is written into the holder, list and adapter captured when the request started,
     * and the dialog is closed in onFinish.
     */
    private void findData(String id, ViewHolder holder, List<UserDto> userList, MailChildAdapter userAdapter, DeptDto dto) {
        context.showDialog();
        HttpHelper.create().getUserByDeptId(id, 1).enqueue(new BaseCallback<Bean<List<UserDto>>>() {
            @Override
            protected void onSuccess(Bean<List<UserDto>> bean) {
                // On a null bean nothing is shown or cached, although show has already set isShow
                // to true.
                if (bean == null) return;
                holder.rvList.setVisibility(View.VISIBLE);
                holder.ll.setBackgroundResource(R.drawable.bg_f8_10);
                holder.ivIcon.setImageResource(R.mipmap.ic_14_up);
                holder.tvName.setTextColor(0xff4175fb);
                List<UserDto> userDtoList = bean.getData();
                userList.clear();
                if (userDtoList != null)
                    userList.addAll(userDtoList);
                userAdapter.notifyDataSetChanged();
                // Caching after the list is filled lets later expansions of this department skip
                // the request.
                dto.setUserDtoList(userDtoList);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                context.dismissDialog();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        private TextView tvName;
        private RecyclerView rvList;
        private View ll1;
        private View ll;
        private ImageView ivIcon;
        private RecyclerView rvDeptList;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            tvName = parent.findViewById(R.id.tv_name);
            rvList = parent.findViewById(R.id.rv_list);
            ll1 = parent.findViewById(R.id.ll_1);
            ll = parent.findViewById(R.id.ll);
            ivIcon = parent.findViewById(R.id.iv_icon);
            rvDeptList = parent.findViewById(R.id.rv_dept_list);
        }
    }
}
