/*
 * Acts as a two-argument suspend lambda that flow collection calls with each ApiResult. invoke
 * makes a fresh copy holding the result in value and runs invokeSuspend at once, which has no
 * suspension point. That method maps the result to an OptionalFieldsModel and sets it on whatever
 * state() returns. UvCollector overrides only state() and copy(), so both collectors share this
 * mapping.
 */
package responsiveperson;

import au.com.dortelio.ui.responsiveperson.ResponsiveViewModel;

import com.google.android.gms.internal.ads.kn0;

import api.ApiResult;
import api.ErrorResult;
import api.SuccessResult;

import flow.DiaryCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.OptionalFieldsModel;

/**
 * Turns each ApiResult of the responsible person screen's info request (an InfoModel or null)
 * into the view model's alert state: data on success, code and message on error, else loading.
 */
public class PersonCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ResponsiveViewModel viewModel;

    public PersonCollector(ResponsiveViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /** The state this collector publishes to. */
    public DiaryCache state() {
        return viewModel.mutableAlertState;
    }

    /**
     * Subclasses must override this to build their own type; otherwise create would publish to the
     * base class's alert state.
     */
    public PersonCollector copy(Continuation continuation) {
        return new PersonCollector(viewModel, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PersonCollector lambda = copy(continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is the continuation, and the result is returned directly because invokeSuspend
        // completes without suspending.
        PersonCollector lambda = (PersonCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        ApiResult result = (ApiResult) this.value;
        if (result instanceof SuccessResult) {
            state().setValue(new OptionalFieldsModel(false, false, null, null, result.data, 15));
        } else if (result instanceof ErrorResult) {
            state().setValue(new OptionalFieldsModel(false, false, result.code, result.message, null, 19));
        } else {
            state().setValue(new OptionalFieldsModel(true, false, null, null, null, 30));
        }
        return Unit.INSTANCE;
    }
}
