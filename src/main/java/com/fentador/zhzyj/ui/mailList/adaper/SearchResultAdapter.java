/*
 * Lists users found by a search, showing each one's photo, name, master post and parent
 * organization name. Tapping a row opens InfoActivity with that user serialized to JSON. Each bind
 * reads one UserDto from the list given to the constructor, which the adapter keeps by reference,
 * so changes to that list need a notify call to appear.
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

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    private Context context;
    private List<UserDto> list;

    public SearchResultAdapter(Context context, List<UserDto> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public SearchResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SearchResultAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultAdapter.ViewHolder viewHolder, int position) {
        UserDto dto = list.get(position);
        // The whole user is passed as a JSON string under the extra key "dto", so the receiving
        // screen has to parse it with a matching model.
        viewHolder.parent.setOnClickListener(v -> {
            Intent intent = new Intent(context, InfoActivity.class);
            intent.putExtra("dto", GsonUtils.getInstance().toJson(dto));
            context.startActivity(intent);
        });
        viewHolder.tvName.setText(dto.getUserNameCh());

        // The photo URL is the file base URL with the photo file id appended; GlideUtils default
        // options are applied with the flag true, whose meaning is defined there.
        Glide.with(context)
                .load(Config.FILE_BASE_URL + dto.getPhotoFileId())
                .apply(GlideUtils.getDefaultOptions(true))
                .into(viewHolder.ivHead);

        List<UserDto.MdmPostsBean> mdmPosts = dto.getMdmPosts();
        // A null or empty post list hides the post line entirely instead of leaving a blank row.
        if (mdmPosts == null || mdmPosts.size() == 0) {
            viewHolder.tv1.setVisibility(View.GONE);
        } else {
            viewHolder.tv1.setVisibility(View.VISIBLE);
            // Only the first post with isMaster == 1 is shown. If no post matches, the line is
            // left empty.
            viewHolder.tv1.setText("");
            // Clearing the text just before the loop also keeps a recycled holder from showing the
            // previous user's post.
            for (UserDto.MdmPostsBean mdmPost : mdmPosts) {
                if (mdmPost.getIsMaster() == 1) {
                    viewHolder.tv1.setText(mdmPost.getPostName());
                    break;
                }
            }
        }

        viewHolder.tv2.setText(dto.getParentOrgName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the item's child views once per holder so binding avoids repeated lookups; parent
     * is the whole item view and receives the row click.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivHead;
        private TextView tvName;
        public View parent;
        private TextView tv1;
        private TextView tv2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView;
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tv1 = itemView.findViewById(R.id.tv_1);
            tv2 = itemView.findViewById(R.id.tv_2);
        }
    }


    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
