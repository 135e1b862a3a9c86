/*
 * Each emitted value is cast to a nullable ApiResult and passed to handleResult with tagsState, so
 * a null result reaches handleResult rather than failing the cast.
 */
package people

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.tagpeople.TagPeopleViewModel
import kotlin.coroutines.Continuation

/** Collects the child tags request into the tags state. */
class TagPeopleLoader(
    private val viewModel: TagPeopleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.tagsState, result as ApiResult<*>?)
    }
}
