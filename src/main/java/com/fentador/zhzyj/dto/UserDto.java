/*
 * Carries one user's profile: identity documents, personal and contact details, organisational
 * placement, employment state, sort keys and a list of post assignments held in the nested
 * MdmPostsBean. The setters return the same instance, so a caller can build the object in one
 * chain. The getters return exactly what was stored, with no validation, conversion or defaulting
 * in between. Both the outer class and the nested bean implement Serializable, so a UserDto can be
 * written with Java serialization together with its post list, as long as each value placed in an
 * Object-typed field is serializable too.
 */
package com.fentador.zhzyj.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks each non-transient field. Storing an object that is not Serializable in
 * any Object-typed field, or putting a List that is not serializable in mdmPosts, makes
 * writeObject throw NotSerializableException.
 */
public class UserDto implements Serializable {

    /**
     * addr is a String while nowAddr and nowAddrZipcode are Object, and the class does not relate
     * them; setting one leaves the others untouched.
     */
    private String addr;
    private Object andPostName;
    private Object birthAddr;
    /**
     * Int fields such as this one start at 0, so an instance that never had the setter called
     * cannot be told apart from one set to 0.
     */
    private int birthNature;
    private Object birthPlace;
    private Object birthday;
    private Object bloodType;
    private Object bodyWeight;
    /**
     * Set independently of idCard; nothing here checks that the card number fits the card type.
     */
    private int cardType;
    /**
     * Timestamps are plain Strings in whatever format the caller supplies. Comparing them as
     * strings orders them correctly only if each value uses the same zero-padded layout.
     */
    private String createTime;
    private Object createUserId;
    private Object createUserName;
    private Object createUserOrgFullId;
    private Object createUserParentDeptId;
    private Object createUserParentDeptName;
    private Object createUserParentOrgId;
    private Object createUserParentOrgName;
    private Object dutyName;
    private String education;
    private String email;
    private Object employmentForm;
    private int employmentType;
    private Object formerName;
    /**
     * Two int sort keys, both 0 by default. This class never compares them, so any ordering by
     * them happens in callers.
     */
    private int globalSort;
    private int globalSortSecond;
    private Object healthCondition;
    private Object height;
    private Object hobbies;
    private String id;
    /**
     * Kept as a String, so leading zeros and letters in the number are preserved exactly.
     */
    private String idCard;
    private Object isFertility;
    private String marriageStatus;
    private Object mdmDutys;
    /**
     * The reference passed to setMdmPosts is stored as is, not copied, so changes the caller later
     * makes to that list show up here.
     */
    private List<MdmPostsBean> mdmPosts;
    private String nation;
    private String nationality;
    private String nativePlace;
    private Object ncUserCode;
    private Object ncUserName;
    private Object nowAddr;
    private Object nowAddrZipcode;
    /**
     * Phone numbers are Strings, so a leading zero or a plus sign survives, which a numeric type
     * would drop.
     */
    private String officePhone;
    /**
     * The org and dept fields come in separate id, name and full-name fields, each set on its own.
     * Nothing keeps the id and the names of the same unit consistent, so a caller updating one
     * should update its partners.
     */
    private String orgFullId;
    private String orgFullName;
    private String parentDeptFullName;
    private String parentDeptId;
    private String parentDeptName;
    private String parentOrgFullName;
    private String parentOrgId;
    private String parentOrgName;
    /**
     * Typed Object and not transient, so it is included when the instance goes through Java
     * serialization.
     */
    private Object passWord;
    private Object personalExpertise;
    private String phoneNum;
    private Object photoFileId;
    private Object policeStation;
    private Object politicsStatus;
    private Object postName;
    private Object qq;
    private Object religion;
    private Object school;
    /**
     * Stored as a bare int; the class gives no meaning to particular values and accepts any int.
     */
    private int sex;
    private int sort;
    /**
     * status and statusReason are independent; setting one neither clears nor checks the other.
     */
    private int status;
    private Object statusReason;
    private String updateTime;
    private int userClass;
    /**
     * userName and userNameCh are separate Strings; neither is derived from the other.
     */
    private String userName;
    private String userNameCh;
    private String wechat;

