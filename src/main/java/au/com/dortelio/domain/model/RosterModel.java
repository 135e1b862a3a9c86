/*
 * Holds one roster entry made of 15 text fields, three boolean flags and 11 lists; nine of the
 * lists nest further RosterModel entries, and two hold UserModel objects. The two constructors set
 * every field, and equals, hashCode, toString and writeToParcel all walk the fields in
 * constructor-parameter order. writeToParcel flattens an entry into an Android Parcel and recurses
 * into nested entries, while CREATOR supplies the matching reader. The static copy method builds a
 * new entry from an existing one, choosing a source for each field from a 29-bit mask.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class RosterModel
  extends BaseModel
{
  /**
   * The reader that rebuilds entries from a Parcel; it must consume values in exactly the order
   * writeToParcel writes them, or later fields will be read from the wrong positions.
   */
  public static final Parcelable.Creator<RosterModel> CREATOR;
  /**
   * Fields are declared alphabetically, but equality, hashing, text output, parceling and copy all
   * use constructor-parameter order, so a new field must be added in that order in each of them.
   */
  public final List<UserModel> acknowledgement;
  public final String comments;
  public final String day;
  public final String end;
  /**
   * Like rp, shiftBidding and the other day lists, holds nested RosterModel entries that can carry
   * their own lists, so an entry can be several levels deep.
   */
  public final List<RosterModel> friday;
  public final String id;
  public final boolean isAnaphylaxis;
  public final boolean isAsthma;
  public final boolean isFirstAid;
  public final String lunch;
  /**
   * leaves and acknowledgement are the only lists of UserModel rather than RosterModel, and they
   * are parceled through UserModel.writeToParcel.
   */
  public final List<UserModel> leaves;
  public final List<RosterModel> monday;
  public final String notes;
  public final String qualifications;
  public final List<RosterModel> rp;
  public final String room;
  public final String roomId;
  public final List<RosterModel> saturday;
  public final String session;
  public final String shift;
  public final List<RosterModel> shiftBidding;
  public final String staff;
  public final String staffId;
  public final String start;
  public final List<RosterModel> sunday;
  public final List<RosterModel> thursday;
  public final List<RosterModel> tuesday;
  public final List<RosterModel> wednesday;
  public final String weekStarting;
  
  static
  {
    // The argument 23 is passed to ModelCreator as it stands.
    CREATOR = new ModelCreator(23);
  }
  
  public RosterModel()
  {
    // Gives every text field the empty string and every flag false, and creates 11 separate
    // ArrayList objects, so no two default entries share a list.
    this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, false, false, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
  }
  
  /**
   * Takes the 29 values in the order the rest of the class relies on: 15 strings, then the three
   * flags, then rp, the seven day lists, leaves, acknowledgement and shiftBidding.
   */
  public RosterModel(String id, String comments, String day, String staffId, String roomId, String staff, String room, String lunch, String shift, String start, String end, String qualifications, String notes, String session, String weekStarting, boolean isAsthma, boolean isFirstAid, boolean isAnaphylaxis, List<RosterModel> rp, List<RosterModel> monday, List<RosterModel> tuesday, List<RosterModel> wednesday, List<RosterModel> thursday, List<RosterModel> friday, List<RosterModel> saturday, List<RosterModel> sunday, List<UserModel> leaves, List<UserModel> acknowledgement, List<RosterModel> shiftBidding)
  {
    jb1.h(id, "id");
    jb1.h(comments, "comments");
    jb1.h(day, "day");
    jb1.h(staffId, "staffId");
    jb1.h(roomId, "roomId");
    jb1.h(staff, "staff");
    jb1.h(room, "room");
    jb1.h(lunch, "lunch");
    jb1.h(shift, "shift");
    jb1.h(start, "start");
    jb1.h(end, "end");
    jb1.h(qualifications, "qualifications");
    jb1.h(notes, "notes");
    jb1.h(session, "session");
    jb1.h(weekStarting, "weekStarting");
    jb1.h(rp, "rp");
    jb1.h(monday, "monday");
    jb1.h(tuesday, "tuesday");
    jb1.h(wednesday, "wednesday");
    jb1.h(thursday, "thursday");
    jb1.h(friday, "friday");
    jb1.h(saturday, "saturday");
    jb1.h(sunday, "sunday");
    jb1.h(leaves, "leaves");
    jb1.h(acknowledgement, "acknowledgement");
    jb1.h(shiftBidding, "shiftBidding");
    // Lists are stored by reference and are not copied, so changes a caller later makes through
    // its own list also show up in this entry.
    this.id = id;
    this.comments = comments;
    this.day = day;
    this.staffId = staffId;
    this.roomId = roomId;
    this.staff = staff;
    this.room = room;
    this.lunch = lunch;
    this.shift = shift;
    this.start = start;
    this.end = end;
    this.qualifications = qualifications;
    this.notes = notes;
    this.session = session;
    this.weekStarting = weekStarting;
    this.isAsthma = isAsthma;
    this.isFirstAid = isFirstAid;
    this.isAnaphylaxis = isAnaphylaxis;
    this.rp = rp;
    this.monday = monday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.thursday = thursday;
    this.friday = friday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.leaves = leaves;
    this.acknowledgement = acknowledgement;
    this.shiftBidding = shiftBidding;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // The same instance is equal to itself without any field comparisons.
    if (this == other) {
      return true;
    }
    // instanceof is also false for null, so equals(null) returns false here.
    if (!(other instanceof RosterModel)) {
      return false;
    }
    other = (RosterModel)other;
    // Fields are checked in constructor order, and the method returns false at the first one that
    // differs, so the later fields are not examined.
    String str = ((RosterModel)other).id;
    if (!jb1.a(this.id, str)) {
      return false;
    }
    if (!jb1.a(this.comments, ((RosterModel)other).comments)) {
      return false;
    }
    if (!jb1.a(this.day, ((RosterModel)other).day)) {
      return false;
    }
    if (!jb1.a(this.staffId, ((RosterModel)other).staffId)) {
      return false;
    }
    if (!jb1.a(this.roomId, ((RosterModel)other).roomId)) {
      return false;
    }
    if (!jb1.a(this.staff, ((RosterModel)other).staff)) {
      return false;
    }
    if (!jb1.a(this.room, ((RosterModel)other).room)) {
      return false;
    }
    if (!jb1.a(this.lunch, ((RosterModel)other).lunch)) {
      return false;
    }
    if (!jb1.a(this.shift, ((RosterModel)other).shift)) {
      return false;
    }
    if (!jb1.a(this.start, ((RosterModel)other).start)) {
      return false;
    }
    if (!jb1.a(this.end, ((RosterModel)other).end)) {
      return false;
    }
    if (!jb1.a(this.qualifications, ((RosterModel)other).qualifications)) {
      return false;
    }
    if (!jb1.a(this.notes, ((RosterModel)other).notes)) {
      return false;
    }
    if (!jb1.a(this.session, ((RosterModel)other).session)) {
      return false;
    }
    if (!jb1.a(this.weekStarting, ((RosterModel)other).weekStarting)) {
      return false;
    }
    // The flags are primitives and are compared directly.
    if (this.isAsthma != ((RosterModel)other).isAsthma) {
      return false;
    }
    if (this.isFirstAid != ((RosterModel)other).isFirstAid) {
      return false;
    }
    if (this.isAnaphylaxis != ((RosterModel)other).isAnaphylaxis) {
      return false;
    }
    if (!jb1.a(this.rp, ((RosterModel)other).rp)) {
      return false;
    }
    if (!jb1.a(this.monday, ((RosterModel)other).monday)) {
      return false;
    }
    if (!jb1.a(this.tuesday, ((RosterModel)other).tuesday)) {
      return false;
    }
    if (!jb1.a(this.wednesday, ((RosterModel)other).wednesday)) {
      return false;
    }
    if (!jb1.a(this.thursday, ((RosterModel)other).thursday)) {
      return false;
    }
    if (!jb1.a(this.friday, ((RosterModel)other).friday)) {
      return false;
    }
    if (!jb1.a(this.saturday, ((RosterModel)other).saturday)) {
      return false;
    }
    if (!jb1.a(this.sunday, ((RosterModel)other).sunday)) {
      return false;
    }
    if (!jb1.a(this.leaves, ((RosterModel)other).leaves)) {
      return false;
    }
    if (!jb1.a(this.acknowledgement, ((RosterModel)other).acknowledgement)) {
      return false;
    }
    // The result for shiftBidding, the last field, decides the outcome once all earlier fields
    // match.
    return jb1.a(this.shiftBidding, ((RosterModel)other).shiftBidding);
  }
  
  @Override
  public final String toString() {
    // Produces text of the form RosterModel(id=..., comments=..., ...) with fields in constructor
    // order; lists are appended through StringBuilder.append, so nested entries print through
    // their own toString.
    StringBuilder builder = new StringBuilder("RosterModel(id=");
    builder.append(id);
    builder.append(", comments=");
    builder.append(comments);
    builder.append(", day=");
    builder.append(day);
    builder.append(", staffId=");
    builder.append(staffId);
    builder.append(", roomId=");
    builder.append(roomId);
    builder.append(", staff=");
    builder.append(staff);
    builder.append(", room=");
    builder.append(room);
    builder.append(", lunch=");
    builder.append(lunch);
    builder.append(", shift=");
    builder.append(shift);
    builder.append(", start=");
    builder.append(start);
    builder.append(", end=");
    builder.append(end);
    builder.append(", qualifications=");
    builder.append(qualifications);
    builder.append(", notes=");
    builder.append(notes);
    builder.append(", session=");
    builder.append(session);
    builder.append(", weekStarting=");
    builder.append(weekStarting);
    builder.append(", isAsthma=");
    builder.append(isAsthma);
    builder.append(", isFirstAid=");
    builder.append(isFirstAid);
    builder.append(", isAnaphylaxis=");
    builder.append(isAnaphylaxis);
    builder.append(", rp=");
    builder.append(rp);
    builder.append(", monday=");
    builder.append(monday);
    builder.append(", tuesday=");
    builder.append(tuesday);
    builder.append(", wednesday=");
    builder.append(wednesday);
    builder.append(", thursday=");
    builder.append(thursday);
    builder.append(", friday=");
    builder.append(friday);
    builder.append(", saturday=");
    builder.append(saturday);
    builder.append(", sunday=");
    builder.append(sunday);
    builder.append(", leaves=");
    builder.append(leaves);
    builder.append(", acknowledgement=");
    builder.append(acknowledgement);
    builder.append(", shiftBidding=");
    // The final list and the closing text are handed to JsonUtils.appendAndClose, whose result is
    // returned as the whole string.
    return JsonUtils.appendAndClose(builder, shiftBidding, ")");
  }
  
  @Override
  public final void writeToParcel(Parcel out, int flags)
  {
    jb1.h(out, "out");
    out.writeString(id);
    out.writeString(comments);
    out.writeString(day);
    out.writeString(staffId);
    out.writeString(roomId);
    out.writeString(staff);
    out.writeString(room);
    out.writeString(lunch);
    out.writeString(shift);
    out.writeString(start);
    out.writeString(end);
    out.writeString(qualifications);
    out.writeString(notes);
    out.writeString(session);
    out.writeString(weekStarting);
    // Each flag becomes an int, 1 for true and 0 for false; for example, isAsthma true and the
    // other two false write 1, 0, 0.
    out.writeInt(isAsthma ? 1 : 0);
    out.writeInt(isFirstAid ? 1 : 0);
    out.writeInt(isAnaphylaxis ? 1 : 0);
    // Each list is written as its size followed by its elements
    Iterator iterator = JsonUtils.writeSizeAndIterate(rp, out);
    // Every nested RosterModel is written in full through a recursive call with the same flags, so
    // the parcel grows with the depth and size of the nested lists.
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(monday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(tuesday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(wednesday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(thursday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(friday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(saturday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(sunday, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
    // The list helper is shared, but these elements are cast to UserModel, so only UserModel
    // entries can appear in leaves and acknowledgement.
    iterator = JsonUtils.writeSizeAndIterate(leaves, out);
    while (iterator.hasNext()) {
      ((UserModel)iterator.next()).writeToParcel(out, flags);
    }
    iterator = JsonUtils.writeSizeAndIterate(acknowledgement, out);
    while (iterator.hasNext()) {
      ((UserModel)iterator.next()).writeToParcel(out, flags);
    }
    // The full write order is 15 strings, three ints, then 11 lists; any reader must follow it
    // exactly.
    iterator = JsonUtils.writeSizeAndIterate(shiftBidding, out);
    while (iterator.hasNext()) {
      ((RosterModel)iterator.next()).writeToParcel(out, flags);
    }
  }
  
  // Each set bit of mask takes that value from model; otherwise weekStarting and rp come from the arguments and the rest is null or false
  public static RosterModel copy(RosterModel model, String newWeekStarting, List<RosterModel> newRp, int mask) {
    String id;
    // Bit n of mask picks the n-th constructor parameter, counting from 0: bits 0 to 13 cover id
    // to session, bit 14 weekStarting, bits 15 to 17 the flags, bit 18 rp, bits 19 to 25 monday to
    // sunday, and bits 26 to 28 leaves, acknowledgement and shiftBidding. A mask of 0x1FFFFFFF
    // takes all 29 values from model.
    if ((mask & 0x1) != 0) {
      id = model.id;
    } else {
      id = null;
    }
    String comments;
    if ((mask & 0x2) != 0) {
      comments = model.comments;
    } else {
      comments = null;
    }
    String day;
    if ((mask & 0x4) != 0) {
      day = model.day;
    } else {
      day = null;
    }
    String staffId;
    if ((mask & 0x8) != 0) {
      staffId = model.staffId;
    } else {
      staffId = null;
    }
    String roomId;
    if ((mask & 0x10) != 0) {
      roomId = model.roomId;
    } else {
      roomId = null;
    }
    String staff;
    if ((mask & 0x20) != 0) {
      staff = model.staff;
    } else {
      staff = null;
    }
    String room;
    if ((mask & 0x40) != 0) {
      room = model.room;
    } else {
      room = null;
    }
    String lunch;
    if ((mask & 0x80) != 0) {
      lunch = model.lunch;
    } else {
      lunch = null;
    }
    String shift;
    if ((mask & 0x100) != 0) {
      shift = model.shift;
    } else {
      shift = null;
    }
    String start;
    if ((mask & 0x200) != 0) {
      start = model.start;
    } else {
      start = null;
    }
    String end;
    if ((mask & 0x400) != 0) {
      end = model.end;
    } else {
      end = null;
    }
    String qualifications;
    if ((mask & 0x800) != 0) {
      qualifications = model.qualifications;
    } else {
      qualifications = null;
    }
    String notes;
    if ((mask & 0x1000) != 0) {
      notes = model.notes;
    } else {
      notes = null;
    }
    String session;
    if ((mask & 0x2000) != 0) {
      session = model.session;
    } else {
      session = null;
    }
    // With bit 0x4000 clear, newWeekStarting is used; for example, mask 0x1FFFBFFF keeps every
    // value from model except weekStarting, which comes from the argument.
    String weekStarting = newWeekStarting;
    if ((mask & 0x4000) != 0) {
      weekStarting = model.weekStarting;
    }
    // A cleared flag bit yields false, not the model's value; mask 0x8000 alone keeps isAsthma and
    // sets isFirstAid and isAnaphylaxis to false.
    boolean isAsthma;
    if ((mask & 0x8000) != 0) {
      isAsthma = model.isAsthma;
    } else {
      isAsthma = false;
    }
    boolean isFirstAid;
    if ((mask & 0x10000) != 0) {
      isFirstAid = model.isFirstAid;
    } else {
      isFirstAid = false;
    }
    boolean isAnaphylaxis;
    if ((mask & 0x20000) != 0) {
      isAnaphylaxis = model.isAnaphylaxis;
    } else {
      isAnaphylaxis = false;
    }
    // As with weekStarting, bit 0x40000 set takes model.rp, and clear takes the newRp argument.
    List<RosterModel> rp = newRp;
    if ((mask & 0x40000) != 0) {
      rp = model.rp;
    }
    // Each list starts from the model's value and is replaced only when its bit is clear, which
    // gives the same selection as the string fields.
    List<RosterModel> monday = model.monday;
    if ((mask & 0x80000) == 0) {
      monday = null;
    }
    List<RosterModel> tuesday = model.tuesday;
    if ((mask & 0x100000) == 0) {
      tuesday = null;
    }
    List<RosterModel> wednesday = model.wednesday;
    if ((mask & 0x200000) == 0) {
      wednesday = null;
    }
    List<RosterModel> thursday = model.thursday;
    if ((mask & 0x400000) == 0) {
      thursday = null;
    }
    List<RosterModel> friday = model.friday;
    if ((mask & 0x800000) == 0) {
      friday = null;
    }
    List<RosterModel> saturday = model.saturday;
    if ((mask & 0x1000000) == 0) {
      saturday = null;
    }
    List<RosterModel> sunday = model.sunday;
    if ((mask & 0x2000000) == 0) {
      sunday = null;
    }
    List<UserModel> leaves = model.leaves;
    if ((mask & 0x4000000) == 0) {
      leaves = null;
    }
    List<UserModel> acknowledgement = model.acknowledgement;
    if ((mask & 0x8000000) == 0) {
      acknowledgement = null;
    }
    List<RosterModel> shiftBidding = model.shiftBidding;
    if ((mask & 0x10000000) == 0) {
      shiftBidding = null;
    }
    jb1.h(id, "id");
    jb1.h(comments, "comments");
    jb1.h(day, "day");
    jb1.h(staffId, "staffId");
    jb1.h(roomId, "roomId");
    jb1.h(staff, "staff");
    jb1.h(room, "room");
    jb1.h(lunch, "lunch");
    jb1.h(shift, "shift");
    jb1.h(start, "start");
    jb1.h(end, "end");
    jb1.h(qualifications, "qualifications");
    jb1.h(notes, "notes");
    jb1.h(session, "session");
    jb1.h(weekStarting, "weekStarting");
    jb1.h(rp, "rp");
    jb1.h(monday, "monday");
    jb1.h(tuesday, "tuesday");
    jb1.h(wednesday, "wednesday");
    jb1.h(thursday, "thursday");
    jb1.h(friday, "friday");
    jb1.h(saturday, "saturday");
    jb1.h(sunday, "sunday");
    jb1.h(leaves, "leaves");
    jb1.h(acknowledgement, "acknowledgement");
    jb1.h(shiftBidding, "shiftBidding");
    // The chosen values go to the main constructor in parameter order, so the result has new final
    // fields but shares any list taken from model.
    return new RosterModel(id, comments, day, staffId, roomId, staff, room, lunch, shift, start, end, qualifications, notes, session, weekStarting, isAsthma, isFirstAid, isAnaphylaxis, rp, monday, tuesday, wednesday, thursday, friday, saturday, sunday, leaves, acknowledgement, shiftBidding);
  }
  
  @Override
  public final int hashCode() {
    // Folds all 29 fields into a running value m in constructor order, passing 31 as the
    // multiplier at each step; id.hashCode() is called directly, so this needs a non-null id.
    int m = id.hashCode() * 31;
    m = JsonUtils.combineHash(comments, m, 31);
    m = JsonUtils.combineHash(day, m, 31);
    m = JsonUtils.combineHash(staffId, m, 31);
    m = JsonUtils.combineHash(roomId, m, 31);
    m = JsonUtils.combineHash(staff, m, 31);
    m = JsonUtils.combineHash(room, m, 31);
    m = JsonUtils.combineHash(lunch, m, 31);
    m = JsonUtils.combineHash(shift, m, 31);
    m = JsonUtils.combineHash(start, m, 31);
    m = JsonUtils.combineHash(end, m, 31);
    m = JsonUtils.combineHash(qualifications, m, 31);
    m = JsonUtils.combineHash(notes, m, 31);
    m = JsonUtils.combineHash(session, m, 31);
    m = JsonUtils.combineHash(weekStarting, m, 31);
    // A true flag adds 1 before the multiply by 31; for example, m = 2 with isAsthma true gives (2
    // + 1) * 31 = 93, and with false gives 62.
    m = (m + (isAsthma ? 1 : 0)) * 31;
    m = (m + (isFirstAid ? 1 : 0)) * 31;
    m = (m + (isAnaphylaxis ? 1 : 0)) * 31;
    m = uj_2.o(rp, m, 31);
    m = uj_2.o(monday, m, 31);
    m = uj_2.o(tuesday, m, 31);
    m = uj_2.o(wednesday, m, 31);
    m = uj_2.o(thursday, m, 31);
    m = uj_2.o(friday, m, 31);
    m = uj_2.o(saturday, m, 31);
    m = uj_2.o(sunday, m, 31);
    m = uj_2.o(leaves, m, 31);
    m = uj_2.o(acknowledgement, m, 31);
    // The hash of shiftBidding, the last field, is added without a further multiply; it is called
    // directly, so shiftBidding must not be null.
    return shiftBidding.hashCode() + m;
  }
}
