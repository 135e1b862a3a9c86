/*
 * Step 1 of the wait list: it binds the layout's required views, fills the relationship spinner
 * from a string array, and wires the next button and the toolbar. createBinding looks up each
 * required child and throws if any is absent. initViews sets up the spinner adapter, passes the
 * spinner background to j3_2.z with the colorPrimary colour, and gives the next button a
 * ClickDispatcher. The toolbar's left button ends the host activity.
 */
package app.waitlist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.R;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.BaseFragment;
import clicks.ClickDispatcher;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.measurement.j3_2;

import kotlin.collections.ArraysKt;

import compat.ColorConstants;
import compat.ColorResolver;

import databinding.ToolbarBinding;
import databinding.WaitListStep1Binding;

import androidx.viewbinding.ViewBinding;

import viewbinding.ViewBindings;

import java.util.List;

public final class WaitListStep1Fragment extends BaseFragment<WaitListStep1Binding> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it, so the container only supplies layout
        // parameters.
        View view = inflater.inflate(LayoutRes.fragment_wait_list_step_1, container, false);
        // id of the view being looked up, reported if it is missing
        int id = IdRes.layout_toolbar;
        // Each lookup sets id first, so a null result leaves id naming the first view that was not
        // found.
        View toolbar = ViewBindings.findChildViewById(id, view);
        if (toolbar != null) {
            // The toolbar binding is not kept. Later toolbar access goes through
            // getToolbarBinding.
            ToolbarBinding.bind(toolbar);
            id = IdRes.wait_list_step_1_btn_next;
            CustomClickTextView btnNext = (CustomClickTextView) ViewBindings.findChildViewById(id, view);
            if (btnNext != null) {
                id = IdRes.wait_list_step_1_edt_email;
                CustomEditText edtEmail = (CustomEditText) ViewBindings.findChildViewById(id, view);
                if (edtEmail != null) {
                    id = IdRes.wait_list_step_1_edt_first_name;
                    CustomEditText edtFirstName = (CustomEditText) ViewBindings.findChildViewById(id, view);
                    if (edtFirstName != null) {
                        id = IdRes.wait_list_step_1_edt_phone;
                        CustomEditText edtPhone = (CustomEditText) ViewBindings.findChildViewById(id, view);
                        if (edtPhone != null) {
                            id = IdRes.wait_list_step_1_edt_sur_name;
                            CustomEditText edtSurName = (CustomEditText) ViewBindings.findChildViewById(id, view);
                            if (edtSurName != null) {
                                id = IdRes.wait_list_step_1_spn_relationship;
                                Spinner spnRelationship = (Spinner) ViewBindings.findChildViewById(id, view);
                                if (spnRelationship != null) {
                                    // The layout's root must be a RelativeLayout, or this cast
                                    // throws ClassCastException.
                                    return new WaitListStep1Binding((RelativeLayout) view, btnNext, edtEmail,
                                            edtFirstName, edtPhone, edtSurName, spnRelationship);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. For example, a missing phone field
        // gives a message ending in the resource name for wait_list_step_1_edt_phone.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onLeftButtonClick() {
        // The base behaviour runs first. Then the whole host activity is finished rather than a
        // single fragment being removed.
        super.onLeftButtonClick();
        getBaseActivity().finish();
    }

    @Override
    public final void initViews() {
        // Spinner items follow the order of the childRelationship array.
        String[] it = getResources().getStringArray(R.array.childRelationship);
        List<String> listRelationship = ArraysKt.toList(it);

        BaseActivity baseActivity = getBaseActivity();
        Spinner spnRelationship = binding.spnRelationship;
        // The first layout draws the closed spinner, and the second draws each row of the open
        // drop-down.
        int resItemSpn = LayoutRes.item_spn_input_style;
        int resItemSpnDropDown = LayoutRes.item_spn_daily;

        final ArrayAdapter<String> relationshipSpn = new ArrayAdapter<>(
                baseActivity, resItemSpn, listRelationship
        );
        relationshipSpn.setDropDownViewResource(resItemSpnDropDown);

        spnRelationship.setAdapter(relationshipSpn);

        Drawable spnBackground = spnRelationship.getBackground();
        Object colorConstants = ColorConstants.INSTANCE;
        // The spinner's current background drawable and the colorPrimary value resolved against
        // the activity are passed to j3_2.z.
        j3_2.z(
                spnBackground,
                ColorResolver.getColor(baseActivity, ColorRes.colorPrimary)
        );

        // The dispatcher receives the constant 26 and this fragment, and it handles taps on the
        // next button.
        ClickDispatcher clickDispatcher = new ClickDispatcher(26, this);
        binding.btnNext.setOnClickListener(clickDispatcher);
    }

    /**
     * On the toolbar, the left button is shown with a back icon. The right button is made
     * INVISIBLE, so it keeps its space and the title stays where it is.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setVisibility(View.INVISIBLE);
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringRes.title_step_1);
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
    }
}
