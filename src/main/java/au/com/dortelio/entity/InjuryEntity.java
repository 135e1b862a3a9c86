/*
 * Carries one incident report as plain data: links to staff, centre and child, incident details,
 * notified flags paired with times, names and signatures of the people involved, two boolean
 * flags, two DateEntity values and two lists. Every value is stored as given, with no checks or
 * conversions. Getters return the same references the setters stored. No ordering rule exists
 * between fields, and nothing here requires any field to be set.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class InjuryEntity extends BaseEntity {
    /**
     * Stored alongside the report data. Nothing in this class reads, checks or derives it.
     */
    private String token;
    /**
     * child and childId are separate keys held as independent strings. The class never checks that
     * they agree, and the same holds for centre and centreId.
     */
    private String child;
    private String staffId;
    private String centreId;
    private String centre;
    private String childId;
    /**
     * The incident date is a raw string, while dateAdded further down is a DateEntity object. Code
     * that compares them must handle the two shapes.
     */
    private String incidentDate;
    private String location;
    private String generalActivity;
    private String injuryTrauma;
    private String illness;
    /**
     * missing, like draft and the notified fields, is a String rather than a boolean. Whatever
     * text the service sends is kept, so tests on it must compare string content, and an absent
     * key gives null.
     */
    private String missing;
    private String takenOrRemoved;
    private String actionTaken;
    private String actionTakenDetails;
    private String stepsTaken;
    private String draft;
    private String mediaUrl;
    /**
     * Signatures are opaque strings. Any encoding they carry is left to the code that displays or
     * sends them.
     */
    private String parentSignature;
    private String parentComments;
    private String parentName;
    private String incidentType;
    private String staffName;
    /**
     * Each notified value and its matching date-time are independent strings. Nothing here
     * requires a time when a flag is set, or clears the time when the flag is cleared, and the
     * same holds for the director, other agency and regulatory authority pairs.
     */
    private String parentNotified;
    private String parentNotifiedDateTime;
    private String directorNotified;
    private String directorNotifiedDateTime;
    private String otherAgency;
    private String otherAgencyDateTime;
    private String regulatoryAuthority;
    private String regulatoryAuthorityDateTime;
    private String additionalNotes;
    private String witnessName;
    private String witnessSignature;
    private String personCompletingSignature;
    /**
     * rpName/rpSignature and adminSignOf/adminSignature are two further name-and-signature string
     * pairs, stored without any link between the members of a pair.
     */
    private String rpName;
    private String rpSignature;
    private String adminSignOf;
    private String adminSignature;
    /**
     * Primitive booleans default to false when the key is absent, so a missing value cannot be
     * told apart from an explicit false. Gson matches the field names, so the JSON keys keep the
     * is prefix: isMedicalAttention and isEmergencyServicesAttend.
     */
    private boolean isMedicalAttention;
    private boolean isEmergencyServicesAttend;
    /**
     * Both dates are nested DateEntity objects and are null when their keys are absent, so callers
     * must null-check before reading them.
     */
    private DateEntity parentDate;
    private DateEntity dateAdded;
    /**
     * affected holds plain strings. Each element of viewed is decoded as a full UserEntity object.
     */
    private List<String> affected;
    private List<UserEntity> viewed;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getChild() { return child; }
    public void setChild(String child) { this.child = child; }
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getCentreId() { return centreId; }
    public void setCentreId(String centreId) { this.centreId = centreId; }
    public String getCentre() { return centre; }
    public void setCentre(String centre) { this.centre = centre; }
    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getIncidentDate() { return incidentDate; }
    public void setIncidentDate(String incidentDate) { this.incidentDate = incidentDate; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getGeneralActivity() { return generalActivity; }
    public void setGeneralActivity(String generalActivity) { this.generalActivity = generalActivity; }
    public String getInjuryTrauma() { return injuryTrauma; }
    public void setInjuryTrauma(String injuryTrauma) { this.injuryTrauma = injuryTrauma; }
    public String getIllness() { return illness; }
    public void setIllness(String illness) { this.illness = illness; }
    public String getMissing() { return missing; }
    public void setMissing(String missing) { this.missing = missing; }
    public String getTakenOrRemoved() { return takenOrRemoved; }
    public void setTakenOrRemoved(String takenOrRemoved) { this.takenOrRemoved = takenOrRemoved; }
    public String getActionTaken() { return actionTaken; }
    public void setActionTaken(String actionTaken) { this.actionTaken = actionTaken; }
    public String getActionTakenDetails() { return actionTakenDetails; }
    public void setActionTakenDetails(String actionTakenDetails) { this.actionTakenDetails = actionTakenDetails; }
    public String getStepsTaken() { return stepsTaken; }
    public void setStepsTaken(String stepsTaken) { this.stepsTaken = stepsTaken; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getParentSignature() { return parentSignature; }
    public void setParentSignature(String parentSignature) { this.parentSignature = parentSignature; }
    public String getParentComments() { return parentComments; }
    public void setParentComments(String parentComments) { this.parentComments = parentComments; }
    public String getParentName() { return parentName; }
    public void setParentName(String parentName) { this.parentName = parentName; }
    public String getIncidentType() { return incidentType; }
    public void setIncidentType(String incidentType) { this.incidentType = incidentType; }
    public String getStaffName() { return staffName; }
    public void setStaffName(String staffName) { this.staffName = staffName; }
    public String getParentNotified() { return parentNotified; }
    public void setParentNotified(String parentNotified) { this.parentNotified = parentNotified; }
    public String getParentNotifiedDateTime() { return parentNotifiedDateTime; }
    public void setParentNotifiedDateTime(String parentNotifiedDateTime) { this.parentNotifiedDateTime = parentNotifiedDateTime; }
    public String getDirectorNotified() { return directorNotified; }
    public void setDirectorNotified(String directorNotified) { this.directorNotified = directorNotified; }
    public String getDirectorNotifiedDateTime() { return directorNotifiedDateTime; }
    public void setDirectorNotifiedDateTime(String directorNotifiedDateTime) { this.directorNotifiedDateTime = directorNotifiedDateTime; }
    public String getOtherAgency() { return otherAgency; }
    public void setOtherAgency(String otherAgency) { this.otherAgency = otherAgency; }
    public String getOtherAgencyDateTime() { return otherAgencyDateTime; }
    public void setOtherAgencyDateTime(String otherAgencyDateTime) { this.otherAgencyDateTime = otherAgencyDateTime; }
    public String getRegulatoryAuthority() { return regulatoryAuthority; }
    public void setRegulatoryAuthority(String regulatoryAuthority) { this.regulatoryAuthority = regulatoryAuthority; }
    public String getRegulatoryAuthorityDateTime() { return regulatoryAuthorityDateTime; }
    public void setRegulatoryAuthorityDateTime(String regulatoryAuthorityDateTime) { this.regulatoryAuthorityDateTime = regulatoryAuthorityDateTime; }
    public String getAdditionalNotes() { return additionalNotes; }
    public void setAdditionalNotes(String additionalNotes) { this.additionalNotes = additionalNotes; }
    public String getWitnessName() { return witnessName; }
    public void setWitnessName(String witnessName) { this.witnessName = witnessName; }
    public String getWitnessSignature() { return witnessSignature; }
    public void setWitnessSignature(String witnessSignature) { this.witnessSignature = witnessSignature; }
    public String getPersonCompletingSignature() { return personCompletingSignature; }
    public void setPersonCompletingSignature(String personCompletingSignature) { this.personCompletingSignature = personCompletingSignature; }
    public String getRpName() { return rpName; }
    public void setRpName(String rpName) { this.rpName = rpName; }
    public String getRpSignature() { return rpSignature; }
    public void setRpSignature(String rpSignature) { this.rpSignature = rpSignature; }
    public String getAdminSignOf() { return adminSignOf; }
    public void setAdminSignOf(String adminSignOf) { this.adminSignOf = adminSignOf; }
    public String getAdminSignature() { return adminSignature; }
    public void setAdminSignature(String adminSignature) { this.adminSignature = adminSignature; }
    /**
     * The JavaBeans property derived from this accessor pair is medicalAttention, while the field
     * and JSON key is isMedicalAttention. Tools that bind by bean properties rather than fields
     * will therefore see a different name.
     */
    public boolean isMedicalAttention() { return isMedicalAttention; }
    public void setMedicalAttention(boolean isMedicalAttention) { this.isMedicalAttention = isMedicalAttention; }
    public boolean isEmergencyServicesAttend() { return isEmergencyServicesAttend; }
    public void setEmergencyServicesAttend(boolean isEmergencyServicesAttend) { this.isEmergencyServicesAttend = isEmergencyServicesAttend; }
    public DateEntity getParentDate() { return parentDate; }
    public void setParentDate(DateEntity parentDate) { this.parentDate = parentDate; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public List<String> getAffected() { return affected; }
    public void setAffected(List<String> affected) { this.affected = affected; }
    /**
     * Hands back the stored list reference, not a copy, so adding to it changes this entity's
     * data.
     */
    public List<UserEntity> getViewed() { return viewed; }
    public void setViewed(List<UserEntity> viewed) { this.viewed = viewed; }
}
