/*
 * Lists the people of one department inside MailListAdapter, one row per UserDto. Binding fills
 * the name and loads the photo with Glide from Config.FILE_BASE_URL plus the photo file id. It
 * shows the person's master post if one exists and shows the parent organization name. Tapping a
 * row opens InfoActivity with the whole UserDto serialized to JSON under the extra "dto".
 */
package com.fentador.zhzyj.ui.mailList.adaper;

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
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.UserDto;
import com.fentador.zhzyj.ui.mailList.InfoActivity;
import com.fentador.zhzyj.utils.GlideUtils;
import com.fentador.zhzyj.utils.GsonUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MailChildAdapter extends RecyclerView.Adapter<MailChildAdapter.ViewHolder> {
    private Context context;
    private List<UserDto> list;

    public MailChildAdapter(Context context, List<UserDto> list) {
        this.context = context;
        this.list = list;
    }

    private CallBack<Integer> itemOnclickListener;

    @NonNull
    @NotNull
    @Override
    public MailChildAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mail_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MailChildAdapter.ViewHolder holder, int position) {
        UserDto dto = list.get(position);
        // The listener is replaced on every bind, so a recycled row opens the person it now shows,
        // not one bound earlier.
        holder.parent.setOnClickListener(v -> {
            Intent intent = new Intent(context, InfoActivity.class);
            intent.putExtra("dto", GsonUtils.getInstance().toJson(dto));
            context.startActivity(intent);
        });
        holder.tvName.setText(dto.getUserNameCh());
        // GlideUtils.getDefaultOptions(true) supplies the request options; a new Glide load into
        // the same view replaces any earlier one, so recycled rows do not keep a stale photo.
        Glide.with(context)
                .load(Config.FILE_BASE_URL + dto.getPhotoFileId())
                .apply(GlideUtils.getDefaultOptions(true))
                .into(holder.ivHead);
        List<UserDto.MdmPostsBean> mdmPosts = dto.getMdmPosts();
        // With no posts the line is hidden; otherwise it is cleared first so a recycled row never
        // keeps an old post name.
        if (mdmPosts == null || mdmPosts.size() == 0) {
            holder.tv1.setVisibility(View.GONE);
        } else {
            holder.tv1.setVisibility(View.VISIBLE);
            holder.tv1.setText("");
            // Only the first post whose isMaster equals 1 is shown: for posts with isMaster 0, 1,
            // 1 the second post's name is used. If none is the master, the line stays visible but
            // empty.
            for (UserDto.MdmPostsBean mdmPost : mdmPosts) {
                if (mdmPost.getIsMaster() == 1) {
                    holder.tv1.setText(mdmPost.getPostName());
                    break;
                }
            }
        }
        holder.tv2.setText(dto.getParentOrgName());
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
        private ImageView ivHead;
        private TextView tvName;
        private TextView tv1;
        private TextView tv2;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            ivHead = parent.findViewById(R.id.iv_head);
            tvName = parent.findViewById(R.id.tv_name);
            tv1 = parent.findViewById(R.id.tv_1);
            tv2 = parent.findViewById(R.id.tv_2);
        }
    }
}
