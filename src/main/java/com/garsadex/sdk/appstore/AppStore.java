package com.garsadex.sdk.appstore;

/**
 * 子应用商店。本应用的子应用不经应用商店安装，因此没有包名对应的应用 ID。
 */
public class AppStore {

    private static final class InstanceHolder {
        private static final AppStore INSTANCE = new AppStore();
    }

    public static AppStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * @return 应用 ID；商店里没有该包时为 null
     */
    public String getAppIdByPackageName(String packageName) {
        return null;
    }
}
