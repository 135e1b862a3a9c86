/*
 * Coroutine step that, given an ApiResult, appends nine fixed non-room entries to the room list of
 * a successful result. create makes a new step with arity 2 and stores the result in state. invoke
 * runs create and then invokeSuspend, and invokeSuspend reads state, so state must be set before
 * invokeSuspend runs.
 */
package app.sync2;

import au.com.dortelio.domain.model.RoomModel;

import app.injection.StringRes;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

import api.ApiResult;
import api.ErrorResult;
import api.Loading;
import api.SuccessResult;

public final class DefaultRoomsLoader extends ps.i_2 implements us.e_2<Object, Object, Object> {

    /**
     * The ApiResult set by create; it is held as Object and cast back in invokeSuspend.
     */
    public Object state;

    public DefaultRoomsLoader(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DefaultRoomsLoader) create((ApiResult) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(js.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        DefaultRoomsLoader defaultRoomsLoader = new DefaultRoomsLoader(2, continuation);
        defaultRoomsLoader.state = value;
        return defaultRoomsLoader;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        kn0.q0(resultValue);
        ApiResult apiResult = (ApiResult) this.state;
        // A successful room list gets the fixed non-room activities appended.
        if (!(apiResult instanceof Loading) && !(apiResult instanceof ErrorResult) && (apiResult instanceof SuccessResult)) {
            String name = "";
            // The list is changed in place, so the caller sees the extra entries in the same
            // object. A null list adds nothing, and an unmodifiable list would throw on add.
            List list = (List) apiResult.data;
            if (list != null) {
                // Each entry has an empty name and a StringRes value as fourth argument, with
                // 32750 passed unchanged; a list of 3 rooms ends with 12 entries.
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.programming, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.break_room, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.break_out_of_service, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.admin, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.kitchen_duties, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.cleaning_duties, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.study, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.work_from_home, null, null, 32750));
                list.add(RoomModel.copy$default(new RoomModel(), name, null, null, StringRes.away_from_service, null, null, 32750));
            }
        }
        // Every path returns js.m_2.a, whether or not entries were added.
        return js.m_2.a;
    }
}
