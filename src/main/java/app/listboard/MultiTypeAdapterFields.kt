/*
 * Most entries are plain renames. The rest do one of three things: turn null strings into empty
 * ones with orEmpty, invert or wrap a flag, or fall back to displayName. displayName prefers a
 * non-empty name and otherwise joins the non-null first and last names with one space and trims
 * the result.
 */
package app.listboard

import app.publicmode.ItemListingViewHolder
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.domain.model.UserModel
import com.bumptech.glide.e_2

// The names MultiTypeAdapter reads its rows' models under, over the models' own fields.

internal val UserModel.displayName: String
    get() = name?.takeIf { it.isNotEmpty() } ?: listOfNotNull(firstName, lastName).joinToString(" ").trim()
/**
 * A write goes to isSelected on the model itself, so the expanded state travels with the item.
 */
internal var UserModel.isExpanded: Boolean
    get() = isSelected
    set(value) { isSelected = value }
internal val UserModel.isInactive: Boolean get() = isAttending
internal val UserModel.allergies: String get() = allergiesDescription.orEmpty()
internal val UserModel.severeAllergies: String get() = severeNote.orEmpty()
internal val UserModel.staffTitle: String get() = position.orEmpty()
/**
 * Only a null staffName falls back to displayName; an empty one is returned as it is.
 */
internal val UserModel.subtitle: String get() = staffName ?: displayName
internal val UserModel.visitorPhotoUrl: String? get() = visitorPicture
internal val UserModel.childPhotoUrl: String? get() = photoUrl
/**
 * An empty child falls back too: with child "", name null, firstName "Sam" and lastName null,
 * listOfNotNull drops the null and the result is "Sam".
 */
internal val UserModel.childName: String get() = child?.takeIf { it.isNotEmpty() } ?: displayName
internal val UserModel.headerText: String get() = sectionTitle
internal val UserModel.lastViewerName: String get() = displayName
internal val UserModel.viewedDate: java.util.Date? get() = dateTime
internal val UserModel.birthDate: String? get() = dob?.let { e_2.C(it, "yyyy-MM-dd") }
internal val UserModel.hasOverlap: Boolean get() = !isNoPost
internal val UserModel.sytalioDetail: String get() = sytalio.orEmpty()
internal val UserModel.hasCream: Boolean get() = sytalioRashCream
internal val UserModel.leaveName: String get() = displayName
internal val UserModel.dayOfWeek: Int get() = attendanceDay
internal val UserModel.jobTitle: String get() = title.orEmpty()
internal val UserModel.department: String get() = position.orEmpty()

internal val TimeSheetModel.note: String get() = notes.orEmpty()
internal val ReflectionModel.isDraft: Boolean get() = draft
internal val ItemListingViewHolder.labelView get() = titleView
internal val ItemListingViewHolder.iconView get() = imageView

/** The collage's selection: BaseModel.selected, which CollageCallback clears after a save. */
internal var MediaModel.isExpanded: Boolean
    get() = selected
    set(value) { selected = value }