    /**
     * Returns this so calls chain. For example, new UserDto().setId("u1").setSex(1).setStatus(0)
     * yields one object with those three fields set and every other int still 0.
     */
    public UserDto setAddr(String addr) {
        this.addr = addr;
        return this;
    }

    public UserDto setAndPostName(Object andPostName) {
        this.andPostName = andPostName;
        return this;
    }

    public UserDto setBirthAddr(Object birthAddr) {
        this.birthAddr = birthAddr;
        return this;
    }

    public UserDto setBirthNature(int birthNature) {
        this.birthNature = birthNature;
        return this;
    }

    public UserDto setBirthPlace(Object birthPlace) {
        this.birthPlace = birthPlace;
        return this;
    }

    public UserDto setBirthday(Object birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserDto setBloodType(Object bloodType) {
        this.bloodType = bloodType;
        return this;
    }

    public UserDto setBodyWeight(Object bodyWeight) {
        this.bodyWeight = bodyWeight;
        return this;
    }

    public UserDto setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public UserDto setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public UserDto setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public UserDto setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public UserDto setCreateUserOrgFullId(Object createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
        return this;
    }

    public UserDto setCreateUserParentDeptId(Object createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
        return this;
    }

    public UserDto setCreateUserParentDeptName(Object createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
        return this;
    }

    public UserDto setCreateUserParentOrgId(Object createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
        return this;
    }

    public UserDto setCreateUserParentOrgName(Object createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
        return this;
    }

    public UserDto setDutyName(Object dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public UserDto setEducation(String education) {
        this.education = education;
        return this;
    }

    public UserDto setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserDto setEmploymentForm(Object employmentForm) {
        this.employmentForm = employmentForm;
        return this;
    }

    public UserDto setEmploymentType(int employmentType) {
        this.employmentType = employmentType;
        return this;
    }

    public UserDto setFormerName(Object formerName) {
        this.formerName = formerName;
        return this;
    }

    public UserDto setGlobalSort(int globalSort) {
        this.globalSort = globalSort;
        return this;
    }

    public UserDto setGlobalSortSecond(int globalSortSecond) {
        this.globalSortSecond = globalSortSecond;
        return this;
    }

    public UserDto setHealthCondition(Object healthCondition) {
        this.healthCondition = healthCondition;
        return this;
    }

    public UserDto setHeight(Object height) {
        this.height = height;
        return this;
    }

    public UserDto setHobbies(Object hobbies) {
        this.hobbies = hobbies;
        return this;
    }

    public UserDto setId(String id) {
        this.id = id;
        return this;
    }

    public UserDto setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public UserDto setIsFertility(Object isFertility) {
        this.isFertility = isFertility;
        return this;
    }

    public UserDto setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
        return this;
    }

    public UserDto setMdmDutys(Object mdmDutys) {
        this.mdmDutys = mdmDutys;
        return this;
    }

    /**
     * A null argument is stored as null, so getMdmPosts then returns null rather than an empty
     * list, and callers iterating it must check first.
     */
    public UserDto setMdmPosts(List<MdmPostsBean> mdmPosts) {
        this.mdmPosts = mdmPosts;
        return this;
    }

    public UserDto setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public UserDto setNationality(String nationality) {
        this.nationality = nationality;
        return this;
    }

    public UserDto setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
        return this;
    }

    public UserDto setNcUserCode(Object ncUserCode) {
        this.ncUserCode = ncUserCode;
        return this;
    }

    public UserDto setNcUserName(Object ncUserName) {
        this.ncUserName = ncUserName;
        return this;
    }

