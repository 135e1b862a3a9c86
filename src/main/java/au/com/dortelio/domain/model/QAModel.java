/*
 * Immutable Parcelable value that holds eleven strings, with equals and hashCode based on its
 * values and a labelled toString. The constructor passes each string with its field name to jb1.h
 * before storing it. writeToParcel writes the same eleven strings in constructor parameter order,
 * so anything that reads one back must take them in that order. QipModel writes each item of its
 * QAModel lists by calling writeToParcel directly, so these strings also sit inline inside a
 * QipModel parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ModelCreator;

import util.JsonUtils;

public final class QAModel implements Parcelable {
    /**
     * The creator is the shared ModelCreator built with 17, while QipModel builds its own with 18.
     * Whatever reads a QAModel back has to take the strings in exactly the order writeToParcel
     * writes them.
     */
    public static final Creator<QAModel> CREATOR = new ModelCreator(17);

    public final String byWhen;

    public final String embedded;

    public final String identifiedIssue;

    public final String informed;

    public final String outcomeOrGoal;

    public final String priority;

    public final String progress;

    public final String shaped;

    public final String standard;

    public final String steps;

    public final String successMeasure;

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so the Parcelable content
        // flags are 0.
        return 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order. The seed is standard.hashCode() times 31. Then
        // shaped, embedded, informed, identifiedIssue, outcomeOrGoal, priority, steps,
        // successMeasure and byWhen each go through JsonUtils.combineHash with multiplier 31.
        // Finally progress's hash is added. Reordering changes every hash value but keeps it
        // consistent with equals, because the same eleven fields are compared there.
        return this.progress.hashCode() + JsonUtils.combineHash(this.byWhen,
                JsonUtils.combineHash(this.successMeasure,
                        JsonUtils.combineHash(this.steps,
                                JsonUtils.combineHash(this.priority,
                                        JsonUtils.combineHash(this.outcomeOrGoal,
                                                JsonUtils.combineHash(this.identifiedIssue,
                                                        JsonUtils.combineHash(this.informed,
                                                                JsonUtils.combineHash(this.embedded,
                                                                        JsonUtils.combineHash(this.shaped, this.standard.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QAModel(standard=").append(this.standard).append(", shaped=").append(this.shaped).append(", embedded=").append(this.embedded).append(", informed=").append(this.informed).append(", identifiedIssue=").append(this.identifiedIssue).append(", outcomeOrGoal=").append(this.outcomeOrGoal);
        builder.append(", priority=").append(this.priority).append(", steps=").append(this.steps).append(", successMeasure=").append(this.successMeasure).append(", byWhen=").append(this.byWhen).append(", progress=");
        // The last value and the closing parenthesis are passed to JsonUtils.appendAndBuild, and
        // its result is what is returned.
        return JsonUtils.appendAndBuild(builder, this.progress, ")");
    }

    /**
     * Parameter order here matches the order in which writeToParcel writes and toString prints.
     * Keep all three aligned when adding or moving a field.
     */
    public QAModel(String standard, String shaped, String embedded, String informed, String identifiedIssue, String outcomeOrGoal, String priority, String steps, String successMeasure, String byWhen, String progress) {
        jb1.h(standard, "standard");
        jb1.h(shaped, "shaped");
        jb1.h(embedded, "embedded");
        jb1.h(informed, "informed");
        jb1.h(identifiedIssue, "identifiedIssue");
        jb1.h(outcomeOrGoal, "outcomeOrGoal");
        jb1.h(priority, "priority");
        jb1.h(steps, "steps");
        jb1.h(successMeasure, "successMeasure");
        jb1.h(byWhen, "byWhen");
        jb1.h(progress, "progress");
        this.standard = standard;
        this.shaped = shaped;
        this.embedded = embedded;
        this.informed = informed;
        this.identifiedIssue = identifiedIssue;
        this.outcomeOrGoal = outcomeOrGoal;
        this.priority = priority;
        this.steps = steps;
        this.successMeasure = successMeasure;
        this.byWhen = byWhen;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references skip the field checks and fall through to true. Anything that is
        // not a QAModel, including null, since instanceof is false for null, returns false.
        if (this != other) {
            if (other instanceof QAModel) {
                QAModel qAModel = (QAModel) other;
                // The eleven fields are compared pairwise with jb1.a in constructor order, and the
                // first pair that fails short-circuits to false.
                if (!jb1.a(this.standard, qAModel.standard) || !jb1.a(this.shaped, qAModel.shaped) || !jb1.a(this.embedded, qAModel.embedded) || !jb1.a(this.informed, qAModel.informed) || !jb1.a(this.identifiedIssue, qAModel.identifiedIssue) || !jb1.a(this.outcomeOrGoal, qAModel.outcomeOrGoal) || !jb1.a(this.priority, qAModel.priority) || !jb1.a(this.steps, qAModel.steps) || !jb1.a(this.successMeasure, qAModel.successMeasure) || !jb1.a(this.byWhen, qAModel.byWhen) || !jb1.a(this.progress, qAModel.progress)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int n) {
        jb1.h(out, "out");
        // The strings go out back to back with no count or marker between them. Adding, removing
        // or reordering a line here therefore changes the layout that readers of this parcel
        // expect, including QipModel parcels that embed it.
        out.writeString(this.standard);
        out.writeString(this.shaped);
        out.writeString(this.embedded);
        out.writeString(this.informed);
        out.writeString(this.identifiedIssue);
        out.writeString(this.outcomeOrGoal);
        out.writeString(this.priority);
        out.writeString(this.steps);
        out.writeString(this.successMeasure);
        out.writeString(this.byWhen);
        out.writeString(this.progress);
    }
}
