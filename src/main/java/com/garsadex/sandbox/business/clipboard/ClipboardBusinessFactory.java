package com.garsadex.sandbox.business.clipboard;

import android.os.Build;

import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.hook.clipboard.ClipboardDefaultStub;
import com.garsadex.sandbox.hook.clipboard.MiuiClipboardStub;
import com.garsadex.sandbox.hook.clipboard.SamsungClipboardStub;
import com.garsadex.sandbox.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 按当前平台创建并启动剪贴板业务：通用剪贴板服务由 DefaultClipBusinessV29 接管；
 * 三星、小米另有厂商剪贴板服务，再叠加对应的业务。Android 10 以前的三星设备只接管三星服务。
 */
public final class ClipboardBusinessFactory {

    private static final String TAG = "ClipboardBusiness";

    private ClipboardBusinessFactory() {
    }

    public static List<BaseBusiness> create() {
        List<BaseBusiness> businesses = new ArrayList<>();
        boolean samsung = "samsung".equalsIgnoreCase(Build.MANUFACTURER);
        boolean xiaomi = "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);

        if (samsung && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            SamsungClipboardStub samsungStub = SamsungClipboardStub.create();
            start(businesses, SamsungClipBusiness.getInstance(new ClipboardStore(), samsungStub));
            samsungStub.replaceService();
            Logger.info(TAG, "samsung clipboard hooked: " + samsungStub.isHooked());
            return businesses;
        }

        DefaultClipBusinessV29 defaultBusiness = new DefaultClipBusinessV29(ClipboardDefaultStub.create());
        start(businesses, defaultBusiness);
        if (samsung) {
            SamsungClipboardStub samsungStub = SamsungClipboardStub.create();
            start(businesses, SamsungClipBusinessV29.getInstance(defaultBusiness, samsungStub));
            samsungStub.replaceService();
            Logger.info(TAG, "samsung clipboard hooked: " + samsungStub.isHooked());
        } else if (xiaomi) {
            MiuiClipboardStub miuiStub = MiuiClipboardStub.create();
            start(businesses, MiuiClipBusiness.getInstance(miuiStub));
            miuiStub.replaceService();
            Logger.info(TAG, "miui clipboard hooked: " + miuiStub.isHooked());
        }
        return businesses;
    }

    private static void start(List<BaseBusiness> businesses, BaseBusiness business) {
        business.initBusiness();
        businesses.add(business);
    }
}
