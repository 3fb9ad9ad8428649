package com.garsadex.sdk.storageipc;

import java.util.HashSet;
import java.util.Set;

/**
 * 主从应用间的授权同步。
 */
public class RemoteSyncManager {

    public static final Companion Companion = new Companion();

    private static final RemoteSyncManager INSTANCE = new RemoteSyncManager();

    /**
     * 一次性授权的被控应用包名
     */
    private final Set<String> mOnceSlaveAuthorizeWhiteList = new HashSet<>();

    private RemoteSyncManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public RemoteSyncManager getInstance() {
            return INSTANCE;
        }
    }

    public void addOnceSlaveAuthorizeWhiteList(String slavePkg) {
        synchronized (mOnceSlaveAuthorizeWhiteList) {
            mOnceSlaveAuthorizeWhiteList.add(slavePkg);
        }
    }
}
