/*
 * Fetches an access token for a phone number from a remote open API. getToken reads the clock once
 * and signs that time with getSign. It then sends the same parameters both in the query string and
 * as a JSON body. getSign relies on SHA1 to hash the concatenated client fields and timestamp into
 * uppercase hex.
 */
package com.fentador.zhzyj.ui.home.helper;

import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.HttpUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5TokenHelper {

    public final static String clientId = "YOUR_CLIENT_ID";
    public final static String tenantId = "YOUR_TENANT_ID";
    public final static String clientSecret = "YOUR_CLIENT_SECRET";

    public static String getToken(String phone) {
        // This single reading feeds both the signature and the timestamp parameter, so the two
        // always match.
        long timestamp = System.currentTimeMillis();
        String sign = getSign(timestamp);
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("sign", sign);
        map.put("tenantId", tenantId);
        map.put("timestamp", String.valueOf(timestamp));
        map.put("phone", phone);
        // The base URL can be overridden with the zhzyj.ybzUrl system property.
        String url = System.getProperty("zhzyj.ybzUrl", "https://ybz.yonyoucloud.com") + "/open/token/getAccessToken?" +
                "clientId=" + clientId +
                "&sign=" + sign +
                "&tenantId=" + tenantId +
                "&timestamp=" + timestamp +
                "&phone=" + phone;
        String responseString = HttpUtils.post(url, GsonUtils.getInstance().toJson(map));
        String accessToken = null;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            JSONObject data = jsonObject.getJSONObject("data");
            accessToken = data.getString("access_token");
        } catch (JSONException e) {
            // A response that isn't JSON, or that lacks data or access_token, ends up here, and
            // the method then returns null.
            e.printStackTrace();
        }
        return accessToken;
    }

    private static String getSign(long timestamp) {
        return SHA1(clientId + clientSecret + tenantId + timestamp);
    }

    public static String SHA1(String decript) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(decript.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255. A byte of 0x0A gives "a",
                // which is padded to "0a" and finally uppercased to "0A", so a 20-byte SHA-1
                // digest always yields 40 characters.
                String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(shaHex);
            }
            return hexString.toString().toUpperCase();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
