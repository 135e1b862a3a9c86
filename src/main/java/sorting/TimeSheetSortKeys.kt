package sorting

import au.com.dortelio.domain.model.TimeSheetModel

/**
 * Sort keys of the time sheet list: by default staff name, then rostered start, then check-in
 * time; the alternate order is check-in time, then staff name.
 */
object TimeSheetSortKeys {
    val DEFAULT_PRIMARY: (TimeSheetModel) -> Comparable<*>? = { it.staffName }
    val DEFAULT_SECONDARY: (TimeSheetModel) -> Comparable<*>? = { it.rosterIn }
    val DEFAULT_TERTIARY: (TimeSheetModel) -> Comparable<*>? = { it.checkInTime }
    val ALTERNATE_PRIMARY: (TimeSheetModel) -> Comparable<*>? = { it.checkInTime }
    val ALTERNATE_SECONDARY: (TimeSheetModel) -> Comparable<*>? = { it.staffName }
}
