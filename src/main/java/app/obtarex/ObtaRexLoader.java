/*
 * A two-argument coroutine body that publishes an initial state to the view model's staff state,
 * builds a list of consecutive daily dates and then publishes a second state that carries the
 * list. create and invoke each build a fresh instance bound to the same view model, and
 * invokeSuspend runs the body.
 */
package app.obtarex;

import au.com.dortelio.ui.obtarex.ObtaRexViewModel;

import com.google.android.gms.internal.ads.kn0;


import java.util.ArrayList;
import java.util.Calendar;

import js.m_2;

import model.OptionalFieldsModel;

public final class ObtaRexLoader extends ps.i_2 implements us.e_2<Object, Object, Object> {

    public final ObtaRexViewModel viewModel;

    public ObtaRexLoader(
        final ObtaRexViewModel viewModel,
        final kotlin.coroutines.Continuation continuation
    ) {
        // The 2 passed to the base is the arity, which matches the two arguments that invoke
        // takes.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
        final Object o,
        final kotlin.coroutines.Continuation continuation
    ) {
        return new ObtaRexLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(
        final Object o,
        final Object o2
    ) {
        // o2 is used as the continuation of the new instance, and the body then runs straight away
        // on that copy.
        return ((ObtaRexLoader)this.create(o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(
        final Object o
    ) {
        kn0.q0(o);
        // This state has true as its first argument and no list, and it is set before any dates
        // are built.
        viewModel.mutableStaffState.setValue(new OptionalFieldsModel(true, false, null, null, null, 30));
        // Dates from 370 days ago up to 60 days ahead
        final ArrayList list = new ArrayList();
        final Calendar instance = Calendar.getInstance();
        // Calendar field 5 is Calendar.DATE, so this moves the calendar back 370 days and rolls
        // the month and year as needed.
        instance.add(5, -370);
        int n = 1;
        while (true) {
            // n runs from 1 to 370, so 370 dates are added, the last one being yesterday, and the
            // calendar ends on today.
            if (n >= 371) {
                break;
            }
            list.add(instance.getTime());
            instance.add(5, 1);
            ++n;
        }
        // Adds today's date, which the loop reached but did not add.
        list.add(instance.getTime());
        // Each step advances before adding, so the last date is today plus 60 and the list holds
        // 370 + 1 + 60 = 431 dates.
        for (int j = 1; j < 61; ++j) {
            instance.add(5, 1);
            list.add(instance.getTime());
        }
        final OptionalFieldsModel state = new OptionalFieldsModel(false, false, null, null, list, 15);
        viewModel.mutableStaffState.setValue(state);

        return m_2.a;
    }
}
