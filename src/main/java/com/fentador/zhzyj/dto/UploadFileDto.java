/*
 * Holds the record of one uploaded file as a bag of fields that can be changed: the createUser*
 * details, storage details, size, checksum, path and URL. Callers build it by chaining the
 * setters, each of which returns the same instance, and read values back through the getters. No
 * method derives, converts or checks anything, so whatever was set is returned unchanged. With no
 * declared constructor, the implicit no-arg one leaves reference fields null and int fields 0.
 */
package com.fentador.zhzyj.dto;

public class UploadFileDto {

    /**
     * The createUser* fields are typed Object, so a setter accepts any value. A reader must cast
     * it, and a wrong cast fails only at runtime with ClassCastException.
     */
    private Object createUserId;
    private String createUserName;
    private Object createUserOrgFullId;
    private Object createUserParentDeptId;
    private Object createUserParentDeptName;
    private Object createUserParentOrgId;
    private Object createUserParentOrgName;
    /**
     * Typed Object, unlike the other file* fields, which are String or int.
     */
    private Object fileBucketName;
    private String fileContentType;
    /**
     * An int rather than a boolean, so any int is accepted. An instance whose setter was never
     * called reads back 0, the same as an explicit 0.
     */
    private int fileIsImg;
    /**
     * Kept exactly as given; nothing here computes the checksum or compares it with the file.
     */
    private String fileMd5Code;
    private String fileName;
    private String filePath;
    /**
     * As an int, the largest value it holds is 2147483647. A larger long cast into it wraps to a
     * wrong and possibly negative number.
     */
    private int fileSize;
    /**
     * Set separately from fileSize, so the two can disagree; neither setter updates the other.
     */
    private String fileSizeView;
    private String fileSource;
    private String fileStoreType;
    private String fileUrl;
    private String id;
    private String updateTime;

    /**
     * Returns this so calls chain. For example, new
     * UploadFileDto().setId("a").setFileName("b.png") yields one object with both fields set.
     */
    public UploadFileDto setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public UploadFileDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public UploadFileDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public UploadFileDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public UploadFileDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public UploadFileDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public UploadFileDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public UploadFileDto setFileBucketName(Object fileBucketName) {
        this.fileBucketName = fileBucketName;
        return this;
    }

    public UploadFileDto setFileContentType(String fileContentType) {
        this.fileContentType = fileContentType;
        return this;
    }

    public UploadFileDto setFileIsImg(int fileIsImg) {
        this.fileIsImg = fileIsImg;
        return this;
    }

    public UploadFileDto setFileMd5Code(String fileMd5Code) {
        this.fileMd5Code = fileMd5Code;
        return this;
    }

    public UploadFileDto setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public UploadFileDto setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public UploadFileDto setFileSize(int fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public UploadFileDto setFileSizeView(String fileSizeView) {
        this.fileSizeView = fileSizeView;
        return this;
    }

    public UploadFileDto setFileSource(String fileSource) {
        this.fileSource = fileSource;
        return this;
    }

    public UploadFileDto setFileStoreType(String fileStoreType) {
        this.fileStoreType = fileStoreType;
        return this;
    }

    public UploadFileDto setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public UploadFileDto setId(String id) {
        this.id = id;
        return this;
    }

    public UploadFileDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Getters hand back the stored reference directly, with no null defaulting, so a field that
     * was never set reads as null.
     */
    public String getId() {
        return id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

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

    public String getFileName() {
        return fileName;
    }

    public int getFileIsImg() {
        return fileIsImg;
    }

    public String getFileContentType() {
        return fileContentType;
    }

    public String getFileSource() {
        return fileSource;
    }

    public String getFileStoreType() {
        return fileStoreType;
    }

    public String getFileMd5Code() {
        return fileMd5Code;
    }

    public Object getFileBucketName() {
        return fileBucketName;
    }

    /**
     * Returns 0 both when the setter was never called and when 0 was set explicitly.
     */
    public int getFileSize() {
        return fileSize;
    }

    public String getFileSizeView() {
        return fileSizeView;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returned as stored; nothing checks that it matches filePath or fileBucketName.
     */
    public String getFileUrl() {
        return fileUrl;
    }
}
