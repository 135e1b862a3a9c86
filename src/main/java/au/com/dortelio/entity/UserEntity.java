/*
 * Carries a user record from the service with many optional fields: identity and contact text,
 * room links, medical, banking and address details, weekday attendance flags, nested lists of
 * tags, children, rooms and sleep records, and login details. Every accessor reads or replaces its
 * field unchanged; nothing here derives one field from another or checks them against each other.
 * A key the JSON omits leaves its field null, 0 or false, so the same class can be filled in one
 * set of fields for one record and a quite different set for another.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class UserEntity extends BaseEntity {
    /**
     * Several ids coexist (staffId, userId, childId, parentId, centreId); each is read from its
     * own key and nothing here picks one as the primary identifier.
     */
    private String staffId;
    private String userId;
    /**
     * username, user, name, staffName and the firstName and surname pair are independent Strings;
     * no full name is assembled from parts here.
     */
    private String username;
    private String userType;
    private String staffName;
    private String staffType;
    private String title;
    private String firstName;
    private String surname;
    /**
     * A single String, independent of childId and of the children list below; none is filled from
     * another.
     */
    private String child;
    private String childId;
    private String token;
    private String parentId;
    private String parentName;
    /**
     * A separate pair from roomId2 and roomName2 below; each of the four is filled from its own
     * key, so a name can be present without its id.
     */
    private String roomId;
    private String roomName;
    private String roomId2;
    private String roomName2;
    private String info;
    private String sytalio;
    private String sytalioTime;
    private String sytalioType;
    private String staff;
    private String allergiesDescription;
    private String severeMedicalCondition;
    private String relationship;
    private String phone;
    private String workPhone;
    private String homePhone;
    /**
     * Both are plain Strings taken as sent; nothing here checks that they refer to anything.
     */
    private String photoId;
    private String visitorPicture;
    /**
     * A String here, while ReportEntity keeps status as an int; statusDate below is a separate
     * DateEntity and is not updated when this changes.
     */
    private String status;
    private String crn;
    /**
     * A single String, separate from the registeredPositions list below.
     */
    private String position;
    private String centreId;
    private String centre;
    private String profile;
    /**
     * Address parts (state, suburb, address, postCode) are separate Strings; keeping postCode as a
     * String keeps any leading zero the service sends.
     */
    private String state;
    private String suburb;
    private String address;
    private String postCode;
    private String emailAddress;
    private String emergencyContact;
    private String emergencyContactNo;
    private String nextOfKin;
    /**
     * taxId, bankBsb and bankAccount are kept as Strings without any format or length check in
     * this class.
     */
    private String taxId;
    private String bankBsb;
    private String bankAccount;
    /**
     * The phone fields (phone, workPhone, homePhone, contactNo, emergencyContactNo) are separate
     * Strings with no format check; isContactNoPrivate below does not clear or hide contactNo
     * anywhere in this class.
     */
    private String contactNo;
    private String usi;
    /**
     * A single String, separate from the medicalQualifications list below; neither is built from
     * the other.
     */
    private String qualification;
    private String organisation;
    private String wwcc;
    private String reason;
    private String company;
    private String user;
    private String name;
    /**
     * An int that stays 0 when absent; it is independent of the weekday flags below.
     */
    private int day;
    /**
     * The flag and allergiesDescription are not linked here: a description can be present while
     * the flag is false, and the reverse.
     */
    private boolean isAllergies;
    private boolean isInCentre;
    private boolean isNoPost;
    private boolean isSytalioRashCream;
    private boolean isMedication;
    private boolean isAttending;
    /**
     * Primitive, so an omitted key reads as false, the same as an explicit false.
     */
    private boolean isSocialMedia;
    private boolean isContactNoPrivate;
    /**
     * Each weekday from Monday to Friday has four flags (plain, Alt, 2 and 2Alt), twenty in all
     * with none for Saturday or Sunday; all are primitive, so any the JSON omits read as false.
     */
    private boolean isMonday;
    private boolean isMondayAlt;
    private boolean isMonday2;
    private boolean isMonday2Alt;
    private boolean isTuesday;
    private boolean isTuesdayAlt;
    private boolean isTuesday2;
    private boolean isTuesday2Alt;
    private boolean isWednesday;
    private boolean isWednesdayAlt;
    private boolean isWednesday2;
    private boolean isWednesday2Alt;
    private boolean isThursday;
    private boolean isThursdayAlt;
    private boolean isThursday2;
    private boolean isThursday2Alt;
    private boolean isFriday;
    private boolean isFridayAlt;
    private boolean isFriday2;
    private boolean isFriday2Alt;
    private DateEntity statusDate;
    /**
     * Null when absent, like statusDate above; the two DateEntity fields are independent.
     */
    private DateEntity datetime;
    /**
     * Tags use OutcomeEntity, the same type UploadTagEntity groups into its lists.
     */
    private List<OutcomeEntity> tags;
    /**
     * Holds ReportEntity objects, not UserEntity, so each entry carries report fields; child and
     * childId above are separate single Strings.
     */
    private List<ReportEntity> children;
    /**
     * Each RoomEntity may itself hold lists of UserEntity, so a user can nest rooms that nest
     * users again to whatever depth the JSON gives.
     */
    private List<RoomEntity> rooms;
    /**
     * String lists, null rather than empty when the JSON omits them.
     */
    private List<String> registeredPositions;
    private List<String> medicalQualifications;
    /**
     * Same ReportEntity type as ReportEntity.sleep, so sleep entries read the same way in both
     * places.
     */
    private List<ReportEntity> sleep;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number becomes Double (20 arrives as 20.0), an object a Map and an array a List.
     */
    private Object dob;
    /**
     * Separate from emailAddress above; each is filled from its own key and nothing here copies
     * one into the other.
     */
    private String email;
    /**
     * Like token, not marked transient, so a Gson serialization of this entity writes it out along
     * with every other field.
     */
    private String password;
    private String alias;
    /**
     * Holds plain Strings, unlike children above, which holds full ReportEntity objects.
     */
    private List<String> assignedChildren;
    private String location;
    /**
     * An int that stays 0 when absent.
     */
    private int rpRank;
    /**
     * Gson matches JSON keys against a name derived from the field isPostApprover, not from its
     * accessor, so dropping the is from the field changes the key it reads.
     */
    private boolean isPostApprover;
    /**
     * Named without the is prefix, unlike the other flags, so its accessor is getDeveloper(); Gson
     * still fills it from a key derived from the field name.
     */
    private boolean developer;
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getStaffName() { return staffName; }
    public void setStaffName(String staffName) { this.staffName = staffName; }
    public String getStaffType() { return staffType; }
    public void setStaffType(String staffType) { this.staffType = staffType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public String getChild() { return child; }
    public void setChild(String child) { this.child = child; }
    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getParentName() { return parentName; }
    public void setParentName(String parentName) { this.parentName = parentName; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getRoomId2() { return roomId2; }
    public void setRoomId2(String roomId2) { this.roomId2 = roomId2; }
    public String getRoomName2() { return roomName2; }
    public void setRoomName2(String roomName2) { this.roomName2 = roomName2; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getSytalio() { return sytalio; }
    public void setSytalio(String sytalio) { this.sytalio = sytalio; }
    public String getSytalioTime() { return sytalioTime; }
    public void setSytalioTime(String sytalioTime) { this.sytalioTime = sytalioTime; }
    public String getSytalioType() { return sytalioType; }
    public void setSytalioType(String sytalioType) { this.sytalioType = sytalioType; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getAllergiesDescription() { return allergiesDescription; }
    public void setAllergiesDescription(String allergiesDescription) { this.allergiesDescription = allergiesDescription; }
    public String getSevereMedicalCondition() { return severeMedicalCondition; }
    public void setSevereMedicalCondition(String severeMedicalCondition) { this.severeMedicalCondition = severeMedicalCondition; }
    public String getRelationship() { return relationship; }
    public void setRelationship(String relationship) { this.relationship = relationship; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getWorkPhone() { return workPhone; }
    public void setWorkPhone(String workPhone) { this.workPhone = workPhone; }
    public String getHomePhone() { return homePhone; }
    public void setHomePhone(String homePhone) { this.homePhone = homePhone; }
    public String getPhotoId() { return photoId; }
    public void setPhotoId(String photoId) { this.photoId = photoId; }
    public String getVisitorPicture() { return visitorPicture; }
    public void setVisitorPicture(String visitorPicture) { this.visitorPicture = visitorPicture; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCrn() { return crn; }
    public void setCrn(String crn) { this.crn = crn; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getCentreId() { return centreId; }
    public void setCentreId(String centreId) { this.centreId = centreId; }
    public String getCentre() { return centre; }
    public void setCentre(String centre) { this.centre = centre; }
    public String getProfile() { return profile; }
    public void setProfile(String profile) { this.profile = profile; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getSuburb() { return suburb; }
    public void setSuburb(String suburb) { this.suburb = suburb; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPostCode() { return postCode; }
    public void setPostCode(String postCode) { this.postCode = postCode; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public String getEmergencyContact() { return emergencyContact; }
    public void setEmergencyContact(String emergencyContact) { this.emergencyContact = emergencyContact; }
    public String getEmergencyContactNo() { return emergencyContactNo; }
    public void setEmergencyContactNo(String emergencyContactNo) { this.emergencyContactNo = emergencyContactNo; }
    public String getNextOfKin() { return nextOfKin; }
    public void setNextOfKin(String nextOfKin) { this.nextOfKin = nextOfKin; }
    public String getTaxId() { return taxId; }
    public void setTaxId(String taxId) { this.taxId = taxId; }
    public String getBankBsb() { return bankBsb; }
    public void setBankBsb(String bankBsb) { this.bankBsb = bankBsb; }
    public String getBankAccount() { return bankAccount; }
    public void setBankAccount(String bankAccount) { this.bankAccount = bankAccount; }
    public String getContactNo() { return contactNo; }
    public void setContactNo(String contactNo) { this.contactNo = contactNo; }
    public String getUsi() { return usi; }
    public void setUsi(String usi) { this.usi = usi; }
    public String getQualification() { return qualification; }
    public void setQualification(String qualification) { this.qualification = qualification; }
    public String getOrganisation() { return organisation; }
    public void setOrganisation(String organisation) { this.organisation = organisation; }
    public String getWwcc() { return wwcc; }
    public void setWwcc(String wwcc) { this.wwcc = wwcc; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isAllergies() { return isAllergies; }
    public void setAllergies(boolean isAllergies) { this.isAllergies = isAllergies; }
    public boolean isInCentre() { return isInCentre; }
    public void setInCentre(boolean isInCentre) { this.isInCentre = isInCentre; }
    public boolean isNoPost() { return isNoPost; }
    public void setNoPost(boolean isNoPost) { this.isNoPost = isNoPost; }
    public boolean isSytalioRashCream() { return isSytalioRashCream; }
    public void setSytalioRashCream(boolean isSytalioRashCream) { this.isSytalioRashCream = isSytalioRashCream; }
    public boolean isMedication() { return isMedication; }
    public void setMedication(boolean isMedication) { this.isMedication = isMedication; }
    public boolean isAttending() { return isAttending; }
    public void setAttending(boolean isAttending) { this.isAttending = isAttending; }
    public boolean isSocialMedia() { return isSocialMedia; }
    public void setSocialMedia(boolean isSocialMedia) { this.isSocialMedia = isSocialMedia; }
    public boolean isContactNoPrivate() { return isContactNoPrivate; }
    public void setContactNoPrivate(boolean isContactNoPrivate) { this.isContactNoPrivate = isContactNoPrivate; }
    /**
     * Returns the stored flag only; it does not consult isMondayAlt, isMonday2 or isMonday2Alt.
     */
    public boolean isMonday() { return isMonday; }
    public void setMonday(boolean isMonday) { this.isMonday = isMonday; }
    public boolean isMondayAlt() { return isMondayAlt; }
    public void setMondayAlt(boolean isMondayAlt) { this.isMondayAlt = isMondayAlt; }
    public boolean isMonday2() { return isMonday2; }
    public void setMonday2(boolean isMonday2) { this.isMonday2 = isMonday2; }
    public boolean isMonday2Alt() { return isMonday2Alt; }
    public void setMonday2Alt(boolean isMonday2Alt) { this.isMonday2Alt = isMonday2Alt; }
    public boolean isTuesday() { return isTuesday; }
    public void setTuesday(boolean isTuesday) { this.isTuesday = isTuesday; }
    public boolean isTuesdayAlt() { return isTuesdayAlt; }
    public void setTuesdayAlt(boolean isTuesdayAlt) { this.isTuesdayAlt = isTuesdayAlt; }
    public boolean isTuesday2() { return isTuesday2; }
    public void setTuesday2(boolean isTuesday2) { this.isTuesday2 = isTuesday2; }
    public boolean isTuesday2Alt() { return isTuesday2Alt; }
    public void setTuesday2Alt(boolean isTuesday2Alt) { this.isTuesday2Alt = isTuesday2Alt; }
    public boolean isWednesday() { return isWednesday; }
    public void setWednesday(boolean isWednesday) { this.isWednesday = isWednesday; }
    public boolean isWednesdayAlt() { return isWednesdayAlt; }
    public void setWednesdayAlt(boolean isWednesdayAlt) { this.isWednesdayAlt = isWednesdayAlt; }
    public boolean isWednesday2() { return isWednesday2; }
    public void setWednesday2(boolean isWednesday2) { this.isWednesday2 = isWednesday2; }
    public boolean isWednesday2Alt() { return isWednesday2Alt; }
    public void setWednesday2Alt(boolean isWednesday2Alt) { this.isWednesday2Alt = isWednesday2Alt; }
    public boolean isThursday() { return isThursday; }
    public void setThursday(boolean isThursday) { this.isThursday = isThursday; }
    public boolean isThursdayAlt() { return isThursdayAlt; }
    public void setThursdayAlt(boolean isThursdayAlt) { this.isThursdayAlt = isThursdayAlt; }
    public boolean isThursday2() { return isThursday2; }
    public void setThursday2(boolean isThursday2) { this.isThursday2 = isThursday2; }
    public boolean isThursday2Alt() { return isThursday2Alt; }
    public void setThursday2Alt(boolean isThursday2Alt) { this.isThursday2Alt = isThursday2Alt; }
    public boolean isFriday() { return isFriday; }
    public void setFriday(boolean isFriday) { this.isFriday = isFriday; }
    public boolean isFridayAlt() { return isFridayAlt; }
    public void setFridayAlt(boolean isFridayAlt) { this.isFridayAlt = isFridayAlt; }
    public boolean isFriday2() { return isFriday2; }
    public void setFriday2(boolean isFriday2) { this.isFriday2 = isFriday2; }
    public boolean isFriday2Alt() { return isFriday2Alt; }
    public void setFriday2Alt(boolean isFriday2Alt) { this.isFriday2Alt = isFriday2Alt; }
    public DateEntity getStatusDate() { return statusDate; }
    public void setStatusDate(DateEntity statusDate) { this.statusDate = statusDate; }
    public DateEntity getDatetime() { return datetime; }
    public void setDatetime(DateEntity datetime) { this.datetime = datetime; }
    public List<OutcomeEntity> getTags() { return tags; }
    public void setTags(List<OutcomeEntity> tags) { this.tags = tags; }
    public List<ReportEntity> getChildren() { return children; }
    public void setChildren(List<ReportEntity> children) { this.children = children; }
    /**
     * Returns the live list, not a copy.
     */
    public List<RoomEntity> getRooms() { return rooms; }
    /**
     * Stores the given list reference as is; edits the caller makes afterwards show up here too.
     */
    public void setRooms(List<RoomEntity> rooms) { this.rooms = rooms; }
    public List<String> getRegisteredPositions() { return registeredPositions; }
    public void setRegisteredPositions(List<String> registeredPositions) { this.registeredPositions = registeredPositions; }
    public List<String> getMedicalQualifications() { return medicalQualifications; }
    public void setMedicalQualifications(List<String> medicalQualifications) { this.medicalQualifications = medicalQualifications; }
    public List<ReportEntity> getSleep() { return sleep; }
    public void setSleep(List<ReportEntity> sleep) { this.sleep = sleep; }
    /**
     * Callers must check the runtime type with instanceof before casting, since the value's class
     * depends on the JSON shape it came from.
     */
    public Object getDob() { return dob; }
    /**
     * Accepts any Object, so code may store a value of a different type from the one Gson would
     * produce; readers cannot assume String.
     */
    public void setDob(Object dob) { this.dob = dob; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public List<String> getAssignedChildren() { return assignedChildren; }
    public void setAssignedChildren(List<String> assignedChildren) { this.assignedChildren = assignedChildren; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public int getRpRank() { return rpRank; }
    public void setRpRank(int rpRank) { this.rpRank = rpRank; }
    public boolean isPostApprover() { return isPostApprover; }
    public void setPostApprover(boolean isPostApprover) { this.isPostApprover = isPostApprover; }
    public boolean getDeveloper() { return developer; }
    /**
     * Only changes the field; the value is primitive, so unlike a Boolean it has no null state.
     */
    public void setDeveloper(boolean developer) { this.developer = developer; }
}
