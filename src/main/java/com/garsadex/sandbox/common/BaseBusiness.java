package com.garsadex.sandbox.common;

/**
 * 沙盒业务基类。业务创建后调用 initBusiness() 挂上自己的拦截，策略变化时调用 onConfigUpdated()。
 */
public class BaseBusiness {

    public void initBusiness() {
    }

    public void onConfigUpdated() {
    }
}
