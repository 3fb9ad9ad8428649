/*
 * Provides one lazily created, process-wide instance of the VPN security SDK, used across the app
 * for init, auth and tunnel status. The overrides only delegate to the parent class.
 */
package com.fentador.zhzyj.helper.vpn;

import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFTunnelStatus;
import com.garsadex.sdk.base.SFTunnelStatusListener;

public class MySFMobileSecuritySDK extends SFMobileSecuritySDK {

    /**
     * Holder idiom: the JVM creates the instance the first time getInstance touches this class,
     * and class initialization makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final MySFMobileSecuritySDK instance = new MySFMobileSecuritySDK();
    }

    public static MySFMobileSecuritySDK getInstance() {
        return MySFMobileSecuritySDK.SingletonHolder.instance;
    }

    /**
     * 查询长连接
     * @return 返回长连接状态。
     */
    @Override
    public synchronized SFTunnelStatus queryTunnelStatus(){
        return super.queryTunnelStatus();
    }

    /**
     * 注册长连状态监听接口
     * @param listener 监听实例。
     */
    @Override
    public void registerTunnelStatusListener(final SFTunnelStatusListener listener){
        super.registerTunnelStatusListener(listener);
    }

    /**
     * 注销长连状态监听接口
     * @param listener 监听实例。
     */
    @Override
    public void unregisterTunnelStatusListener(final SFTunnelStatusListener listener){
        super.unregisterTunnelStatusListener(listener);
    }

}
