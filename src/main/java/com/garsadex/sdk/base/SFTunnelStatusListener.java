package com.garsadex.sdk.base;

/**
 * 隧道状态监听，status 为 {@link SFTunnelStatus} 的数值
 */
public interface SFTunnelStatusListener {

    void onTunnelStatusChanged(int reason, int status);

    void onTunnelPacketFlowRate(long userSpeed, long sysSpeed);
}
