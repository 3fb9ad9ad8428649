/*
 * Keeps the login record in a static field, backed by a JSON copy in the "user" preferences. get
 * returns the in-memory value and falls back to reloading it from preferences.
 */
package com.fentador.zhzyj.helper;

import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.StringUtils;

public class UserHelper {

    private static final String key = "UserHelper";

    private volatile static LoginDto dto;


    public static void put(LoginDto dto) {
        UserHelper.dto = dto;
        MySPUtils.getInstance("user").put(key, GsonUtils.getInstance().toJson(dto));
    }

    public static LoginDto get() {
        if (dto != null) return dto;
        return getAndRefresh();
    }

    public static LoginDto getAndRefresh() {
        String json = MySPUtils.getInstance("user").getString(key);
        // Returns null when nothing is stored, including after clear writes an empty string.
        if (StringUtils.isEmpty(json)) return null;
        dto = GsonUtils.getInstance().fromJson(json, LoginDto.class);
        return dto;
    }

    /**
     * Rewrites the stored JSON from the in-memory record, for use after its fields were changed in
     * place.
     */
    public static void save() {
        if (dto != null) put(dto);
    }


    public static void clear() {
        dto = null;
        MySPUtils.getInstance("user").put(key, "");
    }
}
