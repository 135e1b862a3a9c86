/*
 * Passes each emitted ApiResult, with the view model's _events, to BaseViewModel.handleResult as a
 * resumable suspend lambda. invoke builds a fresh instance through create, stores the value in
 * scope and runs invokeSuspend from label 0. If handleResult suspends, label is already 1, so the
 * later resume only rethrows a failure or ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feedback

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AddPostFeedbackCollector(
    val viewModel: AddPostFeedbackViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ApiResult<*>, Continuation<Unit>, Any?> {
    var label = 0
    var scope: Any? = null

    /**
     * Each call gets its own instance, so scope and label are not shared between two emitted
     * values.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val collector = AddPostFeedbackCollector(viewModel, completion as Continuation<Any?>)
        collector.scope = value
        return collector
    }

    override fun invoke(p1: ApiResult<*>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AddPostFeedbackCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 1 means handleResult suspended and has now resumed; a failure is rethrown. Any
        // other nonzero label is rejected.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            val apiResult = scope as ApiResult<*>
            val model = viewModel
            val events = model._events
            // Set before the call so that a resume after suspension takes the label-1 branch
            // instead of calling handleResult a second time.
            label = 1
            if (BaseViewModel.handleResult(model, events, apiResult, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
