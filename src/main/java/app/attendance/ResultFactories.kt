package app.attendance

/** The updated attendance (its id and signature address), built with the named arguments Kotlin callers pass. */
fun UpdateAttendanceResult(id: String?, signature: String?): UpdateAttendanceResult =
    UpdateAttendanceResult().also { it.id = id; it.signature = signature }