    public UserDto setNowAddr(Object nowAddr) {
        this.nowAddr = nowAddr;
        return this;
    }

    public UserDto setNowAddrZipcode(Object nowAddrZipcode) {
        this.nowAddrZipcode = nowAddrZipcode;
        return this;
    }

    public UserDto setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
        return this;
    }

    public UserDto setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
        return this;
    }

    public UserDto setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
        return this;
    }

    public UserDto setParentDeptFullName(String parentDeptFullName) {
        this.parentDeptFullName = parentDeptFullName;
        return this;
    }

    public UserDto setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
        return this;
    }

    public UserDto setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
        return this;
    }

    public UserDto setParentOrgFullName(String parentOrgFullName) {
        this.parentOrgFullName = parentOrgFullName;
        return this;
    }

    public UserDto setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
        return this;
    }

    public UserDto setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
        return this;
    }

    public UserDto setPassWord(Object passWord) {
        this.passWord = passWord;
        return this;
    }

    public UserDto setPersonalExpertise(Object personalExpertise) {
        this.personalExpertise = personalExpertise;
        return this;
    }

    public UserDto setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public UserDto setPhotoFileId(Object photoFileId) {
        this.photoFileId = photoFileId;
        return this;
    }

    public UserDto setPoliceStation(Object policeStation) {
        this.policeStation = policeStation;
        return this;
    }

    public UserDto setPoliticsStatus(Object politicsStatus) {
        this.politicsStatus = politicsStatus;
        return this;
    }

    public UserDto setPostName(Object postName) {
        this.postName = postName;
        return this;
    }

    public UserDto setQq(Object qq) {
        this.qq = qq;
        return this;
    }

    public UserDto setReligion(Object religion) {
        this.religion = religion;
        return this;
    }

    public UserDto setSchool(Object school) {
        this.school = school;
        return this;
    }

    public UserDto setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public UserDto setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public UserDto setStatus(int status) {
        this.status = status;
        return this;
    }

    public UserDto setStatusReason(Object statusReason) {
        this.statusReason = statusReason;
        return this;
    }

    public UserDto setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public UserDto setUserClass(int userClass) {
        this.userClass = userClass;
        return this;
    }

    public UserDto setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserDto setUserNameCh(String userNameCh) {
        this.userNameCh = userNameCh;
        return this;
    }

    public UserDto setWechat(String wechat) {
        this.wechat = wechat;
        return this;
    }

    /**
     * A static nested class, so it needs no enclosing UserDto instance and can be created with new
     * UserDto.MdmPostsBean(). It links back through userId, which nothing here checks against the
     * owning UserDto's id.
     */
    public static class MdmPostsBean implements Serializable {

        private String createTime;
        private Object createUserId;
        private Object createUserName;
        private Object createUserOrgFullId;
        private Object createUserParentDeptId;
        private Object createUserParentDeptName;
        private Object createUserParentOrgId;
        private Object createUserParentOrgName;
        private String id;
        /**
         * An int flag with no range check. Nothing in this class limits how many posts in one
         * mdmPosts list share the same value.
         */
        private int isMaster;
        private String orgFullPostId;
        private String orgFullPostName;
        private String postCode;
        private String postId;
        private String postName;
        /**
         * Unlike createTime here and the outer updateTime, this field is typed Object, so a reader
         * must cast it.
         */
        private Object updateTime;
        private String userId;
        private String userName;
        private String userNameCh;

        /**
         * Returns this so a post can be built in one chain, e.g. new
         * UserDto.MdmPostsBean().setPostId("p1").setIsMaster(1).
         */
        public MdmPostsBean setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public MdmPostsBean setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
            return this;
        }

        public MdmPostsBean setCreateUserName(Object createUserName) {
            this.createUserName = createUserName;
            return this;
        }

        public MdmPostsBean setCreateUserOrgFullId(Object createUserOrgFullId) {
            this.createUserOrgFullId = createUserOrgFullId;
            return this;
        }

        public MdmPostsBean setCreateUserParentDeptId(Object createUserParentDeptId) {
            this.createUserParentDeptId = createUserParentDeptId;
            return this;
        }

        public MdmPostsBean setCreateUserParentDeptName(Object createUserParentDeptName) {
            this.createUserParentDeptName = createUserParentDeptName;
            return this;
        }

        public MdmPostsBean setCreateUserParentOrgId(Object createUserParentOrgId) {
            this.createUserParentOrgId = createUserParentOrgId;
            return this;
        }

        public MdmPostsBean setCreateUserParentOrgName(Object createUserParentOrgName) {
            this.createUserParentOrgName = createUserParentOrgName;
            return this;
        }

        public MdmPostsBean setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Stores any int as given; a value like 1 from the chain example reads back unchanged from
         * getIsMaster.
         */
        public MdmPostsBean setIsMaster(int isMaster) {
            this.isMaster = isMaster;
            return this;
        }

        public MdmPostsBean setOrgFullPostId(String orgFullPostId) {
            this.orgFullPostId = orgFullPostId;
            return this;
        }

        public MdmPostsBean setOrgFullPostName(String orgFullPostName) {
            this.orgFullPostName = orgFullPostName;
            return this;
        }

        public MdmPostsBean setPostCode(String postCode) {
            this.postCode = postCode;
            return this;
        }

        public MdmPostsBean setPostId(String postId) {
            this.postId = postId;
            return this;
        }

        public MdmPostsBean setPostName(String postName) {
            this.postName = postName;
            return this;
        }

        public MdmPostsBean setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public MdmPostsBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public MdmPostsBean setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public MdmPostsBean setUserNameCh(String userNameCh) {
            this.userNameCh = userNameCh;
            return this;
        }

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns Object, so code reading it as a String must cast and will fail at runtime if a
         * different type was set.
         */
        public Object getUpdateTime() {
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

        /**
         * orgFullPostId and orgFullPostName are set separately from postId and postName; nothing
         * keeps them in step.
         */
        public String getOrgFullPostId() {
            return orgFullPostId;
        }

        public String getOrgFullPostName() {
            return orgFullPostName;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getPostName() {
            return postName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNameCh() {
            return userNameCh;
        }

        /**
         * Returns 0 when setIsMaster was never called, the same as an explicit 0.
         */
        public int getIsMaster() {
            return isMaster;
        }

    }

    /**
     * The outer getters return the stored field as is. Object-typed ones come back uncast, and
     * String ones may be null if never set.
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

    /**
     * Returned as stored. Nothing here splits or checks the full id, so any structure inside it is
     * for callers to interpret.
     */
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

    /**
     * Returns the stored Object reference with no masking or conversion.
     */
    public Object getPassWord() {
        return passWord;
    }

    public String getUserNameCh() {
        return userNameCh;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * Like the other int getters, returns 0 when the setter was never called.
     */
    public int getCardType() {
        return cardType;
    }

    public int getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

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

    public String getWechat() {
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
     * Read on its own; getStatusReason is not consulted, so the two can disagree.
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

    /**
     * Returns the stored key only; any tie-breaking with getGlobalSortSecond is left to callers.
     */
    public int getGlobalSort() {
        return globalSort;
    }

    public int getGlobalSortSecond() {
        return globalSortSecond;
    }

    public Object getPostName() {
        return postName;
    }

    public Object getDutyName() {
        return dutyName;
    }

    public Object getAndPostName() {
        return andPostName;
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

    public Object getPhotoFileId() {
        return photoFileId;
    }

    public int getUserClass() {
        return userClass;
    }

    /**
     * Returns the same list reference that was stored, so adding to or clearing the result changes
     * this UserDto's posts, and it is null if setMdmPosts was never called or was given null.
     */
    public List<MdmPostsBean> getMdmPosts() {
        return mdmPosts;
    }
}
