package au.com.dortelio.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the REST service's JSON entities: the record id, the service's result word ("recorded",
 * "deleted" ...) and a checked flag with a group title for lists that tick entries.
 */
public class BaseEntity {
    private String id;
    private String result;
    private String groupTitle;
    private boolean isChecked;

    public BaseEntity() {
        this(false);
    }

    public BaseEntity(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /** Kotlin's default-argument constructor: mask bit 1 leaves isChecked false. */
    public BaseEntity(boolean isChecked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && isChecked);
    }

    public BaseEntity(String groupTitle, boolean isChecked) {
        this(isChecked);
        this.groupTitle = groupTitle;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getGroupTitle() { return groupTitle; }
    public void setGroupTitle(String groupTitle) { this.groupTitle = groupTitle; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
    /** The home menu reads the flag given to the constructor under this name (HomeMenuBuilder). */
    public boolean isInitiallyExpanded() { return isChecked; }
    /** Rows the home menu adds to a group entity (its loyalty row). */
    private final java.util.List<DiaryEntity> childList = new java.util.ArrayList<>();
    public java.util.List<DiaryEntity> getChildList() { return childList; }

    /** A date as the service sends it: milliseconds since the epoch. */
    public class DateEntity {
        private long date;

        public DateEntity(long date) {
            this.date = date;
        }

        public long getDate() { return date; }
        public void setDate(long date) { this.date = date; }
    }
}
