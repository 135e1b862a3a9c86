/*
 * Runs a hand-over screen for one selected child. inflateBinding looks up every required child
 * view and fails with the name of the first one it cannot find. initViews observes the view
 * model's State and Events as LiveData. initData wires the clear buttons and time fields to
 * listeners. onSetupScreen starts a fetch using the session's centre id, user id and token.
 * showConnectionError reads the form fields and hands them to a HandOverSaveSuspend for the user
 * at the child spinner's position. Every method that calls getBinding() depends on inflateBinding
 * having returned a binding.
 */
package au.com.dortelio.ui.handover;

import app.checklist.DraftTextWatcher;

import app.handover.HandOverClickListener;
import app.handover.HandOverFetchSuspend;
import handover.HandOverObserver;
import app.handover.HandOverSaveSuspend;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import lambdas.ActivityFactory;
import lambdas.ActivityLambda;

import app.ui.listing.SessionPrefs;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import livedata.Checks;

import me.SessionHolder;

import databinding.HandOverBinding;
import databinding.MarketCommentBinding;
import databinding.ToolbarBinding;

import java.util.List;

import reflect.ReflectionFactory;

import views.ViewFinder;

public final class HandOverActivity extends Hilt_HandOverActivity<HandOverBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Indexed by the child spinner's selected position in showConnectionError. While this is null,
     * that method returns without doing anything.
     */
    public List<UserModel> users;
    /**
     * Nothing is created until getValue() is first called. Later calls return the same view model
     * instance from the activity's store.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initViews() {
        // observe(this, …) ties each observer to this activity's lifecycle. The State observer is
        // built with 0 and the Events observer with 1, and each is given this activity.
        Checks.asLiveData(((HandOverViewModel) viewModel.getValue()).State)
                .observe(this, new HandOverObserver(this, 0));
        Checks.asLiveData(((HandOverViewModel) viewModel.getValue()).Events)
                .observe(this, new HandOverObserver(this, 1));
    }


    @Override
    public final void setupToolbar() {
        // The base setup runs first, so the title, send icon and back icon set below are applied
        // after it.
        super.setupToolbar();
        ((CustomTextView) getToolbarBinding().titleView).setText(StringRes.hand_over);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
    }

    /**
     * Inflates without a parent and without attaching. It then checks the required children in a
     * fixed order and stops at the first one that is missing.
     */
    @Override
    public final HandOverBinding inflateBinding() {
        View root = getLayoutInflater().inflate(LayoutRes.activity_handover,
                null, false);

        // id is reassigned before every lookup, so when a break leaves the block it still holds
        // the id that failed.
        int id = IdRes.fragment_banner_ads;
        // A labeled block: each break jumps past the return straight to the exception below it.
        missingView:
        {
            // The banner container only has to exist; it is not passed to HandOverBinding.
            FragmentContainerView fragmentContainerView
                    = (FragmentContainerView) ViewFinder.findChildViewById(
                    id, root);
            if (fragmentContainerView == null) {
                break missingView;
            }

            id = IdRes.handover_edt_bottle;
            CustomEditText cwHandoverEdtBottle
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtBottle == null) {
                break missingView;
            }

            id = IdRes.handover_edt_breakfast;
            CustomEditText cwHandoverEdtBreakfast
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtBreakfast == null) {
                break missingView;
            }

            id = IdRes.handover_edt_comment;
            CustomEditText cwHandoverEdtComment
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtComment == null) {
                break missingView;
            }

            id = IdRes.handover_edt_sytalio;
            CustomEditText cwHandoverEdtSytalio
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtSytalio == null) {
                break missingView;
            }

            id = IdRes.handover_edt_time_bottle;
            CustomEditText cwHandoverEdtTimeBottle
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtTimeBottle == null) {
                break missingView;
            }

            id = IdRes.handover_edt_time_breakfast;
            CustomEditText cwHandoverEdtTimeBreakfast
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtTimeBreakfast == null) {
                break missingView;
            }

            id = IdRes.handover_edt_time_sytalio;
            CustomEditText cwHandoverEdtTimeSytalio
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtTimeSytalio == null) {
                break missingView;
            }

            id = IdRes.handover_edt_time_woke;
            CustomEditText cwHandoverEdtTimeWoke
                    = (CustomEditText) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverEdtTimeWoke == null) {
                break missingView;
            }

            id = IdRes.handover_imv_clear_bf;
            ImageView cwHandoverImvClearBf
                    = (ImageView) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverImvClearBf == null) {
                break missingView;
            }

            id = IdRes.handover_imv_clear_bottle;
            ImageView cwHandoverImvClearBottle
                    = (ImageView) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverImvClearBottle == null) {
                break missingView;
            }

            id = IdRes.handover_imv_clear_sytalio;
            ImageView cwHandoverImvClearSytalio
                    = (ImageView) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverImvClearSytalio == null) {
                break missingView;
            }

            id = IdRes.handover_imv_clear_time;
            ImageView cwHandoverImvClearTime
                    = (ImageView) ViewFinder.findChildViewById(
                    id, root);
            if (cwHandoverImvClearTime == null) {
                break missingView;
            }

            id = IdRes.layout_spinners;
            View layoutSpinners
                    = (View) ViewFinder.findChildViewById(
                    id, root);
            if (layoutSpinners == null) {
                break missingView;
            }

            // The spinner row gets its own nested binding, which HandOverBinding exposes as
            // layoutSpinners for initData and showConnectionError.
            MarketCommentBinding binding_2 =
                    MarketCommentBinding.bind(layoutSpinners);
            id = IdRes.layout_toolbar;
            View layoutToolbar
                    = (View) ViewFinder.findChildViewById(
                    id, root);
            if (layoutToolbar == null) {
                break missingView;
            }

            ToolbarBinding.bind(layoutToolbar);
            // Arguments follow HandOverBinding's parameter order. The root cast assumes the
            // layout's top view is a LinearLayout.
            return new HandOverBinding(
                    (LinearLayout) root,
                    cwHandoverEdtBottle,
                    cwHandoverEdtBreakfast,
                    cwHandoverEdtComment,
                    cwHandoverEdtSytalio,
                    cwHandoverEdtTimeBottle,
                    cwHandoverEdtTimeBreakfast,
                    cwHandoverEdtTimeSytalio,
                    cwHandoverEdtTimeWoke,
                    cwHandoverImvClearBf,
                    cwHandoverImvClearBottle,
                    cwHandoverImvClearSytalio,
                    cwHandoverImvClearTime,
                    binding_2
            );
        }
        // Reached only through a break. getResourceName returns package:type/entry, so a missing
        // sytalio field gives a message ending in id/handover_edt_sytalio.
        String resourceName = root.getResources().getResourceName(id);
        // Ends with, for example, "Missing required view with ID: " followed by the
        // package:type/entry name of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clear buttons receive HandOverClickListener numbers 0 to 3 (bottle, time, breakfast,
     * sytalio). The four time fields receive 4 to 7 (bottle, sytalio, breakfast, woke). Each time
     * field also gets a DraftTextWatcher holding this activity and that same field.
     */
    @Override
    public final void initData() {
        View root = LayoutInflater.from(this).inflate(
                LayoutRes.layout_tablet, null, false);
        // The tablet layout is inflated separately and used only to test whether it has a child
        // with the id layout_tablet.
        View tabletView = ViewFinder.findChildViewById(IdRes.layout_tablet,
                root);
        ConstraintLayout tabletRoot = (ConstraintLayout) root;
        // When that child is absent, the tablet spinner is hidden. The spinner row is made visible
        // in either case.
        if (tabletView == null) {
            ((Spinner) ((HandOverBinding) getBinding()).layoutSpinners
                    .tabletSpinner).setVisibility(View.GONE);
        }
        ((LinearLayout) ((HandOverBinding) getBinding()).layoutSpinners
                .spinnerLayout).setVisibility(View.VISIBLE);

        ((HandOverBinding) getBinding()).handoverImvClearBottle.setOnClickListener(
                new HandOverClickListener(this, 0));

        ((HandOverBinding) getBinding()).handoverImvClearTime.setOnClickListener(
                new HandOverClickListener(this, 1));

        ((HandOverBinding) getBinding()).handoverImvClearBf.setOnClickListener(
                new HandOverClickListener(this, 2));

        ((HandOverBinding) getBinding()).handoverImvClearSytalio.setOnClickListener(
                new HandOverClickListener(this, 3));

        ((HandOverBinding) getBinding()).handoverEdtTimeBottle.setOnClickListener(
                new HandOverClickListener(this, 4));

        ((HandOverBinding) getBinding()).handoverEdtTimeSytalio.setOnClickListener(
                new HandOverClickListener(this, 5));

        ((HandOverBinding) getBinding()).handoverEdtTimeBreakfast.setOnClickListener(
                new HandOverClickListener(this, 6));

        ((HandOverBinding) getBinding()).handoverEdtTimeWoke.setOnClickListener(
                new HandOverClickListener(this, 7));

        ((HandOverBinding) getBinding()).handoverEdtTimeWoke.addTextChangedListener(
                new DraftTextWatcher(this,
                        ((HandOverBinding) getBinding()).handoverEdtTimeWoke)
        );

        ((HandOverBinding) getBinding()).handoverEdtTimeBreakfast.addTextChangedListener(
                new DraftTextWatcher(this,
                        ((HandOverBinding) getBinding()).handoverEdtTimeBreakfast)
        );

        ((HandOverBinding) getBinding()).handoverEdtTimeSytalio.addTextChangedListener(
                new DraftTextWatcher(this,
                        ((HandOverBinding) getBinding()).handoverEdtTimeSytalio)
        );

        ((HandOverBinding) getBinding()).handoverEdtTimeBottle.addTextChangedListener(
                new DraftTextWatcher(this,
                        ((HandOverBinding) getBinding()).handoverEdtTimeBottle)
        );

    }

    /**
     * Assembles the hand-over from the form, but only when a users list exists and the child
     * spinner points at a valid entry.
     */
    @Override
    public final void showConnectionError() {
        if (users == null) return;
        int position = ((Spinner) ((HandOverBinding) getBinding()).layoutSpinners
                .childSpinner).getSelectedItemPosition();
        // getSelectedItemPosition returns -1 when nothing is selected. Both ends are checked so
        // that users.get cannot throw.
        if (position < 0 || position >= users.size()) return;
        UserModel user = users.get(position);

        // The woke time is not trimmed, so a single space gives length 1 and counts as filled in
        // for the check below.
        String time = String.valueOf(
                ((HandOverBinding) getBinding()).handoverEdtTimeWoke
                        .getText()
        );

        Editable text = ((HandOverBinding) getBinding()).handoverEdtTimeBreakfast.getText();
        // Only the text after the separator is trimmed. Time "08:00" with breakfast "  porridge "
        // gives "08:00 - porridge". Two empty fields give exactly " - ", which is why each
        // combined string is tested against that separator below.
        String breakFast = text + " - " + String.valueOf(
                ((HandOverBinding) getBinding()).handoverEdtBreakfast
                        .getText()
        ).trim();


        text = ((HandOverBinding) getBinding()).handoverEdtTimeSytalio.getText();
        String sytalioChange = text + " - " + String.valueOf(
                ((HandOverBinding) getBinding()).handoverEdtSytalio
                        .getText()
        ).trim();


        text = ((HandOverBinding) getBinding()).handoverEdtTimeBottle.getText();
        String lastBottle = text + " - " + String.valueOf(
                ((HandOverBinding) getBinding()).handoverEdtBottle
                        .getText()
        ).trim();
        // The comment is trimmed, so a comment made only of spaces has length 0 and does not on
        // its own allow a send.
        String comment = String.valueOf(
                ((HandOverBinding) getBinding()).handoverEdtComment
                        .getText()
        ).trim();

        // Send only when at least one field has been filled in.
        if (time.length() > 0 || comment.length() > 0
                || !jb1.a(breakFast, " - ")
                || !jb1.a(sytalioChange, " - ")
                || !jb1.a(lastBottle, " - ")) {

            // Taken from the lazy holder, which returns the same instance that initViews observes.
            HandOverViewModel viewModel = (HandOverViewModel) this.viewModel.getValue();
            // The selected user's userId is what HandOverSaveSuspend receives as the child id.
            String id = user.userId;
            jb1.h(id, "childId");
            jb1.h(breakFast, "breakFast");
            jb1.h(sytalioChange, "sytalioChange");
            jb1.h(lastBottle, "lastBottle");
            jb1.h(comment, "comment");

            // HandOverSaveSuspend receives the view model, the child id and then woke time,
            // breakfast, sytalio change, last bottle and comment, in that order; the trailing null
            // is its final argument.
            jb1.o(
                    d_2.B(viewModel),
                    null, 0,
                    new HandOverSaveSuspend(viewModel, id, time, breakFast, sytalioChange,
                            lastBottle, comment, null),
                    3);
        }

    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        HandOverViewModel viewModel = (HandOverViewModel) this.viewModel.getValue();
        // The centre id, user id and token come from SessionPrefs' static getters, so all three
        // reflect the session at the moment the screen is set up.
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String coId = SessionPrefs.getUserId();
        String eventKey = SessionPrefs.getUserToken();
        // The flow from useCase.createFlow and a HandOverFetchSuspend built on the same view model
        // are passed to kn0.f0. Its result goes to kn0.Z along with d_2.B of the view model.
        kn0.Z(kn0.f0(viewModel.useCase.createFlow(centreId, coId,
                        eventKey),
                new HandOverFetchSuspend(viewModel, null)), d_2.B(viewModel));
    }

    public HandOverActivity() {
        super();
        ActivityLambda factoryProducer = new ActivityLambda(this, 20);
        // ViewModelLazy takes the view-model class, the store producer (ActivityLambda 21), the
        // factory producer (ActivityLambda 20) and the extras producer (ActivityFactory 10), in
        // that order.
        viewModel = new ViewModelLazy(
                ReflectionFactory.getOrCreateKotlinClass(
                        HandOverViewModel.class),
                new ActivityLambda(this, 21), factoryProducer,
                new ActivityFactory(this, 10)
        );
    }
}
