/*
 * Observes results for DalveLixActivity and passes them on to the UI. A diary list is pushed to
 * every pager page fragment that currently exists, and an update result sets the activity's task
 * badge from its position. The pager is reached through the activity's binding, and the page
 * fragments through the adapter's fragment manager.
 */
package app.dalvelix;

import app.dispatch.StringFormatter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity;

import app.ui.base.ErrorStateObserver;

import java.util.List;

import databinding.DiaryBinding;

/**
 * type chooses the payload: 0 handles a diary list, and any other value handles an
 * UpdateDalveLixResult. The base class handles each payload first.
 */
public final class DalveLixObserver extends ErrorStateObserver {

    public final int type;

    public final DalveLixActivity activity;

    /**
     * The type is fixed per instance, so one observer serves one payload kind for its whole life.
     */
    public DalveLixObserver(DalveLixActivity dalveLixActivity, int i) {
        super(dalveLixActivity);
        this.type = i;
        this.activity = dalveLixActivity;
    }

    @Override
    public void onGenericError(Object obj) {
        int i = this.type;
        DalveLixActivity dalveLixActivity = this.activity;
        switch (i) {
            case 0:
                super.onGenericError((List) obj);
                List list = (List) obj;
                if (list != null) {
                    int i2 = DalveLixActivity.$stable;
                    // Nothing happens when the pager has no adapter yet.
                    DalveLixPagerAdapter dalveLixPagerAdapter = (DalveLixPagerAdapter) ((DiaryBinding) dalveLixActivity.getBinding()).viewPager.getAdapter();
                    if (dalveLixPagerAdapter != null) {
                        // The page count comes from the adapter's list, matching getItemCount, so
                        // with two entries the tags "f0" and "f1" are tried.
                        int size = dalveLixPagerAdapter.diaries.size();
                        // Each page fragment is looked up by its "f" + position tag.
                        for (int i3 = 0; i3 < size; i3++) {
                            String format = StringFormatter.format("f", i3);
                            FragmentManager fragmentManager = dalveLixPagerAdapter.fragmentManager;
                            Fragment findFragmentByTag = fragmentManager.findFragmentByTag(format);
                            // Pages not yet created have no fragment under their tag and are
                            // skipped, so they do not receive this list.
                            if (findFragmentByTag != null && (findFragmentByTag instanceof DalveLixFragment)) {
                                ((DalveLixFragment) findFragmentByTag).showDiaries(list);
                            }
                        }
                    }
                }
                return;
            default:
                super.onGenericError((UpdateDalveLixResult) obj);
                UpdateDalveLixResult updateDalveLixResult = (UpdateDalveLixResult) obj;
                if (updateDalveLixResult != null) {
                    // The result's position is passed as the badge value whatever isSuccess holds,
                    // unlike DiaryObserver, which acts only on success.
                    dalveLixActivity.updateTaskBadge(updateDalveLixResult.position);
                    return;
                }
                return;
        }
    }
}
