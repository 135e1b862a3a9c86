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
import androidx.fragment.app.n0_2;
import androidx.fragment.app.o_2;
import androidx.viewpager2.widget.ViewPager2;

import app.norrotia.ContentPagerAdapter;
import app.databinding.FormItemBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.dormevia.IntentExtras;
import app.ui.clicks.ClickDispatcher;

import com.google.android.gms.internal.ads.jb1;

import i6.r_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Dialog fragment that pages through a staff list, starting at INTENT_STAFF_POS.
 */
public final class StaffWindowFragment extends o_2 {
    public static final int defaultStyle = 0;

    public FormItemBinding binding;

    @Override
    public final Dialog B0(Bundle savedInstanceState) {
        FragmentActivity activity = r0();
        return new StaffWindowDialog(this, activity, w1);
    }

    @Override
    public final void F0(n0_2 fragmentManager, String tag) {
        jb1.h(fragmentManager, "manager");
        // When P() is false, y(true) and E() run first. The superclass F0 runs only if y(true)
        // returned false.
        boolean isOpened = P();
        if (!isOpened) {
            boolean hasBackStackAtStart = fragmentManager.y(true);
            fragmentManager.E();
            if (!hasBackStackAtStart) super.F0(fragmentManager, tag);
        }
    }

    @Override
    public final View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        jb1.h(inflater, "inflater");
        View rootView = inflater.inflate(LayoutRes.fragment_staff_window, container, false);

        int id = IdRes.btn_back;
        ImageButton imageButton = (ImageButton) r_2.c(id, rootView);

        if (imageButton != null) {
            id = IdRes.view_pager;
            ViewPager2 viewPager = (ViewPager2) r_2.c(id, rootView);

            if (viewPager != null) {
                // FormItemBinding is shared across layouts. Here contentView is the ViewPager2 and
                // actionView the back button, and the casts in m0 rely on that.
                FormItemBinding result = new FormItemBinding((RelativeLayout) rootView, imageButton, viewPager, 5);
                binding = result;
                RelativeLayout rl = result.getRoot();
                jb1.g(rl, "getRoot(...)");

                return rl;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void c0() {
        super.c0();
        // The binding is cleared with the view, so it may be used only between a0 and c0.
        binding = null;
    }

    @Override
    public final void k0() {
        super.k0();

        Dialog dialog = C1;

        if (dialog != null) {
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();

                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height. The transparent background
                    // lets the layout's own background show at full screen.
                    window.setLayout(-1, -1);
                }

                Window window2 = dialog.getWindow();

                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }
    }

    @Override
    public final void m0(View view) {
        jb1.h(view, "view");
        Bundle bundle = s0();
        Serializable serializable;
        // A list that is missing, or not an ArrayList, reaches the pager adapter as null.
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

        // A missing position means the first page.
        int staffPosition = s0().getInt("INTENT_STAFF_POS", 0);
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
