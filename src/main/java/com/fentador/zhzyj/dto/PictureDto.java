/*
 * Holds one picture entry: its title, description, image and content links, file id and hit count,
 * the portal and part it belongs to, and who created it and when. Each setter stores its argument
 * unchanged and returns this for chaining, and each getter returns the stored value. All creator
 * fields are strings here. The class is Serializable and no field is transient, so every field
 * takes part in Java serialization.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

public class PictureDto implements Serializable {

    private String contentUrl;

    private String createTime;

    private String createUserId;

    private String createUserName;

    private String createUserOrgFullId;

    private String createUserParentDeptId;

    private String createUserParentDeptName;

    private String createUserParentOrgId;

    private String createUserParentOrgName;

    private String description;

    /**
     * Because fileId is a primitive long, it reads 0 until set and cannot be null, so a file id of
     * 0 cannot be told apart from one that was never set.
     */
    private long fileId;

    /**
     * The hit count is only stored, never incremented here, so a caller changes it by reading
     * getHits and passing a new value to setHits.
     */
    private int hits;

    private String id;

    /**
     * imgUrl and contentUrl are separate strings, stored as given, with no check that they are
     * well-formed links.
     */
    private String imgUrl;

    /**
     * Part id, code, name and type are independent strings; setting one does not fill or check the
     * others.
     */
    private String partCode;

    private String partId;

    private String partName;

    private String partTypeId;

    private String partTypeName;

    /**
     * portalId and portalName are likewise set separately, and nothing keeps them consistent with
     * each other.
     */
    private String portalId;

    private String portalName;

    private String remark;

    private  String title;

    /**
     * Editor content is stored exactly as passed, with no length limit or encoding applied.
     */
    private String ueditorContent;

    private String updateTime;

    /**
     * Leaves references null and fileId and hits at 0 until their setters are called.
     */
    public PictureDto() {
    }

    public PictureDto setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public PictureDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public PictureDto setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public PictureDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public PictureDto setCreateUserOrgFullId(String createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public PictureDto setCreateUserParentDeptId(String createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public PictureDto setCreateUserParentDeptName(String createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public PictureDto setCreateUserParentOrgId(String createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public PictureDto setCreateUserParentOrgName(String createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public PictureDto setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Takes a long to match the field; an int argument widens to it without loss.
     */
    public PictureDto setFileId(long fileId) {
        this.fileId = fileId;
        return this;
    }

    /**
     * Replaces the count outright rather than adding to it.
     */
    public PictureDto setHits(int hits) {
        this.hits = hits;
        return this;
    }

    public PictureDto setId(String id) {
        this.id = id;
        return this;
    }

    public PictureDto setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public PictureDto setPartCode(String partCode) {
        this.partCode = partCode;
        return this;
    }

    public PictureDto setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public PictureDto setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    public PictureDto setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
        return this;
    }

    public PictureDto setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
        return this;
    }

    public PictureDto setPortalId(String portalId) {
        this.portalId = portalId;
        return this;
    }

    public PictureDto setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public PictureDto setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PictureDto setTitle(String title) {
        this.title = title;
        return this;
    }

    public PictureDto setUeditorContent(String ueditorContent) {
        this.ueditorContent = ueditorContent;
        return this;
    }

    public PictureDto setUpdateTime(String updateTime) {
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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns 0 for an instance whose fileId was never set.
     */
    public long getFileId() {
        return fileId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getUeditorContent() {
        return ueditorContent;
    }

    /**
     * Reads back the last value given to setHits, or 0.
     */
    public int getHits() {
        return hits;
    }

    /**
     * Returns null if setRemark was never called or was given null.
     */
    public String getRemark() {
        return remark;
    }
}
