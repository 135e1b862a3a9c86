/*
 * Describes one day in an availability calendar: its label and time value, a vacancy count, an
 * optional fee, a set of boolean flags, the ids of children already booked, and an optional nested
 * NorroTia record. The nested class is static, so Gson can build it without an enclosing
 * DayAvailabilityEntity instance. Primitive fields fall back to zero or false when their key is
 * missing, while the boxed fee can be null.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class DayAvailabilityEntity extends BaseEntity {
    private String day;
    /**
     * A long, so a value beyond int range parses without overflow; an absent key leaves 0.
     */
    private long time;
    /**
     * An int that reads as 0 when absent, so a missing key cannot be told apart from no vacancy.
     */
    private int vacancy;
    /**
     * Boxed Float, so null marks a missing fee. This differs from the primitive fee inside
     * NorroTia, which falls back to 0.
     */
    private Float fee;
    /**
     * With Gson's default naming, each flag is read from a JSON key that keeps the is prefix, such
     * as isSun. The accessors drop it, as in isSun() and setSun().
     */
    private boolean isSun;
    private boolean isValid;
    private boolean isPassDay;
    private boolean isHasEvent;
    private boolean isSelected;
    private boolean isHasForm;
    /**
     * Ids are plain strings; the list is null when the key is absent.
     */
    private List<String> bookedChildIds;
    private NorroTia norroTia;
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getVacancy() { return vacancy; }
    public void setVacancy(int vacancy) { this.vacancy = vacancy; }
    public Float getFee() { return fee; }
    public void setFee(Float fee) { this.fee = fee; }
    public boolean isSun() { return isSun; }
    public void setSun(boolean isSun) { this.isSun = isSun; }
    public boolean isValid() { return isValid; }
    public void setValid(boolean isValid) { this.isValid = isValid; }
    public boolean isPassDay() { return isPassDay; }
    public void setPassDay(boolean isPassDay) { this.isPassDay = isPassDay; }
    public boolean isHasEvent() { return isHasEvent; }
    public void setHasEvent(boolean isHasEvent) { this.isHasEvent = isHasEvent; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean isHasForm() { return isHasForm; }
    public void setHasForm(boolean isHasForm) { this.isHasForm = isHasForm; }
    public List<String> getBookedChildIds() { return bookedChildIds; }
    public void setBookedChildIds(List<String> bookedChildIds) { this.bookedChildIds = bookedChildIds; }
    public NorroTia getNorroTia() { return norroTia; }
    public void setNorroTia(NorroTia norroTia) { this.norroTia = norroTia; }

    /**
     * Read from the norroTia key. Its id, room, form and excursion fields are strings, and fee is
     * a primitive float that becomes 0 when the key is absent.
     */
    public static class NorroTia {
        private String id;
        private String roomId;
        private String formName;
        private String attendanceDate;
        private String roomName;
        private String excursion;
        private String excursionsId;
        private String formBuildersId;
        private float fee;
        private String sessionOfCare;
        private String feesMatrixId;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getRoomId() { return roomId; }
        public void setRoomId(String roomId) { this.roomId = roomId; }
        public String getFormName() { return formName; }
        public void setFormName(String formName) { this.formName = formName; }
        public String getAttendanceDate() { return attendanceDate; }
        public void setAttendanceDate(String attendanceDate) { this.attendanceDate = attendanceDate; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
        public String getExcursion() { return excursion; }
        public void setExcursion(String excursion) { this.excursion = excursion; }
        public String getExcursionsId() { return excursionsId; }
        public void setExcursionsId(String excursionsId) { this.excursionsId = excursionsId; }
        public String getFormBuildersId() { return formBuildersId; }
        public void setFormBuildersId(String formBuildersId) { this.formBuildersId = formBuildersId; }
        public float getFee() { return fee; }
        public void setFee(float fee) { this.fee = fee; }
        public String getSessionOfCare() { return sessionOfCare; }
        public void setSessionOfCare(String sessionOfCare) { this.sessionOfCare = sessionOfCare; }
        public String getFeesMatrixId() { return feesMatrixId; }
        public void setFeesMatrixId(String feesMatrixId) { this.feesMatrixId = feesMatrixId; }
    }
}
