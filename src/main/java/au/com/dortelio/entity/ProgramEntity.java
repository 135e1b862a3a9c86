/*
 * Holds one program record parsed from JSON: String details, per-day lists of the nested Program
 * items, a programReflection list of nested ProgramEntity records, and a list of staff ids. Gson
 * builds nested objects from the element type declared on each list field. A day's JSON array thus
 * becomes Program instances, and programReflection becomes full ProgramEntity instances with the
 * same fields. Accessors hand back and store the lists by reference, without copying or checks.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class ProgramEntity extends BaseEntity {
    private String title;
    private String programPdf;
    private String room;
    private String staff;
    private String summary;
    private String weekCommencing;
    private String goals;
    private String programEvaluation;
    private String programType;
    private String reflection;
    /**
     * The five day lists are declared out of weekday order, but Gson matches them by key, so that
     * order has no effect on parsing. A day with no key in the JSON stays null rather than empty.
     */
    private List<ProgramEntity.Program> monday;
    private List<ProgramEntity.Program> thursday;
    private List<ProgramEntity.Program> wednesday;
    private List<ProgramEntity.Program> tuesday;
    private List<ProgramEntity.Program> friday;
    /**
     * programReflection holds ProgramEntity objects inside a ProgramEntity, so nesting goes as
     * deep as the JSON does. Each nested record has its own day lists and may hold further
     * reflections in turn.
     */
    private List<ProgramEntity> programReflection;
    /**
     * staffIds is a plain list of Strings. Nothing here links it to the single staff String above.
     */
    private List<String> staffIds;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getProgramPdf() { return programPdf; }
    public void setProgramPdf(String programPdf) { this.programPdf = programPdf; }
    public String getRoom() { return room; }
    public void setRoom(String room) { this.room = room; }
    public String getStaff() { return staff; }
    public void setStaff(String staff) { this.staff = staff; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getWeekCommencing() { return weekCommencing; }
    public void setWeekCommencing(String weekCommencing) { this.weekCommencing = weekCommencing; }
    public String getGoals() { return goals; }
    public void setGoals(String goals) { this.goals = goals; }
    public String getProgramEvaluation() { return programEvaluation; }
    public void setProgramEvaluation(String programEvaluation) { this.programEvaluation = programEvaluation; }
    public String getProgramType() { return programType; }
    public void setProgramType(String programType) { this.programType = programType; }
    public String getReflection() { return reflection; }
    public void setReflection(String reflection) { this.reflection = reflection; }
    public List<ProgramEntity.Program> getMonday() { return monday; }
    public void setMonday(List<ProgramEntity.Program> monday) { this.monday = monday; }
    public List<ProgramEntity.Program> getThursday() { return thursday; }
    public void setThursday(List<ProgramEntity.Program> thursday) { this.thursday = thursday; }
    public List<ProgramEntity.Program> getWednesday() { return wednesday; }
    public void setWednesday(List<ProgramEntity.Program> wednesday) { this.wednesday = wednesday; }
    public List<ProgramEntity.Program> getTuesday() { return tuesday; }
    public void setTuesday(List<ProgramEntity.Program> tuesday) { this.tuesday = tuesday; }
    public List<ProgramEntity.Program> getFriday() { return friday; }
    public void setFriday(List<ProgramEntity.Program> friday) { this.friday = friday; }
    public List<ProgramEntity> getProgramReflection() { return programReflection; }
    public void setProgramReflection(List<ProgramEntity> programReflection) { this.programReflection = programReflection; }
    public List<String> getStaffIds() { return staffIds; }
    public void setStaffIds(List<String> staffIds) { this.staffIds = staffIds; }

    /**
     * Element type of the day lists, with its own category, program and evaluation text and a
     * completed flag. It is declared static so Gson can create it without an enclosing
     * ProgramEntity instance.
     */
    public static class Program {
        private String categoryId;
        private String category;
        private String learningExperience;
        private String programId;
        private String program;
        private String evaluation;
        private String evaluationMediaUrl;
        /**
         * Read from the key completed, even though its getter is named getCompleted. An absent key
         * leaves it false.
         */
        private boolean completed;
        public String getCategoryId() { return categoryId; }
        public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
        public String getLearningExperience() { return learningExperience; }
        public void setLearningExperience(String learningExperience) { this.learningExperience = learningExperience; }
        public String getProgramId() { return programId; }
        public void setProgramId(String programId) { this.programId = programId; }
        public String getProgram() { return program; }
        public void setProgram(String program) { this.program = program; }
        public String getEvaluation() { return evaluation; }
        public void setEvaluation(String evaluation) { this.evaluation = evaluation; }
        public String getEvaluationMediaUrl() { return evaluationMediaUrl; }
        public void setEvaluationMediaUrl(String evaluationMediaUrl) { this.evaluationMediaUrl = evaluationMediaUrl; }
        public boolean getCompleted() { return completed; }
        public void setCompleted(boolean completed) { this.completed = completed; }
    }
}
