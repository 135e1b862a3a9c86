/*
 * Reacts to results for one DalveLixFragment. A diary list is shown in the fragment, and a
 * successful update marks the affected row's task as completed and refreshes that row. On the task
 * screen, a completed task also hands a GeneratedComponentEntryPoint for the fragment, together
 * with the IO dispatcher, to jb1.o.
 */
package app.dalvelix;

import au.com.dortelio.domain.model.DiaryModel;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

import app.adapter2.MediaDiaryAdapter;

import app.ui.base.ErrorStateObserver;

/**
 * type 0 handles a diary list, and any other value handles an UpdateDalveLixResult.
 */
public final class DiaryObserver extends ErrorStateObserver {

    public final int type;

    public final DalveLixFragment fragment;

    public DiaryObserver(DalveLixFragment dalveLixFragment, int i) {
        super(dalveLixFragment);
        this.type = i;
        this.fragment = dalveLixFragment;
    }

    @Override
    public void onGenericError(Object obj) {
        int i = this.type;
        DalveLixFragment dalveLixFragment = this.fragment;
        switch (i) {
            case 0:
                super.onGenericError((List) obj);
                List list = (List) obj;
                if (list != null) {
                    dalveLixFragment.showDiaries(list);
                    return;
                }
                return;
            default:
                super.onGenericError((UpdateDalveLixResult) obj);
                UpdateDalveLixResult updateDalveLixResult = (UpdateDalveLixResult) obj;
                // Failed or null results change nothing.
                if (updateDalveLixResult != null && updateDalveLixResult.isSuccess) {
                    MediaDiaryAdapter mediaDiaryAdapter = dalveLixFragment.adapter;
                    // This path ends in a throw when the fragment's adapter has not been set.
                    if (mediaDiaryAdapter == null) {
                        jb1.B("adapter");
                        throw null;
                    }
                    // The position indexes displayItems, so a value outside the shown list throws
                    // from get. The item is changed in place and only that position is rebound.
                    DiaryModel diaryModel = (DiaryModel) mediaDiaryAdapter.displayItems.get(updateDalveLixResult.position);
                    diaryModel.isTaskCompleted = true;
                    mediaDiaryAdapter.notifyItemChanged(updateDalveLixResult.position);
                    if (dalveLixFragment.isTaskScreen()) {
                        jb1.o(com.bumptech.glide.c_2.l(dalveLixFragment), kotlinx.coroutines.Dispatchers.getIO(), 0, new GeneratedComponentEntryPoint(dalveLixFragment, null), 2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
