/*
 * Groups ten lists of OutComeModel entries into a Parcelable with equals, hashCode and toString
 * over all ten. writeToParcel emits the lists in declaration order: for each list, one
 * JsonUtils.writeSizeAndIterate call, then each element's own writeToParcel. The CREATOR side must
 * read them back in that order. The first three lists can be reassigned while the other seven are
 * final. All ten are stored as passed, so changes to a caller's list appear in this model's
 * equality, hash and parcel output.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

public final class UploadTagModel implements Parcelable {

    public static final Parcelable.Creator<UploadTagModel> CREATOR = new ModelCreator(27);
    /**
     * aboriginalWays, phoenixCups and extraOutcomes are non-final, and reassigning one changes
     * equals and hashCode, so it must not happen while the model is a HashSet element or a HashMap
     * key.
     */
    public List aboriginalWays;
    public List phoenixCups;
    public List extraOutcomes;
    /**
     * Every list, final or not, must hold only OutComeModel elements, since writeToParcel casts
     * each one and any other type throws ClassCastException.
     */
    public final List nqs;
    public final List theorists;
    public final List learningOutcomes;
    public final List principlesPractices;
    public final List developmentalMilestones;
    public final List mtopOutcome;
    public final List qldKindergartenOutcomes;

    /**
     * extraOutcomes must be passed as an ArrayList even though the field is declared List. All ten
     * lists are stored as given, without copying.
     */
    public UploadTagModel(final List aboriginalWays, final List phoenixCups, final ArrayList extraOutcomes, final List nqs, final List theorists, final List learningOutcomes, final List principlesPractices, final List developmentalMilestones, final List mtopOutcome, final List qldKindergartenOutcomes) {
        super();
        jb1.h(aboriginalWays, "aboriginalWays");
        jb1.h(phoenixCups, "phoenixCups");
        jb1.h(nqs, "nqs");
        jb1.h(theorists, "theorists");
        jb1.h(learningOutcomes, "learningOutcomes");
        jb1.h(principlesPractices, "principlesPractices");
        jb1.h(developmentalMilestones, "developmentalMilestones");
        jb1.h(mtopOutcome, "mtopOutcome");
        jb1.h(qldKindergartenOutcomes, "qldKindergartenOutcomes");
        this.aboriginalWays = aboriginalWays;
        this.phoenixCups = phoenixCups;
        this.extraOutcomes = extraOutcomes;
        this.nqs = nqs;
        this.theorists = theorists;
        this.learningOutcomes = learningOutcomes;
        this.principlesPractices = principlesPractices;
        this.developmentalMilestones = developmentalMilestones;
        this.mtopOutcome = mtopOutcome;
        this.qldKindergartenOutcomes = qldKindergartenOutcomes;
    }

    @Override
    public final int hashCode() {
        // The seed is aboriginalWays.hashCode() * 31. Eight nested uj_2.o calls, each given 31,
        // fold in phoenixCups through mtopOutcome, and qldKindergartenOutcomes.hashCode() is added
        // last without a multiply. Example seed: an empty aboriginalWays hashes to 1 under the
        // List contract, giving 31.
        return this.qldKindergartenOutcomes.hashCode() + uj_2.o(this.mtopOutcome, uj_2.o(this.developmentalMilestones, uj_2.o(this.principlesPractices, uj_2.o(this.learningOutcomes, uj_2.o(this.theorists, uj_2.o(this.nqs, uj_2.o(this.extraOutcomes, uj_2.o(this.phoenixCups, this.aboriginalWays.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Reads the three non-final lists into locals first, then prints all ten lists in
        // declaration order.
        final List aboriginalWays = this.aboriginalWays;
        final List phoenixCups = this.phoenixCups;
        final List extraOutcomes = this.extraOutcomes;
        final StringBuilder sb = new StringBuilder("UploadTagModel(aboriginalWays=");
        sb.append(aboriginalWays);
        sb.append(", phoenixCups=");
        sb.append(phoenixCups);
        // extraOutcomes prints under the label veyldf, not under its field name, so anything
        // searching toString output must look for that label.
        sb.append(", veyldf=");
        sb.append(extraOutcomes);
        sb.append(", nqs=");
        sb.append(this.nqs);
        sb.append(", theorists=");
        sb.append(this.theorists);
        sb.append(", learningOutcomes=");
        sb.append(this.learningOutcomes);
        sb.append(", principlesPractices=");
        sb.append(this.principlesPractices);
        sb.append(", developmentalMilestones=");
        sb.append(this.developmentalMilestones);
        sb.append(", mtopOutcome=");
        sb.append(this.mtopOutcome);
        sb.append(", qldKindergartenOutcomes=");
        // JsonUtils.appendValueAndBuild takes qldKindergartenOutcomes and the closing parenthesis,
        // and its String result is returned as the finished text.
        return JsonUtils.appendValueAndBuild(sb, this.qldKindergartenOutcomes, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // Ten blocks follow in declaration order, each passing the same flags to every element,
        // and the reader consumes them by position, so no block may be moved.
        final Iterator iterator = JsonUtils.writeSizeAndIterate(this.aboriginalWays, parcel);
        while (iterator.hasNext()) {
            ((OutComeModel) iterator.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator2 = JsonUtils.writeSizeAndIterate(this.phoenixCups, parcel);
        while (iterator2.hasNext()) {
            ((OutComeModel) iterator2.next()).writeToParcel(parcel, flags);
        }
        // extraOutcomes is the third block, matching its place between phoenixCups and nqs in
        // equals and hashCode.
        final Iterator iterator3 = JsonUtils.writeSizeAndIterate(this.extraOutcomes, parcel);
        while (iterator3.hasNext()) {
            ((OutComeModel) iterator3.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator4 = JsonUtils.writeSizeAndIterate(this.nqs, parcel);
        while (iterator4.hasNext()) {
            ((OutComeModel) iterator4.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator5 = JsonUtils.writeSizeAndIterate(this.theorists, parcel);
        while (iterator5.hasNext()) {
            ((OutComeModel) iterator5.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator6 = JsonUtils.writeSizeAndIterate(this.learningOutcomes, parcel);
        while (iterator6.hasNext()) {
            ((OutComeModel) iterator6.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator7 = JsonUtils.writeSizeAndIterate(this.principlesPractices, parcel);
        while (iterator7.hasNext()) {
            ((OutComeModel) iterator7.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator8 = JsonUtils.writeSizeAndIterate(this.developmentalMilestones, parcel);
        while (iterator8.hasNext()) {
            ((OutComeModel) iterator8.next()).writeToParcel(parcel, flags);
        }
        final Iterator iterator9 = JsonUtils.writeSizeAndIterate(this.mtopOutcome, parcel);
        while (iterator9.hasNext()) {
            ((OutComeModel) iterator9.next()).writeToParcel(parcel, flags);
        }
        // qldKindergartenOutcomes is written last, so a new list field would need its block, and
        // the matching read, added after this one.
        final Iterator iterator10 = JsonUtils.writeSizeAndIterate(this.qldKindergartenOutcomes, parcel);
        while (iterator10.hasNext()) {
            ((OutComeModel) iterator10.next()).writeToParcel(parcel, flags);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal only to another UploadTagModel whose ten lists match pairwise via jb1.a in
        // declaration order; the && chain stops at the first mismatch.
        return this == o || (o instanceof UploadTagModel && jb1.a(this.aboriginalWays, ((UploadTagModel) o).aboriginalWays) && jb1.a(this.phoenixCups, ((UploadTagModel) o).phoenixCups) && jb1.a(this.extraOutcomes, ((UploadTagModel) o).extraOutcomes) && jb1.a(this.nqs, ((UploadTagModel) o).nqs) && jb1.a(this.theorists, ((UploadTagModel) o).theorists) && jb1.a(this.learningOutcomes, ((UploadTagModel) o).learningOutcomes) && jb1.a(this.principlesPractices, ((UploadTagModel) o).principlesPractices) && jb1.a(this.developmentalMilestones, ((UploadTagModel) o).developmentalMilestones) && jb1.a(this.mtopOutcome, ((UploadTagModel) o).mtopOutcome) && jb1.a(this.qldKindergartenOutcomes, ((UploadTagModel) o).qldKindergartenOutcomes));
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }
}
