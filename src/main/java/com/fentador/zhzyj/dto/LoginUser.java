/*
 * Holds one user's record as a mutable set of properties. Each setter stores its argument
 * unchanged and returns the same instance, so calls can be chained, and each getter returns the
 * stored value as is. No method checks, converts or copies anything, and no method reads one field
 * to compute another, so calls need no particular order and the last write to a field wins. Fields
 * that are never set keep Java defaults: null for String and Object, 0 for int and false for
 * boolean. The class declares no constructor, so only the implicit no-argument one exists.
 */
package com.fentador.zhzyj.dto;

/**
 * 登录信息
 */
public class LoginUser {

    /**
     * Reference fields start as null, and no setter rejects null, so callers of any getter below
     * must be ready for null whether or not the setter was called.
     */
    private String id;
    /**
     * Times are kept as plain String with no parsing or format check, so the stored text is
     * whatever the caller passed, including an empty string.
     */
    private String createTime;
    private String updateTime;
    /**
     * The creator fields are typed Object, so a value's runtime type is whatever the caller
     * supplied, and readers must test it with instanceof before casting. For example, storing
     * Integer 5 and then casting getCreateUserId() to String throws ClassCastException at run
     * time.
     */
    private Object createUserId;
    private Object createUserName;
    private Object createUserParentOrgId;
    private Object createUserParentOrgName;
    private Object createUserParentDeptId;
    private Object createUserParentDeptName;
    private Object createUserOrgFullId;
    /**
     * The user's own organisation and department fields are String, unlike the Object-typed
     * creator fields above, so moving a value from one group to the other needs an explicit
     * conversion.
     */
    private String parentOrgId;
    private String parentOrgName;
    private String parentDeptId;
    private String parentDeptName;
    private String orgFullId;
    private String orgFullName;
    private String parentOrgFullName;
    private String parentDeptFullName;
    /**
     * Every int field, this one included, reads 0 until its setter is called, so a 0 from
     * getSort() cannot tell an explicit 0 from a value that was never set.
     */
    private int sort;
    private String userName;
    private String username;
    private String password;
    private String passWord;
    private String userNameCh;
    private String nationality;
    /**
     * cardType, sex and the other int fields accept any int because no range is checked, so -1 or
     * Integer.MAX_VALUE is stored exactly as given.
     */
    private int cardType;
    private int sex;
    private String idCard;
    /**
     * birthday is Object rather than a date type, so whatever the caller stores, whether a String,
     * a number or a date object, comes back unchanged from getBirthday().
     */
    private Object birthday;
    private String nativePlace;
    private String nation;
    private String marriageStatus;
    private Object politicsStatus;
    private Object isFertility;
    private Object religion;
    private Object healthCondition;
    private Object personalExpertise;
    private Object hobbies;
    private Object height;
    private Object bodyWeight;
    private Object bloodType;
    private String phoneNum;
    private String officePhone;
    private String email;
    private Object qq;
    private Object wechat;
    private String addr;
    private Object nowAddr;
    private Object nowAddrZipcode;
    private Object employmentForm;
    private int employmentType;
    private int status;
    private Object statusReason;
    private Object birthAddr;
    private int birthNature;
    private Object birthPlace;
    private Object policeStation;
    private Object formerName;
    private String education;
    private Object school;
    /**
     * globalSort and globalSortSecond are two separate ints, and nothing in this class combines or
     * orders them.
     */
    private int globalSort;
    private int globalSortSecond;
    private String postName;
    private String dutyName;
    private Object andPostName;
    /**
     * mdmPosts and mdmDutys are Object, so each may hold a single value or a collection. The
     * getters return the same reference, so changes a caller makes to a mutable collection inside
     * are seen by every later reader of this instance.
     */
    private Object mdmPosts;
    private Object mdmDutys;
    private Object ncUserName;
    private Object ncUserCode;
    private String photoFileId;
    /**
     * roles, resources and sysList are likewise Object-typed references that are returned without
     * copying.
     */
    private Object roles;
    private Object resources;
    private Object sysList;
    /**
     * The four boolean flags default to false, so a LoginUser built without calling their setters
     * reports every flag as false through the is-getters at the end of the class.
     */
    private boolean accountNonLocked;
    private boolean credentialsNonExpired;
    private boolean accountNonExpired;
    private boolean enabled;

