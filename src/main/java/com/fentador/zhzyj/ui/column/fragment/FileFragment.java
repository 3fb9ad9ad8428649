/*
 * Shows a paged, searchable list of portal files. findData posts a JSON query holding the page
 * number, the portal id from UserHelper and a file-name filter, and the reply fills the shared
 * list that FileAdapter renders. Page state lives in current and searchName. Refresh,
 * pull-to-refresh and search reset current to 1, so the next successful reply replaces the list.
 * Scrolling to the bottom asks for the following page with the same filter. Tapping a row opens
 * FileActivity with the chosen FileDto.
 */
package com.fentador.zhzyj.ui.column.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.databinding.FragmentFileBinding;
import com.fentador.zhzyj.dto.FileDto;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.column.FileActivity;
import com.fentador.zhzyj.ui.column.adapter.FileAdapter;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileFragment extends BaseFragment<FragmentFileBinding> {

    /**
     * Shared by reference with FileAdapter. It is filled and cleared in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private final List<FileDto> list = new ArrayList<>();

    private FileAdapter adapter;
    /**
     * Page number for the next request, starting at 1. A value of 1 also means the next successful
     * reply replaces the list instead of appending to it.
     */
    private int current = 1;
    private String searchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file, container, false);
        initView();
        findData("");
        return mBinding.getRoot();
    }

    private void initView() {
        adapter = new FileAdapter(getActivity(), list);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvList.setAdapter(adapter);
        adapter.setItemOnclickListener(integer -> {
            Intent intent = new Intent(getActivity(), FileActivity.class);
            // The FileDto travels as an Intent extra, which requires it to be Serializable or
            // Parcelable.
            intent.putExtra("dto",list.get(integer));
            startActivity(intent);
        });
        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        // Pull-to-refresh reloads page 1 with an empty name, so it drops any active search filter.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            current = 1;
            findData("");
        });
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Each further page is requested with the last file name asked for.
                findData(searchName);
            }
        });
    }

    private void findData(String fileName) {
        // Stored before the request is sent, so scroll paging uses the filter of the newest query.
        searchName = fileName;

        Map<String,Object> params = new HashMap<>();
        params.put("size",10);
        params.put("current",current);
        // When no portal info is set, portalId is left out of the body rather than sent as null.
        PortalInfo portalInfo = UserHelper.get().getPortalInfo();
        Map<String,Object> data = new HashMap<>();
        if (portalInfo!=null){
            data.put("portalId",portalInfo.getId());
        }
        data.put("page",params);
        data.put("fileName",fileName);
        // For example, page 2 of a search for "plan" in portal 7 serializes roughly as
        // {"portalId":7,"page":{"size":10,"current":2},"fileName":"plan"}. Key order follows the
        // HashMap.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(data));

        HttpHelper.create().portalContentFiles(requestBody).enqueue(new BaseCallback<Bean<PageDto<FileDto>>>(true) {
            @Override
            protected void onSuccess(Bean<PageDto<FileDto>> bean) {
                PageDto<FileDto> data = bean.getData();
                if (data!=null){
                    // The list is cleared only when page 1 replies, not when the request goes out,
                    // so old rows stay visible until new ones arrive.
                    if (current == 1){
                        list.clear();
                    }

                    List<FileDto> records = data.getRecords();
                    if (records!=null){
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The counter advances after every successful reply, including one without data. A
                // first-page success therefore leaves current at 2 for the next scroll load.
                current++;
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog that search opens. It is also called for loads that
                // did not open it.
                mContext.dismissDialog();
                // With no binding left there is no layout to update, so it returns before the
                // empty-state switch.
                if (mBinding==null)return;
                // The empty view replaces the list whenever no rows are held, including after a
                // search that matched nothing.
                if (list.size()==0){
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                }else{
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                }
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the loading dialog that onFinish later dismisses. Resetting current makes the result
     * replace the list instead of adding to it.
     */
    public void search(String fileName) {
        mContext.showDialog();
        current = 1;
        findData(fileName);
    }

    /**
     * Reloads page 1 without a filter, clearing any active search; no loading dialog is shown.
     */
    public void refresh() {
        current = 1;
        findData("");
    }
}
