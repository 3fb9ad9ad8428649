/*
 * Carries one video entry: title, description, content and image urls, hit count, linked file and
 * video ids, the portal and part it is filed under, and creator details with creation and update
 * times. As in VersionDto, each field has a setter that assigns it and returns this for chaining,
 * and a getter that returns the stored value unchanged. Implementing Serializable lets an instance
 * be written with standard Java serialization, for example as a Serializable extra.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

public class VideoDto implements Serializable {

    private String contentUrl;
    /**
     * Creation and update times stay raw strings; nothing here parses them.
     */
    private String createTime;
    /**
     * Object-typed creator fields hold any assigned value unconverted. A value stored in one of
     * them that is not itself serializable makes serializing the whole instance throw
     * NotSerializableException.
     */
    private Object createUserId;
    /**
     * Unlike the other creator fields, the name is typed String here.
     */
    private String createUserName;
    private Object createUserOrgFullId;
    private Object createUserParentDeptId;
    private Object createUserParentDeptName;
    private Object createUserParentOrgId;
    private Object createUserParentOrgName;
    private String description;
    /**
     * Primitive long: an instance whose file id was never set reports 0, not null, so a real 0
     * cannot be told apart from a missing value.
     */
    private long fileId;
    /**
     * Starts at 0 when unset; the setter stores the given count as is, with no check against
     * negative values.
     */
    private int hits;
    private String id;
    private String imgUrl;
    /**
     * Also a primitive long, so it defaults to 0 like fileId.
     */
    private long linkVideosId;
    /**
     * The part and portal fields are independent strings: nothing keeps an id in step with its
     * name or code, and each setter changes only its own field.
     */
    private String partCode;
    private String partId;
    private String partName;
    private String partTypeId;
    private String partTypeName;
    private String portalId;
    private String portalName;
    private String title;
    private String updateTime;

    /**
     * Every setter follows the same pattern: assign, then return this, so calls chain as in new
     * VideoDto().setTitle(t).setHits(3).
     */
    public VideoDto setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public VideoDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public VideoDto setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public VideoDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public VideoDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public VideoDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public VideoDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public VideoDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public VideoDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public VideoDto setDescription(String description) {
        this.description = description;
        return this;
    }

    public VideoDto setFileId(long fileId) {
        this.fileId = fileId;
        return this;
    }

    public VideoDto setHits(int hits) {
        this.hits = hits;
        return this;
    }

    public VideoDto setId(String id) {
        this.id = id;
        return this;
    }

    public VideoDto setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public VideoDto setLinkVideosId(long linkVideosId) {
        this.linkVideosId = linkVideosId;
        return this;
    }

    public VideoDto setPartCode(String partCode) {
        this.partCode = partCode;
        return this;
    }

    public VideoDto setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public VideoDto setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    public VideoDto setPartTypeId(String partTypeId) {
        this.partTypeId = partTypeId;
        return this;
    }

    public VideoDto setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
        return this;
    }

    public VideoDto setPortalId(String portalId) {
        this.portalId = portalId;
        return this;
    }

    public VideoDto setPortalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public VideoDto setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Getters return the stored value directly, with no defaulting, so String fields that were
     * never set come back as null.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getCreateUserId() {
        return createUserId;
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

    public long getLinkVideosId() {
        return linkVideosId;
    }

    public String getDescription() {
        return description;
    }

    public int getHits() {
        return hits;
    }

    public long getFileId() {
        return fileId;
    }


}
