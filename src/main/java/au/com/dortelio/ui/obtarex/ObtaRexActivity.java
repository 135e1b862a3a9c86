package au.com.dortelio.ui.obtarex;

import providers.ActivityExtrasProvider;
import providers.ActivityProvider;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import app.injection.DrawableRes;
import app.injection.StringRes;

import app.state.TypedHolder;

import app.timesheet.ResultCallback;

import au.com.dortelio.ui.view.CustomTextView;

import checks.Checks;

import databinding.ActivityStaffTimeSheetsBinding;

import androidx.viewbinding.ViewBinding;

import broadcast.BroadcastManager;
import broadcast.ReceiverEntry;

import java.util.ArrayList;
import java.util.Set;

import reflect.ReflectionFactory;

public final class ObtaRexActivity
        extends Hilt_ObtaRexActivity<ActivityStaffTimeSheetsBinding> {

    public final ViewModelLazy viewModel
            = new ViewModelLazy(
            ReflectionFactory.getOrCreateKotlinClass(
                    ObtaRexViewModel.class
            ),
            new ActivityProvider(this, 29),
            new ActivityProvider(this, 28),
            new ActivityExtrasProvider(this, 14)
    );

    /**
     * Static, so the chosen order is shared by all instances and survives recreation of the
     * activity. 1 shows the alphabet icon; any other value shows the number icon.
     */
    public static int sortMode;
    @Override
    public final ViewBinding inflateBinding() {
        return ActivityStaffTimeSheetsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        Checks.asLiveData(((ObtaRexViewModel) viewModel.getValue()).staffState)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.staff_time_sheets);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        // The icon reflects the current sortMode, which may already have been set to 1 by an
        // earlier instance.
        final int asc = ObtaRexActivity.sortMode == 1 ? DrawableRes.ic_action_sort_alphabet : DrawableRes.ic_action_sort_num;
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(asc);
    }

    @Override
    public final void initData() {
        ((ActivityStaffTimeSheetsBinding) getBinding()).rootView.post(new androidx.fragment.app.d_2(25, this));
    }

    /**
     * This override flips sortMode between 0 and 1, swaps the toolbar icon to match, and sends
     * intent_staff_time_sheet_sort as a local broadcast.
     */
    @Override
    public final void showConnectionError() {
        int desc = 0;
        final AppCompatImageButton toolbarRightBtn = (AppCompatImageButton) getToolbarBinding().rightButton;
        // desc is set to 1 only for this comparison. Both branches then overwrite it with an icon
        // id.
        if (ObtaRexActivity.sortMode == (desc = 1)) {
            ObtaRexActivity.sortMode = 0;
            desc = DrawableRes.ic_action_sort_num;
        } else {
            ObtaRexActivity.sortMode = 1;
            desc = DrawableRes.ic_action_sort_alphabet;
        }
        toolbarRightBtn.setImageResource(desc);

        BroadcastManager manager = BroadcastManager.getInstance(this);
        // The intent carries only its action, with no extras or data.
        Intent intent = new Intent("intent_staff_time_sheet_sort");
        // Local broadcast: match the intent against the registered filters and queue it for delivery
        synchronized (manager.receivers) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(manager.appContext.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // flag 8 asks for logging of the resolution
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }
            ArrayList entries = (ArrayList) manager.actions.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                ArrayList matched = null;
                for (int index = 0; index < entries.size(); index++) {
                    ReceiverEntry entry = (ReceiverEntry) entries.get(index);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + entry.filter);
                    }
                    // broadcasting marks entries already taken in this pass, so no entry is queued
                    // twice for one intent.
                    if (entry.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = entry.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        // Zero or more means a match. The negative codes are the no-match reasons
                        // decoded below.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(entry);
                            entry.broadcasting = true;
                        } else if (debug) {
                            String reason;
                            switch (match) {
                                case -4:
                                    reason = "category";
                                    break;
                                case -3:
                                    reason = "action";
                                    break;
                                case -2:
                                    reason = "data";
                                    break;
                                case -1:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }
                // The flags are cleared before queuing so that later broadcasts can match these
                // entries again.
                if (matched != null) {
                    for (int index = 0; index < matched.size(); index++) {
                        ((ReceiverEntry) matched.get(index)).broadcasting = false;
                    }
                    manager.pendingBroadcasts.add(new TypedHolder(9, intent, matched));
                    // This avoids posting a second delivery message while one is still pending.
                    if (!manager.handler.hasMessages(1)) {
                        manager.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }


}
