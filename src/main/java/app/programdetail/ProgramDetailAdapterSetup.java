/*
 * Coroutine body that builds the program detail list adapter from the captured items and attaches
 * it to the activity's recycler view. The adapter's two display flags come from boolean intent
 * extras on the activity, and each is false when its extra is absent.
 */
package app.programdetail;

import au.com.dortelio.ui.programdetails.ProgramDetailActivity;

import com.google.android.gms.internal.ads.kn0;

import databinding.ProgramDetailBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramDetailAdapterSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgramDetailActivity activity;
    public final List items;

    public ProgramDetailAdapterSetup(ProgramDetailActivity programDetailActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = programDetailActivity;
        this.items = list;
    }

    /**
     * Copies the captured activity and list into a fresh instance for each continuation, so every
     * run has its own state object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgramDetailAdapterSetup(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once with Unit. The body has no suspension
        // point, so the result is always Unit.
        ProgramDetailAdapterSetup programDetailAdapterSetup = (ProgramDetailAdapterSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        programDetailAdapterSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        ProgramDetailActivity programDetailActivity = this.activity;
        // Both flags are read from the activity's current intent each time the body runs, not once
        // when the object is created.
        boolean showCheck = programDetailActivity.getIntent().getBooleanExtra("intent_program_show_check", false);
        boolean fromPublicMode = programDetailActivity.getIntent().getBooleanExtra("intent_program_from_public_mode", false);
        // The flags are passed in the order show-check, then public-mode. Swapping the two
        // arguments would swap their effects without any error.
        ProgramDetailAdapter programDetailAdapter = new ProgramDetailAdapter(showCheck, fromPublicMode, this.items, programDetailActivity);
        ((ProgramDetailBinding) programDetailActivity.getBinding()).recyclerView.setAdapter(programDetailAdapter);
        return Unit.INSTANCE;
    }
}
