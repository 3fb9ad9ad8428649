/*
 * Shows the details of one downloadable file and lets the user download or open it. The file
 * arrives as a serialized FileDto under "dto". init builds the full URL from a base plus the DTO's
 * relative path and shows the name without its extension as the title. On a background executor it
 * then asks the server for the size, shows it, and compares it with a same-named local file to
 * relabel the button. The download button passes the URL and name kept in fields to
 * FileDownHelper, whose callback relabels the button "打开".
 */
package com.fentador.zhzyj.ui.column;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.databinding.ActivityFileBinding;
import com.fentador.zhzyj.dto.FileDto;
import com.fentador.zhzyj.ui.column.helper.FileDownHelper;
import com.fentador.zhzyj.utils.FileUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.HttpUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ThreadUtils;

import java.io.File;

public class FileActivity extends BaseActivity<ActivityFileBinding> implements View.OnClickListener {

    private String fileUrl;
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_file);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btDown.setOnClickListener(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // With no intent the screen stays open with empty views and null fields. A missing DTO
        // closes the screen.
        if (intent == null) {
            return;
        }
        FileDto dto = (FileDto) intent.getSerializableExtra("dto");
        if (dto == null) {
            finish();
            return;
        }
        fileUrl = Config.FILE_BASE_URL + dto.getFileUrl();
        //使用不带后缀的文件名，替换顶部标题
        String fileName = dto.getFileName();
        // Requiring the last dot to be past index 0 keeps a name like ".pdf" from becoming an
        // empty title. "report.v2.pdf" gives the title "report.v2".
        if (StringUtils.isNotEmpty(fileName) && fileName.lastIndexOf(".") > 0) {
            String title = fileName.substring(0, fileName.lastIndexOf("."));
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setText(StringUtils.removeNull(fileName));
        }
        mBinding.tvFileName.setText(dto.getFileName());
        this.fileName = dto.getFileName();
        //获取文件大小
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // The size request goes over the network, so it runs on the executor. Every view
            // update from it is posted back through HandlerUtils.
            long fileSize = HttpUtils.getSize(Config.FILE_BASE_URL + dto.getFileUrl());
            HandlerUtils.postRunnable(() -> mBinding.tvFileSize.setText("文件大小：" + FileUtils.getFileSize(fileSize)));
            //判断文件是否已经下载到本地了
            File downloadFile = new File(FileUtils.getBasePath(), dto.getFileName());
            // File.length() returns 0 when the file does not exist. So a missing file only counts
            // as downloaded if the reported size is also 0.
            if (fileSize == downloadFile.length()) {
                //本地已存在文件，设置为打开
                HandlerUtils.postRunnable(() -> mBinding.btDown.setText("打开"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_down: // 下载
                // Uses the fields filled by init. The success callback switches the label so the
                // user can open the finished file.
                FileDownHelper.down(fileUrl, fileName, this, () -> mBinding.btDown.setText("打开"));
                break;
            case R.id.iv_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }
}
