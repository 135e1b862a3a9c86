/*
 * Supplies ViewPager2 with one DalveLixFragment per entry of the list, each given the same staff
 * diary ID in its arguments. The first page is marked as the non-task screen and every later page
 * as the task screen through a Bundle flag.
 */
package app.dalvelix;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.jb1;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DalveLixPagerAdapter extends FragmentStateAdapter {

    public final FragmentManager fragmentManager;
    /**
     * DiaryTabCallbacks also reads these entries as string resource IDs for the tab titles, so the
     * list's size sets both the page count and the tab count.
     */
    public final List diaries;
    public final String dalveLixId;

    public DalveLixPagerAdapter(Context context, FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList diaries, String dalveLixId) {
        super(fragmentManager, lifecycle);
        jb1.h(context, "context");
        this.fragmentManager = fragmentManager;
        this.diaries = diaries;
        this.dalveLixId = dalveLixId;
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }

    @Override
    public Fragment createFragment(int i) {
        String diaryId = dalveLixId;
        Fragment fragment;
        Bundle bundle;
        // With three entries, page 0 gets false and pages 1 and 2 get true.
        if (i == 0) {
            fragment = new DalveLixFragment();
            bundle = new Bundle();
            bundle.putBoolean("BUNDLE_IS_TASK_SCREEN", false);
        } else {
            fragment = new DalveLixFragment();
            bundle = new Bundle();
            bundle.putBoolean("BUNDLE_IS_TASK_SCREEN", true);
        }
        bundle.putString("BUNDLE_STAFF_DIARY_ID", diaryId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
