/*
 * Loads the departments of one organization from the server, passes them to MailListFragment, then
 * stops the pull-to-refresh spinner. Both setters must be called before findData, because the
 * callbacks use the fragment and the refresh layout.
 */
package com.fentador.zhzyj.ui.mailList.helper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.mailList.MailListFragment;

import java.util.List;

public class MailListHelper {

    private MailListFragment mailListFragment;
    private SwipeRefreshLayout swipeRefresh;

    public void setMailListFragment(MailListFragment mailListFragment) {
        this.mailListFragment = mailListFragment;
    }

    public void setSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        this.swipeRefresh = swipeRefresh;
    }

    public void findData(String orgId) {
        HttpHelper.create()
                .getDeptByOrgId(orgId)
                .enqueue(new BaseCallback<Bean<List<DeptDto>>>() {
                    @Override
                    protected void onSuccess(Bean<List<DeptDto>> bean) {
                        // A null data field leaves the fragment's current list untouched; an empty
                        // list is still passed on.
                        List<DeptDto> data = bean.getData();
                        if (data == null) {
                            return;
                        }
                        mailListFragment.setData(data);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }
}
