package com.garsadex.sdk.utils;

import java.net.URI;

public class UrlUtils {

    /**
     * @return url 的主机名，无法解析或没有主机时为 null
     */
    public static String getHost(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URI(url.trim()).getHost();
        } catch (Exception e) {
            SFLogN.warnWithDetail("UrlUtils", "getHost failed", url);
            return null;
        }
    }
}
