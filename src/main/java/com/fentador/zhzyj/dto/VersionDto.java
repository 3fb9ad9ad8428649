/*
 * Carries one app version record: ids, creation and update times, creator details, platform,
 * market name, state, a download url and a version string. Each field has a setter that assigns it
 * and returns this, and a getter that returns it, with no validation or conversion between them.
 * VpnSuccessUpdate receives these records in the version check response. It takes the first record
 * and reads only getVersion and getUrl to decide whether to offer an update.
 */
package com.fentador.zhzyj.dto;

public class VersionDto {

    private String bundleId;
    /**
     * Times are kept as raw strings; nothing here parses or compares them.
     */
    private String createTime;
    /**
     * The creator fields from here through createUserParentOrgName are typed Object, so each holds
     * whatever value is assigned without conversion. A caller must check or cast the type before
     * using one as text or a number.
     */
    private Object createUserId;
    private Object createUserName;
    private Object createUserOrgFullId;
    private Object createUserParentDeptId;
    private Object createUserParentDeptName;
    private Object createUserParentOrgId;
    private Object createUserParentOrgName;
    private String id;
    private String marketName;
    private String platform;
    private String state;
    private String updateTime;
    /**
     * VpnSuccessUpdate treats an empty value, or the literal text "null", as no download available
     * and offers no update.
     */
    private String url;
    /**
     * VpnSuccessUpdate compares this with the installed version name using String.equals, so the
     * match is exact: "1.2" and "1.2.0" count as different versions.
     */
    private String version;

    /**
     * Every setter returns this, so a record can be built in one chain, e.g. new
     * VersionDto().setVersion(v).setUrl(u).
     */
    public VersionDto setBundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    public VersionDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public VersionDto setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public VersionDto setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public VersionDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public VersionDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public VersionDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public VersionDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public VersionDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public VersionDto setId(String id) {
        this.id = id;
        return this;
    }

    public VersionDto setMarketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public VersionDto setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public VersionDto setState(String state) {
        this.state = state;
        return this;
    }

    public VersionDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public VersionDto setUrl(String url) {
        this.url = url;
        return this;
    }

    public VersionDto setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getCreateUserName() {
        return createUserName;
    }

    public Object getCreateUserParentOrgId() {
        return createUserParentOrgId;
    }

    public Object getCreateUserParentOrgName() {
        return createUserParentOrgName;
    }

    public Object getCreateUserParentDeptId() {
        return createUserParentDeptId;
    }

    public Object getCreateUserParentDeptName() {
        return createUserParentDeptName;
    }

    public Object getCreateUserOrgFullId() {
        return createUserOrgFullId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }


}
