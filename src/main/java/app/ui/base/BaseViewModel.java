/*
 * Base view model whose static helper turns each ApiResult into an OptionalFieldsModel and emits
 * it to a flow.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import api.ApiResult;
import api.ErrorResult;
import api.Loading;
import api.SuccessResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import model.OptionalFieldsModel;

public class BaseViewModel extends ViewModel {
    // Maps an API result to a view state and emits it to the collector.
    public static Object handleResult(BaseViewModel baseViewModel, FlowCollector flowCollector, ApiResult apiResult, Continuation<? super kotlin.Unit> continuation) {
        // Throws NullPointerException when baseViewModel is null; nothing else reads it.
        baseViewModel.getClass();
        boolean isLoading = apiResult instanceof Loading;
        Object result = Unit.INSTANCE;
        // When emit suspends it returns this marker, which must be passed straight back so the
        // calling coroutine resumes later instead of carrying on as if finished.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (isLoading) {
            Object emitted = flowCollector.emit(new OptionalFieldsModel(true, false, null, null, null, 30), continuation);
            if (emitted == suspended) {
                return emitted;
            }
        } else if (apiResult instanceof ErrorResult) {
            // Only this branch carries code and message, and only the success branch carries data;
            // Loading carries neither.
            Object emitted = flowCollector.emit(new OptionalFieldsModel(false, false, apiResult.code, apiResult.message, null, 19), continuation);
            if (emitted == suspended) {
                return emitted;
            }
        } else if (apiResult instanceof SuccessResult) {
            Object emitted = flowCollector.emit(new OptionalFieldsModel(false, false, null, null, apiResult.data, 15), continuation);
            if (emitted == suspended) {
                return emitted;
            }
        }
        // A result of none of the three types emits nothing.
        return result;
    }
}