    /**
     * Each setter assigns the field and returns this. For example, new
     * LoginUser().setId("u1").setSort(3).setEnabled(true) yields one object with id "u1", sort 3
     * and enabled true, with every other field at its default.
     */
    public LoginUser setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
        return this;
    }

    public LoginUser setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
        return this;
    }

    public LoginUser setAddr(String addr) {
        this.addr = addr;
        return this;
    }

    public LoginUser setAndPostName(Object andPostName) {
        this.andPostName = andPostName;
        return this;
    }

    public LoginUser setBirthAddr(Object birthAddr) {
        this.birthAddr = birthAddr;
        return this;
    }

    /**
     * Int setters take a primitive, so passing a null Integer throws NullPointerException during
     * unboxing at the call site, and the field is never reached.
     */
    public LoginUser setBirthNature(int birthNature) {
        this.birthNature = birthNature;
        return this;
    }

    public LoginUser setBirthPlace(Object birthPlace) {
        this.birthPlace = birthPlace;
        return this;
    }

    /**
     * Object setters accept null and store it, so a later getter returns null just as if the
     * setter had never been called.
     */
    public LoginUser setBirthday(Object birthday) {
        this.birthday = birthday;
        return this;
    }

    public LoginUser setBloodType(Object bloodType) {
        this.bloodType = bloodType;
        return this;
    }

    public LoginUser setBodyWeight(Object bodyWeight) {
        this.bodyWeight = bodyWeight;
        return this;
    }

    public LoginUser setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public LoginUser setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * Setting a field twice keeps only the second value. For example,
     * setCreateUserId("a").setCreateUserId("b") leaves getCreateUserId() returning "b".
     */
    public LoginUser setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public LoginUser setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public LoginUser setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public LoginUser setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public LoginUser setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public LoginUser setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public LoginUser setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public LoginUser setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
        return this;
    }

    public LoginUser setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public LoginUser setEducation(String education) {
        this.education = education;
        return this;
    }

    public LoginUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public LoginUser setEmploymentForm(Object employmentForm) {
        this.employmentForm = employmentForm;
        return this;
    }

    public LoginUser setEmploymentType(int employmentType) {
        this.employmentType = employmentType;
        return this;
    }

    public LoginUser setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LoginUser setFormerName(Object formerName) {
        this.formerName = formerName;
        return this;
    }

    public LoginUser setGlobalSort(int globalSort) {
        this.globalSort = globalSort;
        return this;
    }

    public LoginUser setGlobalSortSecond(int globalSortSecond) {
        this.globalSortSecond = globalSortSecond;
        return this;
    }

    public LoginUser setHealthCondition(Object healthCondition) {
        this.healthCondition = healthCondition;
        return this;
    }

    public LoginUser setHeight(Object height) {
        this.height = height;
        return this;
    }

    public LoginUser setHobbies(Object hobbies) {
        this.hobbies = hobbies;
        return this;
    }

    /**
     * The id is stored as given, with no check for null, empty or duplicate values.
     */
    public LoginUser setId(String id) {
        this.id = id;
        return this;
    }

    public LoginUser setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public LoginUser setIsFertility(Object isFertility) {
        this.isFertility = isFertility;
        return this;
    }

    public LoginUser setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
        return this;
    }

    public LoginUser setMdmDutys(Object mdmDutys) {
        this.mdmDutys = mdmDutys;
        return this;
    }

    public LoginUser setMdmPosts(Object mdmPosts) {
        this.mdmPosts = mdmPosts;
        return this;
    }

    public LoginUser setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public LoginUser setNationality(String nationality) {
        this.nationality = nationality;
        return this;
    }

    public LoginUser setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
        return this;
    }

    public LoginUser setNcUserCode(Object ncUserCode) {
        this.ncUserCode = ncUserCode;
        return this;
    }

    public LoginUser setNcUserName(Object ncUserName) {
        this.ncUserName = ncUserName;
        return this;
    }

    public LoginUser setNowAddr(Object nowAddr) {
        this.nowAddr = nowAddr;
        return this;
    }

    public LoginUser setNowAddrZipcode(Object nowAddrZipcode) {
        this.nowAddrZipcode = nowAddrZipcode;
        return this;
    }

    public LoginUser setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
        return this;
    }

    public LoginUser setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
        return this;
    }

    public LoginUser setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
        return this;
    }

    public LoginUser setParentDeptFullName(String parentDeptFullName) {
        this.parentDeptFullName = parentDeptFullName;
        return this;
    }

    public LoginUser setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
        return this;
    }

    public LoginUser setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
        return this;
    }

    public LoginUser setParentOrgFullName(String parentOrgFullName) {
        this.parentOrgFullName = parentOrgFullName;
        return this;
    }

    public LoginUser setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
        return this;
    }

    public LoginUser setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
        return this;
    }

    /**
     * setPassWord writes passWord, the field that getPassWord reads. The text is stored exactly as
     * passed, with no hashing or trimming in this class.
     */
    public LoginUser setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public LoginUser setPersonalExpertise(Object personalExpertise) {
        this.personalExpertise = personalExpertise;
        return this;
    }

    public LoginUser setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public LoginUser setPhotoFileId(String photoFileId) {
        this.photoFileId = photoFileId;
        return this;
    }

    public LoginUser setPoliceStation(Object policeStation) {
        this.policeStation = policeStation;
        return this;
    }

    public LoginUser setPoliticsStatus(Object politicsStatus) {
        this.politicsStatus = politicsStatus;
        return this;
    }

    public LoginUser setPostName(String postName) {
        this.postName = postName;
        return this;
    }

    public LoginUser setQq(Object qq) {
        this.qq = qq;
        return this;
    }

    public LoginUser setReligion(Object religion) {
        this.religion = religion;
        return this;
    }

    public LoginUser setResources(Object resources) {
        this.resources = resources;
        return this;
    }

    public LoginUser setRoles(Object roles) {
        this.roles = roles;
        return this;
    }

    public LoginUser setSchool(Object school) {
        this.school = school;
        return this;
    }

    public LoginUser setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public LoginUser setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public LoginUser setStatus(int status) {
        this.status = status;
        return this;
    }

    public LoginUser setStatusReason(Object statusReason) {
        this.statusReason = statusReason;
        return this;
    }

    public LoginUser setSysList(Object sysList) {
        this.sysList = sysList;
        return this;
    }

    public LoginUser setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * setUserName pairs with getUserName on the field userName, and the value keeps its case and
     * whitespace exactly as passed.
     */
    public LoginUser setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public LoginUser setUserNameCh(String userNameCh) {
        this.userNameCh = userNameCh;
        return this;
    }

    public LoginUser setWechat(Object wechat) {
        this.wechat = wechat;
        return this;
    }

    /**
     * Getters return the field directly with no defaulting or copying, so each one reflects the
     * latest setter call on this instance.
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

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getCreateUserName() {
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

    public String getParentOrgId() {
        return parentOrgId;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public String getParentDeptId() {
        return parentDeptId;
    }

    public String getParentDeptName() {
        return parentDeptName;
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

    public String getParentDeptFullName() {
        return parentDeptFullName;
    }

    public int getSort() {
        return sort;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getUserNameCh() {
        return userNameCh;
    }

    public String getNationality() {
        return nationality;
    }

    public int getCardType() {
        return cardType;
    }

    public int getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * getBirthday hands back the same reference that setBirthday stored, so if that object is
     * mutable, changing it through the returned reference also changes this user's value.
     */
    public Object getBirthday() {
        return birthday;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getNation() {
        return nation;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public Object getPoliticsStatus() {
        return politicsStatus;
    }

    public Object getIsFertility() {
        return isFertility;
    }

    public Object getReligion() {
        return religion;
    }

    public Object getHealthCondition() {
        return healthCondition;
    }

    public Object getPersonalExpertise() {
        return personalExpertise;
    }

    public Object getHobbies() {
        return hobbies;
    }

    public Object getHeight() {
        return height;
    }

    public Object getBodyWeight() {
        return bodyWeight;
    }

    public Object getBloodType() {
        return bloodType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getEmail() {
        return email;
    }

    public Object getQq() {
        return qq;
    }

    public Object getWechat() {
        return wechat;
    }

    public String getAddr() {
        return addr;
    }

    public Object getNowAddr() {
        return nowAddr;
    }

    public Object getNowAddrZipcode() {
        return nowAddrZipcode;
    }

    public Object getEmploymentForm() {
        return employmentForm;
    }

    public int getEmploymentType() {
        return employmentType;
    }

    /**
     * getStatus returns the raw int, and this class defines no meaning for particular codes.
     */
    public int getStatus() {
        return status;
    }

    public Object getStatusReason() {
        return statusReason;
    }

    public Object getBirthAddr() {
        return birthAddr;
    }

    public int getBirthNature() {
        return birthNature;
    }

    public Object getBirthPlace() {
        return birthPlace;
    }

    public Object getPoliceStation() {
        return policeStation;
    }

    public Object getFormerName() {
        return formerName;
    }

    public String getEducation() {
        return education;
    }

    public Object getSchool() {
        return school;
    }

    public int getGlobalSort() {
        return globalSort;
    }

    public int getGlobalSortSecond() {
        return globalSortSecond;
    }

    public String getPostName() {
        return postName;
    }

    public String getDutyName() {
        return dutyName;
    }

    public Object getAndPostName() {
        return andPostName;
    }

    public Object getMdmPosts() {
        return mdmPosts;
    }

    public Object getMdmDutys() {
        return mdmDutys;
    }

    public Object getNcUserName() {
        return ncUserName;
    }

    public Object getNcUserCode() {
        return ncUserCode;
    }

    public String getPhotoFileId() {
        return photoFileId;
    }

    /**
     * getRoles, getResources and getSysList return Object, so callers need an instanceof test
     * before treating the result as a collection or any other concrete type.
     */
    public Object getRoles() {
        return roles;
    }

    public Object getResources() {
        return resources;
    }

    public Object getSysList() {
        return sysList;
    }

    /**
     * The boolean getters use the is prefix, the usual JavaBeans form for boolean properties, and
     * read false until the matching setter stores true.
     */
    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    /**
     * isEnabled reads only the enabled field and does not combine the lock and expiry flags, so a
     * user can report enabled while isAccountNonLocked() returns false.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
