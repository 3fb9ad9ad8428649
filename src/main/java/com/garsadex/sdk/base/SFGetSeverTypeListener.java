package com.garsadex.sdk.base;

/**
 * 服务器类型查询结果监听
 */
public interface SFGetSeverTypeListener {

    void callBack(SFServerType type, SFBaseMessage message);
}
