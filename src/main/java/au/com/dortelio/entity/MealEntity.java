/*
 * Holds the text for each meal slot, plus notes and a picture value, all as strings with plain
 * accessors. Any slot whose key is missing stays null.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class MealEntity extends BaseEntity {
    /**
     * The JSON key is exactly "breakFast", with a capital F. Renaming the field to the usual
     * spelling would leave it unfilled.
     */
    private String breakFast;
    private String morningTea;
    private String afternoonTea;
    private String dinner;
    private String notes;
    /**
     * Late afternoon tea is its own slot, separate from afternoonTea. Each is null when its key is
     * absent.
     */
    private String lateAfternoonTea;
    private String lunch;
    private String picture;
    public String getBreakFast() { return breakFast; }
    public void setBreakFast(String breakFast) { this.breakFast = breakFast; }
    public String getMorningTea() { return morningTea; }
    public void setMorningTea(String morningTea) { this.morningTea = morningTea; }
    public String getAfternoonTea() { return afternoonTea; }
    public void setAfternoonTea(String afternoonTea) { this.afternoonTea = afternoonTea; }
    public String getDinner() { return dinner; }
    public void setDinner(String dinner) { this.dinner = dinner; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getLateAfternoonTea() { return lateAfternoonTea; }
    public void setLateAfternoonTea(String lateAfternoonTea) { this.lateAfternoonTea = lateAfternoonTea; }
    public String getLunch() { return lunch; }
    public void setLunch(String lunch) { this.lunch = lunch; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
}
