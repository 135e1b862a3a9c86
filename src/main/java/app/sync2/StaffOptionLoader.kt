/*
 * Loads the option list for a user and centre, emitting Loading, then either an ErrorResult with
 * the call's code and message or a SuccessResult with the options, minus "Staff Only" for some
 * user types.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import app.sync.GetOptionsCall
import me.AppUtils

class StaffOptionLoader(
    private val holder: RequestFactory2,
    private val userId: String,
    private val token: String,
    private val centreId: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is ignored; this only forwards to the primary constructor.
     */
    constructor(holder: RequestFactory2, userId: String, token: String, centreId: String, completion: Continuation<*>?) : this(holder, userId, token, centreId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val response = holder.context.holder.let {
            it.execute(
                GetOptionsCall(
                    it,
                    token,
                    centreId,
                    userId,
                    null,
                )
            )
        }
        if (response !is SuccessResult) {
            collector.emit(ErrorResult(code = response.code, message = response.message))
            return
        }
        // Null data becomes an empty list, which is emitted unchanged.
        val options = response.data ?: mutableListOf()
        if (options.isNotEmpty()) {
            // A missing preferences store or key gives an empty type, which takes the filtered
            // path; the prefix check ignores case, so "Parent" matches.
            val type = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
            // Parents (or unknown user types) do not see the staff-only option
            if (type.isEmpty() || type.startsWith("parent", true)) {
                kotlin.run {
                    // Only the first "Staff Only" entry is removed, because returning from run
                    // stops the loop right after the removal.
                    options.forEachIndexed { index, s ->
                        if (s == "Staff Only") {
                            (options as MutableList<String>).removeAt(index)
                            return@run
                        }
                    }
                }
            }
        }
        collector.emit(SuccessResult(options))
    }
}
