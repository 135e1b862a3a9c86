/*
 * Holds one outcome record parsed from JSON: String labels and ids, two int counters and two
 * boolean flags, each filled by Gson from the key matching its field name. Accessors pass values
 * through unchanged.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class OutcomeEntity extends BaseEntity {
    private String tag;
    private String tagId;
    private String outcome;
    private String description;
    private String area;
    private String qldOutcome;
    private String outcomeId;
    private String primary;
    private String primaryId;
    /**
     * achieved and monthRange are ints, so an absent key leaves 0. Gson fails the parse on a
     * fractional number or one outside int range instead of rounding it.
     */
    private int achieved;
    private int monthRange;
    /**
     * The JSON keys for these flags are the field names, isHeaderObject and isSelected. Both
     * default to false when absent, and the setters let the program change them after parsing.
     */
    private boolean isHeaderObject;
    private boolean isSelected;
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getTagId() { return tagId; }
    public void setTagId(String tagId) { this.tagId = tagId; }
    public String getOutcome() { return outcome; }
    public void setOutcome(String outcome) { this.outcome = outcome; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getQldOutcome() { return qldOutcome; }
    public void setQldOutcome(String qldOutcome) { this.qldOutcome = qldOutcome; }
    public String getOutcomeId() { return outcomeId; }
    public void setOutcomeId(String outcomeId) { this.outcomeId = outcomeId; }
    public String getPrimary() { return primary; }
    public void setPrimary(String primary) { this.primary = primary; }
    public String getPrimaryId() { return primaryId; }
    public void setPrimaryId(String primaryId) { this.primaryId = primaryId; }
    public int getAchieved() { return achieved; }
    public void setAchieved(int achieved) { this.achieved = achieved; }
    public int getMonthRange() { return monthRange; }
    public void setMonthRange(int monthRange) { this.monthRange = monthRange; }
    public boolean isHeaderObject() { return isHeaderObject; }
    public void setHeaderObject(boolean isHeaderObject) { this.isHeaderObject = isHeaderObject; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
}
