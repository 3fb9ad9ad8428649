package com.garsadex.sandbox.common;

public final class Preconditions {

    private Preconditions() {
    }

    // 对象为 null 时抛出 NullPointerException
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
