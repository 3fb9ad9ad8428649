/*
 * Carries one record of an organization unit as a mutable holder with no logic of its own: each
 * field is written through a setter that returns the same instance and read back through a getter
 * that returns the stored value unchanged. Records can nest, since kids holds further instances of
 * this class and userDtoList holds user records, so one root object can carry a whole subtree. No
 * field is validated, derived or kept in step with another; hasKids, level and the parent fields
 * are whatever the caller set.
 */
package com.fentador.zhzyj.dto;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has null in every String,
 * Object and List field, 0 in every int field and false in show; callers build one up by chaining
 * setters, for example new DeptDto().setId(x).setOrgName(y).setLevel(2).
 */
public class DeptDto {
    /**
     * Plain text with no null or blank check; nothing in this class ties parentId or parentOrgId
     * to another instance's id, so any link between records through these values is kept by the
     * code that fills them.
     */
    private String id;
    /**
     * Times are held as text exactly as supplied, with no parsing or format check, so comparing
     * two of them as Strings only gives time order if every value uses the same fixed-width
     * format.
     */
    private String createTime;
    private String updateTime;
    private String orgCode;
    private String orgName;
    /**
     * An int rather than Integer, so an unset value reads as 0 and cannot be told apart from a
     * real 0; the same holds for level, sort, hasKids, status, qyWeChatDeptId and orgClass.
     */
    private int orgType;
    private String parentOrgId;
    private String parentOrgName;
    private String parentId;
    private String parentName;
    private String orgFullId;
    private String orgFullName;
    /**
     * Typed Object while the neighbouring parentOrgFullName is a String, so callers of its getter
     * must check or cast the value themselves.
     */
    private Object parentDeptFullName;
    private String parentOrgFullName;
    private int level;
    private int sort;
    /**
     * Kept as an int, not a boolean, and never computed from kids: a record can report 0 here
     * while kids is non-empty, or a non-zero value while kids is null, unless the filling code
     * keeps them in step.
     */
    private int hasKids;
    private int status;
    /**
     * This field and those down to ncOrgCode are typed Object, so any value type is accepted and
     * the getters hand back Object; narrowing one of them to a concrete type means checking every
     * caller and every place that fills it.
     */
    private Object licenseCode;
    private Object orgLevelId;
    private Object orgLevel;
    private Object orgProperty;
    private Object orgRegion;
    private Object orgAddr;
    private Object orgPost;
    private Object orgPhone;
    private Object orgFax;
    private Object orgDuty;
    private Object satrapId;
    private Object satrapName;
    private Object leadTime;
    private Object leadApproveCode;
    private Object setupTime;
    private Object setupAppoveCode;
    private Object registerName;
    private Object registerCreditCode;
    private Object registerCapital;
    private Object registerLegalPersonId;
    private Object registerLegalPersonName;
    private Object registerBizAddr;
    private Object registerBizTime;
    private Object registerBizScope;
    private Object registerCertificateTime;
    private Object registerScanFileId;
    private Object registerScanFileUrl;
    private Object licenseTime;
    private Object licenseScanFileId;
    private Object licenseScanFileUrl;
    private Object ncOrgName;
    private Object ncOrgCode;
    private int qyWeChatDeptId;
    private int orgClass;
    /**
     * Child records of the same type, which makes the structure a tree of instances; nothing here
     * prevents a record from appearing in its own subtree, so code that walks kids recursively
     * relies on the data having no cycles.
     */
    private List<DeptDto> kids;
    /**
     * Users attached to this record; like kids it stays null until set, so readers must handle
     * null as well as an empty list.
     */
    private List<UserDto> userDtoList;
    /**
     * Initialised to false explicitly, which matches the Java default for boolean; it is the only
     * field in the class with an initialiser.
     */
    private boolean show = false;
    /**
     * Stored as given; no check ensures validStartTime comes before validEndTime or that either is
     * present.
     */
    private String validStartTime;
    private String validEndTime;
    private Object registerRegisterTime;
    private Object registerRegisterOrg;
    private Object modifyTime;
    private Object modifyReason;
    private Object licenseCertificateTime;
    private Object licenseAddr;
    private Object licenseCertificateOrg;


