package app.lanreza

import api.ApiResult
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel

/**
 * As a suspend function value this can be passed to onEach. Each result goes to handleResult with
 * event.
 */
class BottleEventCollector(private val viewModel: LanreZaViewModel) :
    suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        viewModel.run { handleResult(event, value) }
    }
}
