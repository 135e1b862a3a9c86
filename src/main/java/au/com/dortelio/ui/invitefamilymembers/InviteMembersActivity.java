/*
 * Runs a form for inviting a family member. The layout is bound with a check on each required
 * view, initData fills the relationship and access spinners from string arrays, and initViews
 * observes the view model's state through StateObserver. showConnectionError reads the three text
 * fields and both spinner selections and adds the centre, user and token from SessionPrefs. It
 * wraps them in a SendFamilyInvite and ApiFlow, then passes that flow with Dispatchers.background
 * and an InviteMembersCollector to the kn0 helpers.
 */
package au.com.dortelio.ui.invitefamilymembers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import views.ViewFinder;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import checks.Checks;

import coroutines.Dispatchers;

import databinding.ActivityInviteFamilyMembersBinding;
import databinding.ToolbarBinding;

import flow.ApiFlow;

import au.com.dortelio.R;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import invitemembers.InviteMembersCollector;

import listboard.StateObserver;

import app.ui.listing.SessionPrefs;

import app.postdetail.ViewModelSupplier;

import reflect.ReflectionFactory;

import extras.ExtrasProducer;

import app.sync2.SendFamilyInvite;

import me.AppUtils;
import me.SessionHolder;

import androidx.viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class InviteMembersActivity extends Hilt_InviteMembersActivity<ActivityInviteFamilyMembersBinding> {
    /**
     * Created on first getValue. initViews and showConnectionError both read it and get the same
     * InviteMembersViewModel back.
     */
    public final ViewModelLazy viewModelLazy;

    public InviteMembersActivity() {
        final ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 10);
        // The argument order is store producer, factory producer, extras producer, so
        // ViewModelSupplier(this, 11) supplies the store and ViewModelSupplier(this, 10) the
        // factory.
        viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(InviteMembersViewModel.class),
                new ViewModelSupplier(this, 11), factoryProducer, new ExtrasProducer(this, 20));

    }

    @Override
    public final void initViews() {
        // The state flow is observed with this activity as the owner; StateObserver, holding this
        // activity, receives its values.
        Checks.asLiveData(((InviteMembersViewModel) viewModelLazy.getValue()).state)
                .observe(this, new StateObserver(this));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first; the send and back icons and the title are then set
        // over it.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().d).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().e).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().j).setText(StringRes.invite_family_members);
    }

    @Override
    public final void initData() {
        Spinner inviteMembersSpnRelationship = getBinding().f;
        jb1.g(inviteMembersSpnRelationship, "inviteMembersSpnRelationship");
        // Both spinners use item_spn_reflection rows. Their selected entries are later read back
        // as text, not positions, in showConnectionError.
        AppUtils.setupSpinner(this, inviteMembersSpnRelationship,
                LayoutRes.item_spn_reflection, R.array.inviteMemberRelative);
        Spinner inviteMembersSpnAccess = getBinding().e;
        jb1.g(inviteMembersSpnAccess, "inviteMembersSpnAccess");
        AppUtils.setupSpinner(this, inviteMembersSpnAccess, LayoutRes.item_spn_reflection,
                R.array.inviteMemberAccess);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The required views are checked in order: the scroll container, banner ads, email, first
        // name, surname, the access spinner, the relationship spinner, then the toolbar. n is set
        // to each id before its lookup.
        final View inflate = this.getLayoutInflater().inflate(LayoutRes.activity_invite_family_members, null, false);
        int n = IdRes.add_message_ll_bottom;
        if (((NestedScrollView) ViewFinder.findChildViewById(n, inflate)) != null) {
            n = IdRes.fragment_banner_ads;
            if (((FragmentContainerView) ViewFinder.findChildViewById(n, inflate)) != null) {
                n = IdRes.invite_members_edt_email;
                final CustomEditText customEditText = (CustomEditText) ViewFinder.findChildViewById(n, inflate);
                if (customEditText != null) {
                    n = IdRes.invite_members_edt_first_name;
                    final CustomEditText customEditText2 = (CustomEditText) ViewBindings
                            .findChildViewById(n, inflate);
                    if (customEditText2 != null) {
                        n = IdRes.invite_members_edt_surname;
                        final CustomEditText customEditText3 = (CustomEditText) ViewBindings
                                .findChildViewById(n, inflate);
                        if (customEditText3 != null) {
                            n = IdRes.invite_members_spn_access;
                            final Spinner spinner = (Spinner) ViewFinder.findChildViewById(n, inflate);
                            if (spinner != null) {
                                n = IdRes.invite_members_spn_relationship;
                                final Spinner spinner2 = (Spinner) ViewFinder.findChildViewById(n, inflate);
                                if (spinner2 != null) {
                                    n = IdRes.layout_toolbar;
                                    final View toolbar = ViewFinder.findChildViewById(n, inflate);
                                    if (toolbar != null) {
                                        ToolbarBinding.bind(toolbar);
                                        // The scroll container, banner and toolbar are only
                                        // checked for presence; the binding itself holds the root,
                                        // the three text fields and the two spinners.
                                        return new ActivityInviteFamilyMembersBinding((LinearLayout) inflate,
                                                customEditText, customEditText2, customEditText3,
                                                spinner, spinner2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the email field is missing, n was last set to invite_members_edt_email, so
        // the message names that ID; a missing toolbar names layout_toolbar.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showConnectionError() {
        // Text is taken as typed, so an empty field goes into the invite as an empty string.
        final String firstName = String
                .valueOf((CharSequence) getBinding().c.getText());
        final String surname = String
                .valueOf((CharSequence) getBinding().d.getText());
        final String email = String
                .valueOf((CharSequence) getBinding().b.getText());
        // This relies on initData having filled both spinners: with no items, getSelectedItem
        // returns null and the toString call would throw.
        final String relationship = getBinding().f.getSelectedItem().toString();
        final String access = getBinding().e.getSelectedItem().toString();
        final InviteMembersViewModel vm = (InviteMembersViewModel) viewModelLazy.getValue();
        jb1.h(relationship, "relationship");
        jb1.h(access, "access");

        final SessionPrefs session = SessionHolder.instance;
        // The session values are read when the invite is sent, not when the screen opens.
        final String orgId = SessionPrefs.getCentreId();
        final String userId = SessionPrefs.getUserId();
        final String token = SessionPrefs.getUserToken();
        // The invite uses the view model's repository, then the centre, user and token, then the
        // first name, surname, email, relationship and access, in that order.
        final SendFamilyInvite invite = new SendFamilyInvite(vm.repository, orgId, userId, token,
                firstName, surname, email, relationship, access, null);
        final ApiFlow apiFlow = new ApiFlow(invite);
        // The collector is bound to the view model, and the same view model goes to d_2.B as the
        // second argument of kn0.Z.
        kn0.Z(kn0.f0(kn0.J(apiFlow, Dispatchers.background), new InviteMembersCollector(vm, null)),
                com.bumptech.glide.d_2.B(vm));
    }
}
