package com.garsadex.atrust.appStore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import com.garsadex.atrust.SdpLog.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用安装与签名信息
 */
public class AppStore {
    private static final String TAG = "AppStore";

    private static final class InstanceHolder {
        private static final AppStore INSTANCE = new AppStore();
    }

    public static AppStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 取应用签名证书的公钥（十六进制），每个签名一项；出错时为空列表。
     */
    @SuppressWarnings("deprecation")
    public List<String> getSignInfo(Context context, String packageName) {
        List<String> keys = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return keys;
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : info.signatures) {
                X509Certificate cert = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signature.toByteArray()));
                keys.add(toHex(cert.getPublicKey().getEncoded()));
            }
        } catch (Exception e) {
            Log.w(TAG, "getSignInfo failed, pkg:" + packageName, e);
        }
        return keys;
    }

    /**
     * 打开系统安装界面安装 path 处的 apk。
     *
     * @param flag 本应用唯一的调用方传 false，未使用
     */
    public void installApp(Context context, String path, boolean flag) {
        File apk = new File(path);
        if (!apk.isFile()) {
            Log.e(TAG, "installApp failed", "no file at " + path);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "installApp failed", e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
