/*
 * Describes one form to be filled: its name and description, whether a signature is needed, and
 * the children it applies to, both as one string and as an id list. Its elements come under the
 * formJson key.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class FormBuilderEntity extends BaseEntity {
    private String formName;
    private String children;
    private String formDescription;
    /**
     * A primitive, so a missing key reads as false. Its getter is named getSignatureRequired
     * rather than isSignatureRequired.
     */
    private boolean signatureRequired;
    /**
     * Despite the name, this is parsed as a list of FormElementEntity objects, not as a JSON
     * string.
     */
    private List<FormElementEntity> formJson;
    private List<String> childrenId;
    public String getFormName() { return formName; }
    public void setFormName(String formName) { this.formName = formName; }
    public String getChildren() { return children; }
    public void setChildren(String children) { this.children = children; }
    public String getFormDescription() { return formDescription; }
    public void setFormDescription(String formDescription) { this.formDescription = formDescription; }
    public boolean getSignatureRequired() { return signatureRequired; }
    public void setSignatureRequired(boolean signatureRequired) { this.signatureRequired = signatureRequired; }
    public List<FormElementEntity> getFormJson() { return formJson; }
    public void setFormJson(List<FormElementEntity> formJson) { this.formJson = formJson; }
    public List<String> getChildrenId() { return childrenId; }
    public void setChildrenId(List<String> childrenId) { this.childrenId = childrenId; }
}
