/*
 * Holds one portal's details: its name, remark, hit count, integer flags for default, enabled and
 * login, and creator and timestamp strings. It mirrors PortalDto field for field without sharing a
 * type with it, so a PortalInfo cannot be passed where a PortalDto is expected. Setters store
 * values unchanged and return this, so an instance can be filled in one chained expression.
 * Getters return the values as stored.
 */
package com.fentador.zhzyj.dto;

public class PortalInfo {

    private String createTime;

    private String createUserId;

    private String createUserName;

    private String createUserOrgFullId;

    private String createUserParentDeptId;

    private String createUserParentDeptName;

    private String createUserParentOrgId;

    private String createUserParentOrgName;

    /**
     * Starts at 0; setHits overwrites it with the given value rather than adding to it.
     */
    private int hits;

    private String id;

    /**
     * Flags are held as ints with no range check, so 0, 1 or any other int is stored as passed.
     */
    private int isDefault;

    private int isEnable;

    private int isLogin;

    private String portalName;

    private String remark;

    private String updateTime;

    /**
     * No field is initialised here, so string fields are null and int fields are 0 until set.
     */
    public PortalInfo() {
    }

    /**
     * Time strings are kept verbatim and no format is enforced, so two instances may hold times in
     * different forms.
     */
    public PortalInfo setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public PortalInfo setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public PortalInfo setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public PortalInfo setCreateUserOrgFullId(String createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public PortalInfo setCreateUserParentDeptId(String createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public PortalInfo setCreateUserParentDeptName(String createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public PortalInfo setCreateUserParentOrgId(String createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public PortalInfo setCreateUserParentOrgName(String createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public PortalInfo setHits(int hits) {
        this.hits = hits;
        return this;
    }

    /**
     * The id is a string and may be set to null; nothing here rejects a null id or the same id on
     * two instances.
     */
    public PortalInfo setId(String id) {
        this.id = id;
        return this;
    }

    public PortalInfo setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public PortalInfo setIsEnable(int isEnable) {
        this.isEnable = isEnable;
        return this;
    }

    /**
     * Accepts any int for the login flag.
     */
    public PortalInfo setIsLogin(int isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    public PortalInfo setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public PortalInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PortalInfo setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserParentOrgId() {
        return createUserParentOrgId;
    }

    public String getCreateUserParentOrgName() {
        return createUserParentOrgName;
    }

    public String getCreateUserParentDeptId() {
        return createUserParentDeptId;
    }

    public String getCreateUserParentDeptName() {
        return createUserParentDeptName;
    }

    public String getCreateUserOrgFullId() {
        return createUserOrgFullId;
    }

    public String getPortalName() {
        return portalName;
    }

    /**
     * Returns the stored int as is, or 0 if it was never set.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the last value given to setHits, or 0 on a fresh instance.
     */
    public int getHits() {
        return hits;
    }
}
