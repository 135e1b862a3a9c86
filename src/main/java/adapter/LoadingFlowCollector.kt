/*
 * Forwards each collected loading flag to the view model's loadingState by emitting it.
 */
package adapter

import au.com.dortelio.ui.calendar.CalendarViewModel

class LoadingFlowCollector(
    private val model: CalendarViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) { model.loadingState.emit(flag) }
}
