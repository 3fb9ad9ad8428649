package com.garsadex.sandbox.common;

public final class ArgumentChecker {

    private ArgumentChecker() {
    }

    // 参数为 null 时抛出 IllegalArgumentException
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }
}
