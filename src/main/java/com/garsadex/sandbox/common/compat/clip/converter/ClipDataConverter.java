package com.garsadex.sandbox.common.compat.clip.converter;

import android.content.ClipData;
import android.content.Context;

import com.garsadex.sandbox.log.Logger;

import java.lang.reflect.Method;

/**
 * ClipData 与厂商剪贴板服务的数据对象（文本类）之间的转换，全部通过反射完成。
 */
public final class ClipDataConverter {

    private static final String TAG = "ClipDataConverter";
    // 厂商剪贴板服务的文本数据类
    private static final String VENDOR_TEXT_DATA = "android.sec.clipboard.data.list.ClipboardDataText";

    private ClipDataConverter() {
    }

    public static ClipData toClipData(Context context, Object data) {
        if (data == null || data instanceof ClipData) {
            return (ClipData) data;
        }
        try {
            Method getText = data.getClass().getMethod("getText");
            Object text = getText.invoke(data);
            return text == null ? null : ClipData.newPlainText("", (CharSequence) text);
        } catch (Exception e) {
            Logger.error(TAG, "toClipData failed", String.valueOf(e));
            return null;
        }
    }

    public static Object fromClipData(Context context, ClipData clipData) {
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName(VENDOR_TEXT_DATA);
            Object data = clazz.newInstance();
            clazz.getMethod("setText", CharSequence.class)
                    .invoke(data, clipData.getItemAt(0).coerceToText(context));
            return data;
        } catch (Exception e) {
            Logger.error(TAG, "fromClipData failed", String.valueOf(e));
            return null;
        }
    }
}
