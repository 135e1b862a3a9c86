/*
 * Carries nine lists of OutcomeEntity, one per tag group, each filled from its own key and left
 * null rather than empty when absent. It also offers a static compare helper that turns the result
 * of a two-argument Kotlin function into an int ordering.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class UploadTagEntity extends BaseEntity {
    /**
     * Accessors return and store these list references as they are, without copying, so a caller
     * that edits a returned list edits this entity's list.
     */
    private List<OutcomeEntity> aboriginalWays;
    private List<OutcomeEntity> phoenixCups;
    private List<OutcomeEntity> nqs;
    private List<OutcomeEntity> theorists;
    private List<OutcomeEntity> learningOutcomes;
    private List<OutcomeEntity> principlesPractices;
    private List<OutcomeEntity> developmentalMilestones;
    private List<OutcomeEntity> mtopOutcome;
    private List<OutcomeEntity> qldKindergartenOutcomes;
    public List<OutcomeEntity> getAboriginalWays() { return aboriginalWays; }
    public void setAboriginalWays(List<OutcomeEntity> aboriginalWays) { this.aboriginalWays = aboriginalWays; }
    public List<OutcomeEntity> getPhoenixCups() { return phoenixCups; }
    public void setPhoenixCups(List<OutcomeEntity> phoenixCups) { this.phoenixCups = phoenixCups; }
    public List<OutcomeEntity> getNqs() { return nqs; }
    public void setNqs(List<OutcomeEntity> nqs) { this.nqs = nqs; }
    public List<OutcomeEntity> getTheorists() { return theorists; }
    public void setTheorists(List<OutcomeEntity> theorists) { this.theorists = theorists; }
    public List<OutcomeEntity> getLearningOutcomes() { return learningOutcomes; }
    public void setLearningOutcomes(List<OutcomeEntity> learningOutcomes) { this.learningOutcomes = learningOutcomes; }
    public List<OutcomeEntity> getPrinciplesPractices() { return principlesPractices; }
    public void setPrinciplesPractices(List<OutcomeEntity> principlesPractices) { this.principlesPractices = principlesPractices; }
    public List<OutcomeEntity> getDevelopmentalMilestones() { return developmentalMilestones; }
    public void setDevelopmentalMilestones(List<OutcomeEntity> developmentalMilestones) { this.developmentalMilestones = developmentalMilestones; }
    public List<OutcomeEntity> getMtopOutcome() { return mtopOutcome; }
    public void setMtopOutcome(List<OutcomeEntity> mtopOutcome) { this.mtopOutcome = mtopOutcome; }
    public List<OutcomeEntity> getQldKindergartenOutcomes() { return qldKindergartenOutcomes; }
    public void setQldKindergartenOutcomes(List<OutcomeEntity> qldKindergartenOutcomes) { this.qldKindergartenOutcomes = qldKindergartenOutcomes; }

    /** The ordering a two-argument function gives (its result's int value), as FunctionComparator mode 3 asks. */
    public static int compare(kotlin.jvm.functions.Function2 function, Object first, Object second) {
        // The function's result must be a Number: any other type throws ClassCastException and
        // null throws NullPointerException. intValue() truncates toward zero, so a Double of -0.7
        // becomes 0 and reads as equal, and a Long beyond the int range wraps, as 4294967297L
        // becomes 1.
        return ((Number) function.invoke(first, second)).intValue();
    }
}
