/*
 * Carries one timesheet row from the service, holding roster in, out and hours next to check-in
 * and check-out times for a staff member on a date. Every field is a String that accessors read or
 * replace unchanged, so hours, times and dates are never parsed or computed here; a missing key
 * leaves null.
 */
package au.com.dortelio.entity;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class TimeSheetEntity extends BaseEntity {
    private String staffId;
    private String staffName;
    private String rosterIn;
    private String rosterOut;
    /**
     * Taken as sent; it is not recomputed from rosterIn and rosterOut, so the three can disagree.
     */
    private String rosterHours;
    private String checkInTime;
    private String checkOutTime;
    private String fromInOut;
    /**
     * Nothing derives dayOfWeek from reportDate, so the two strings can disagree if the JSON says
     * so.
     */
    private String reportDate;
    private String dayOfWeek;
    private String lunch;
    /**
     * Null when absent; no code here ties it to the check-in or check-out fields.
     */
    private String leaveType;
    private String notes;
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getStaffName() { return staffName; }
    public void setStaffName(String staffName) { this.staffName = staffName; }
    public String getRosterIn() { return rosterIn; }
    public void setRosterIn(String rosterIn) { this.rosterIn = rosterIn; }
    public String getRosterOut() { return rosterOut; }
    public void setRosterOut(String rosterOut) { this.rosterOut = rosterOut; }
    public String getRosterHours() { return rosterHours; }
    public void setRosterHours(String rosterHours) { this.rosterHours = rosterHours; }
    public String getCheckInTime() { return checkInTime; }
    public void setCheckInTime(String checkInTime) { this.checkInTime = checkInTime; }
    public String getCheckOutTime() { return checkOutTime; }
    public void setCheckOutTime(String checkOutTime) { this.checkOutTime = checkOutTime; }
    public String getFromInOut() { return fromInOut; }
    public void setFromInOut(String fromInOut) { this.fromInOut = fromInOut; }
    public String getReportDate() { return reportDate; }
    public void setReportDate(String reportDate) { this.reportDate = reportDate; }
    public String getDayOfWeek() { return dayOfWeek; }
    public void setDayOfWeek(String dayOfWeek) { this.dayOfWeek = dayOfWeek; }
    public String getLunch() { return lunch; }
    public void setLunch(String lunch) { this.lunch = lunch; }
    public String getLeaveType() { return leaveType; }
    public void setLeaveType(String leaveType) { this.leaveType = leaveType; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
}
