/*
 * Holds one portal record: its name, remark, hit count, three integer flags, and who created and
 * updated it. Each setter stores its argument and returns this for chaining, and each getter
 * returns the stored value; nothing is validated or derived. PortalInfo in the same package
 * declares the same fields and accessors, but neither class extends the other, so data moves
 * between them only by copying field by field.
 */
package com.fentador.zhzyj.dto;

public class PortalDto {

    private String createTime;

    private String createUserId;

    private String createUserName;

    private String createUserOrgFullId;

    private String createUserParentDeptId;

    private String createUserParentDeptName;

    private String createUserParentOrgId;

    private String createUserParentOrgName;

    /**
     * Primitive int, so the hit count reads 0 on a new instance.
     */
    private int hits;

    private String id;

    /**
     * isDefault, isEnable and isLogin are ints, not booleans, so any int value can be stored, and
     * callers must agree on which values mean on and which mean off.
     */
    private int isDefault;

    private int isEnable;

    private int isLogin;

    private String portalName;

    private String remark;

    private String updateTime;

    /**
     * Leaves references null and all four int fields at 0.
     */
    public PortalDto() {
    }

    public PortalDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public PortalDto setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public PortalDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public PortalDto setCreateUserOrgFullId(String createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public PortalDto setCreateUserParentDeptId(String createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public PortalDto setCreateUserParentDeptName(String createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public PortalDto setCreateUserParentOrgId(String createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public PortalDto setCreateUserParentOrgName(String createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public PortalDto setHits(int hits) {
        this.hits = hits;
        return this;
    }

    public PortalDto setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * No range check: any int is kept as given.
     */
    public PortalDto setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public PortalDto setIsEnable(int isEnable) {
        this.isEnable = isEnable;
        return this;
    }

    public PortalDto setIsLogin(int isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    /**
     * The portal name may be null or empty; the setter accepts both.
     */
    public PortalDto setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public PortalDto setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * updateTime is a plain string set by the caller; the setters for other fields do not touch
     * it.
     */
    public PortalDto setUpdateTime(String updateTime) {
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

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsLogin() {
        return isLogin;
    }

    /**
     * Returns the raw int; turning it into yes or no is left to the caller.
     */
    public int getIsEnable() {
        return isEnable;
    }

    /**
     * Returns null when no remark was set.
     */
    public String getRemark() {
        return remark;
    }

    public int getHits() {
        return hits;
    }
}
