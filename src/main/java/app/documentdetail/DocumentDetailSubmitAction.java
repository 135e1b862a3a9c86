/*
 * Coroutine body that sends a document submission to the view model's remote source. When it runs,
 * it reads the centre id, user id, token, surname, first name and user type from the session. It
 * passes them with the staff flag and doc id to submitDocument. The result is then handed on
 * together with a DocumentDetailHandler for the same view model. Each call to create copies the
 * captured view model, flag and doc id into a new instance for the given continuation, and invoke
 * runs it at once.
 */
package app.documentdetail;

import au.com.dortelio.ui.documents.details.DocumentDetailViewModel;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import me.SessionHolder;

import kotlin.Unit;

import app.ui.listing.SessionPrefs;

public final class DocumentDetailSubmitAction extends ps.i_2 implements us.e_2<Object, Object, Object> {

    public final DocumentDetailViewModel model;
    /**
     * True when the activity's staffMode was nonzero at click time.
     */
    public final boolean staff;
    public final String docId;

    public DocumentDetailSubmitAction(DocumentDetailViewModel documentDetailViewModel, boolean z, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = documentDetailViewModel;
        this.staff = z;
        this.docId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DocumentDetailSubmitAction(this.model, this.staff, this.docId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocumentDetailSubmitAction documentDetailSubmitAction = (DocumentDetailSubmitAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        documentDetailSubmitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        // Session values are read here, when the body runs, not when the action is built, so the
        // request uses whatever the session holds at that moment.
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        String surname = SessionPrefs.getSurname();
        String firstName = SessionPrefs.getFirstName();
        String userType = SessionPrefs.getUserType();
        // The trailing null is passed as the last submitDocument argument. A DocumentDetailHandler
        // built on the same view model receives what follows from the request.
        kn0.Z(kn0.f0(this.model.remoteSource.submitDocument(this.staff, centreId, userId, userToken, this.docId, surname, firstName, userType, null), new DocumentDetailHandler(this.model)), com.bumptech.glide.d_2.B(this.model));
        return Unit.INSTANCE;
    }
}
