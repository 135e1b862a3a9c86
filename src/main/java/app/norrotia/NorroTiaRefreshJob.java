/*
 * Wraps the booking submission as a coroutine block whose only work is calling submitBooking on
 * the stored activity. create makes a fresh instance bound to the same activity for each new
 * continuation. invoke builds one through create, runs its body with the unit value and returns
 * that unit.
 */
package app.norrotia;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.kn0;

public final class NorroTiaRefreshJob extends ps.i_2 implements us.e_2<Object, Object, Object> {

    public final NorroTiaActivity activity;

    public NorroTiaRefreshJob(NorroTiaActivity norroTiaActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        activity = norroTiaActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NorroTiaRefreshJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NorroTiaRefreshJob norroTiaRefreshJob = (NorroTiaRefreshJob) create(obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = js.m_2.a;

        norroTiaRefreshJob.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        kn0.q0(obj);
        NorroTiaActivity norroTiaActivity = activity;

        int i = NorroTiaActivity.defaultIndex;
        // Nothing in the body suspends, so the booking is submitted in full before this call
        // returns.
        norroTiaActivity.submitBooking();

        return js.m_2.a;
    }
}
