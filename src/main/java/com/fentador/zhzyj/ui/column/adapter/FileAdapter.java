/*
 * Binds a list of FileDto records into RecyclerView rows, splitting each file name into a title
 * and an extension label. A tap on that label opens a confirm dialog whose download button hands
 * the joined file URL and the file name to FileDownHelper. A tap anywhere else on the row reports
 * its position to the listener set through setItemOnclickListener. The adapter keeps the caller's
 * list reference, so the owner must notify it after changing that list.
 */
package com.fentador.zhzyj.ui.column.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.FileDto;
import com.fentador.zhzyj.ui.column.helper.FileDownHelper;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.StringUtils;

import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    /**
     * Typed as Activity because it feeds both the row inflater and DialogUtils.getDialog for the
     * download dialog.
     */
    private Activity context;
    private List<FileDto> list;

    public FileAdapter(Activity context, List<FileDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener field is read at click time, so a listener set after this row was bound
        // still receives the tap.
        holder.parent.setOnClickListener(v -> {
            if (itemOnclickListener!=null){
                itemOnclickListener.callBack(position);
            }
        });
        final FileDto dto = list.get(position);
        String fileName = dto.getFileName();
        // The split uses the last dot and needs it past index 0. For example, "report.v2.pdf"
        // gives i = 9, a title of "report.v2" and a label of "pdf文件". Both "readme" (-1) and
        // ".env" (0) blank the two fields, so a recycled row never keeps old text.
        if (StringUtils.isNotEmpty(fileName)&&fileName.lastIndexOf(".")>0){
            int i = fileName.lastIndexOf(".");
            holder.tvTitle.setText(fileName.substring(0,i));
            holder.tvDown.setText(fileName.substring(i+1)+"文件");
        }else{
            holder.tvTitle.setText("");
            holder.tvDown.setText("");
        }
        holder.tvName.setText(dto.getCreateUserName());
        holder.tvTime.setText(dto.getCreateTime());

        // Each tap builds a fresh dialog. Its download button closes the dialog before starting
        // FileDownHelper with Config.FILE_BASE_URL prefixed to the stored file path. The tv_clear
        // button only closes it.
        holder.tvDown.setOnClickListener(v->{
            Dialog dialog = DialogUtils.getDialog(R.layout.dialog_file_down, context);
            View view = dialog.findViewById(R.id.tv_down_file);
            view.setOnClickListener(view1 -> {
                dialog.dismiss();
                FileDownHelper.down(Config.FILE_BASE_URL+dto.getFileUrl(),dto.getFileName(),context,null);
            });
            dialog.findViewById(R.id.tv_clear).setOnClickListener(view1->dialog.dismiss());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View parent;
        private final TextView tvDown;
        private TextView tvTitle;
        private TextView tvName;
        private TextView tvTime;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            this.tvDown = parent.findViewById(R.id.tv_down);
            this.tvTitle = parent.findViewById(R.id.tv_title);
            this.tvName = parent.findViewById(R.id.tv_name);
            this.tvTime = parent.findViewById(R.id.tv_time);
        }
    }

    /**
     * Null until setItemOnclickListener is called; while it is null, row clicks do nothing.
     */
    private CallBack<Integer> itemOnclickListener;

    public void setItemOnclickListener(CallBack<Integer> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
