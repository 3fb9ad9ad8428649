/*
 * Holds one application record as a plain serializable value object: text fields, loosely typed
 * Object fields and a single int counter. Each setter assigns its argument unchanged and returns
 * the same instance, so a record can be filled in one chained expression such as new
 * AppDto().setId("a").setSysName("b").setNum(2). Each getter hands back the stored field directly.
 * Nothing is checked or derived, so fields can be set in any order, and any field never set keeps
 * its Java default: null for references and 0 for num.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

/**
 * 功能描述：应用接口详细<br/>
 * <p>
 * </p>
 */
public class AppDto implements Serializable {
    /**
     * All String and Object fields start as null and take null freely, so readers of any getter
     * must allow for it. Only num has an explicit starting value.
     */
    private String  id;
    private String  createTime;
    private String  updateTime;
    private String  createUserId;
    private String  createUserName;
    private String  createUserParentOrgId;
    private String  createUserParentOrgName;
    private String  createUserParentDeptId;

    /**
     * Uses num even though the field is declared further down; Java resolves instance fields
     * regardless of where they appear in the class. Any int is accepted, negatives included, and
     * the instance is returned for chaining.
     */
    public AppDto setNum(int num) {
        this.num = num;
        return this;
    }

    /**
     * Primitive int, so this never returns null. It gives 0 on a fresh instance and otherwise the
     * last value passed to setNum.
     */
    public int getNum() {

        return num;
    }

    private String  createUserParentDeptName;
    private String  createUserOrgFullId;
    private String  portalId;
    private String  portalName;
    private String  partId;
    private String  partCode;
    private String  partName;
    private String  partTypeId;
    private String  partTypeName;
    private String  linkSysjointsId;
    private String  sysName;
    private String  sysCode;
    private String  sysUrl;
    private String  mobileSysUrl;
    private String  taskCountUrl;
    private String  sysImgUrl;
    /**
     * These Object-typed fields take values of any type with no conversion. A caller must know the
     * runtime type that was stored and cast it before use.
     */
    private Object  headers;
    private Object  sysReq;
    private Object  sysParamsType;
    private Object  sysParamsVal;
    /**
     * Held as text rather than a number, so a caller has to parse it before doing arithmetic. A
     * null or non-numeric value reaches the caller unchanged.
     */
    private String  hits;
    private Object  applyUserId;
    private Object  applyUserName;
    /**
     * The explicit 0 matches the int default, so getNum returns 0 until setNum is called.
     */
    private int num = 0 ;

    /**
     * Like every setter here, this returns this instead of void. That allows chaining, but tools
     * that follow the JavaBeans convention of void setters may not treat these methods as property
     * writers.
     */
    public AppDto setId(String id) {
        this.id = id;
        return this;
    }

    public AppDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public AppDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public AppDto setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public AppDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public AppDto setCreateUserParentOrgId(String createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public AppDto setCreateUserParentOrgName(String createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public AppDto setCreateUserParentDeptId(String createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public AppDto setCreateUserParentDeptName(String createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public AppDto setCreateUserOrgFullId(String createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public AppDto setPortalId(String portalId) {
        this.portalId = portalId;
        return this;
    }

    public AppDto setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public AppDto setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public AppDto setPartCode(String partCode) {
        this.partCode = partCode;
        return this;
    }

    public AppDto setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    public AppDto setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
        return this;
    }

    public AppDto setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
        return this;
    }

    public AppDto setLinkSysjointsId(String linkSysjointsId) {
        this.linkSysjointsId = linkSysjointsId;
        return this;
    }

    public AppDto setSysName(String sysName) {
        this.sysName = sysName;
        return this;
    }

    public AppDto setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public AppDto setSysUrl(String sysUrl) {
        this.sysUrl = sysUrl;
        return this;
    }

    public AppDto setMobileSysUrl(String mobileSysUrl) {
        this.mobileSysUrl = mobileSysUrl;
        return this;
    }

    public AppDto setTaskCountUrl(String taskCountUrl) {
        this.taskCountUrl = taskCountUrl;
        return this;
    }

    public AppDto setSysImgUrl(String sysImgUrl) {
        this.sysImgUrl = sysImgUrl;
        return this;
    }

    /**
     * The reference is stored as given, not copied. If the caller later mutates the passed object,
     * getHeaders shows that change.
     */
    public AppDto setHeaders(Object headers) {
        this.headers = headers;
        return this;
    }

    public AppDto setSysReq(Object sysReq) {
        this.sysReq = sysReq;
        return this;
    }

    public AppDto setSysParamsType(Object sysParamsType) {
        this.sysParamsType = sysParamsType;
        return this;
    }

    public AppDto setSysParamsVal(Object sysParamsVal) {
        this.sysParamsVal = sysParamsVal;
        return this;
    }

    public AppDto setHits(String hits) {
        this.hits = hits;
        return this;
    }

    public AppDto setApplyUserId(Object applyUserId) {
        this.applyUserId = applyUserId;
        return this;
    }

    public AppDto setApplyUserName(Object applyUserName) {
        this.applyUserName = applyUserName;
        return this;
    }

    /**
     * Getters return fields with no defaulting. For example, a new AppDto with only
     * setSysName("x") called returns null here and 0 from getNum.
     */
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

    public String getPortalId() {
        return portalId;
    }

    public String getPortalName() {
        return portalName;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartCode() {
        return partCode;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartTypeId() {
        return partTypeId;
    }

    public String getPartTypeName() {
        return partTypeName;
    }

    public String getLinkSysjointsId() {
        return linkSysjointsId;
    }

    public String getSysName() {
        return sysName;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getSysUrl() {
        return sysUrl;
    }

    public String getMobileSysUrl() {
        return mobileSysUrl;
    }

    public String getTaskCountUrl() {
        return taskCountUrl;
    }

    public String getSysImgUrl() {
        return sysImgUrl;
    }

    /**
     * Returns the same object that was passed to setHeaders, so changes made through it affect
     * this instance's state.
     */
    public Object getHeaders() {
        return headers;
    }

    public Object getSysReq() {
        return sysReq;
    }

    public Object getSysParamsType() {
        return sysParamsType;
    }

    public Object getSysParamsVal() {
        return sysParamsVal;
    }

    public String getHits() {
        return hits;
    }

    /**
     * Typed Object, unlike the String-typed createUserId, so the two user identifiers cannot be
     * compared or copied without a cast or conversion.
     */
    public Object getApplyUserId() {
        return applyUserId;
    }

    public Object getApplyUserName() {
        return applyUserName;
    }
}
