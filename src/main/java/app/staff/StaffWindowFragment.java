/*
 * Full-screen, transparent dialog that pages through a list of staff with a ViewPager2.
 * onCreateDialog supplies a StaffWindowDialog, whose back-press handling reads the fragment
 * arguments. onCreateView builds the FormItemBinding kept until onDestroyView, and onStart
 * stretches the window. onViewCreated reads INTENT_STAFF_LIST and INTENT_STAFF_POS, installs a
 * ContentPagerAdapter and wires the back button. Arguments are read with requireArguments, so they
 * must be set before the fragment is shown.
 */
package app.staff;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.norrotia.ContentPagerAdapter;
import databinding.FormItemBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.dormevia.IntentExtras;
import clicks.ClickDispatcher;

import com.google.android.gms.internal.ads.jb1;

import views.ViewFinder;

import java.io.Serializable;
import java.util.ArrayList;

public final class StaffWindowFragment extends DialogFragment {
    public static final int defaultStyle = 0;

    public FormItemBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with this fragment's theme and a back-reference to the fragment,
        // which it uses to decide between finishing the activity and dismissing.
        FragmentActivity activity = requireActivity();
        return new StaffWindowDialog(this, activity, getTheme());
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        jb1.h(fragmentManager, "manager");
        // Shown only when not already added and no pending transaction of the manager added it.
        boolean isOpened = isAdded();
        if (!isOpened) {
            // Flushing pending transactions lets the second isAdded check see a show that is still
            // queued, so two rapid calls do not add the fragment twice.
            fragmentManager.executePendingTransactions();
            if (!isAdded()) super.show(fragmentManager, tag);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        jb1.h(inflater, "inflater");
        View rootView = inflater.inflate(LayoutRes.fragment_staff_window, container, false);

        // id always holds the id of the latest lookup, so the exception below names the view that
        // was missing.
        int id = IdRes.btn_back;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);

        if (imageButton != null) {
            id = IdRes.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);

            if (viewPager != null) {
                // FormItemBinding is shared across layouts. Here contentView is the ViewPager2 and
                // actionView the back button, and the casts in onViewCreated rely on that.
                FormItemBinding result = new FormItemBinding((RelativeLayout) rootView, imageButton, viewPager, 5);
                binding = result;
                RelativeLayout rl = (RelativeLayout) result.getRoot();
                jb1.g(rl, "getRoot(...)");

                return rl;
            }
        }

        // Reached when either the back button or the pager is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared with the view, so it may be used only between onCreateView and
        // onDestroyView.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();

                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height, which makes the dialog fill
                    // the screen.
                    window.setLayout(-1, -1);
                }

                Window window2 = dialog.getWindow();

                if (window2 != null) {
                    // A ColorDrawable with color 0 is fully transparent, removing the default
                    // dialog background.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        jb1.h(view, "view");
        Bundle bundle = requireArguments();
        Serializable serializable;
        // On API 33 and later the list is read through IntentExtras.getStaffList. Earlier versions
        // use the untyped getSerializable, and any value that is not an ArrayList becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getStaffList(bundle);
        } else {
            Serializable serializable2 = bundle.getSerializable("INTENT_STAFF_LIST");
            if (!(serializable2 instanceof ArrayList)) {
                serializable2 = null;
            }
            serializable = (ArrayList) serializable2;
        }
        ArrayList staffList = (ArrayList) serializable;

        // The start page defaults to 0 when INTENT_STAFF_POS is absent.
        int staffPosition = requireArguments().getInt("INTENT_STAFF_POS", 0);
        FormItemBinding binding = this.binding;
        jb1.e(binding);
        ((ViewPager2) binding.contentView).setAdapter(new ContentPagerAdapter(this, staffList));
        binding = this.binding;
        jb1.e(binding);
        ((ViewPager2) binding.contentView).setCurrentItem(staffPosition);
        binding = this.binding;
        jb1.e(binding);
        ((ViewPager2) binding.contentView).setOffscreenPageLimit(3);
        binding = this.binding;
        jb1.e(binding);
        ((ImageButton) binding.actionView).setOnClickListener(new ClickDispatcher(19, this));
    }
}
