/*
 * Holds one medication record: the child and parent involved, authorisation details, medication
 * details, three DateEntity values, a completion flag, an admin check and two lists of
 * administration entries. The administration entries use the nested Administered type, which
 * serves both the planned and the given lists. All members are plain accessors with no checks, so
 * every rule about what must be filled lies with the code that builds or reads these objects.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class MedicationEntity extends BaseEntity {
    /**
     * child, childId, parent, parentName and parentSignature are separate strings. The class never
     * checks that they agree with each other.
     */
    private String child;
    private String childId;
    private String parentSignature;
    private String parentName;
    private String authorisationComments;
    private String medicationName;
    /**
     * lastAdministered and expiryDate are raw strings, while the three dates below are DateEntity
     * objects. The two shapes need different handling.
     */
    private String lastAdministered;
    private String expiryDate;
    private String comments;
    private String mediaUrl;
    private String acknowledgement;
    private String parent;
    /**
     * isCompleted is primitive and false when absent. isAdminCheck is a boxed Boolean and stays
     * null when absent, giving three states. For example, with the key missing, if
     * (getIsAdminCheck()) unboxes null and throws NullPointerException.
     */
    private boolean isCompleted;
    private Boolean isAdminCheck;
    /**
     * Each date is a nested DateEntity and null when its key is absent.
     */
    private DateEntity contactedDate;
    private DateEntity acknowledgementDate;
    private DateEntity dateAdded;
    private List<String> authorisationReceived;
    /**
     * Both lists use the Administered type but fill from different keys; the first key is exactly
     * "tobeAdministered", with a lower-case b. Nothing moves entries from one list to the other.
     */
    private List<MedicationEntity.Administered> tobeAdministered;
    private List<MedicationEntity.Administered> medicationAdministered;
    public String getChild() { return child; }
    public void setChild(String child) { this.child = child; }
    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getParentSignature() { return parentSignature; }
    public void setParentSignature(String parentSignature) { this.parentSignature = parentSignature; }
    public String getParentName() { return parentName; }
    public void setParentName(String parentName) { this.parentName = parentName; }
    public String getAuthorisationComments() { return authorisationComments; }
    public void setAuthorisationComments(String authorisationComments) { this.authorisationComments = authorisationComments; }
    public String getMedicationName() { return medicationName; }
    public void setMedicationName(String medicationName) { this.medicationName = medicationName; }
    public String getLastAdministered() { return lastAdministered; }
    public void setLastAdministered(String lastAdministered) { this.lastAdministered = lastAdministered; }
    public String getExpiryDate() { return expiryDate; }
    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
    public String getComments() { return comments; }
    public void setComments(String comments) { this.comments = comments; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getAcknowledgement() { return acknowledgement; }
    public void setAcknowledgement(String acknowledgement) { this.acknowledgement = acknowledgement; }
    public String getParent() { return parent; }
    public void setParent(String parent) { this.parent = parent; }
    public boolean isCompleted() { return isCompleted; }
    public void setCompleted(boolean isCompleted) { this.isCompleted = isCompleted; }
    /**
     * Uses a get prefix because JavaBeans recognises the is prefix only for primitive boolean, not
     * for Boolean.
     */
    public Boolean getIsAdminCheck() { return isAdminCheck; }
    public void setIsAdminCheck(Boolean isAdminCheck) { this.isAdminCheck = isAdminCheck; }
    public DateEntity getContactedDate() { return contactedDate; }
    public void setContactedDate(DateEntity contactedDate) { this.contactedDate = contactedDate; }
    public DateEntity getAcknowledgementDate() { return acknowledgementDate; }
    public void setAcknowledgementDate(DateEntity acknowledgementDate) { this.acknowledgementDate = acknowledgementDate; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public List<String> getAuthorisationReceived() { return authorisationReceived; }
    public void setAuthorisationReceived(List<String> authorisationReceived) { this.authorisationReceived = authorisationReceived; }
    /**
     * Returns the stored list itself, so callers that modify it change this record.
     */
    public List<MedicationEntity.Administered> getTobeAdministered() { return tobeAdministered; }
    public void setTobeAdministered(List<MedicationEntity.Administered> tobeAdministered) { this.tobeAdministered = tobeAdministered; }
    public List<MedicationEntity.Administered> getMedicationAdministered() { return medicationAdministered; }
    public void setMedicationAdministered(List<MedicationEntity.Administered> medicationAdministered) { this.medicationAdministered = medicationAdministered; }

    /**
     * Being static, Administered can be created by Gson for each list element without an enclosing
     * MedicationEntity. Every field is a string and null when absent.
     */
    public static class Administered {
        /**
         * The dosage and the other fields are kept as text, so any quantity inside them is not
         * parsed or checked.
         */
        private String method;
        private String time;
        private String dosage;
        /**
         * time and dateTime are independent strings. Neither is derived from the other.
         */
        private String dateTime;
        /**
         * The staff and witness name-and-signature pairs are stored without any check that a
         * signature comes with its name.
         */
        private String staffName;
        private String staffSignature;
        private String witness;
        private String witnessSignature;
        public String getMethod() { return method; }
        public void setMethod(String method) { this.method = method; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getDosage() { return dosage; }
        public void setDosage(String dosage) { this.dosage = dosage; }
        public String getDateTime() { return dateTime; }
        public void setDateTime(String dateTime) { this.dateTime = dateTime; }
        public String getStaffName() { return staffName; }
        public void setStaffName(String staffName) { this.staffName = staffName; }
        public String getStaffSignature() { return staffSignature; }
        public void setStaffSignature(String staffSignature) { this.staffSignature = staffSignature; }
        public String getWitness() { return witness; }
        public void setWitness(String witness) { this.witness = witness; }
        public String getWitnessSignature() { return witnessSignature; }
        public void setWitnessSignature(String witnessSignature) { this.witnessSignature = witnessSignature; }
    }
}
