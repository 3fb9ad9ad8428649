/*
 * Holds one notice message as plain mutable fields: who created it, who sent it and who received
 * it, its title, content, parameters and links, and its read state. Each setter stores its
 * argument unchanged and returns this, so a caller can fill an instance in one chained expression.
 * Each getter hands back the stored value as is. Nothing is validated, converted or defaulted
 * beyond Java's own field defaults, so an instance from the empty constructor has null references
 * and zero ints until its setters are called.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;

public class NoticeDto implements Serializable {

    private String createTime;

    private String createUserId;

    private String createUserName;

    /**
     * The creator's org and parent dept/org fields are typed Object, unlike createUserId and
     * createUserName, so they can hold any value, and their getters return Object that a caller
     * must check or cast before use.
     */
    private Object createUserOrgFullId;

    private Object createUserParentDeptId;

    private Object createUserParentDeptName;

    private Object createUserParentOrgId;

    private Object createUserParentOrgName;

    private String id;

    private Object idSign;

    /**
     * Read state is kept as an int, not a boolean; it is 0 until setIsRead is called, and no code
     * here limits which ints it may hold.
     */
    private int isRead;

    private String msgContent;

    private String msgH5Url;

    private String msgParams;

    private String msgPcUrl;

    private String msgSource;

    private String msgTitle;

    private Object msgType;

    /**
     * Times are kept as raw strings with no parsing, so ordering or comparing them depends on
     * whatever format the caller supplied.
     */
    private String readTime;

    private String receiverUserId;

    private String receiverUserName;

    private String sendTime;

    /**
     * The sender id is an int while the creator and receiver ids are strings, so copying an id
     * between them needs a conversion; this one reads 0 until set.
     */
    private int sendUserId;

    private String sendUserName;

    private String tmpCode;

    private String updateTime;

    /**
     * Leaves every field at its Java default: references null, isRead and sendUserId 0.
     */
    public NoticeDto() {
    }

    /**
     * Stores the string as given; createTime and updateTime are independent of each other, and
     * nothing here fills either one automatically.
     */
    public NoticeDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public NoticeDto setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public NoticeDto setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public NoticeDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public NoticeDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public NoticeDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public NoticeDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public NoticeDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public NoticeDto setId(String id) {
        this.id = id;
        return this;
    }

    public NoticeDto setIdSign(Object idSign) {
        this.idSign = idSign;
        return this;
    }

    public NoticeDto setIsRead(int isRead) {
        this.isRead = isRead;
        return this;
    }

    public NoticeDto setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        return this;
    }

    public NoticeDto setMsgH5Url(String msgH5Url) {
        this.msgH5Url = msgH5Url;
        return this;
    }

    public NoticeDto setMsgParams(String msgParams) {
        this.msgParams = msgParams;
        return this;
    }

    public NoticeDto setMsgPcUrl(String msgPcUrl) {
        this.msgPcUrl = msgPcUrl;
        return this;
    }

    public NoticeDto setMsgSource(String msgSource) {
        this.msgSource = msgSource;
        return this;
    }

    public NoticeDto setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
        return this;
    }

    /**
     * Because msgType is Object, a number, a string or null are all accepted and passed back
     * unchanged by getMsgType.
     */
    public NoticeDto setMsgType(Object msgType) {
        this.msgType = msgType;
        return this;
    }

    public NoticeDto setReadTime(String readTime) {
        this.readTime = readTime;
        return this;
    }

    public NoticeDto setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
        return this;
    }

    public NoticeDto setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
        return this;
    }

    public NoticeDto setSendTime(String sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    /**
     * Takes a primitive int, so unlike the string ids this one cannot be set to null; the field
     * keeps 0 until this is called.
     */
    public NoticeDto setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
        return this;
    }

    public NoticeDto setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
        return this;
    }

    public NoticeDto setTmpCode(String tmpCode) {
        this.tmpCode = tmpCode;
        return this;
    }

    public NoticeDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public Object getIdSign() {
        return idSign;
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

    public String getTmpCode() {
        return tmpCode;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgParams() {
        return msgParams;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public String getReceiverUserName() {
        return receiverUserName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getMsgPcUrl() {
        return msgPcUrl;
    }

    public String getMsgH5Url() {
        return msgH5Url;
    }

    /**
     * Returns the stored Object as is, so a caller that needs a specific type must check it with
     * instanceof before casting.
     */
    public Object getMsgType() {
        return msgType;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getMsgSource() {
        return msgSource;
    }
}