    /**
     * Every setter in this class assigns its field and returns this instead of void, which is what
     * allows chained calls; tools that only treat void-returning setX methods as JavaBeans
     * property writers, such as java.beans.Introspector, will not see these as setters.
     */
    public DeptDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public DeptDto setHasKids(int hasKids) {
        this.hasKids = hasKids;
        return this;
    }

    public DeptDto setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getKids and the other way round; it does not update hasKids.
     */
    public DeptDto setKids(List<DeptDto> kids) {
        this.kids = kids;
        return this;
    }

    public DeptDto setLeadApproveCode(Object leadApproveCode) {
        this.leadApproveCode = leadApproveCode;
        return this;
    }

    public DeptDto setLeadTime(Object leadTime) {
        this.leadTime = leadTime;
        return this;
    }

    /**
     * Accepts any int, including negatives; no relation to the depth of this record within kids is
     * checked or maintained.
     */
    public DeptDto setLevel(int level) {
        this.level = level;
        return this;
    }

    public DeptDto setOrgClass(int orgClass) {
        this.orgClass = orgClass;
        return this;
    }

    public DeptDto setLicenseCode(Object licenseCode) {
        this.licenseCode = licenseCode;
        return this;
    }

    public DeptDto setNcOrgCode(Object ncOrgCode) {
        this.ncOrgCode = ncOrgCode;
        return this;
    }

    public DeptDto setNcOrgName(Object ncOrgName) {
        this.ncOrgName = ncOrgName;
        return this;
    }

    public DeptDto setOrgAddr(Object orgAddr) {
        this.orgAddr = orgAddr;
        return this;
    }

    public DeptDto setOrgType(int orgType) {
        this.orgType = orgType;
        return this;
    }

    public DeptDto setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public DeptDto setOrgDuty(Object orgDuty) {
        this.orgDuty = orgDuty;
        return this;
    }

    public DeptDto setOrgFax(Object orgFax) {
        this.orgFax = orgFax;
        return this;
    }

