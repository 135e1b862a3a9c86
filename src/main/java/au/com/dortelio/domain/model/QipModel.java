/*
 * Immutable Parcelable snapshot built from fifteen strings, eight QAModel lists (qa1 to qa7 plus
 * exceedingThemes), seven MediaModel lists and a Date. The constructor passes the strings and the
 * eight QAModel lists to jb1.h, but it skips the image lists and lastUpdated. hashCode counts any
 * of those eight as 0 when null, and writeToParcel puts a presence marker before each image list.
 * equals compares all thirty-one fields, and hashCode folds them in three stages. writeToParcel
 * lays out the strings, then the sized QAModel lists, then the marked image lists, then the date,
 * and any reader must follow that exact sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

public final class QipModel implements Parcelable {
    /**
     * Shared ModelCreator built with 18, while QAModel's is built with 17. Whatever it produces
     * for this class has to read values in exactly the order writeToParcel writes them.
     */
    public static final Creator<QipModel> CREATOR = new ModelCreator(18);

    public final String additionalInfo;

    public final String centre;

    public final String childrenGrouped;

    /**
     * This field is not passed to jb1.h in the constructor. hashCode counts a null date as 0, and
     * it is the last value written to the parcel, via writeSerializable.
     */
    public final Date lastUpdated;

    public final String nos;

    /**
     * One of the eight QAModel lists that are written with a size but no presence marker, unlike
     * the MediaModel lists.
     */
    public final List<QAModel> qa1;

    /**
     * Image lists are not passed to jb1.h. A null list hashes as 0 and is parcelled as a single
     * int 0, which keeps it distinct from an empty list.
     */
    public final List<MediaModel> qa1Images;

    public final List<QAModel> qa2;

    public final List<MediaModel> qa2Images;

    public final String qa2Strengths;

    public final List<QAModel> qa3;

    public final List<MediaModel> qa3Images;

    public final String qa3Strengths;

    public final List<QAModel> qa4;

    public final List<MediaModel> qa4Images;

    public final String qa4Strengths;

    public final List<QAModel> qa5;

    public final List<MediaModel> qa5Images;

    public final String qa5Strengths;

    public final List<QAModel> qa6;

    public final List<MediaModel> qa6Images;

    public final String qa6Strengths;

    public final List<QAModel> qa7;

    public final List<MediaModel> qa7Images;

    public final String qa7Strengths;

    public final String qipPdf;

    public final String responsiblePerson;

    public final String statement;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Stage one starts from id.hashCode() times 31. It folds the other fourteen strings with
        // multiplier 31 in this order: qipPdf, centre, additionalInfo, childrenGrouped,
        // responsiblePerson, nos, statement, then qa1Strengths to qa7Strengths. The last of these
        // is the outermost call.
        int hashList = JsonUtils.combineHash(this.qa7Strengths,
                JsonUtils.combineHash(this.qa6Strengths,
                        JsonUtils.combineHash(this.qa5Strengths,
                                JsonUtils.combineHash(this.qa4Strengths,
                                        JsonUtils.combineHash(this.qa3Strengths,
                                                JsonUtils.combineHash(this.qa2Strengths,
                                                        JsonUtils.combineHash(this.qa1Strengths,
                                                                JsonUtils.combineHash(this.statement,
                                                                        JsonUtils.combineHash(this.nos,
                                                                                JsonUtils.combineHash(this.responsiblePerson,
                                                                                        JsonUtils.combineHash(this.childrenGrouped,
                                                                                                JsonUtils.combineHash(this.additionalInfo,
                                                                                                        JsonUtils.combineHash(this.centre,
                                                                                                                JsonUtils.combineHash(this.qipPdf, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // Stage two carries the stage-one value through uj_2.o for qa1 to qa7 and then
        // exceedingThemes, again with multiplier 31, innermost first.
        int listsHash = uj_2.o(this.exceedingThemes,
                uj_2.o(this.qa7,
                        uj_2.o(this.qa6,
                                uj_2.o(this.qa5,
                                        uj_2.o(this.qa4,
                                                uj_2.o(this.qa3,
                                                        uj_2.o(this.qa2,
                                                                uj_2.o(this.qa1, hashList, 31), 31), 31), 31), 31), 31), 31), 31);
        // Stage three applies the multiply-by-31 pattern to the fields that may be null, counting
        // null as 0. qa1Images is added to listsHash before any multiplication, and seven
        // multiplications follow. So if all seven image lists and lastUpdated are null, the result
        // is listsHash times 31 to the seventh power, wrapped to int.
        return (((((((listsHash
                + (this.qa1Images == null ? 0 : this.qa1Images.hashCode())) * 31
                + (this.qa2Images == null ? 0 : this.qa2Images.hashCode())) * 31
                + (this.qa3Images == null ? 0 : this.qa3Images.hashCode())) * 31
                + (this.qa4Images == null ? 0 : this.qa4Images.hashCode())) * 31
                + (this.qa5Images == null ? 0 : this.qa5Images.hashCode())) * 31
                + (this.qa6Images == null ? 0 : this.qa6Images.hashCode())) * 31
                + (this.qa7Images == null ? 0 : this.qa7Images.hashCode())) * 31
                + (this.lastUpdated == null ? 0 : this.lastUpdated.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel out, int n) {
        jb1.h(out, "out");
        // Fifteen strings come first, in constructor order from id through qa7Strengths, with
        // nothing between them.
        out.writeString(this.id);
        out.writeString(this.qipPdf);
        out.writeString(this.centre);
        out.writeString(this.additionalInfo);
        out.writeString(this.childrenGrouped);
        out.writeString(this.responsiblePerson);
        out.writeString(this.nos);
        out.writeString(this.statement);
        out.writeString(this.qa1Strengths);
        out.writeString(this.qa2Strengths);
        out.writeString(this.qa3Strengths);
        out.writeString(this.qa4Strengths);
        out.writeString(this.qa5Strengths);
        out.writeString(this.qa6Strengths);
        out.writeString(this.qa7Strengths);
        // each list is written as its size followed by its items
        Iterator qa1Iterator = JsonUtils.writeSizeAndIterate(this.qa1, out);
        while (qa1Iterator.hasNext()) {
            ((QAModel) qa1Iterator.next()).writeToParcel(out, n);
        }
        Iterator qa2Iterator = JsonUtils.writeSizeAndIterate(this.qa2, out);
        while (qa2Iterator.hasNext()) {
            ((QAModel) qa2Iterator.next()).writeToParcel(out, n);
        }
        Iterator qa3Iterator = JsonUtils.writeSizeAndIterate(this.qa3, out);
        while (qa3Iterator.hasNext()) {
            ((QAModel) qa3Iterator.next()).writeToParcel(out, n);
        }
        Iterator qa4Iterator = JsonUtils.writeSizeAndIterate(this.qa4, out);
        while (qa4Iterator.hasNext()) {
            ((QAModel) qa4Iterator.next()).writeToParcel(out, n);
        }
        Iterator qa5Iterator = JsonUtils.writeSizeAndIterate(this.qa5, out);
        while (qa5Iterator.hasNext()) {
            ((QAModel) qa5Iterator.next()).writeToParcel(out, n);
        }
        Iterator qa6Iterator = JsonUtils.writeSizeAndIterate(this.qa6, out);
        while (qa6Iterator.hasNext()) {
            ((QAModel) qa6Iterator.next()).writeToParcel(out, n);
        }
        Iterator qa7Iterator = JsonUtils.writeSizeAndIterate(this.qa7, out);
        while (qa7Iterator.hasNext()) {
            ((QAModel) qa7Iterator.next()).writeToParcel(out, n);
        }
        // exceedingThemes is written after qa7, matching its position in the constructor, equals
        // and hashCode.
        Iterator themesIterator = JsonUtils.writeSizeAndIterate(this.exceedingThemes, out);
        while (themesIterator.hasNext()) {
            ((QAModel) themesIterator.next()).writeToParcel(out, n);
        }
        // Image lists use a presence marker: 0 for null, otherwise 1, then the size, then each
        // MediaModel. For example, a null qa1Images writes a single int 0, an empty list writes 1
        // then 0, and a two-item list writes 1, 2 and then the two items.
        List<MediaModel> list = this.qa1Images;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (MediaModel model : list) {
                model.writeToParcel(out, n);
            }
        }
        // qa2Images through qa7Images repeat the same marker, size and items layout, in ascending
        // order, right after qa1Images.
        List<MediaModel> list2 = this.qa2Images;
        if (list2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list2.size());
            for (MediaModel model : list2) {
                model.writeToParcel(out, n);
            }
        }
        List<MediaModel> list3 = this.qa3Images;
        if (list3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list3.size());
            for (MediaModel model : list3) {
                model.writeToParcel(out, n);
            }
        }
        List<MediaModel> list4 = this.qa4Images;
        if (list4 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list4.size());
            for (MediaModel model : list4) {
                model.writeToParcel(out, n);
            }
        }
        List<MediaModel> list5 = this.qa5Images;
        if (list5 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list5.size());
            for (MediaModel model : list5) {
                model.writeToParcel(out, n);
            }
        }
        List<MediaModel> list6 = this.qa6Images;
        if (list6 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list6.size());
            for (MediaModel model : list6) {
                model.writeToParcel(out, n);
            }
        }
        List<MediaModel> list7 = this.qa7Images;
        if (list7 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list7.size());
            for (MediaModel model : list7) {
                model.writeToParcel(out, n);
            }
        }
        // The date goes last as a Serializable, after all seven image blocks, so a reader finishes
        // with it.
        out.writeSerializable(this.lastUpdated);
    }

    public QipModel(String id, String qipPdf, String centre, String additionalInfo, String childrenGrouped, String responsiblePerson, String nos, String statement, String qa1Strengths, String qa2Strengths, String qa3Strengths, String qa4Strengths, String qa5Strengths, String qa6Strengths, String qa7Strengths, List<QAModel> qa1, List<QAModel> qa2, List<QAModel> qa3, List<QAModel> qa4, List<QAModel> qa5, List<QAModel> qa6, List<QAModel> qa7, List<QAModel> exceedingThemes, List<MediaModel> qa1Images, List<MediaModel> qa2Images, List<MediaModel> qa3Images, List<MediaModel> qa4Images, List<MediaModel> qa5Images, List<MediaModel> qa6Images, List<MediaModel> qa7Images, Date lastUpdated) {
        // The strings and the eight QAModel lists are passed to jb1.h with their names. The image
        // lists and lastUpdated are stored without that call, which is why later methods treat
        // them as possibly null.
        jb1.h(id, "id");
        jb1.h(qipPdf, "qipPdf");
        jb1.h(centre, "centre");
        jb1.h(additionalInfo, "additionalInfo");
        jb1.h(childrenGrouped, "childrenGrouped");
        jb1.h(responsiblePerson, "responsiblePerson");
        jb1.h(nos, "nos");
        jb1.h(statement, "statement");
        jb1.h(qa1Strengths, "qa1Strengths");
        jb1.h(qa2Strengths, "qa2Strengths");
        jb1.h(qa3Strengths, "qa3Strengths");
        jb1.h(qa4Strengths, "qa4Strengths");
        jb1.h(qa5Strengths, "qa5Strengths");
        jb1.h(qa6Strengths, "qa6Strengths");
        jb1.h(qa7Strengths, "qa7Strengths");
        jb1.h(qa1, "qa1");
        jb1.h(qa2, "qa2");
        jb1.h(qa3, "qa3");
        jb1.h(qa4, "qa4");
        jb1.h(qa5, "qa5");
        jb1.h(qa6, "qa6");
        jb1.h(qa7, "qa7");
        jb1.h(exceedingThemes, "exceedingThemes");
        // Stored references are the caller's own objects, so the lists kept here are whatever
        // instances were passed in.
        this.id = id;
        this.qipPdf = qipPdf;
        this.centre = centre;
        this.additionalInfo = additionalInfo;
        this.childrenGrouped = childrenGrouped;
        this.responsiblePerson = responsiblePerson;
        this.nos = nos;
        this.statement = statement;
        this.qa1Strengths = qa1Strengths;
        this.qa2Strengths = qa2Strengths;
        this.qa3Strengths = qa3Strengths;
        this.qa4Strengths = qa4Strengths;
        this.qa5Strengths = qa5Strengths;
        this.qa6Strengths = qa6Strengths;
        this.qa7Strengths = qa7Strengths;
        this.qa1 = qa1;
        this.qa2 = qa2;
        this.qa3 = qa3;
        this.qa4 = qa4;
        this.qa5 = qa5;
        this.qa6 = qa6;
        this.qa7 = qa7;
        this.exceedingThemes = exceedingThemes;
        this.qa1Images = qa1Images;
        this.qa2Images = qa2Images;
        this.qa3Images = qa3Images;
        this.qa4Images = qa4Images;
        this.qa5Images = qa5Images;
        this.qa6Images = qa6Images;
        this.qa7Images = qa7Images;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references fall through to true, and anything that is not a QipModel,
        // including null, returns false.
        if (this != other) {
            if (other instanceof QipModel) {
                QipModel qipModel = (QipModel) other;
                // All thirty-one fields are compared pairwise with jb1.a in constructor order, and
                // the first mismatch returns false. This matches the set of fields folded into
                // hashCode.
                if (!jb1.a(this.id, qipModel.id) || !jb1.a(this.qipPdf, qipModel.qipPdf) || !jb1.a(this.centre, qipModel.centre) || !jb1.a(this.additionalInfo, qipModel.additionalInfo) || !jb1.a(this.childrenGrouped, qipModel.childrenGrouped) || !jb1.a(this.responsiblePerson, qipModel.responsiblePerson) || !jb1.a(this.nos, qipModel.nos) || !jb1.a(this.statement, qipModel.statement) || !jb1.a(this.qa1Strengths, qipModel.qa1Strengths) || !jb1.a(this.qa2Strengths, qipModel.qa2Strengths) || !jb1.a(this.qa3Strengths, qipModel.qa3Strengths) || !jb1.a(this.qa4Strengths, qipModel.qa4Strengths) || !jb1.a(this.qa5Strengths, qipModel.qa5Strengths) || !jb1.a(this.qa6Strengths, qipModel.qa6Strengths) || !jb1.a(this.qa7Strengths, qipModel.qa7Strengths) || !jb1.a(this.qa1, qipModel.qa1) || !jb1.a(this.qa2, qipModel.qa2) || !jb1.a(this.qa3, qipModel.qa3) || !jb1.a(this.qa4, qipModel.qa4) || !jb1.a(this.qa5, qipModel.qa5) || !jb1.a(this.qa6, qipModel.qa6) || !jb1.a(this.qa7, qipModel.qa7) || !jb1.a(this.exceedingThemes, qipModel.exceedingThemes) || !jb1.a(this.qa1Images, qipModel.qa1Images) || !jb1.a(this.qa2Images, qipModel.qa2Images) || !jb1.a(this.qa3Images, qipModel.qa3Images) || !jb1.a(this.qa4Images, qipModel.qa4Images) || !jb1.a(this.qa5Images, qipModel.qa5Images) || !jb1.a(this.qa6Images, qipModel.qa6Images) || !jb1.a(this.qa7Images, qipModel.qa7Images) || !jb1.a(this.lastUpdated, qipModel.lastUpdated)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Labels follow constructor order. Lists and the date are appended through
        // StringBuilder.append(Object), so each prints with its own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("QipModel(id=").append(this.id).append(", qipPdf=").append(this.qipPdf).append(", centre=").append(this.centre).append(", additionalInfo=").append(this.additionalInfo).append(", childrenGrouped=").append(this.childrenGrouped).append(", responsiblePerson=").append(this.responsiblePerson).append(", nos=").append(this.nos).append(", statement=").append(this.statement).append(", qa1Strengths=").append(this.qa1Strengths).append(", qa2Strengths=").append(this.qa2Strengths).append(", qa3Strengths=").append(this.qa3Strengths).append(", qa4Strengths=").append(this.qa4Strengths).append(", qa5Strengths=").append(this.qa5Strengths).append(", qa6Strengths=").append(this.qa6Strengths).append(", qa7Strengths=").append(this.qa7Strengths).append(", qa1=").append(this.qa1).append(", qa2=").append(this.qa2).append(", qa3=").append(this.qa3).append(", qa4=").append(this.qa4);
        builder.append(", qa5=").append(this.qa5).append(", qa6=").append(this.qa6).append(", qa7=").append(this.qa7).append(", exceedingThemes=").append(this.exceedingThemes).append(", qa1Images=").append(this.qa1Images).append(", qa2Images=").append(this.qa2Images).append(", qa3Images=").append(this.qa3Images).append(", qa4Images=").append(this.qa4Images).append(", qa5Images=").append(this.qa5Images).append(", qa6Images=").append(this.qa6Images).append(", qa7Images=").append(this.qa7Images);
        // Here the closing parenthesis is appended directly and the builder's own text is
        // returned, rather than going through JsonUtils.appendAndBuild as QAModel does.
        builder.append(", lastUpdated=").append(this.lastUpdated).append(')');
        return builder.toString();
    }

    /**
     * This field is declared apart from the other strength fields, but it is hashed, written,
     * compared and printed between statement and qa2Strengths.
     */
    public final String qa1Strengths;

    /**
     * The eighth QAModel list. It is handled after qa7 in hashCode, equals, toString and
     * writeToParcel.
     */
    public final List<QAModel> exceedingThemes;

    /**
     * First in every ordering: it seeds hashCode as id.hashCode() times 31, it is the first string
     * written to the parcel, and it is the first field equals compares.
     */
    public final String id;
}
