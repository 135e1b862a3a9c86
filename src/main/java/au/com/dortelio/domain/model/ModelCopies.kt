package au.com.dortelio.domain.model

// The Kotlin callers copy these Java models as data classes, with named arguments (Kotlin
// allows those only on Kotlin functions). Each copy keeps every other field of the receiver.

fun UserModel.copy(
    id: String? = this.id, userId: String? = this.userId, name: String? = this.name,
    childId: String? = this.childId, userType: String? = this.userType, userName: String? = this.username,
    sectionTitle: String = this.sectionTitle
): UserModel = UserModel.copy(this, -1, -1, -1).also {
    it.id = id; it.userId = userId; it.name = name; it.childId = childId; it.userType = userType
    it.username = userName; it.sectionTitle = sectionTitle
    it.fullName = fullName; it.isHeader = isHeader
}

fun CalendarModel.copy(
    day: String = this.day, time: Long = this.time, eventType: Int = this.eventType, isValid: Boolean = this.isValid
): CalendarModel = CalendarModel(id, day, title, description, attending, parentId, picture, time, eventType, isValid,
    isSun, isToday, hasEvent, isCentreClosed, isRsvpReq, startDate, endDate, rooms, rvsp)

/** isCurrentMonth: the cell is a day of the month shown (isValid). */
fun DayAvailabilityModel.copy(
    day: String = this.day, timeInMillis: Long = this.time, isCurrentMonth: Boolean = this.isValid
): DayAvailabilityModel = DayAvailabilityModel(id, day, timeInMillis, vacancy, fee, isSun, isCurrentMonth, isPassDay,
    isHasEvent, isSelected, isHasForm, norroTia, bookedChildIds)

fun WaitListModel.copy(
    phone: String? = this.phone, email: String? = this.email, surname: String? = this.parentSurName,
    firstName: String? = this.parentFirstName, relationship: String? = this.relationship, child1Days: String? = this.child1Days,
    additionalInformation: String? = this.additionalInformation
): WaitListModel = WaitListModel(centre, centreId, phone, email, surname, firstName, relationship, child1Days, child1Age,
    child1SurName, child1FirstName, child1Gender, child2Days, child2Age, child2SurName, child2FirstName, child2Gender,
    additionalInformation)

fun RosterModel.copy(staffId: String? = this.staffId): RosterModel = RosterModel(id, comments, day, staffId, roomId, staff,
    room, lunch, shift, start, end, qualifications, notes, session, weekStarting, isAsthma, isFirstAid, isAnaphylaxis, rp,
    monday, tuesday, wednesday, thursday, friday, saturday, sunday, leaves, acknowledgement, shiftBidding)

/** name: the room's display name (room). */
fun RoomModel.copy(
    id: String = this.id, name: String = this.room, roomId: String = this.roomId, roomName: String = this.roomName
): RoomModel = RoomModel(id, name, roomId, roomName, nameResId, capacity, minAgeMonths, maxAgeMonths, staffRatio, sortOrder,
    isActive, children, staffs, sessionOfCare, feesMatrixId)

/**
 * The media pickers' names: path/url/urlValue = mediaUrl, file_type = mediaType, file_extension = extension,
 * name/fileName = title, filePath = data (the local file), date_added = date, is_local = isFromGallery.
 * A picked item's path (its content address) is its thumbnail too; a url (an address online) is its thumbnail and its
 * uploaded address.
 */
fun MediaModel.copy(
    path: String? = null, url: String? = null, urlValue: String? = null, mediaType: String? = null, file_type: String? = null,
    file_extension: String? = null, data: String? = null, filePath: String? = null, title: String? = null,
    name: String? = null, fileName: String? = null, date_added: Long = this.date, size: Long = this.size,
    is_local: Boolean = this.isFromGallery
): MediaModel = MediaModel(path ?: url ?: urlValue ?: mediaUrl, mediaType ?: file_type ?: this.mediaType,
    file_extension ?: extension, data ?: filePath ?: this.data, path ?: url ?: thumbnail, url ?: uploadedUrl, title ?: name ?: fileName ?: this.title,
    date_added, size, is_local)

/**
 * A menu row of the listing's options pop-up: the row shows name and, when res is set, the icon res
 * (ListingOptionAdapter); the title resource, the row's key, is res1.
 */
fun SettingModel(res: Int = 0, title: String = "", icon: Int = 0): SettingModel =
    SettingModel("", "", "", title, "", "", title, "", "", "", "", "", "", icon, res, null, ArrayList<Any?>(), null)

/** A person known only by id and full name (a parent's tagged child). */
fun UserModel(id: String, full_name: String): UserModel = UserModel().also {
    it.id = id; it.name = full_name; it.fullName = full_name
}
