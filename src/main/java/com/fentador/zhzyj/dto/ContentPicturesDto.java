/*
 * Holds one carousel content record as a serializable value object with chainable setters and
 * plain getters. Each setter stores its argument unchanged and returns the same instance, so
 * fields can be filled in any order in one expression. Getters return the stored field directly,
 * with null for unset references and 0 for isOutLink. Most creator-related fields are typed Object
 * here, so code moving values between this and similar records may need casts or conversions.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

/** 
* 功能描述：轮播数据详细<br/>
* <p>
* </p>
*/
public class ContentPicturesDto implements Serializable{
    /**
     * Every reference field starts as null and takes null without checks. The int field isOutLink
     * is the only one that cannot be null.
     */
    private String  id;
    private String  createTime;
    private String  updateTime;
    /**
     * All createUser fields except createUserName are Object here, so assigning them from String
     * sources works, but reading them as text needs a cast or toString.
     */
    private Object  createUserId;
    private String  createUserName;
    private Object  createUserParentOrgId;
    private Object  createUserParentOrgName;
    private Object  createUserParentDeptId;
    private Object  createUserParentDeptName;
    private Object  createUserOrgFullId;
    private String  portalId;
    private String  portalName;
    private String  partId;
    private String  partCode;
    private String  partName;
    private String  partTypeId;
    private String  partTypeName;
    private String  linkPicturesId;
    private String  title;
    private String  description;
    /**
     * Defaults to 0 when never set. The code puts no range on it, so any int is stored as given.
     */
    private int     isOutLink;
    private String  fileId;
    private String  fileUrl;
    private String  contentUrl;
    private String  ueditorContent;
    private String  hits;
    /**
     * Returns this so calls chain. For example, new
     * ContentPicturesDto().setId("p").setIsOutLink(1) yields getId "p" and getIsOutLink 1.
     */
    public ContentPicturesDto setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * The value is stored as given, with no link format or encoding check. Together with isOutLink
     * and fileUrl it is only carried, never interpreted, by this class.
     */
    public ContentPicturesDto setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public ContentPicturesDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public ContentPicturesDto setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public ContentPicturesDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public ContentPicturesDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public ContentPicturesDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public ContentPicturesDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public ContentPicturesDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public ContentPicturesDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public ContentPicturesDto setDescription(String description) {
        this.description = description;
        return this;
    }

    public ContentPicturesDto setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public ContentPicturesDto setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public ContentPicturesDto setHits(String hits) {
        this.hits = hits;
        return this;
    }

    /**
     * Accepts any int, not just 0 and 1, since nothing validates the value. Callers that treat it
     * as a flag must define how other numbers are read.
     */
    public ContentPicturesDto setIsOutLink(int isOutLink) {
        this.isOutLink = isOutLink;
        return this;
    }

    public ContentPicturesDto setLinkPicturesId(String linkPicturesId) {
        this.linkPicturesId = linkPicturesId;
        return this;
    }

    public ContentPicturesDto setPartCode(String partCode) {
        this.partCode = partCode;
        return this;
    }

    public ContentPicturesDto setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public ContentPicturesDto setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    public ContentPicturesDto setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
        return this;
    }

    public ContentPicturesDto setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
        return this;
    }

    public ContentPicturesDto setPortalId(String portalId) {
        this.portalId = portalId;
        return this;
    }

    public ContentPicturesDto setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public ContentPicturesDto setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stored unchanged as text, with no escaping or trimming. Any markup it carries passes through
     * to readers of getUeditorContent exactly as supplied.
     */
    public ContentPicturesDto setUeditorContent(String ueditorContent) {
        this.ueditorContent = ueditorContent;
        return this;
    }

    public ContentPicturesDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Returns null on a fresh instance until setId is called.
     */
    public String getId() { return id; }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns whatever object was stored, without conversion. The caller must know the runtime
     * type set through setCreateUserId.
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

    public String getLinkPicturesId() {
        return linkPicturesId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Never null. It returns 0 on a fresh instance and otherwise the last value given to
     * setIsOutLink.
     */
    public int getIsOutLink() {
        return isOutLink;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getUeditorContent() {
        return ueditorContent;
    }

    /**
     * Kept as text, so a count must be parsed by the caller, and a null or non-numeric value comes
     * back as stored.
     */
    public String getHits() {
        return hits;
    }
}
