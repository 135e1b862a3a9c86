/*
 * Carries one wait-list enquiry as plain strings: the centre, the parent's contact details and
 * relationship, two fixed sets of child fields, and free-text notes. Each field has a getter and a
 * setter that store and return the value unchanged, with no validation, trimming or conversion, so
 * any format rules must live with whoever fills or reads it.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class WaitListEntity extends BaseEntity {
    /**
     * Gson binds each field by its name, so renaming a field changes the JSON key it reads and
     * writes; centre and centreId are stored separately, and nothing here checks that they agree.
     */
    private String centre;
    private String centreId;
    private String phone;
    private String email;
    private String parentSurName;
    private String parentFirstName;
    private String relationship;
    /**
     * Days and age are kept as text, so any numeric check or parsing has to happen outside this
     * class.
     */
    private String child1Days;
    private String child1Age;
    private String child1SurName;
    private String child1FirstName;
    private String child1Gender;
    /**
     * The second child has its own fixed fields rather than a list; when the JSON omits them, Gson
     * leaves them null, so readers must allow for a missing second child.
     */
    private String child2Days;
    private String child2Age;
    private String child2SurName;
    private String child2FirstName;
    private String child2Gender;
    private String additionalInformation;
    /**
     * Getters return null for any key absent from the JSON, since nothing supplies a default.
     */
    public String getCentre() { return centre; }
    public void setCentre(String centre) { this.centre = centre; }
    public String getCentreId() { return centreId; }
    public void setCentreId(String centreId) { this.centreId = centreId; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getParentSurName() { return parentSurName; }
    public void setParentSurName(String parentSurName) { this.parentSurName = parentSurName; }
    public String getParentFirstName() { return parentFirstName; }
    public void setParentFirstName(String parentFirstName) { this.parentFirstName = parentFirstName; }
    public String getRelationship() { return relationship; }
    public void setRelationship(String relationship) { this.relationship = relationship; }
    public String getChild1Days() { return child1Days; }
    public void setChild1Days(String child1Days) { this.child1Days = child1Days; }
    public String getChild1Age() { return child1Age; }
    public void setChild1Age(String child1Age) { this.child1Age = child1Age; }
    public String getChild1SurName() { return child1SurName; }
    public void setChild1SurName(String child1SurName) { this.child1SurName = child1SurName; }
    public String getChild1FirstName() { return child1FirstName; }
    public void setChild1FirstName(String child1FirstName) { this.child1FirstName = child1FirstName; }
    public String getChild1Gender() { return child1Gender; }
    public void setChild1Gender(String child1Gender) { this.child1Gender = child1Gender; }
    public String getChild2Days() { return child2Days; }
    public void setChild2Days(String child2Days) { this.child2Days = child2Days; }
    public String getChild2Age() { return child2Age; }
    public void setChild2Age(String child2Age) { this.child2Age = child2Age; }
    public String getChild2SurName() { return child2SurName; }
    public void setChild2SurName(String child2SurName) { this.child2SurName = child2SurName; }
    public String getChild2FirstName() { return child2FirstName; }
    public void setChild2FirstName(String child2FirstName) { this.child2FirstName = child2FirstName; }
    public String getChild2Gender() { return child2Gender; }
    public void setChild2Gender(String child2Gender) { this.child2Gender = child2Gender; }
    public String getAdditionalInformation() { return additionalInformation; }
    public void setAdditionalInformation(String additionalInformation) { this.additionalInformation = additionalInformation; }
}
