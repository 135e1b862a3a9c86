/*
 * Coroutine body that sends a document's answers to the server together with the current session's
 * identity. create makes a new copy for each run, carrying the view model, public flag, token and
 * answers it was built with. invokeSuspend reads the centre, user, token, name and user-type
 * fields from SessionHolder.prefs and calls repository.submitAnswers. It then hands the resulting
 * flow to a DocumentQuestionsCollector bound to the same view model.
 */
package app.document;

import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.gson.JsonArray;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import me.SessionHolder;

import app.ui.listing.SessionPrefs;

import ps.i_2;

import us.e_2;

public final class SubmitDocumentAnswers extends i_2 implements e_2<Object, Object, Object> {

    public final DocumentQuestionViewModel viewModel;
    public final boolean isPublic;
    public final String token;
    public final JsonArray answers;

    public SubmitDocumentAnswers(DocumentQuestionViewModel viewModel, boolean isPublic, String token, JsonArray answers, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.isPublic = isPublic;
        this.token = token;
        this.answers = answers;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubmitDocumentAnswers(viewModel, isPublic, token, answers, continuation);
    }

    /**
     * Builds a fresh instance for the given scope and continuation, runs its body, and returns
     * Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SubmitDocumentAnswers) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        // Session values are read when the body runs, not when the coroutine is created, so a
        // change of user in between is picked up.
        SessionPrefs session = SessionHolder.prefs;
        String centreId = session.getCentreId();
        String userId = session.getUserId();
        String userToken = session.getUserToken();
        String surname = session.getSurname();
        String firstName = session.getFirstName();
        String userType = session.getUserType();
        DocumentQuestionViewModel vm = this.viewModel;
        // The answers, token and public flag come from this instance, while every identity field
        // comes from the session values read above.
        kn0.Z(kn0.f0(vm.repository.submitAnswers(this.isPublic, centreId, userId, userToken, this.token, surname, firstName, userType, this.answers), new DocumentQuestionsCollector(vm)), d_2.B(vm));
        return Unit.INSTANCE;
    }
}