    public DeptDto setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
        return this;
    }

    public DeptDto setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
        return this;
    }

    public DeptDto setOrgLevelId(Object orgLevelId) {
        this.orgLevelId = orgLevelId;
        return this;
    }

    public DeptDto setOrgLevel(Object orgLevel) {
        this.orgLevel = orgLevel;
        return this;
    }

    public DeptDto setOrgRegion(Object orgRegion) {
        this.orgRegion = orgRegion;
        return this;
    }

    public DeptDto setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public DeptDto setOrgPhone(Object orgPhone) {
        this.orgPhone = orgPhone;
        return this;
    }

    public DeptDto setOrgPost(Object orgPost) {
        this.orgPost = orgPost;
        return this;
    }

    public DeptDto setOrgProperty(Object orgProperty) {
        this.orgProperty = orgProperty;
        return this;
    }

    public DeptDto setParentDeptFullName(Object parentDeptFullName) {
        this.parentDeptFullName = parentDeptFullName;
        return this;
    }

    public DeptDto setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public DeptDto setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public DeptDto setParentOrgFullName(String parentOrgFullName) {
        this.parentOrgFullName = parentOrgFullName;
        return this;
    }

    public DeptDto setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
        return this;
    }

    public DeptDto setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
        return this;
    }

    /**
     * No uniqueness or range rule: two siblings may share a sort value, and their relative order
     * then depends on how the reading code sorts.
     */
    public DeptDto setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public DeptDto setRegisterBizAddr(Object registerBizAddr) {
        this.registerBizAddr = registerBizAddr;
        return this;
    }

    public DeptDto setRegisterBizScope(Object registerBizScope) {
        this.registerBizScope = registerBizScope;
        return this;
    }

    public DeptDto setRegisterBizTime(Object registerBizTime) {
        this.registerBizTime = registerBizTime;
        return this;
    }

    public DeptDto setRegisterCapital(Object registerCapital) {
        this.registerCapital = registerCapital;
        return this;
    }

    public DeptDto setRegisterCertificateTime(Object registerCertificateTime) {
        this.registerCertificateTime = registerCertificateTime;
        return this;
    }

    public DeptDto setRegisterCreditCode(Object registerCreditCode) {
        this.registerCreditCode = registerCreditCode;
        return this;
    }

    public DeptDto setRegisterLegalPersonId(Object registerLegalPersonId) {
        this.registerLegalPersonId = registerLegalPersonId;
        return this;
    }

    public DeptDto setRegisterLegalPersonName(Object registerLegalPersonName) {
        this.registerLegalPersonName = registerLegalPersonName;
        return this;
    }

    public DeptDto setRegisterName(Object registerName) {
        this.registerName = registerName;
        return this;
    }

    public DeptDto setRegisterScanFileId(Object registerScanFileId) {
        this.registerScanFileId = registerScanFileId;
        return this;
    }

    public DeptDto setRegisterScanFileUrl(Object registerScanFileUrl) {
        this.registerScanFileUrl = registerScanFileUrl;
        return this;
    }

    public DeptDto setSatrapId(Object satrapId) {
        this.satrapId = satrapId;
        return this;
    }

    public DeptDto setSatrapName(Object satrapName) {
        this.satrapName = satrapName;
        return this;
    }

    public DeptDto setSetupAppoveCode(Object setupAppoveCode) {
        this.setupAppoveCode = setupAppoveCode;
        return this;
    }

    public DeptDto setSetupTime(Object setupTime) {
        this.setupTime = setupTime;
        return this;
    }

    public DeptDto setLicenseTime(Object licenseTime) {
        this.licenseTime = licenseTime;
        return this;
    }

    public DeptDto setLicenseScanFileId(Object licenseScanFileId) {
        this.licenseScanFileId = licenseScanFileId;
        return this;
    }

    public DeptDto setLicenseScanFileUrl(Object licenseScanFileUrl) {
        this.licenseScanFileUrl = licenseScanFileUrl;
        return this;
    }

    public DeptDto setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Takes a primitive int, so the field cannot be cleared back to an unset state; passing 0 is
     * the nearest equivalent.
     */
    public DeptDto setQyWeChatDeptId(int qyWeChatDeptId) {
        this.qyWeChatDeptId = qyWeChatDeptId;
        return this;
    }

    /**
     * The only way to change show from its initial false; the class itself never reads the flag.
     */
    public DeptDto setShow(boolean show) {
        this.show = show;
        return this;
    }

    public DeptDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Like setKids, keeps the given list reference, so the caller and this record share one list.
     */
    public DeptDto setUserDtoList(List<UserDto> userDtoList) {
        this.userDtoList = userDtoList;
        return this;
    }

    /**
     * No ordering check against validStartTime, and null or empty text is stored as is.
     */
    public DeptDto setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
        return this;
    }

    public DeptDto setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
        return this;
    }

    public DeptDto setRegisterRegisterTime(Object registerRegisterTime) {
        this.registerRegisterTime = registerRegisterTime;
        return this;
    }

    public DeptDto setRegisterRegisterOrg(Object registerRegisterOrg) {
        this.registerRegisterOrg = registerRegisterOrg;
        return this;
    }

    public DeptDto setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
        return this;
    }

    public DeptDto setModifyReason(Object modifyReason) {
        this.modifyReason = modifyReason;
        return this;
    }

    public DeptDto setLicenseCertificateTime(Object licenseCertificateTime) {
        this.licenseCertificateTime = licenseCertificateTime;
        return this;
    }

    public DeptDto setLicenseAddr(Object licenseAddr) {
        this.licenseAddr = licenseAddr;
        return this;
    }

    public DeptDto setLicenseCertificateOrg(Object licenseCertificateOrg) {
        this.licenseCertificateOrg = licenseCertificateOrg;
        return this;
    }

    /**
     * Getters return field values directly with no defaulting, so a getter for a field never set
     * returns null, or 0 for the int fields.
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

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getOrgFullId() {
        return orgFullId;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public String getParentOrgFullName() {
        return parentOrgFullName;
    }

    /**
     * Returns Object even though the sibling parent full-name getter returns String; cast only
     * after checking the type.
     */
    public Object getParentDeptFullName() {
        return parentDeptFullName;
    }

    public int getLevel() {
        return level;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Callers decide what counts as having children from this number; the method does not look at
     * kids.
     */
    public int getHasKids() {
        return hasKids;
    }

    public int getStatus() {
        return status;
    }

    public Object getOrgLevelId() {
        return orgLevelId;
    }

    public Object getOrgLevel() {
        return orgLevel;
    }

    public Object getOrgProperty() {
        return orgProperty;
    }

    public Object getSatrapId() {
        return satrapId;
    }

    public Object getSatrapName() {
        return satrapName;
    }

    public Object getLeadTime() {
        return leadTime;
    }

    public Object getLeadApproveCode() {
        return leadApproveCode;
    }

    public Object getSetupTime() {
        return setupTime;
    }

    public Object getSetupAppoveCode() {
        return setupAppoveCode;
    }

    public Object getOrgAddr() {
        return orgAddr;
    }

    public Object getOrgRegion() {
        return orgRegion;
    }

    public Object getOrgPost() {
        return orgPost;
    }

    public Object getOrgPhone() {
        return orgPhone;
    }

    public Object getOrgFax() {
        return orgFax;
    }

    public Object getOrgDuty() {
        return orgDuty;
    }

    public Object getRegisterName() {
        return registerName;
    }

    public Object getRegisterCreditCode() {
        return registerCreditCode;
    }

    public Object getRegisterLegalPersonId() {
        return registerLegalPersonId;
    }

    public Object getRegisterLegalPersonName() {
        return registerLegalPersonName;
    }

    public Object getRegisterRegisterTime() {
        return registerRegisterTime;
    }

    public Object getRegisterCapital() {
        return registerCapital;
    }

    public Object getRegisterBizAddr() {
        return registerBizAddr;
    }

    public Object getRegisterBizTime() {
        return registerBizTime;
    }

    public Object getRegisterBizScope() {
        return registerBizScope;
    }

    public Object getRegisterCertificateTime() {
        return registerCertificateTime;
    }

    public Object getRegisterRegisterOrg() {
        return registerRegisterOrg;
    }

    public Object getRegisterScanFileId() {
        return registerScanFileId;
    }

    public Object getRegisterScanFileUrl() {
        return registerScanFileUrl;
    }

    public Object getLicenseCode() {
        return licenseCode;
    }

    public Object getLicenseTime() {
        return licenseTime;
    }

    public Object getLicenseAddr() {
        return licenseAddr;
    }

    public Object getLicenseCertificateOrg() {
        return licenseCertificateOrg;
    }

    public Object getLicenseCertificateTime() {
        return licenseCertificateTime;
    }

    public Object getLicenseScanFileId() {
        return licenseScanFileId;
    }

    public Object getLicenseScanFileUrl() {
        return licenseScanFileUrl;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public Object getModifyReason() {
        return modifyReason;
    }

    public Object getNcOrgName() {
        return ncOrgName;
    }

    public Object getNcOrgCode() {
        return ncOrgCode;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public int getQyWeChatDeptId() {
        return qyWeChatDeptId;
    }

    public int getOrgClass() {
        return orgClass;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this record; it is
     * null until setKids is called with a non-null list.
     */
    public List<DeptDto> getKids() {
        return kids;
    }

    /**
     * Same sharing and null behaviour as getKids.
     */
    public List<UserDto> getUserDtoList() {
        return userDtoList;
    }

    /**
     * The only getter using the is prefix, which fits a boolean property named show for
     * JavaBeans-style readers.
     */
    public boolean isShow() {
        return show;
    }
}
