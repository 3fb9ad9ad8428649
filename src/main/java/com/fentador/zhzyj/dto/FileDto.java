/*
 * Holds one file record as a mutable data carrier: setters store a value and return the same
 * instance for chaining, getters return the stored value unchanged, and no field is checked or
 * derived from another. The class is Serializable, so instances can pass through Java
 * serialization, which succeeds only if the values placed in its Object fields are serializable
 * too.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

public class FileDto implements Serializable {
    /**
     * Several fields share one declaration; all start as null, and none has a format check, so
     * createTime, updateTime and fileUrl hold whatever text the caller supplied.
     */
    private String id, createTime, updateTime, fileName, fileUrl, fileId, portalId, portalName, partId, partCode, partName;
    /**
     * hits holds the count as a String, so arithmetic or numeric sorting needs a parse first,
     * which fails on null or non-numeric text.
     */
    private String partTypeId, partTypeName, linkFilesId, createUserName, hits; // 访问量
    /**
     * Typed Object, so readers must check or cast; these are the values whose runtime type decides
     * whether serializing the record works.
     */
    private Object createUserId, createUserParentOrgId, createUserParentOrgName;
    private Object createUserParentDeptId, createUserParentDeptName, createUserOrgFullId;
    /**
     * An int flag defaulting to 0; no code here limits it to particular values.
     */
    private int isOutLink;

    /**
     * Every setter here returns this, so calls chain, for example new
     * FileDto().setId(a).setFileName(b).
     */
    public FileDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public FileDto setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public FileDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public FileDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public FileDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public FileDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public FileDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public FileDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public FileDto setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public FileDto setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileDto setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    /**
     * Takes text, not a number; no check that it parses.
     */
    public FileDto setHits(String hits) {
        this.hits = hits;
        return this;
    }

    public FileDto setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Any int is accepted; callers interpret the number.
     */
    public FileDto setIsOutLink(int isOutLink) {
        this.isOutLink = isOutLink;
        return this;
    }

    public FileDto setLinkFilesId(String linkFilesId) {
        this.linkFilesId = linkFilesId;
        return this;
    }

    public FileDto setPartCode(String partCode) {
        this.partCode = partCode;
        return this;
    }

    public FileDto setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public FileDto setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    public FileDto setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
        return this;
    }

    public FileDto setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
        return this;
    }

    public FileDto setPortalId(String portalId) {
        this.portalId = portalId;
        return this;
    }

    public FileDto setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public FileDto setUpdateTime(String updateTime) {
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

    /**
     * Returns Object; see the field note on casting.
     */
    public Object getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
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

    public String getLinkFilesId() {
        return linkFilesId;
    }

    /**
     * Returns 0 when never set.
     */
    public int getIsOutLink() {
        return isOutLink;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * May return null or non-numeric text, since setHits stores its argument without checks.
     */
    public String getHits() {
        return hits;
    }
}
