/*
 * Holds one reflection record parsed from JSON: String text fields, a draft flag, a dateAdded
 * DateEntity and eleven lists of Strings. Gson fills each of them from the key that matches its
 * field name. The accessors store and return values and list references as given, with no checks
 * or copying.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ReflectionEntity extends BaseEntity {
    private String title;
    private String reflection;
    private String reflectionType;
    private String notes;
    /**
     * mediaUrls is a single String, not a list. The class does no splitting of it.
     */
    private String mediaUrls;
    private String staffId;
    private String managersFeedback;
    private String staff;
    /**
     * draft is read from the key draft and is false when that key is absent, so an absent key
     * reads the same as a JSON false.
     */
    private boolean draft;
    private DateEntity dateAdded;
    /**
     * Several lists come as name and id pairs, such as nqs with nqsId, theorists with theoristsId,
     * and outcomes with outcomeIds. The class keeps no link within a pair, so their lengths and
     * order are just what the JSON supplied.
     */
    private List<String> nqs;
    private List<String> nqsId;
    private List<String> theorists;
    private List<String> theoristsId;
    private List<String> mtopOutcomes;
    private List<String> mtopOutcomesId;
    /**
     * teamMembers, kindyOutcomes and aboriginalWay have no id list beside them here.
     */
    private List<String> teamMembers;
    private List<String> outcomeIds;
    private List<String> kindyOutcomes;
    private List<String> aboriginalWay;
    private List<String> outcomes;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getReflection() { return reflection; }
    public void setReflection(String reflection) { this.reflection = reflection; }
    public String getReflectionType() { return reflectionType; }
    public void setReflectionType(String reflectionType) { this.reflectionType = reflectionType; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getMediaUrls() { return mediaUrls; }
    public void setMediaUrls(String mediaUrls) { this.mediaUrls = mediaUrls; }
    public String getStaffId() { return staffId; }
    public void setStaffId(String staffId) { this.staffId = staffId; }
    public String getManagersFeedback() { return managersFeedback; }
    public void setManagersFeedback(String managersFeedback) { this.managersFeedback = managersFeedback; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    /**
     * getDraft keeps the get prefix for a boolean. Gson ignores accessor names, so renaming this
     * method does not change the JSON key.
     */
    public boolean getDraft() { return draft; }
    public void setDraft(boolean draft) { this.draft = draft; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public List<String> getNqs() { return nqs; }
    public void setNqs(List<String> nqs) { this.nqs = nqs; }
    public List<String> getNqsId() { return nqsId; }
    public void setNqsId(List<String> nqsId) { this.nqsId = nqsId; }
    public List<String> getTheorists() { return theorists; }
    public void setTheorists(List<String> theorists) { this.theorists = theorists; }
    public List<String> getTheoristsId() { return theoristsId; }
    public void setTheoristsId(List<String> theoristsId) { this.theoristsId = theoristsId; }
    public List<String> getMtopOutcomes() { return mtopOutcomes; }
    public void setMtopOutcomes(List<String> mtopOutcomes) { this.mtopOutcomes = mtopOutcomes; }
    public List<String> getMtopOutcomesId() { return mtopOutcomesId; }
    public void setMtopOutcomesId(List<String> mtopOutcomesId) { this.mtopOutcomesId = mtopOutcomesId; }
    public List<String> getTeamMembers() { return teamMembers; }
    public void setTeamMembers(List<String> teamMembers) { this.teamMembers = teamMembers; }
    public List<String> getOutcomeIds() { return outcomeIds; }
    public void setOutcomeIds(List<String> outcomeIds) { this.outcomeIds = outcomeIds; }
    public List<String> getKindyOutcomes() { return kindyOutcomes; }
    public void setKindyOutcomes(List<String> kindyOutcomes) { this.kindyOutcomes = kindyOutcomes; }
    public List<String> getAboriginalWay() { return aboriginalWay; }
    public void setAboriginalWay(List<String> aboriginalWay) { this.aboriginalWay = aboriginalWay; }
    public List<String> getOutcomes() { return outcomes; }
    public void setOutcomes(List<String> outcomes) { this.outcomes = outcomes; }
}
