/*
 * Hosts a tabbed pager of child pages with one shared search box above it. onCreateView inflates
 * the layout, pads the top bar, gives the pager its adapter and links the tab strip to the pager.
 * The keyboard's search action and the search button both call search(). search() hides the soft
 * keyboard, reads the typed text and hands it to the page that is currently selected. The adapter
 * field is set in onCreateView and read by search(), so a search can only work once the view has
 * been created.
 */
package com.fentador.zhzyj.ui.column;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.databinding.FragmentColumnBinding;
import com.fentador.zhzyj.ui.column.adapter.MyFragmentPagerAdapter;
import com.fentador.zhzyj.ui.column.fragment.FileFragment;
import com.fentador.zhzyj.ui.column.fragment.NewsFragment;
import com.fentador.zhzyj.ui.column.fragment.PictureFragment;
import com.fentador.zhzyj.ui.column.fragment.VideoFragment;
import com.fentador.zhzyj.utils.Utils;

public class ColumnFragment extends BaseFragment<FragmentColumnBinding> implements View.OnClickListener {

    private MyFragmentPagerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_column, container, false);

        // Top padding equal to the status bar height keeps the top bar's content below the status
        // bar area.
        mBinding.topView.setPadding(0, Utils.getStatusBarHeight(), 0, 0);
        // Pages live inside this fragment, so they are managed by the child fragment manager and
        // not by the activity's manager.
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        mBinding.vp.setAdapter(adapter);
        // Builds the tabs from the adapter's pages and keeps the selected tab and the visible page
        // in step.
        mBinding.tlTop.setupWithViewPager(mBinding.vp);

        mBinding.etName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed (returns true). Any other action returns false,
            // so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行查询
                search();
                return true;
            }
            return false;
        });
        mBinding.btSearch.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search: //搜索
                search();
                break;
            default:
                break;
        }
    }

    /**
     * 执行查询
     */
    private void search() {
        hintKeyBoard();
        String keyword = mBinding.etName.getText().toString();
        // The page is looked up by the pager's current index. If it is none of the four known page
        // types, the keyword is silently dropped.
        Fragment fragment = adapter.getItem(mBinding.vp.getCurrentItem());
        if (fragment instanceof NewsFragment) {
            ((NewsFragment) fragment).search(keyword);
        } else if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).search(keyword);
        } else if (fragment instanceof PictureFragment) {
            ((PictureFragment) fragment).search(keyword);
        } else if (fragment instanceof FileFragment) {
            ((FileFragment) fragment).search(keyword);
        }
    }

    public void hintKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open. The token comes from the
        // search box, whose window is the one showing it.
        imm.hideSoftInputFromWindow(mBinding.etName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
