/*
 * Holds one report record for a single child: staff, child id and name, age, room, period and
 * summary date, several free-text sections, a media URL, a block of boolean lo flags, five notes,
 * a list of plain-string devmileStones and a list of GarnoTo goal entries. Each field has its own
 * getter and setter and nothing is computed here, so the mapper reads the flags and notes one by
 * one.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class BranoTorEntity extends BaseEntity {
    /**
     * staff is a single String here, not a list of users as in BoardEntity.
     */
    private String staff;
    private String childId;
    private String childName;
    /**
     * age is kept as a String, so whatever text the service sends is stored unparsed, with no
     * number check.
     */
    private String age;
    private String room;
    private String period;
    /**
     * A String, unlike the DateEntity dates of other entities, so no millisecond conversion
     * happens for this value.
     */
    private String summaryDate;
    private String experiences;
    private String friends;
    private String educatorsNotes;
    private String leadersNotes;
    private String goals;
    private String mediaUrl;
    /**
     * There are nineteen flags, named by two digits: 11 to 14, 21 to 24, 31 and 32, 41 to 44, and
     * 51 to 55. A flag missing from the JSON stays false. Adding one means a new field, getter and
     * setter, plus whatever reads it.
     */
    private boolean lo11;
    private boolean lo12;
    private boolean lo13;
    private boolean lo14;
    private boolean lo21;
    private boolean lo22;
    private boolean lo23;
    private boolean lo24;
    private boolean lo31;
    private boolean lo32;
    private boolean lo41;
    private boolean lo42;
    private boolean lo43;
    private boolean lo44;
    private boolean lo51;
    private boolean lo52;
    private boolean lo53;
    private boolean lo54;
    private boolean lo55;
    /**
     * There are five notes, one for each leading digit the lo flags use; each stays null when not
     * sent.
     */
    private String note1;
    private String note2;
    private String note3;
    private String note4;
    private String note5;
    /**
     * devmileStones are plain strings, while childrenGoals hold GarnoTo objects that each carry an
     * id and a title.
     */
    private List<String> devmileStones;
    private List<BranoTorEntity.GarnoTo> childrenGoals;
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getChildName() { return childName; }
    public void setChildName(String childName) { this.childName = childName; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getRoom() { return room; }
    public void setRoom(String room) { this.room = room; }
    public String getPeriod() { return period; }
    public void setPeriod(String period) { this.period = period; }
    public String getSummaryDate() { return summaryDate; }
    public void setSummaryDate(String summaryDate) { this.summaryDate = summaryDate; }
    public String getExperiences() { return experiences; }
    public void setExperiences(String experiences) { this.experiences = experiences; }
    public String getFriends() { return friends; }
    public void setFriends(String friends) { this.friends = friends; }
    public String getEducatorsNotes() { return educatorsNotes; }
    public void setEducatorsNotes(String educatorsNotes) { this.educatorsNotes = educatorsNotes; }
    public String getLeadersNotes() { return leadersNotes; }
    public void setLeadersNotes(String leadersNotes) { this.leadersNotes = leadersNotes; }
    public String getGoals() { return goals; }
    public void setGoals(String goals) { this.goals = goals; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    /**
     * The boolean getters use the get prefix (getLo11) rather than is, and the setters match that
     * name.
     */
    public boolean getLo11() { return lo11; }
    public void setLo11(boolean lo11) { this.lo11 = lo11; }
    public boolean getLo12() { return lo12; }
    public void setLo12(boolean lo12) { this.lo12 = lo12; }
    public boolean getLo13() { return lo13; }
    public void setLo13(boolean lo13) { this.lo13 = lo13; }
    public boolean getLo14() { return lo14; }
    public void setLo14(boolean lo14) { this.lo14 = lo14; }
    public boolean getLo21() { return lo21; }
    public void setLo21(boolean lo21) { this.lo21 = lo21; }
    public boolean getLo22() { return lo22; }
    public void setLo22(boolean lo22) { this.lo22 = lo22; }
    public boolean getLo23() { return lo23; }
    public void setLo23(boolean lo23) { this.lo23 = lo23; }
    public boolean getLo24() { return lo24; }
    public void setLo24(boolean lo24) { this.lo24 = lo24; }
    public boolean getLo31() { return lo31; }
    public void setLo31(boolean lo31) { this.lo31 = lo31; }
    public boolean getLo32() { return lo32; }
    public void setLo32(boolean lo32) { this.lo32 = lo32; }
    public boolean getLo41() { return lo41; }
    public void setLo41(boolean lo41) { this.lo41 = lo41; }
    public boolean getLo42() { return lo42; }
    public void setLo42(boolean lo42) { this.lo42 = lo42; }
    public boolean getLo43() { return lo43; }
    public void setLo43(boolean lo43) { this.lo43 = lo43; }
    public boolean getLo44() { return lo44; }
    public void setLo44(boolean lo44) { this.lo44 = lo44; }
    public boolean getLo51() { return lo51; }
    public void setLo51(boolean lo51) { this.lo51 = lo51; }
    public boolean getLo52() { return lo52; }
    public void setLo52(boolean lo52) { this.lo52 = lo52; }
    public boolean getLo53() { return lo53; }
    public void setLo53(boolean lo53) { this.lo53 = lo53; }
    public boolean getLo54() { return lo54; }
    public void setLo54(boolean lo54) { this.lo54 = lo54; }
    public boolean getLo55() { return lo55; }
    public void setLo55(boolean lo55) { this.lo55 = lo55; }
    public String getNote1() { return note1; }
    public void setNote1(String note1) { this.note1 = note1; }
    public String getNote2() { return note2; }
    public void setNote2(String note2) { this.note2 = note2; }
    public String getNote3() { return note3; }
    public void setNote3(String note3) { this.note3 = note3; }
    public String getNote4() { return note4; }
    public void setNote4(String note4) { this.note4 = note4; }
    public String getNote5() { return note5; }
    public void setNote5(String note5) { this.note5 = note5; }
    public List<String> getDevmileStones() { return devmileStones; }
    public void setDevmileStones(List<String> devmileStones) { this.devmileStones = devmileStones; }
    public List<BranoTorEntity.GarnoTo> getChildrenGoals() { return childrenGoals; }
    public void setChildrenGoals(List<BranoTorEntity.GarnoTo> childrenGoals) { this.childrenGoals = childrenGoals; }

    /**
     * It is static, so it can be created without an enclosing BranoTorEntity; it holds the id and
     * title of one entry in childrenGoals.
     */
    public static class GarnoTo {
        private String garnoToId;
        private String title;
        public String getGarnoToId() { return garnoToId; }
        public void setGarnoToId(String garnoToId) { this.garnoToId = garnoToId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
}
