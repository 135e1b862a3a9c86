/*
 * Plain value holder for one daily program entry: seven strings (category and program ids and
 * names, learning experience, evaluation and its media URL) plus a completed flag. Unlike the
 * parcelable models next to it, it has no parcel support here, and its constructor stores the
 * arguments without jb1.h checks. Its behaviour comes from equals, hashCode and toString alone,
 * and all three cover the same eight fields in declaration order.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

public final class DailyProgramModel extends BaseModel {
    public final String categoryId;
    public final String category;
    public final String learningExperience;
    public final String programId;
    public final String program;
    public final String evaluation;

    public final String evaluationMediaUrl;
    public final boolean completed;

    /**
     * Defaults every string to empty and completed to false.
     */
    public DailyProgramModel() {
        this("", "", "", "", "", "", "", false);
    }

    @Override
    public final int hashCode() {
        // Seeds the result with the categoryId hash times 31, then folds in the six following
        // strings through JsonUtils.hashStep with multiplier 31, in declaration order.
        int result = this.categoryId.hashCode() * 31;
        result = JsonUtils.hashStep(this.category, result, 31);
        result = JsonUtils.hashStep(this.learningExperience, result, 31);
        result = JsonUtils.hashStep(this.programId, result, 31);
        result = JsonUtils.hashStep(this.program, result, 31);
        result = JsonUtils.hashStep(this.evaluation, result, 31);
        result = JsonUtils.hashStep(this.evaluationMediaUrl, result, 31);
        // completed is added last with no multiply, so two models that differ only in completed
        // have hashes exactly 1 apart.
        return result + (this.completed ? 1 : 0);
    }

    public DailyProgramModel(String categoryId, String category,
            String learningExperience, String programId, String program,
            String evaluation,
            String evaluationMediaUrl, boolean completed) {
        this.categoryId = categoryId;
        this.category = category;
        this.learningExperience = learningExperience;
        this.programId = programId;
        this.program = program;
        this.evaluation = evaluation;
        this.evaluationMediaUrl = evaluationMediaUrl;
        this.completed = completed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyProgramModel)) {
            return false;
        }
        DailyProgramModel dailyProgramModel = (DailyProgramModel) obj;
        // Makes seven string comparisons through jb1.a in declaration order and then checks
        // completed; the first mismatch returns false.
        if (!jb1.a(this.categoryId,
                dailyProgramModel.categoryId)) {
            return false;
        }
        if (!jb1.a(this.category,
                dailyProgramModel.category)) {
            return false;
        }
        if (!jb1.a(this.learningExperience,
                dailyProgramModel.learningExperience)) {
            return false;
        }
        if (!jb1.a(this.programId,
                dailyProgramModel.programId)) {
            return false;
        }
        if (!jb1.a(this.program,
                dailyProgramModel.program)) {
            return false;
        }
        if (!jb1.a(this.evaluation,
                dailyProgramModel.evaluation)) {
            return false;
        }
        if (!jb1.a(this.evaluationMediaUrl,
                dailyProgramModel.evaluationMediaUrl)) {
            return false;
        }
        if (this.completed != dailyProgramModel.completed) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order. Unlike the other models, it appends the closing
        // ')' char itself instead of using a JsonUtils helper.
        StringBuilder sb = new StringBuilder("DailyProgramModel(categoryId=");
        sb.append(this.categoryId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", learningExperience=");
        sb.append(this.learningExperience);
        sb.append(", programId=");
        sb.append(this.programId);
        sb.append(", program=");
        sb.append(this.program);
        sb.append(", evaluation=");
        sb.append(this.evaluation);
        sb.append(", evaluationMediaUrl=");
        sb.append(this.evaluationMediaUrl);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(')');
        return sb.toString();
    }
}
