package app.roster

import au.com.dortelio.domain.model.RosterModel

// RosterFragment's names for a roster's fields: its id, the shifts already bid on it and a
// shift's weekday.
internal val RosterModel.rosterId: String? get() = id
internal val RosterModel.rosterItems: List<RosterModel>? get() = shiftBidding
internal val RosterModel.dayName: String? get() = day
