/*
 * Turns results for SytalioDetailActivity into screen state, with a kind fixed at construction.
 * onGenericError casts the incoming object to List and passes it to showList. For kind 0, showList
 * stores a non-null list on the activity and sets up the room spinner. Other kinds build a kind-0
 * ReportAdapter from the list, attach it and hide loading. onErrorCode logs the user out on
 * invalid_user in kind 0, and otherwise defers to the base class.
 */
package app.telrifen;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.telrifen.SytalioDetailActivity;

import com.google.android.gms.internal.ads.jb1;

import me.AppUtils;

import bindings.NappyDetailBinding;

import java.util.List;

/**
 * SytalioDetailActivity uses this observer for two responses, picked by kind. Kind 0 fills the room
 * spinner; any other kind fills the report list.
 */
public final class SytalioDetailObserver extends ErrorStateObserver {
    public final SytalioDetailActivity activity;
    public final int kind;

    /**
     * Both branches store the activity the same way, so kind only changes behaviour in the other
     * methods.
     */
    public SytalioDetailObserver(SytalioDetailActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        switch (kind) {
            default:
                this.activity = activity;
                return;
            case 1:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (kind) {
            case 0:
                showList((List) obj);
                return;
            default:
                showList((List) obj);
                return;
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
        switch (kind) {
            case 0:
                // In kind 0, any other error code is ignored, and the base class never sees it.
                if (errorCode == StringRes.invalid_user) {
                    activity.logout();
                    return;
                }
                return;
            default:
                super.onErrorCode(errorCode);
                return;
        }
    }

    public final void showList(List list) {
        SytalioDetailActivity sytalioDetailActivity;
        int kind = this.kind;
        SytalioDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                // A null list leaves sytalioList and the spinner as they were.
                if (list == null) {
                    sytalioDetailActivity = activity;
                    int i = SytalioDetailActivity.REQUEST_CODE;
                } else {
                    sytalioDetailActivity = activity;
                    activity.sytalioList = list;
                    final Spinner spinner = (Spinner) ((NappyDetailBinding) sytalioDetailActivity.getBinding()).content.reportListSpnRoom;
                    jb1.g(spinner, "reportListSpnRoom");
                    // The list is kept on the activity before the spinner is set up with -1 and a
                    // v1_2 built with 8 and the activity.
                    AppUtils.setupRoomSpinner(activity, spinner, list, -1, new v1_2(8, activity));
                }
                return;
            default:
                sytalioDetailActivity = activity;
                // The base handler sees the list first. The new adapter then replaces any earlier
                // one and is attached to the binding's recycler view, and only after that is
                // loading hidden.
                super.onGenericError(list);
                sytalioDetailActivity.sytalioAdapter = new ReportAdapter(0, sytalioDetailActivity, list);
                final NappyDetailBinding binding = (NappyDetailBinding) sytalioDetailActivity.getBinding();
                final ReportAdapter sytalioAdapter = sytalioDetailActivity.sytalioAdapter;
                if (sytalioAdapter != null) {
                    binding.recyclerView.setAdapter(sytalioAdapter);
                    sytalioDetailActivity.hideLoading();
                    return;
                } else {
                    jb1.B("adapter");
                    throw null;
                }
        }
    }
}
