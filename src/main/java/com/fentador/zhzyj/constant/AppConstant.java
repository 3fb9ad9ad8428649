/*
 * String keys, each equal to its own field name, that cover account, password, VPN, phone and
 * fingerprint entries under shared names.
 */
package com.fentador.zhzyj.constant;

public class AppConstant {
    public static final String fingerprint = "fingerprint";
    public static final String account = "account";
    public static final String password = "password";
    public static final String vpnAccount = "vpnAccount";
    public static final String vpnPassword = "vpnPassword";
    public static final String mobilePhone = "mobilePhone";
    public static final String vpnAddress = "vpnAddress";
}
