/*
 * Holds one person of the centre as 98 constructor fields plus a few list-state fields set
 * afterwards. The 98 fields have one fixed order, produced by values() and read back by the
 * Object[] constructor. Parceling, copy$default, toMember, equals and hashCode all go through that
 * array, so they agree only while the field list, FIELD_COUNT, values() and the indexed
 * constructor keep the same order. The list-state fields travel through the parcel after the array
 * but take no part in equality, and copies keep only isSelected of them. Both constructors derive
 * fullName from first and last name, so it is never parceled.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A person of the centre (staff member, child, parent or visitor), as EntityMapper.toUserModel builds
 * it from a UserEntity. The list-state fields after the constructor ones (selection, header; expanded is BaseModel's)
 * are set by the screens that list people.
 */
public final class UserModel extends BaseModel implements Parcelable {
    /**
     * Rebuilds a model in the exact order writeToParcel writes it: the 98 array values first, then
     * the four flags, nameRes and four strings. Any change to one side must be made to the other.
     */
    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel parcel) {
            // Each value is read with this class's loader, so the Date and List entries that
            // writeValue wrote can be read back.
            Object[] values = new Object[FIELD_COUNT];
            for (int i = 0; i < FIELD_COUNT; i++) {
                values[i] = parcel.readValue(UserModel.class.getClassLoader());
            }
            // Going through the Object[] constructor turns null strings into "", null booleans
            // into false and null lists into new empty lists. A model sent with a null email
            // therefore comes back with email equal to "", while the three Date fields stay null.
            UserModel model = fromValues(values);
            // The flags follow the array in writeToParcel's order, each stored as an int where 1
            // means true.
            model.isSelected = parcel.readInt() == 1;
            model.isHeader = parcel.readInt() == 1;
            model.isDisabled = parcel.readInt() == 1;
            model.isPlaceholder = parcel.readInt() == 1;
            model.nameRes = parcel.readInt();
            model.role = parcel.readString();
            model.pinNumber = parcel.readString();
            model.attendanceId = parcel.readString();
            model.sectionTitle = parcel.readString();
            return model;
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * The number of entries in values() and of indices read by the Object[] constructor: 59
     * strings (0–58), attendanceDay (59), 28 booleans (60–87), three dates (88–90) and seven lists
     * (91–97).
     */
    private static final int FIELD_COUNT = 98;

    /**
     * Each field from here through attendanceModel has a fixed index in values() equal to its
     * place in this list, starting at 0 for id. Adding, removing or moving one must be matched in
     * values(), the Object[] constructor, FIELD_COUNT and the public constructor.
     */
    public String id;
    public String staffId;
    public String userId;
    public String username;
    public String userType;
    public String staffName;
    public String staffType;
    public String title;
    public String firstName;
    public String lastName;
    public String child;
    public String childId;
    public String token;
    public String parentId;
    public String parentName;
    public String roomId;
    public String roomName;
    public String secondRoomId;
    public String secondRoomName;
    public String info;
    public String sytalio;
    public String sytalioTime;
    public String sytalioType;
    public String staff;
    public String allergiesDescription;
    public String result;
    public String severeNote;
    public String relationship;
    public String phone;
    public String workPhone;
    public String homePhone;
    public String photoUrl;
    public String visitorPicture;
    public String status;
    public String crn;
    public String position;
    public String centreId;
    public String centre;
    public String avatarUrl;
    public String state;
    public String suburb;
    public String address;
    public String postcode;
    public String email;
    public String emergencyContactName;
    public String emergencyContactPhone;
    public String nextOfKin;
    public String taxId;
    public String bankBsb;
    public String bankAccountNumber;
    public String mobilePhone;
    public String usi;
    public String qualification;
    public String organisation;
    public String wwcc;
    public String reason;
    public String company;
    public String user;
    public String name;
    /**
     * Index 59, the only int in the array: the Object[] constructor reads a null there as 0 and
     * otherwise unboxes an Integer.
     */
    public int attendanceDay;
    public boolean hasAllergies;
    public boolean isAvailable;
    public boolean isNoPost;
    public boolean sytalioRashCream;
    public boolean hasMedication;
    public boolean isAttending;
    public boolean isSocialMedia;
    public boolean hidePhone;
    /**
     * Twenty weekday flags, four per day from Monday to Friday in the same pattern (day, dayAlt,
     * day2, day2Alt), at indices 68–87.
     */
    public boolean monday;
    public boolean mondayAlt;
    public boolean monday2;
    public boolean monday2Alt;
    public boolean tuesday;
    public boolean tuesdayAlt;
    public boolean tuesday2;
    public boolean tuesday2Alt;
    public boolean wednesday;
    public boolean wednesdayAlt;
    public boolean wednesday2;
    public boolean wednesday2Alt;
    public boolean thursday;
    public boolean thursdayAlt;
    public boolean thursday2;
    public boolean thursday2Alt;
    public boolean friday;
    public boolean fridayAlt;
    public boolean friday2;
    public boolean friday2Alt;
    /**
     * The three dates (88–90) are the only array fields the Object[] constructor leaves null when
     * absent; every other reference field gets "" or an empty list.
     */
    public Date statusDate;
    public Date dob;
    public Date dateTime;
    /**
     * Raw lists with unchecked element types. The Object[] constructor replaces a null with a new
     * ArrayList, but the public constructor stores whatever it is given, null included.
     */
    public List outcomes;
    public List children;
    public List rooms;
    public List positions;
    public List medicals;
    public List sleepReports;
    public List attendanceModel;

    /** Set by the list screens. */
    public boolean isSelected;
    /**
     * Parceled right after isSelected; equals ignores it, and copy$default and toMember leave it
     * false on the new model.
     */
    public boolean isHeader;
    /** A row shown but not selectable (staff already tagged). */
    public boolean isDisabled;
    /** The placeholder row of a staff list ("leave staffs"): labelled by the string resource nameRes. */
    public boolean isPlaceholder;
    /**
     * A string resource id, parceled as a plain int; it is not part of values(), so equals does
     * not compare it and copy$default does not keep it.
     */
    public int nameRes;
    /** The staff role the sign-in routes by ("maintenance" opens the maintenance screens); empty when unknown. */
    public String role = "";
    /** The PIN a parent signs with, when a form is signed by PIN. */
    public String pinNumber = "";
    /** The id of the child's attendance record, when the list shows attendances. */
    public String attendanceId = "";
    /** First and last name, as the profile and child-note rows show them. */
    public String fullName = "";
    /** The title of a header row (isHeader), e.g. "Tagged" above a post's tagged children. */
    public String sectionTitle = "";

    /**
     * All-null values run through the Object[] constructor. A new empty model therefore has every
     * string "", every flag false, every list a new empty list, the dates null, and fullName ""
     * (joinName trims the lone space).
     */
    public UserModel() {
        this((Object[]) new Object[FIELD_COUNT]);
    }

    /**
     * Stores every argument as given, nulls included, unlike the Object[] constructor; only
     * fullName is derived, e.g. firstName "Ann" and lastName "Lee" give "Ann Lee".
     */
    public UserModel(String id, String staffId, String userId, String username, String userType, String staffName, String staffType, String title, String firstName, String lastName, String child, String childId, String token, String parentId, String parentName, String roomId, String roomName, String secondRoomId, String secondRoomName, String info, String sytalio, String sytalioTime, String sytalioType, String staff, String allergiesDescription, String result, String severeNote, String relationship, String phone, String workPhone, String homePhone, String photoUrl, String visitorPicture, String status, String crn, String position, String centreId, String centre, String avatarUrl, String state, String suburb, String address, String postcode, String email, String emergencyContactName, String emergencyContactPhone, String nextOfKin, String taxId, String bankBsb, String bankAccountNumber, String mobilePhone, String usi, String qualification, String organisation, String wwcc, String reason, String company, String user, String name, int attendanceDay, boolean hasAllergies, boolean isAvailable, boolean isNoPost, boolean sytalioRashCream, boolean hasMedication, boolean isAttending, boolean isSocialMedia, boolean hidePhone, boolean monday, boolean mondayAlt, boolean monday2, boolean monday2Alt, boolean tuesday, boolean tuesdayAlt, boolean tuesday2, boolean tuesday2Alt, boolean wednesday, boolean wednesdayAlt, boolean wednesday2, boolean wednesday2Alt, boolean thursday, boolean thursdayAlt, boolean thursday2, boolean thursday2Alt, boolean friday, boolean fridayAlt, boolean friday2, boolean friday2Alt, Date statusDate, Date dob, Date dateTime, List outcomes, List children, List rooms, List positions, List medicals, List sleepReports, List attendanceModel) {
        this.id = id;
        this.staffId = staffId;
        this.userId = userId;
        this.username = username;
        this.userType = userType;
        this.staffName = staffName;
        this.staffType = staffType;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.child = child;
        this.childId = childId;
        this.token = token;
        this.parentId = parentId;
        this.parentName = parentName;
        this.roomId = roomId;
        this.roomName = roomName;
        this.secondRoomId = secondRoomId;
        this.secondRoomName = secondRoomName;
        this.info = info;
        this.sytalio = sytalio;
        this.sytalioTime = sytalioTime;
        this.sytalioType = sytalioType;
        this.staff = staff;
        this.allergiesDescription = allergiesDescription;
        this.result = result;
        this.severeNote = severeNote;
        this.relationship = relationship;
        this.phone = phone;
        this.workPhone = workPhone;
        this.homePhone = homePhone;
        this.photoUrl = photoUrl;
        this.visitorPicture = visitorPicture;
        this.status = status;
        this.crn = crn;
        this.position = position;
        this.centreId = centreId;
        this.centre = centre;
        this.avatarUrl = avatarUrl;
        this.state = state;
        this.suburb = suburb;
        this.address = address;
        this.postcode = postcode;
        this.email = email;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactPhone = emergencyContactPhone;
        this.nextOfKin = nextOfKin;
        this.taxId = taxId;
        this.bankBsb = bankBsb;
        this.bankAccountNumber = bankAccountNumber;
        this.mobilePhone = mobilePhone;
        this.usi = usi;
        this.qualification = qualification;
        this.organisation = organisation;
        this.wwcc = wwcc;
        this.reason = reason;
        this.company = company;
        this.user = user;
        this.name = name;
        this.attendanceDay = attendanceDay;
        this.hasAllergies = hasAllergies;
        this.isAvailable = isAvailable;
        this.isNoPost = isNoPost;
        this.sytalioRashCream = sytalioRashCream;
        this.hasMedication = hasMedication;
        this.isAttending = isAttending;
        this.isSocialMedia = isSocialMedia;
        this.hidePhone = hidePhone;
        this.monday = monday;
        this.mondayAlt = mondayAlt;
        this.monday2 = monday2;
        this.monday2Alt = monday2Alt;
        this.tuesday = tuesday;
        this.tuesdayAlt = tuesdayAlt;
        this.tuesday2 = tuesday2;
        this.tuesday2Alt = tuesday2Alt;
        this.wednesday = wednesday;
        this.wednesdayAlt = wednesdayAlt;
        this.wednesday2 = wednesday2;
        this.wednesday2Alt = wednesday2Alt;
        this.thursday = thursday;
        this.thursdayAlt = thursdayAlt;
        this.thursday2 = thursday2;
        this.thursday2Alt = thursday2Alt;
        this.friday = friday;
        this.fridayAlt = fridayAlt;
        this.friday2 = friday2;
        this.friday2Alt = friday2Alt;
        this.statusDate = statusDate;
        this.dob = dob;
        this.dateTime = dateTime;
        this.outcomes = outcomes;
        this.children = children;
        this.rooms = rooms;
        this.positions = positions;
        this.medicals = medicals;
        this.sleepReports = sleepReports;
        this.attendanceModel = attendanceModel;
        this.fullName = joinName(firstName, lastName);
    }

    /**
     * Reads index i of v into the i-th field in the order of values(). v needs at least 98
     * entries, and each must be null or of the field's type (String, Integer, Boolean, Date,
     * List), else the cast throws ClassCastException.
     */
    private UserModel(Object[] v) {
        this.id = v[0] == null ? "" : (String) v[0];
        this.staffId = v[1] == null ? "" : (String) v[1];
        this.userId = v[2] == null ? "" : (String) v[2];
        this.username = v[3] == null ? "" : (String) v[3];
        this.userType = v[4] == null ? "" : (String) v[4];
        this.staffName = v[5] == null ? "" : (String) v[5];
        this.staffType = v[6] == null ? "" : (String) v[6];
        this.title = v[7] == null ? "" : (String) v[7];
        this.firstName = v[8] == null ? "" : (String) v[8];
        this.lastName = v[9] == null ? "" : (String) v[9];
        this.child = v[10] == null ? "" : (String) v[10];
        this.childId = v[11] == null ? "" : (String) v[11];
        this.token = v[12] == null ? "" : (String) v[12];
        this.parentId = v[13] == null ? "" : (String) v[13];
        this.parentName = v[14] == null ? "" : (String) v[14];
        this.roomId = v[15] == null ? "" : (String) v[15];
        this.roomName = v[16] == null ? "" : (String) v[16];
        this.secondRoomId = v[17] == null ? "" : (String) v[17];
        this.secondRoomName = v[18] == null ? "" : (String) v[18];
        this.info = v[19] == null ? "" : (String) v[19];
        this.sytalio = v[20] == null ? "" : (String) v[20];
        this.sytalioTime = v[21] == null ? "" : (String) v[21];
        this.sytalioType = v[22] == null ? "" : (String) v[22];
        this.staff = v[23] == null ? "" : (String) v[23];
        this.allergiesDescription = v[24] == null ? "" : (String) v[24];
        this.result = v[25] == null ? "" : (String) v[25];
        this.severeNote = v[26] == null ? "" : (String) v[26];
        this.relationship = v[27] == null ? "" : (String) v[27];
        this.phone = v[28] == null ? "" : (String) v[28];
        this.workPhone = v[29] == null ? "" : (String) v[29];
        this.homePhone = v[30] == null ? "" : (String) v[30];
        this.photoUrl = v[31] == null ? "" : (String) v[31];
        this.visitorPicture = v[32] == null ? "" : (String) v[32];
        this.status = v[33] == null ? "" : (String) v[33];
        this.crn = v[34] == null ? "" : (String) v[34];
        this.position = v[35] == null ? "" : (String) v[35];
        this.centreId = v[36] == null ? "" : (String) v[36];
        this.centre = v[37] == null ? "" : (String) v[37];
        this.avatarUrl = v[38] == null ? "" : (String) v[38];
        this.state = v[39] == null ? "" : (String) v[39];
        this.suburb = v[40] == null ? "" : (String) v[40];
        this.address = v[41] == null ? "" : (String) v[41];
        this.postcode = v[42] == null ? "" : (String) v[42];
        this.email = v[43] == null ? "" : (String) v[43];
        this.emergencyContactName = v[44] == null ? "" : (String) v[44];
        this.emergencyContactPhone = v[45] == null ? "" : (String) v[45];
        this.nextOfKin = v[46] == null ? "" : (String) v[46];
        this.taxId = v[47] == null ? "" : (String) v[47];
        this.bankBsb = v[48] == null ? "" : (String) v[48];
        this.bankAccountNumber = v[49] == null ? "" : (String) v[49];
        this.mobilePhone = v[50] == null ? "" : (String) v[50];
        this.usi = v[51] == null ? "" : (String) v[51];
        this.qualification = v[52] == null ? "" : (String) v[52];
        this.organisation = v[53] == null ? "" : (String) v[53];
        this.wwcc = v[54] == null ? "" : (String) v[54];
        this.reason = v[55] == null ? "" : (String) v[55];
        this.company = v[56] == null ? "" : (String) v[56];
        this.user = v[57] == null ? "" : (String) v[57];
        this.name = v[58] == null ? "" : (String) v[58];
        this.attendanceDay = v[59] == null ? 0 : (Integer) v[59];
        this.hasAllergies = v[60] != null && (Boolean) v[60];
        this.isAvailable = v[61] != null && (Boolean) v[61];
        this.isNoPost = v[62] != null && (Boolean) v[62];
        this.sytalioRashCream = v[63] != null && (Boolean) v[63];
        this.hasMedication = v[64] != null && (Boolean) v[64];
        this.isAttending = v[65] != null && (Boolean) v[65];
        this.isSocialMedia = v[66] != null && (Boolean) v[66];
        this.hidePhone = v[67] != null && (Boolean) v[67];
        this.monday = v[68] != null && (Boolean) v[68];
        this.mondayAlt = v[69] != null && (Boolean) v[69];
        this.monday2 = v[70] != null && (Boolean) v[70];
        this.monday2Alt = v[71] != null && (Boolean) v[71];
        this.tuesday = v[72] != null && (Boolean) v[72];
        this.tuesdayAlt = v[73] != null && (Boolean) v[73];
        this.tuesday2 = v[74] != null && (Boolean) v[74];
        this.tuesday2Alt = v[75] != null && (Boolean) v[75];
        this.wednesday = v[76] != null && (Boolean) v[76];
        this.wednesdayAlt = v[77] != null && (Boolean) v[77];
        this.wednesday2 = v[78] != null && (Boolean) v[78];
        this.wednesday2Alt = v[79] != null && (Boolean) v[79];
        this.thursday = v[80] != null && (Boolean) v[80];
        this.thursdayAlt = v[81] != null && (Boolean) v[81];
        this.thursday2 = v[82] != null && (Boolean) v[82];
        this.thursday2Alt = v[83] != null && (Boolean) v[83];
        this.friday = v[84] != null && (Boolean) v[84];
        this.fridayAlt = v[85] != null && (Boolean) v[85];
        this.friday2 = v[86] != null && (Boolean) v[86];
        this.friday2Alt = v[87] != null && (Boolean) v[87];
        this.statusDate = (Date) v[88];
        this.dob = (Date) v[89];
        this.dateTime = (Date) v[90];
        this.outcomes = v[91] == null ? new ArrayList() : (List) v[91];
        this.children = v[92] == null ? new ArrayList() : (List) v[92];
        this.rooms = v[93] == null ? new ArrayList() : (List) v[93];
        this.positions = v[94] == null ? new ArrayList() : (List) v[94];
        this.medicals = v[95] == null ? new ArrayList() : (List) v[95];
        this.sleepReports = v[96] == null ? new ArrayList() : (List) v[96];
        this.attendanceModel = v[97] == null ? new ArrayList() : (List) v[97];
        // Derived after the names are filled, so fullName matches firstName and lastName as read
        // here; e.g. firstName "" and lastName "Lee" give "Lee".
        this.fullName = joinName(this.firstName, this.lastName);
    }

    /** The name a list shows: name, or first and last name when there is none, or a header row's title. */
    public String getDisplayName() {
        // Checks name first, then fullName, then sectionTitle: name "" with firstName "Ann" and
        // lastName null shows "Ann", and a row with no name parts at all shows its sectionTitle.
        return name == null || name.isEmpty() ? (fullName == null || fullName.isEmpty() ? sectionTitle : fullName) : name;
    }

    /** The title of a header row. */
    public String getHeaderText() {
        return sectionTitle;
    }

    /** Date of birth as "yyyy-MM-dd" (empty when unknown), as age texts read it. */
    public String getBirthDate() {
        // Locale.US keeps the digits ASCII whatever the device locale. Each call makes its own
        // SimpleDateFormat, so no formatter, a class that is not thread-safe, is shared between
        // callers.
        return dob == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(dob);
    }

    /** The severe-allergy note; a child with one shows the severe-allergy icon. */
    public String getSevereAllergies() {
        // Maps null to "", so the result is never null.
        return severeNote == null ? "" : severeNote;
    }

    private static String joinName(String first, String last) {
        // Joins with one space and trims, so a missing half leaves no stray space: ("Ann", null)
        // gives "Ann" and (null, null) gives "".
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    private static UserModel fromValues(Object[] values) {
        return new UserModel(values);
    }

    /**
     * Field references in the fixed index order. Lists and dates are the same objects, not copies,
     * so a model built from this array shares them with this one.
     */
    private Object[] values() {
        return new Object[] {
            id, staffId, userId, username, userType, staffName, staffType, title, firstName, lastName, child, childId, token, parentId, parentName, roomId, roomName, secondRoomId, secondRoomName, info, sytalio, sytalioTime, sytalioType, staff, allergiesDescription, result, severeNote, relationship, phone, workPhone, homePhone, photoUrl, visitorPicture, status, crn, position, centreId, centre, avatarUrl, state, suburb, address, postcode, email, emergencyContactName, emergencyContactPhone, nextOfKin, taxId, bankBsb, bankAccountNumber, mobilePhone, usi, qualification, organisation, wwcc, reason, company, user, name, attendanceDay, hasAllergies, isAvailable, isNoPost, sytalioRashCream, hasMedication, isAttending, isSocialMedia, hidePhone, monday, mondayAlt, monday2, monday2Alt, tuesday, tuesdayAlt, tuesday2, tuesday2Alt, wednesday, wednesdayAlt, wednesday2, wednesday2Alt, thursday, thursdayAlt, thursday2, thursday2Alt, friday, fridayAlt, friday2, friday2Alt, statusDate, dob, dateTime, outcomes, children, rooms, positions, medicals, sleepReports, attendanceModel
        };
    }

    /**
     * Kotlin data-class copy with default masks: the fields whose mask bit is clear take, in order,
     * the non-null values given; every other field keeps this model's value.
     */
    public static UserModel copy$default(UserModel model, Object... args) {
        // args ends with three Integer masks, each covering 32 fields, after the values to set.
        // The call needs at least those three trailing entries, or maskIndex below goes negative
        // for the first fields.
        int masks = 3;
        Object[] values = model.values();
        int next = 0;
        for (int i = 0; i < FIELD_COUNT; i++) {
            // Fields past the masks given (98 fields need four, callers pass three) keep their value.
            int maskIndex = args.length - masks + i / 32;
            // Field i maps to mask i / 32 and bit i % 32; for example, field 40 (suburb) is bit 8
            // of the second mask.
            int mask = maskIndex < args.length ? (Integer) args[maskIndex] : -1;
            // A set bit keeps this model's value. When all three masks are -1 and no values are
            // given, as ModelCopies' UserModel.copy passes them, every field is kept and the
            // result is a plain copy.
            if ((mask & (1 << (i % 32))) != 0) {
                continue;
            }
            // Null arguments are stepped over, so a clear bit takes the next non-null value and no
            // field can be set to null this way. For example, args ("X", -2, -1, -1) clears only
            // bit 0 and sets id to "X".
            while (next < args.length - masks && args[next] == null) {
                next++;
            }
            // Once the values run out, any further clear bit keeps the field's current value.
            if (next < args.length - masks) {
                values[i] = args[next++];
            }
        }
        // Rebuilt through the Object[] constructor, so nulls in the kept fields become "" or empty
        // lists and fullName is recomputed. Of the list-state fields only isSelected carries over;
        // isHeader, sectionTitle, role and the rest start at their defaults.
        UserModel copy = new UserModel(values);
        copy.isSelected = model.isSelected;
        return copy;
    }

    /** A copy, ticked as this one, that a picker ticks apart from this model until its choice is applied. */
    public UserModel toMember() {
        // Shares the lists and dates with this model through values(); only the model object and
        // its isSelected flag are separate.
        UserModel copy = new UserModel(values());
        copy.isSelected = isSelected;
        return copy;
    }

    /**
     * Same as copy$default; args follow its layout of values first, then three masks.
     */
    public static UserModel copy(UserModel model, Object... args) {
        return copy$default(model, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the 98 values first and the list-state fields after, matching CREATOR's read
        // order; fullName is not written because the reading constructor rebuilds it.
        for (Object value : values()) {
            parcel.writeValue(value);
        }
        parcel.writeInt(isSelected ? 1 : 0);
        parcel.writeInt(isHeader ? 1 : 0);
        parcel.writeInt(isDisabled ? 1 : 0);
        parcel.writeInt(isPlaceholder ? 1 : 0);
        parcel.writeInt(nameRes);
        parcel.writeString(role);
        parcel.writeString(pinNumber);
        parcel.writeString(attendanceId);
        parcel.writeString(sectionTitle);
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the 98 array values, lists by their elements, so two rows that differ only
        // in isSelected, isHeader, sectionTitle or role are equal.
        return other instanceof UserModel && java.util.Arrays.equals(values(), ((UserModel) other).values());
    }

    @Override
    public int hashCode() {
        // Hashes the same array that equals compares, keeping the two consistent.
        return java.util.Arrays.hashCode(values());
    }

    /** The name, as a picker of people (an ArrayAdapter of them) shows each one. */
    @Override
    public String toString() {
        // Returns the name field as set, without getDisplayName's fallback to fullName or
        // sectionTitle.
        return name;
    }
}
