/*
 * Holds one record parsed from JSON that is split into seven numbered areas, each made of three
 * fields: qaNStrengths as a String, qaN as a list of the nested QA type, and qaNImages as a list
 * of MediaEntity. Alongside them sit general String details, an exceedingThemes list that reuses
 * QA, and a lastUpdated DateEntity. Gson fills every field from the key of the same name and
 * builds list elements from their declared types. The accessors store and return references with
 * no checks, copying or conversion.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class QipEntity extends BaseEntity {
    private String qipPdf;
    private String centre;
    private String additionalInfo;
    private String childrenGrouped;
    private String responsiblePerson;
    private String nos;
    private String statement;
    /**
     * The seven strengths strings share only a number with the qa1 to qa7 lists and the qa1Images
     * to qa7Images lists below. The class has no lookup by area number, so code that picks an area
     * must name that number's fields directly.
     */
    private String qa1Strengths;
    private String qa2Strengths;
    private String qa3Strengths;
    private String qa4Strengths;
    private String qa5Strengths;
    private String qa6Strengths;
    private String qa7Strengths;
    /**
     * Each qaN list and exceedingThemes hold QA elements, so all eight lists share one item shape.
     * A list whose key is absent stays null, not empty.
     */
    private List<QipEntity.QA> qa1;
    private List<QipEntity.QA> qa2;
    private List<QipEntity.QA> qa3;
    private List<QipEntity.QA> qa4;
    private List<QipEntity.QA> qa5;
    private List<QipEntity.QA> qa6;
    private List<QipEntity.QA> qa7;
    private List<QipEntity.QA> exceedingThemes;
    /**
     * One image list per area, holding MediaEntity objects built from that class's own fields.
     * Nothing ties a list's length to the matching QA list.
     */
    private List<MediaEntity> qa1Images;
    private List<MediaEntity> qa2Images;
    private List<MediaEntity> qa3Images;
    private List<MediaEntity> qa4Images;
    private List<MediaEntity> qa5Images;
    private List<MediaEntity> qa6Images;
    private List<MediaEntity> qa7Images;
    /**
     * lastUpdated is the only date-typed field. Every other value here is a String or a list.
     */
    private DateEntity lastUpdated;
    /**
     * Each getter returns the stored reference, so a caller that edits a returned list edits this
     * record.
     */
    public String getQipPdf() { return qipPdf; }
    public void setQipPdf(String qipPdf) { this.qipPdf = qipPdf; }
    public String getCentre() { return centre; }
    public void setCentre(String centre) { this.centre = centre; }
    public String getAdditionalInfo() { return additionalInfo; }
    public void setAdditionalInfo(String additionalInfo) { this.additionalInfo = additionalInfo; }
    public String getChildrenGrouped() { return childrenGrouped; }
    public void setChildrenGrouped(String childrenGrouped) { this.childrenGrouped = childrenGrouped; }
    public String getResponsiblePerson() { return responsiblePerson; }
    public void setResponsiblePerson(String responsiblePerson) { this.responsiblePerson = responsiblePerson; }
    public String getNos() { return nos; }
    public void setNos(String nos) { this.nos = nos; }
    public String getStatement() { return statement; }
    public void setStatement(String statement) { this.statement = statement; }
    public String getQa1Strengths() { return qa1Strengths; }
    public void setQa1Strengths(String qa1Strengths) { this.qa1Strengths = qa1Strengths; }
    public String getQa2Strengths() { return qa2Strengths; }
    public void setQa2Strengths(String qa2Strengths) { this.qa2Strengths = qa2Strengths; }
    public String getQa3Strengths() { return qa3Strengths; }
    public void setQa3Strengths(String qa3Strengths) { this.qa3Strengths = qa3Strengths; }
    public String getQa4Strengths() { return qa4Strengths; }
    public void setQa4Strengths(String qa4Strengths) { this.qa4Strengths = qa4Strengths; }
    public String getQa5Strengths() { return qa5Strengths; }
    public void setQa5Strengths(String qa5Strengths) { this.qa5Strengths = qa5Strengths; }
    public String getQa6Strengths() { return qa6Strengths; }
    public void setQa6Strengths(String qa6Strengths) { this.qa6Strengths = qa6Strengths; }
    public String getQa7Strengths() { return qa7Strengths; }
    public void setQa7Strengths(String qa7Strengths) { this.qa7Strengths = qa7Strengths; }
    /**
     * Adding another area would need a new trio of fields and of accessors, since nothing here
     * loops over the areas.
     */
    public List<QipEntity.QA> getQa1() { return qa1; }
    public void setQa1(List<QipEntity.QA> qa1) { this.qa1 = qa1; }
    public List<QipEntity.QA> getQa2() { return qa2; }
    public void setQa2(List<QipEntity.QA> qa2) { this.qa2 = qa2; }
    public List<QipEntity.QA> getQa3() { return qa3; }
    public void setQa3(List<QipEntity.QA> qa3) { this.qa3 = qa3; }
    public List<QipEntity.QA> getQa4() { return qa4; }
    public void setQa4(List<QipEntity.QA> qa4) { this.qa4 = qa4; }
    public List<QipEntity.QA> getQa5() { return qa5; }
    public void setQa5(List<QipEntity.QA> qa5) { this.qa5 = qa5; }
    public List<QipEntity.QA> getQa6() { return qa6; }
    public void setQa6(List<QipEntity.QA> qa6) { this.qa6 = qa6; }
    public List<QipEntity.QA> getQa7() { return qa7; }
    public void setQa7(List<QipEntity.QA> qa7) { this.qa7 = qa7; }
    public List<QipEntity.QA> getExceedingThemes() { return exceedingThemes; }
    public void setExceedingThemes(List<QipEntity.QA> exceedingThemes) { this.exceedingThemes = exceedingThemes; }
    public List<MediaEntity> getQa1Images() { return qa1Images; }
    public void setQa1Images(List<MediaEntity> qa1Images) { this.qa1Images = qa1Images; }
    public List<MediaEntity> getQa2Images() { return qa2Images; }
    public void setQa2Images(List<MediaEntity> qa2Images) { this.qa2Images = qa2Images; }
    public List<MediaEntity> getQa3Images() { return qa3Images; }
    public void setQa3Images(List<MediaEntity> qa3Images) { this.qa3Images = qa3Images; }
    public List<MediaEntity> getQa4Images() { return qa4Images; }
    public void setQa4Images(List<MediaEntity> qa4Images) { this.qa4Images = qa4Images; }
    public List<MediaEntity> getQa5Images() { return qa5Images; }
    public void setQa5Images(List<MediaEntity> qa5Images) { this.qa5Images = qa5Images; }
    public List<MediaEntity> getQa6Images() { return qa6Images; }
    public void setQa6Images(List<MediaEntity> qa6Images) { this.qa6Images = qa6Images; }
    public List<MediaEntity> getQa7Images() { return qa7Images; }
    public void setQa7Images(List<MediaEntity> qa7Images) { this.qa7Images = qa7Images; }
    public DateEntity getLastUpdated() { return lastUpdated; }
    public void setLastUpdated(DateEntity lastUpdated) { this.lastUpdated = lastUpdated; }

    /**
     * Element type of the qaN lists and of exceedingThemes, declared static so Gson can create
     * elements without an enclosing QipEntity. All eleven of its members are Strings, including
     * priority, byWhen and progress, so none of them is parsed as a number or a date here.
     */
    public static class QA {
        private String standard;
        private String shaped;
        private String embedded;
        private String informed;
        private String identifiedIssue;
        private String outcomeOrGoal;
        /**
         * priority is text, so sorting by it compares strings unless the caller converts the value
         * first.
         */
        private String priority;
        private String steps;
        private String successMeasure;
        private String byWhen;
        private String progress;
        /**
         * The QA accessors pass values through unchanged, so an absent key reads back as null.
         */
        public String getStandard() { return standard; }
        public void setStandard(String standard) { this.standard = standard; }
        public String getShaped() { return shaped; }
        public void setShaped(String shaped) { this.shaped = shaped; }
        public String getEmbedded() { return embedded; }
        public void setEmbedded(String embedded) { this.embedded = embedded; }
        public String getInformed() { return informed; }
        public void setInformed(String informed) { this.informed = informed; }
        public String getIdentifiedIssue() { return identifiedIssue; }
        public void setIdentifiedIssue(String identifiedIssue) { this.identifiedIssue = identifiedIssue; }
        public String getOutcomeOrGoal() { return outcomeOrGoal; }
        public void setOutcomeOrGoal(String outcomeOrGoal) { this.outcomeOrGoal = outcomeOrGoal; }
        public String getPriority() { return priority; }
        public void setPriority(String priority) { this.priority = priority; }
        public String getSteps() { return steps; }
        public void setSteps(String steps) { this.steps = steps; }
        public String getSuccessMeasure() { return successMeasure; }
        public void setSuccessMeasure(String successMeasure) { this.successMeasure = successMeasure; }
        public String getByWhen() { return byWhen; }
        public void setByWhen(String byWhen) { this.byWhen = byWhen; }
        public String getProgress() { return progress; }
        public void setProgress(String progress) { this.progress = progress; }
    }
}
