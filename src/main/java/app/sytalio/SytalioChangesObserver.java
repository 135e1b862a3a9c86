/*
 * Reacts to one of three kinds of result for the sytalio changes screen, chosen by the kind fixed
 * at construction. Kind 0 puts a fresh list adapter on the fragment, kind 1 may show a
 * confirmation toast, and any other kind opens a dialog listing a child's sytalio changes. Each
 * branch first hands its value to the parent's onGenericError and then works on the fragment it
 * holds.
 */
package app.sytalio;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MixedItemAdapter;
import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.listboard.MultiTypeAdapter;
import app.mibeno.DismissDialogClickListener;
import app.ui.base.ErrorStateObserver;
import au.com.dortelio.domain.model.ChildDetailModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.Collection;
import java.util.List;

public final class SytalioChangesObserver extends ErrorStateObserver {
    /**
     * 0 means a list of rows, 1 a Boolean result, and any other value a ChildDetailModel. The
     * object passed to onGenericError must match, or the cast throws ClassCastException.
     */
    public final int kind;
    public final SytalioChangesFragment fragment;

    public SytalioChangesObserver(SytalioChangesFragment sytalioChangesFragment, int kind) {
        super(sytalioChangesFragment);
        this.kind = kind;
        this.fragment = sytalioChangesFragment;
    }

    @Override
    public final void onGenericError(Object obj) {
        BaseActivity activity;
        int cmp = kind;
        SytalioChangesFragment fragment = this.fragment;

        switch (cmp) {
            case 0:
                List list = (List) obj;
                super.onGenericError(list);
                // Turns off the refresh layout's refreshing state once the rows have arrived.
                fragment.getRefreshLayout().setRefreshing(false);
                // Each list result replaces any earlier adapter. The adapter is stored on
                // fragment.adapter because SytalioMenuItemClickListener reads its source items
                // from there.
                MultiTypeAdapter adapter = new MultiTypeAdapter(fragment.getBaseActivity(), fragment, list, 19);
                fragment.adapter = adapter;
                fragment.getRecyclerView().setAdapter(fragment.adapter);
                break;
            case 1:
                Boolean result = (Boolean) obj;
                super.onGenericError(result);
                // The toast is shown only when jb1.a returns true for result and Boolean.TRUE;
                // otherwise the branch just ends.
                if (jb1.a(result, Boolean.TRUE)) {
                    fragment.showToast(StringRes.msg_sytalio_changes_recorded);
                }
                break;
            default:
                ChildDetailModel childDetail = (ChildDetailModel) obj;
                super.onGenericError(childDetail);
                // A null detail ends the branch without a dialog.
                if (childDetail == null) {
                    break;
                }
                int initialIndex = SytalioChangesFragment.INITIAL_INDEX;
                fragment.getClass();
                android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(fragment.getBaseActivity());
                View inflate = LayoutInflater.from(fragment.getBaseActivity()).inflate(LayoutRes.dialog_sytalio_change, null, false);

                // Holds the id of the last view looked up, reported if it is missing
                int missingId = IdRes.dialog_sytalio_change_btn_ok;
                // The four lookups are nested, and missingId is updated before each one. When any
                // lookup returns null, control falls out of the nesting and the message names that
                // view; for example, a missing list view leaves missingId at
                // dialog_sytalio_change_recycler_view.
                CustomClickTextView customClickTextView = (CustomClickTextView) i6.r_2.c(missingId, inflate);
                if (customClickTextView != null) {
                    missingId = IdRes.dialog_sytalio_change_recycler_view;
                    RecyclerView recyclerView2 = (RecyclerView) i6.r_2.c(missingId, inflate);
                    if (recyclerView2 != null) {
                        missingId = IdRes.dialog_sytalio_change_tv_empty;
                        CustomTextView customTextView = (CustomTextView) i6.r_2.c(missingId, inflate);
                        if (customTextView != null) {
                            missingId = IdRes.lb_title;
                            CustomTextView customTextView2 = (CustomTextView) i6.r_2.c(missingId, inflate);
                            if (customTextView2 != null) {
                                // The inflated root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                List sytalioChanges = childDetail.sytalioChanges;
                                Collection collection = sytalioChanges;
                                // A null or empty list shows the empty-state text and hides the
                                // list (visibility 0 is View.VISIBLE, 8 is View.GONE). Otherwise
                                // the reverse happens, and only then does the list get a layout
                                // manager, divider and adapter.
                                if (collection == null || collection.isEmpty()) {
                                    customTextView.setVisibility(0);
                                    recyclerView2.setVisibility(8);
                                } else {
                                    customTextView.setVisibility(8);
                                    recyclerView2.setVisibility(0);
                                    activity = fragment.getBaseActivity();
                                    int screenBg = ColorRes.screen_bg;
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);

                                    recyclerView2.setHasFixedSize(true);
                                    recyclerView2.setLayoutManager(linearLayoutManager);

                                    // The divider is added only for a positive color resource id;
                                    // setLastItemDecorated(false) leaves no divider below the
                                    // final row.
                                    if (screenBg > 0) {
                                        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(activity, null, linearLayoutManager.getOrientation());
                                        Object obj3 = m3.h_2.a;
                                        itemDecoration.setDividerColor(m3.d_2.a(activity, screenBg));
                                        itemDecoration.setLastItemDecorated(false);
                                        recyclerView2.addItemDecoration(itemDecoration);
                                    }

                                    MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(12, sytalioChanges);
                                    recyclerView2.setAdapter(mixedItemAdapter);
                                }
                                // The view is set before create so that the built dialog contains
                                // it, and the OK button's listener needs the created dialog, so it
                                // is attached after create.
                                builder2.setView(linearLayout);

                                android.app.AlertDialog alertDialog = builder2.create();
                                DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener(alertDialog, 11);
                                customClickTextView.setOnClickListener(dismissDialogClickListener);
                                alertDialog.show();
                                // Leaves the switch after the dialog is shown; only a failed
                                // lookup reaches the exception below.
                                break;
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
