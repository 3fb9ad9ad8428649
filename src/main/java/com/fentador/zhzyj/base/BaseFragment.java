package com.fentador.zhzyj.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base for pages whose binding type is K; subclasses assign mBinding in onCreateView and it is
 * released with the view. The host is always a BaseActivity.
 */
public class BaseFragment<K extends ViewDataBinding> extends Fragment {

    public K mBinding;

    protected BaseActivity<?> mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (BaseActivity<?>) context;
    }

    public BaseActivity<?> getBaseActivity() {
        return mContext;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null tells late callbacks that the view is gone.
        if (null != mBinding) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
