package com.garsadex.sdk.base;

/**
 * 隧道状态，数值与引擎 queryTunnelStatusNative 及 onTunnelStatusChanged 的 status 一致。
 */
public enum SFTunnelStatus {
    OFFLINE(0),
    ONLINE(1);

    private final int value;

    SFTunnelStatus(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    /**
     * An unknown code counts as offline.
     */
    public static SFTunnelStatus valueOf(int value) {
        for (SFTunnelStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return OFFLINE;
    }
}
