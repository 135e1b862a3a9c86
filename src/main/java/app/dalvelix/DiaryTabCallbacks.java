/*
 * Builds a custom view for each pager tab and reloads diary entries when a launched activity
 * returns success. Each tab takes its icon from its index and its title from the pager adapter's
 * list entry at the same index, so the adapter must be set before the tabs are configured.
 */
package app.dalvelix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.tabs.TabLayout;

import au.com.dortelio.R;

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

/**
 * A single object serves DalveLixActivity both as the pager's tab configurator and as its
 * activity-result callback.
 */
public final class DiaryTabCallbacks implements TabConfigurationStrategy, ActivityResultCallback {

    public final DalveLixActivity activity;

    public DiaryTabCallbacks(DalveLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        DalveLixActivity this$0 = activity;
        int i = DalveLixActivity.$stable;
        jb1.h(this$0, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or any other result leaves the entries as they
        // are.
        if (it.getResultCode() == -1) {
            this$0.loadDiaryEntries();
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        DalveLixActivity this$0 = activity;
        int i2 = DalveLixActivity.$stable;
        jb1.h(this$0, "this$0");
        View view = LayoutInflater.from(this$0).inflate(R.layout.layout_diary_tab, null, false);
        // The three required views are looked up in order, and id always holds the one last tried,
        // so the exception below names the first missing one. For example, if the badge view is
        // absent, the message names diary_tab_tv_badge.
        int id = R.id.diary_tab_imv;
        ImageView diaryTabImv = (ImageView) i6.r_2.c(id, view);
        if (diaryTabImv != null) {
            id = R.id.diary_tab_tv_badge;
            // The badge view is only checked for presence and is not used afterwards.
            if ((CustomClickTextView) i6.r_2.c(id, view) != null) {
                id = R.id.diary_tab_tv_text;
                TextView diaryTabTvText = (CustomClickTextView) i6.r_2.c(id, view);
                if (diaryTabTvText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // Tab 0 gets the calendar icon and every other tab gets the note icon.
                    diaryTabImv.setImageResource(i == 0 ? R.drawable.ic_tab_calendar : R.drawable.ic_action_note);

                    DalveLixPagerAdapter adapter = this$0.pagerAdapter;
                    if (adapter == null) {
                        jb1.B("adapter");
                        throw null;
                    }
                    // The entry is read as a Number and used as a string resource ID, so a
                    // non-numeric entry throws ClassCastException.
                    String string = this$0.getString(((Number) adapter.diaries.get(i)).intValue());
                    jb1.g(string, "getString(...)");

                    diaryTabTvText.setText(string);
                    tab.setCustomView(root);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
