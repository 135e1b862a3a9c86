/*
 * Checks whether a child has an injury record still missing a parent signature. invoke chooses a
 * per-child request when isParent is true, or otherwise a list request without childId, executes
 * it, and emits Loading followed by a single SuccessResult. Every outcome, request failure
 * included, is reported as a success carrying an UnsignedInjuryResult, and its flag is true only
 * when an injury with a null parentSignature is found.
 */
package app.sync2

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.UnsignedInjuryListRequest
import app.sync.UnsignedInjuryRequest
import au.com.dortelio.entity.InjuryEntity
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult
import kotlinx.coroutines.flow.FlowCollector

class UnsignedInjuryLoader(
    private val isParent: Boolean,
    private val serviceHolder: ClientHolder,
    private val token: String,
    private val centreId: String,
    private val staffId: String,
    private val childId: String,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke(flow: FlowCollector<ApiResult<UnsignedInjuryResult>>) {
        flow.emit(Loading())
        val contextHolder = serviceHolder.dispatcher.value as ContextHolder
        // Only the parent request sends childId, yet a found result reports childId in both cases.
        val request = if (isParent) {
            UnsignedInjuryRequest(
                contextHolder,
                token,
                centreId,
                staffId,
                childId,
                firstName
            )
        } else {
            UnsignedInjuryListRequest(
                contextHolder,
                token,
                centreId,
                staffId,
                firstName
            )
        }

        when (val response =
            contextHolder.execute(request)) {
            is SuccessResult<*> -> {
                // The data is cast unchecked to a list of InjuryEntity.
                val list: List<InjuryEntity>? = response.data as List<InjuryEntity>?
                if (list.isNullOrEmpty()) {
                    // A null or empty list yields empty strings and a false flag.
                    flow.emit(SuccessResult(UnsignedInjuryResult("", "", "", "", false)))
                } else {
                    // The first unsigned entry wins: for [signed, A unsigned, B unsigned], A's id
                    // is reported.
                    val injury: InjuryEntity? =
                        list.firstOrNull { it.parentSignature == null }
                    if (injury != null) {
                        flow.emit(
                            SuccessResult(
                                UnsignedInjuryResult(
                                    firstName,
                                    lastName,
                                    injury.id,
                                    childId,
                                    true
                                )
                            )
                        )
                    } else {
                        flow.emit(SuccessResult(UnsignedInjuryResult("", "", "", "", false)))
                    }
                }
            }

            else -> {
                // A failed request is reported like "nothing unsigned", so the collector cannot
                // tell the two apart.
                flow.emit(SuccessResult(UnsignedInjuryResult("", "", "", "", false)))
            }
        }
    }
}
