/*
 * Screen for adding a child goal, with a title, a note and a third text field. inflateBinding
 * inflates the goal layout and checks, one at a time, that the banner container, the toolbar and
 * the three text fields all exist. It then wraps them in a MarketCommentBinding; if any view is
 * missing it throws instead. setupToolbar replaces the toolbar title after the base class has set
 * it up.
 */
package au.com.dortelio.ui.garnoto.addgoal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import views.ViewFinder;

import databinding.MarketCommentBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

public final class AddGarnoToActivity extends Hilt_AddGarnoToActivity<MarketCommentBinding>
{

    public AddGarnoToActivity()
    {
        // Only the Kotlin class for the view model is resolved. No view model instance is created
        // or stored here.
        Reflection.getOrCreateKotlinClass(AddGarnoToViewModel.class);
    }

    @Override
    public final void setupToolbar()
    {
        // The base setup runs first, so the title set afterwards is the one that remains.
        super.setupToolbar();
        ((CustomTextView) this.getToolbarBinding().tvTitle).setText(StringRes.add_child_goal);
    }

    @Override
    public final MarketCommentBinding inflateBinding()
    {
        View view = this.getLayoutInflater().inflate(LayoutRes.activity_add_child_goal, null, false);
        // Each lookup stores its ID here before the null check, so the exception below names the
        // first view that was missing.
        int id;

        FragmentContainerView bannerAds = (FragmentContainerView) ViewFinder.findChildViewById((id = IdRes.fragment_banner_ads), view);

        if (bannerAds != null)
        {
            View toolbar = ViewFinder.findChildViewById((id = IdRes.layout_toolbar), view);

            if (toolbar != null)
            {
                // Unlike the upload screen, this toolbar binding is kept and passed into the
                // screen's binding.
                ToolbarBinding binding1 = ToolbarBinding.bind(toolbar);
                CustomEditText staff_diary_add_tv_note = (CustomEditText) ViewFinder.findChildViewById((id = IdRes.staff_diary_add_tv_note), view);

                if (staff_diary_add_tv_note != null)
                {
                    CustomEditText staff_diary_add_tv_s = (CustomEditText) ViewFinder.findChildViewById((id = IdRes.staff_diary_add_tv_s), view);

                    if (staff_diary_add_tv_s != null)
                    {
                        CustomEditText staff_diary_add_tv_title = (CustomEditText) ViewFinder
                                .findChildViewById((id = IdRes.staff_diary_add_tv_title), view);

                        if (staff_diary_add_tv_title != null)
                        {
                            // The arguments are positional: root, banner container, toolbar
                            // binding, then the note field, the field with ID staff_diary_add_tv_s
                            // and the title field.
                            MarketCommentBinding binding = new MarketCommentBinding(
                                    (LinearLayout) view,
                                    bannerAds,
                                    binding1,
                                    staff_diary_add_tv_note,
                                    staff_diary_add_tv_s,
                                    staff_diary_add_tv_title,
                                    0
                            );

                            return binding;
                        }
                    }
                }
            }
        }

        // Example: without staff_diary_add_tv_title, the message is "Missing required view with
        // ID: " followed by that resource's name.
        String missingId = view.getResources()
                               .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
