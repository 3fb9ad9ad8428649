package com.garsadex.sdk.base;

/**
 * 服务器类型，数值为选路结果 mServerInfo 中的编号。
 */
public enum SFServerType {
    SERVER_TYPE_UNKNOW(-1);

    private final int value;

    SFServerType(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    /**
     * An unknown code gives SERVER_TYPE_UNKNOW.
     */
    public static SFServerType valueOf(int value) {
        for (SFServerType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return SERVER_TYPE_UNKNOW;
    }
}
