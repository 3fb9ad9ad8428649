/*
 * Holds the result of a login as a mutable carrier: token values, their lifetime and scope, plus
 * the logged-in user and portal objects, each written by a chaining setter and read back
 * unchanged.
 */
package com.fentador.zhzyj.dto;

public class LoginDto {
    /**
     * Field and accessor names keep their underscores, for example getAccess_token, so
     * accessor-based mappers see property names such as access_token.
     */
    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * Integer rather than int, so null can mean absent; unboxing it into an int when null throws
     * NullPointerException.
     */
    private Integer expires_in;
    private String scope;
    private LoginUser loginUser;
    private PortalInfo portalInfo;

    public LoginDto setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public LoginDto setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
        return this;
    }

    public LoginDto setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
        return this;
    }

    public LoginDto setPortalInfo(PortalInfo portalInfo) {
        this.portalInfo = portalInfo;
        return this;
    }

    public LoginDto setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
        return this;
    }

    public LoginDto setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public LoginDto setToken_type(String token_type) {
        this.token_type = token_type;
        return this;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public PortalInfo getPortalInfo() {
        return portalInfo;
    }
}
