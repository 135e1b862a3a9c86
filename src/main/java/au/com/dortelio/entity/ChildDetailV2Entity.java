/*
 * Gathers a child's detail for one response: the child and parents as UserEntity, a menu as
 * MealEntity, one daily information record, and several ReportEntity lists that share one element
 * type but are kept apart by JSON key.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ChildDetailV2Entity extends BaseEntity {
    /**
     * A single MealEntity object, null when the response omits it.
     */
    private MealEntity menu;
    private UserEntity child;
    /**
     * The JSON key is all lower case, so this annotation is needed for Gson to fill the camel-case
     * field. Without it the field would stay null.
     */
    @SerializedName("dailyinformation")
    private ReportEntity dailyInformation;
    private List<UserEntity> parents;
    /**
     * Each list here stays null, not empty, when its key is absent, so readers must check before
     * iterating.
     */
    private List<ReportEntity> notes;
    private List<ReportEntity> calvoTor;
    private List<ReportEntity> sunscreens;
    private List<ReportEntity> sytalioChanges;
    private List<ReportEntity> temperature;
    private List<ReportEntity> attendance;
    public MealEntity getMenu() { return menu; }
    public void setMenu(MealEntity menu) { this.menu = menu; }
    public UserEntity getChild() { return child; }
    public void setChild(UserEntity child) { this.child = child; }
    public ReportEntity getDailyInformation() { return dailyInformation; }
    public void setDailyInformation(ReportEntity dailyInformation) { this.dailyInformation = dailyInformation; }
    public List<UserEntity> getParents() { return parents; }
    public void setParents(List<UserEntity> parents) { this.parents = parents; }
    public List<ReportEntity> getNotes() { return notes; }
    public void setNotes(List<ReportEntity> notes) { this.notes = notes; }
    public List<ReportEntity> getCalvoTor() { return calvoTor; }
    public void setCalvoTor(List<ReportEntity> calvoTor) { this.calvoTor = calvoTor; }
    public List<ReportEntity> getSunscreens() { return sunscreens; }
    public void setSunscreens(List<ReportEntity> sunscreens) { this.sunscreens = sunscreens; }
    public List<ReportEntity> getSytalioChanges() { return sytalioChanges; }
    public void setSytalioChanges(List<ReportEntity> sytalioChanges) { this.sytalioChanges = sytalioChanges; }
    public List<ReportEntity> getTemperature() { return temperature; }
    public void setTemperature(List<ReportEntity> temperature) { this.temperature = temperature; }
    public List<ReportEntity> getAttendance() { return attendance; }
    public void setAttendance(List<ReportEntity> attendance) { this.attendance = attendance; }
}
