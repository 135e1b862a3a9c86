/*
 * Holds one immutable record of string fields, nineteen boolean lo flags, five notes and two
 * lists, and makes it Parcelable. The constructor passes every reference argument with its name to
 * jb1.h before assigning anything. equals, hashCode, toString and writeToParcel all walk the
 * fields in the same declaration order. The parcel layout is positional, so the CREATOR side has
 * to read fields back in exactly the order writeToParcel emits them.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import creators.AttendanceServiceHolder;

import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

public final class DevSummaryModel implements Parcelable {

	/**
	 * Shared creator used to rebuild instances from a Parcel. It has to consume the strings, the
	 * nineteen int flags, the five notes, the string list and then the goal count and goals in the
	 * order writeToParcel writes them, or every later field shifts.
	 */
	public static final Parcelable.Creator<DevSummaryModel> CREATOR = new AttendanceServiceHolder(26);

	/**
	 * Filled from the constructor parameter named id, and printed by toString under the label id,
	 * not summaryId.
	 */
	public final String summaryId;

	public final String staff;

	public final String childId;

	public final String childName;

	public final String age;

	public final String room;

	public final String period;

	public final String summaryDate;

	public final String experiences;

	public final String friends;

	public final String educatorsNotes;

	public final String leadersNotes;

	public final String goals;

	public final String mediaUrl;

	/**
	 * The lo flags carry no logic here. They are compared, hashed, printed and parcelled in the
	 * same fixed order, from lo11 to lo55.
	 */
	public final boolean lo11;

	public final boolean lo12;

	public final boolean lo13;

	public final boolean lo14;

	public final boolean lo21;

	public final boolean lo22;

	public final boolean lo23;

	public final boolean lo24;

	public final boolean lo31;

	public final boolean lo32;

	public final boolean lo41;

	public final boolean lo42;

	public final boolean lo43;

	public final boolean lo44;

	public final boolean lo51;

	public final boolean lo52;

	public final boolean lo53;

	public final boolean lo54;

	public final boolean lo55;

	/**
	 * The five notes always follow the lo flags in every member, so inserting a field between them
	 * changes the parcel layout.
	 */
	public final String note1;

	public final String note2;

	public final String note3;

	public final String note4;

	public final String note5;

	/**
	 * Raw List that writeToParcel writes with writeStringList, so its elements are expected to be
	 * Strings.
	 */
	public final List devmileStones;

	/**
	 * Raw List, but writeToParcel casts every element to GarnoToModel. Any other element type
	 * throws ClassCastException while the model is being parcelled.
	 */
	public final List childrenGoals;

	/**
	 * Forty parameters map one-to-one onto the forty fields. Only the twenty-one reference
	 * arguments go through jb1.h; the nineteen booleans need no check.
	 */
	public DevSummaryModel(String id, String staff, String childId, String childName, String age, String room, String period, String summaryDate, String experiences, String friends, String educatorsNotes, String leadersNotes, String goals, String mediaUrl, boolean lo11, boolean lo12, boolean lo13, boolean lo14, boolean lo21, boolean lo22, boolean lo23, boolean lo24, boolean lo31, boolean lo32, boolean lo41, boolean lo42, boolean lo43, boolean lo44, boolean lo51, boolean lo52, boolean lo53, boolean lo54, boolean lo55, String note1, String note2, String note3, String note4, String note5, List devmileStones, List childrenGoals) {
		// Every jb1.h call runs before any field is assigned, so a rejected argument leaves no
		// partly built object behind.
		jb1.h(id, "id");
		jb1.h(staff, "staff");
		jb1.h(childId, "childId");
		jb1.h(childName, "childName");
		jb1.h(age, "age");
		jb1.h(room, "room");
		jb1.h(period, "period");
		jb1.h(summaryDate, "summaryDate");
		jb1.h(experiences, "experiences");
		jb1.h(friends, "friends");
		jb1.h(educatorsNotes, "educatorsNotes");
		jb1.h(leadersNotes, "leadersNotes");
		jb1.h(goals, "goals");
		jb1.h(mediaUrl, "mediaUrl");
		jb1.h(note1, "note1");
		jb1.h(note2, "note2");
		jb1.h(note3, "note3");
		jb1.h(note4, "note4");
		jb1.h(note5, "note5");
		jb1.h(devmileStones, "devmileStones");
		jb1.h(childrenGoals, "childrenGoals");
		this.summaryId = id;
		this.staff = staff;
		this.childId = childId;
		this.childName = childName;
		this.age = age;
		this.room = room;
		this.period = period;
		this.summaryDate = summaryDate;
		this.experiences = experiences;
		this.friends = friends;
		this.educatorsNotes = educatorsNotes;
		this.leadersNotes = leadersNotes;
		this.goals = goals;
		this.mediaUrl = mediaUrl;
		this.lo11 = lo11;
		this.lo12 = lo12;
		this.lo13 = lo13;
		this.lo14 = lo14;
		this.lo21 = lo21;
		this.lo22 = lo22;
		this.lo23 = lo23;
		this.lo24 = lo24;
		this.lo31 = lo31;
		this.lo32 = lo32;
		this.lo41 = lo41;
		this.lo42 = lo42;
		this.lo43 = lo43;
		this.lo44 = lo44;
		this.lo51 = lo51;
		this.lo52 = lo52;
		this.lo53 = lo53;
		this.lo54 = lo54;
		this.lo55 = lo55;
		this.note1 = note1;
		this.note2 = note2;
		this.note3 = note3;
		this.note4 = note4;
		this.note5 = note5;
		this.devmileStones = devmileStones;
		this.childrenGoals = childrenGoals;
	}

	/**
	 * Zero tells Android the parcel carries no special objects such as file descriptors.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Field-by-field value equality over all forty fields.
	 */
	@Override
	public final boolean equals(Object obj) {
		// The same instance returns true at once without comparing fields.
		if (this != obj) {
			if (!(obj instanceof DevSummaryModel)) {
				return false;
			}
			DevSummaryModel devSummaryModel = (DevSummaryModel) obj;
			// Reference fields are compared through jb1.a and booleans with !=. The chain stops at
			// the first difference, checking in declaration order.
			if (!jb1.a(this.summaryId, devSummaryModel.summaryId) || !jb1.a(this.staff, devSummaryModel.staff) || !jb1.a(this.childId, devSummaryModel.childId) || !jb1.a(this.childName, devSummaryModel.childName) || !jb1.a(this.age, devSummaryModel.age) || !jb1.a(this.room, devSummaryModel.room) || !jb1.a(this.period, devSummaryModel.period) || !jb1.a(this.summaryDate, devSummaryModel.summaryDate) || !jb1.a(this.experiences, devSummaryModel.experiences) || !jb1.a(this.friends, devSummaryModel.friends) || !jb1.a(this.educatorsNotes, devSummaryModel.educatorsNotes) || !jb1.a(this.leadersNotes, devSummaryModel.leadersNotes) || !jb1.a(this.goals, devSummaryModel.goals) || !jb1.a(this.mediaUrl, devSummaryModel.mediaUrl) || this.lo11 != devSummaryModel.lo11 || this.lo12 != devSummaryModel.lo12 || this.lo13 != devSummaryModel.lo13 || this.lo14 != devSummaryModel.lo14 || this.lo21 != devSummaryModel.lo21 || this.lo22 != devSummaryModel.lo22 || this.lo23 != devSummaryModel.lo23 || this.lo24 != devSummaryModel.lo24 || this.lo31 != devSummaryModel.lo31 || this.lo32 != devSummaryModel.lo32 || this.lo41 != devSummaryModel.lo41 || this.lo42 != devSummaryModel.lo42 || this.lo43 != devSummaryModel.lo43 || this.lo44 != devSummaryModel.lo44 || this.lo51 != devSummaryModel.lo51 || this.lo52 != devSummaryModel.lo52 || this.lo53 != devSummaryModel.lo53 || this.lo54 != devSummaryModel.lo54 || this.lo55 != devSummaryModel.lo55 || !jb1.a(this.note1, devSummaryModel.note1) || !jb1.a(this.note2, devSummaryModel.note2) || !jb1.a(this.note3, devSummaryModel.note3) || !jb1.a(this.note4, devSummaryModel.note4) || !jb1.a(this.note5, devSummaryModel.note5) || !jb1.a(this.devmileStones, devSummaryModel.devmileStones) || !jb1.a(this.childrenGoals, devSummaryModel.childrenGoals)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Mixes the fields in the same order as equals, so equal objects hash alike.
	 */
	@Override
	public final int hashCode() {
		// summaryId.hashCode() times 31 seeds the chain, and each string step goes through
		// JsonUtils.h with multiplier 31. Each flag adds 1 or 0 and the sum is then multiplied by
		// 31. With the string part at 0 and only lo55 set, the flag part is (0 + 1) * 31 = 31.
		// With only lo54 set it is (1 * 31 + 0) * 31 = 961, so flag position matters. The notes,
		// devmileStones through uj_2.o, and finally childrenGoals.hashCode() are folded in last.
		return this.childrenGoals.hashCode() + uj_2.o(this.devmileStones, JsonUtils.h(this.note5, JsonUtils.h(this.note4, JsonUtils.h(this.note3, JsonUtils.h(this.note2, JsonUtils.h(this.note1, (((((((((((((((((((JsonUtils.h(this.mediaUrl, JsonUtils.h(this.goals, JsonUtils.h(this.leadersNotes, JsonUtils.h(this.educatorsNotes, JsonUtils.h(this.friends, JsonUtils.h(this.experiences, JsonUtils.h(this.summaryDate, JsonUtils.h(this.period, JsonUtils.h(this.room, JsonUtils.h(this.age, JsonUtils.h(this.childName, JsonUtils.h(this.childId, JsonUtils.h(this.staff, this.summaryId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31) + (this.lo11 ? 1 : 0)) * 31 + (this.lo12 ? 1 : 0)) * 31 + (this.lo13 ? 1 : 0)) * 31 + (this.lo14 ? 1 : 0)) * 31 + (this.lo21 ? 1 : 0)) * 31 + (this.lo22 ? 1 : 0)) * 31 + (this.lo23 ? 1 : 0)) * 31 + (this.lo24 ? 1 : 0)) * 31 + (this.lo31 ? 1 : 0)) * 31 + (this.lo32 ? 1 : 0)) * 31 + (this.lo41 ? 1 : 0)) * 31 + (this.lo42 ? 1 : 0)) * 31 + (this.lo43 ? 1 : 0)) * 31 + (this.lo44 ? 1 : 0)) * 31 + (this.lo51 ? 1 : 0)) * 31 + (this.lo52 ? 1 : 0)) * 31 + (this.lo53 ? 1 : 0)) * 31 + (this.lo54 ? 1 : 0)) * 31 + (this.lo55 ? 1 : 0)) * 31, 31), 31), 31), 31), 31), 31);
	}

	/**
	 * Builds a debug string that labels each field and lists them in declaration order.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("DevSummaryModel(id=");
		builder.append(this.summaryId);
		builder.append(", staff=");
		builder.append(this.staff);
		builder.append(", childId=");
		builder.append(this.childId);
		builder.append(", childName=");
		builder.append(this.childName);
		builder.append(", age=");
		builder.append(this.age);
		builder.append(", room=");
		builder.append(this.room);
		builder.append(", period=");
		builder.append(this.period);
		builder.append(", summaryDate=");
		builder.append(this.summaryDate);
		builder.append(", experiences=");
		builder.append(this.experiences);
		builder.append(", friends=");
		builder.append(this.friends);
		builder.append(", educatorsNotes=");
		builder.append(this.educatorsNotes);
		builder.append(", leadersNotes=");
		builder.append(this.leadersNotes);
		builder.append(", goals=");
		builder.append(this.goals);
		builder.append(", mediaUrl=");
		builder.append(this.mediaUrl);
		builder.append(", lo11=");
		builder.append(this.lo11);
		builder.append(", lo12=");
		builder.append(this.lo12);
		builder.append(", lo13=");
		builder.append(this.lo13);
		builder.append(", lo14=");
		builder.append(this.lo14);
		builder.append(", lo21=");
		builder.append(this.lo21);
		builder.append(", lo22=");
		builder.append(this.lo22);
		builder.append(", lo23=");
		builder.append(this.lo23);
		builder.append(", lo24=");
		builder.append(this.lo24);
		builder.append(", lo31=");
		builder.append(this.lo31);
		builder.append(", lo32=");
		builder.append(this.lo32);
		builder.append(", lo41=");
		builder.append(this.lo41);
		builder.append(", lo42=");
		builder.append(this.lo42);
		builder.append(", lo43=");
		builder.append(this.lo43);
		builder.append(", lo44=");
		builder.append(this.lo44);
		builder.append(", lo51=");
		builder.append(this.lo51);
		builder.append(", lo52=");
		builder.append(this.lo52);
		builder.append(", lo53=");
		builder.append(this.lo53);
		builder.append(", lo54=");
		builder.append(this.lo54);
		builder.append(", lo55=");
		builder.append(this.lo55);
		builder.append(", note1=");
		builder.append(this.note1);
		builder.append(", note2=");
		builder.append(this.note2);
		builder.append(", note3=");
		builder.append(this.note3);
		builder.append(", note4=");
		builder.append(this.note4);
		builder.append(", note5=");
		builder.append(this.note5);
		builder.append(", devmileStones=");
		builder.append(this.devmileStones);
		builder.append(", childrenGoals=");
		// JsonUtils.n is handed the builder, the goals list and the closing parenthesis to produce
		// the final string.
		return JsonUtils.n(builder, this.childrenGoals, ")");
	}

	/**
	 * Writes a flat positional layout with no field names or version marker. Adding, removing or
	 * reordering a line here needs the same change on the reading side.
	 */
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The parcel is passed with its name to jb1.h before anything is written.
		jb1.h(out, "out");
		out.writeString(this.summaryId);
		out.writeString(this.staff);
		out.writeString(this.childId);
		out.writeString(this.childName);
		out.writeString(this.age);
		out.writeString(this.room);
		out.writeString(this.period);
		out.writeString(this.summaryDate);
		out.writeString(this.experiences);
		out.writeString(this.friends);
		out.writeString(this.educatorsNotes);
		out.writeString(this.leadersNotes);
		out.writeString(this.goals);
		out.writeString(this.mediaUrl);
		// Each boolean is stored as an int, 1 for true and 0 for false, which keeps nineteen
		// separate int slots in the parcel.
		out.writeInt(this.lo11 ? 1 : 0);
		out.writeInt(this.lo12 ? 1 : 0);
		out.writeInt(this.lo13 ? 1 : 0);
		out.writeInt(this.lo14 ? 1 : 0);
		out.writeInt(this.lo21 ? 1 : 0);
		out.writeInt(this.lo22 ? 1 : 0);
		out.writeInt(this.lo23 ? 1 : 0);
		out.writeInt(this.lo24 ? 1 : 0);
		out.writeInt(this.lo31 ? 1 : 0);
		out.writeInt(this.lo32 ? 1 : 0);
		out.writeInt(this.lo41 ? 1 : 0);
		out.writeInt(this.lo42 ? 1 : 0);
		out.writeInt(this.lo43 ? 1 : 0);
		out.writeInt(this.lo44 ? 1 : 0);
		out.writeInt(this.lo51 ? 1 : 0);
		out.writeInt(this.lo52 ? 1 : 0);
		out.writeInt(this.lo53 ? 1 : 0);
		out.writeInt(this.lo54 ? 1 : 0);
		out.writeInt(this.lo55 ? 1 : 0);
		// The notes go after all the flags and before the lists, matching the field order.
		out.writeString(this.note1);
		out.writeString(this.note2);
		out.writeString(this.note3);
		out.writeString(this.note4);
		out.writeString(this.note5);
		// Goes before the goals, so a reader must take the string list before the goal count.
		out.writeStringList(this.devmileStones);
		// writes the goal count, then each goal
		Iterator iterator = JsonUtils.r(this.childrenGoals, out);
		// flags is passed on unchanged to each nested goal, so every goal writes itself into the
		// same parcel right after the count.
		while (iterator.hasNext()) {
			((GarnoToModel) iterator.next()).writeToParcel(out, flags);
		}
	}
}
