/*
 * Sends clicks on the checklist detail screen's buttons to the fragment, with kind choosing the
 * action. Kind 0 submits the checklist, kind 1 opens the media editor, and kind 2 or any other
 * value shows the fragment's error dialog.
 */
package app.checklist;

import android.view.View;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;
import me.AppHelpers;

public final class CheckListClickListener implements View.OnClickListener {
    // selects which button's action runs
    public final int kind;
    public final ChecklistDetailFragment checkListFragment;

    public CheckListClickListener(ChecklistDetailFragment checkListFragment, int kind) {
        this.kind = kind;
        this.checkListFragment = checkListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChecklistDetailFragment fragment = this.checkListFragment;
                int defaultCode = ChecklistDetailFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                // The submit call passes null and true. The behaviour behind those arguments
                // belongs to submitChecklist.
                fragment.submitChecklist(null, true);
                return;
            }
            case 1: {
                ChecklistDetailFragment fragment = this.checkListFragment;
                int defaultCode = ChecklistDetailFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                Navigator navigator = AppHelpers.navigator;
                // The fragment's pickerLauncher is passed so the editor's result goes back through
                // the fragment, together with the fragment's current mediaList and the flag true.
                Navigator.openMediaEdit(fragment.getBaseActivity(), fragment.pickerLauncher, true, fragment.mediaList);
                return;
            }
            case 2: {
                ChecklistDetailFragment fragment = this.checkListFragment;
                int defaultCode = ChecklistDetailFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                fragment.showErrorDialog();
                return;
            }
            default: {
                ChecklistDetailFragment fragment = this.checkListFragment;
                int defaultCode = ChecklistDetailFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                fragment.showErrorDialog();
                return;
            }
        }
    }
}
