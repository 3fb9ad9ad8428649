/*
 * Shows the contact list for one organisation and lets the user pick another organisation or open
 * search. MailListHelper is given this fragment and its swipe layout and runs the fetches, and
 * setData replaces the shown list. The id field holds the organisation being shown: it starts as
 * the logged-in user's parent organisation, is replaced by the one picked in
 * ChoiceOrganizationActivity, and is what a pull-to-refresh reloads.
 */
package com.fentador.zhzyj.ui.mailList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.databinding.FragmentMailListBinding;
import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.dto.LoginUser;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.mailList.adaper.MailListAdapter;
import com.fentador.zhzyj.ui.mailList.helper.MailListHelper;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MailListFragment extends BaseFragment<FragmentMailListBinding> implements View.OnClickListener {
    private MailListAdapter mailListAdapter;
    /**
     * The list is final and shared with mailListAdapter, so setData edits it in place instead of
     * assigning a new one.
     */
    private final List<DeptDto> list = new ArrayList<>();
    private MailListHelper mailListHelper;
    private String id;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mail_list, container, false);
        // The top padding equals the status bar height, so the title row sits below the status
        // bar.
        mBinding.llTitle.setPadding(0, Utils.getStatusBarHeight(), 0, 0);

        mailListHelper = new MailListHelper();
        mailListHelper.setMailListFragment(this);
        mailListHelper.setSwipeRefresh(mBinding.swipeRefresh);

        initView();
        LoginDto loginDto = UserHelper.get();
        // The first load uses the user's parent organisation, which is also kept in id for later
        // refreshes.
        id = loginDto.getLoginUser().getParentOrgId();
        mailListHelper.findData(loginDto.getLoginUser().getParentOrgId());
        return mBinding.getRoot();
    }

    private void initView() {
        // The list view stays hidden until setData receives at least one item.
        mBinding.rvMailList.setVisibility(View.GONE);
        mailListAdapter = new MailListAdapter((BaseActivity) getActivity(), list);
        mBinding.rvMailList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvMailList.setAdapter(mailListAdapter);
        mBinding.llScreen.setOnClickListener(this);
        mBinding.llSearch.setOnClickListener(this);

        LoginUser loginUser = UserHelper.get().getLoginUser();
        if (loginUser != null) {
            mBinding.tvParentOrgName.setText(loginUser.getParentOrgName());
        }

        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        // A refresh reloads whichever organisation id holds at that moment, including one chosen
        // on the selection screen.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mailListHelper.findData(id);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launcher is registered during onCreate, before the fragment is created, as the
        // Activity Result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            // ChoiceOrganizationActivity's back path finishes with no result intent, so a
            // cancelled pick leaves id and the list unchanged.
            if (intent != null) {
                mBinding.tvParentOrgName.setText(StringUtils.removeNull(intent.getStringExtra("name")));
                id = intent.getStringExtra("id");
                L.d("结果返回：" + id);
                mailListHelper.findData(id);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_screen:
                //跳转机构选择页面
                Intent intent = new Intent(getActivity(), ChoiceOrganizationActivity.class);
                // Starting through the launcher sends the chosen organisation back to the callback
                // registered in onCreate.
                launcher.launch(intent);
                break;
            case R.id.ll_search:
                //跳转搜索页面
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    public void setData(List<DeptDto> list) {
        this.list.clear();
        this.list.addAll(list);
        // An empty list hides the list view rather than showing an empty one.
        mBinding.rvMailList.setVisibility(this.list.size() > 0 ? View.VISIBLE : View.GONE);
        mailListAdapter.notifyDataSetChanged();
    }

}
