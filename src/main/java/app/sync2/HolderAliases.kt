package app.sync2

import app.receiver.TaggedHolder

// The repositories' holder under the names some flows read it by.

val EventRequests.holder: TaggedHolder get() = channelHolder
val EventRequests.context: TaggedHolder get() = channelHolder
val ChildRequests.holder: TaggedHolder get() = channelHolder

/** The attendance text of one record (ReportRequests.attendanceLabel). */
fun ReportRequests.describeAttendance(entity: au.com.dortelio.entity.ReportEntity): String = ReportRequests.attendanceLabel(this, entity)

/** The remote data source an ApiClient runs its calls on. */
val app.receiver.ApiClient.contextHolder: app.sync.ContextHolder get() = holder
