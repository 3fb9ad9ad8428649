/*
 * Holds one news entry as a mutable, Serializable data object. Each setter stores its argument
 * unchanged and returns the same instance for chaining, and each getter returns the stored value
 * as is. Nothing validates, converts or copies values, and no field is derived from another, so
 * calls may come in any order and the last write to a field wins. Unset fields stay null, except
 * hits, which starts at 0.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

/**
 * 新闻实体
 */
public class News implements Serializable {

    /**
     * Like every String field here, the title and the link are stored without validation, so an
     * empty or malformed link is kept as given.
     */
    private String title;//新闻标题
    private String contentUrl;//新闻链接地址
    private String createTime;//创建时间
    private String portalName;//所属版块
    private String createUserName;//录入人员
    /**
     * plateName is Object while portalName and partName are String, so callers must check its
     * runtime type before casting it to String.
     */
    private Object plateName;//栏目名称
    private String id;
    private String updateTime;
    /**
     * Unlike in LoginUser, the creator fields here are String, so passing a value from LoginUser's
     * Object-typed creator getters into these setters needs an explicit conversion.
     */
    private String createUserId;
    private String createUserParentOrgId;
    private String createUserParentOrgName;
    private String createUserParentDeptId;
    private String createUserParentDeptName;
    private String createUserOrgFullId;
    private String portalId;
    private String partId;
    private String partName;
    private String partCode;
    private String partTypeId;
    private String partTypeName;
    private String description;
    /**
     * hits is a primitive int, so it reads 0 until set and accepts negative values. Adding 1 to a
     * stored Integer.MAX_VALUE would wrap to Integer.MIN_VALUE under Java int arithmetic.
     */
    private int hits;
    private String remark;
    /**
     * passTime and the apply, oa and range fields are Object, so they may hold any type. Because
     * the class is Serializable, serializing a News whose Object field holds a value that is not
     * Serializable throws NotSerializableException.
     */
    private Object passTime;
    private Object applyUserId;
    private Object applyUserName;
    private Object oaId;
    private Object oaNewsRangeType;
    private Object orgRange;
    private Object deptRange;
    private Object userRange;
    private String dataSource;

    public News setApplyUserId(Object applyUserId) {
        this.applyUserId = applyUserId;
        return this;
    }

    public News setApplyUserName(Object applyUserName) {
        this.applyUserName = applyUserName;
        return this;
    }

    public News setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public News setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public News setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public News setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public News setCreateUserOrgFullId(String createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public News setCreateUserParentDeptId(String createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public News setCreateUserParentDeptName(String createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public News setCreateUserParentOrgId(String createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public News setCreateUserParentOrgName(String createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public News setDataSource(String dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public News setDeptRange(Object deptRange) {
        this.deptRange = deptRange;
        return this;
    }

    public News setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * setHits replaces the count rather than adding to it. For example, setHits(3) followed by
     * setHits(5) leaves getHits() at 5.
     */
    public News setHits(int hits) {
        this.hits = hits;
        return this;
    }

    public News setId(String id) {
        this.id = id;
        return this;
    }

    public News setOaId(Object oaId) {
        this.oaId = oaId;
        return this;
    }

    public News setOaNewsRangeType(Object oaNewsRangeType) {
        this.oaNewsRangeType = oaNewsRangeType;
        return this;
    }

    public News setOrgRange(Object orgRange) {
        this.orgRange = orgRange;
        return this;
    }

    public News setPartCode(String partCode) {
        this.partCode = partCode;
        return this;
    }

    public News setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public News setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    public News setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
        return this;
    }

    public News setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
        return this;
    }

    public News setPassTime(Object passTime) {
        this.passTime = passTime;
        return this;
    }

    public News setPlateName(Object plateName) {
        this.plateName = plateName;
        return this;
    }

    public News setPortalId(String portalId) {
        this.portalId = portalId;
        return this;
    }

    public News setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public News setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public News setTitle(String title) {
        this.title = title;
        return this;
    }

    public News setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public News setUserRange(Object userRange) {
        this.userRange = userRange;
        return this;
    }

    /**
     * getPartName sits before the other getters but, like them, returns the field directly with no
     * fallback, so it gives null until setPartName runs.
     */
    public String getPartName() {
        return partName;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPortalName() {
        return portalName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getId() {
        return id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateUserId() {
        return createUserId;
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

    public String getPartId() {
        return partId;
    }

    public String getPartCode() {
        return partCode;
    }

    public String getPartTypeId() {
        return partTypeId;
    }

    public String getPartTypeName() {
        return partTypeName;
    }

    public String getDescription() {
        return description;
    }

    public int getHits() {
        return hits;
    }

    public String getRemark() {
        return remark;
    }

    public Object getPassTime() {
        return passTime;
    }

    public Object getApplyUserId() {
        return applyUserId;
    }

    public Object getApplyUserName() {
        return applyUserName;
    }

    public Object getOaId() {
        return oaId;
    }

    public Object getPlateName() {
        return plateName;
    }

    public Object getOaNewsRangeType() {
        return oaNewsRangeType;
    }

    /**
     * The range getters return the stored references, so if a caller stored a mutable collection,
     * edits made through a returned reference show up for every later reader of this News.
     */
    public Object getOrgRange() {
        return orgRange;
    }

    public Object getDeptRange() {
        return deptRange;
    }

    public Object getUserRange() {
        return userRange;
    }

    /**
     * getDataSource returns the String stored by setDataSource, or null if that setter was never
     * called.
     */
    public String getDataSource() {
        return dataSource;
    }

}
