package app.lanreza

import api.ApiResult
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel

/**
 * The same as BottleEventCollector, except results go to handleResult with state.
 */
class BottleStateCollector(
    private val viewModel: LanreZaViewModel,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        viewModel.run { handleResult(state, value) }
    }
}
