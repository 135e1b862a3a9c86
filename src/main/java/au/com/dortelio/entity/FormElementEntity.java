/*
 * Describes one form field: its type, label, placeholder and value, three boolean flags, and a
 * values list of the same type that lets elements nest to any depth.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class FormElementEntity extends BaseEntity {
    private String type;
    private String label;
    private String placeholder;
    private String value;
    /**
     * selected, required and multiple are primitives, so each reads as false when its key is
     * absent. Their getters use get rather than is.
     */
    private boolean selected;
    private boolean required;
    private boolean multiple;
    /**
     * Holds FormElementEntity again, so Gson recurses into it. The list is null, not empty, when
     * the key is missing.
     */
    private List<FormElementEntity> values;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getPlaceholder() { return placeholder; }
    public void setPlaceholder(String placeholder) { this.placeholder = placeholder; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean getRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }
    public boolean getMultiple() { return multiple; }
    public void setMultiple(boolean multiple) { this.multiple = multiple; }
    public List<FormElementEntity> getValues() { return values; }
    public void setValues(List<FormElementEntity> values) { this.values = values; }
}
