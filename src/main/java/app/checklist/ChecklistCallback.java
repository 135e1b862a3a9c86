package app.checklist;

/** A checklist screen that the rows tell when the list can or cannot be submitted. */
public interface ChecklistCallback {
    void setSubmitEnabled(boolean enabled);
}
