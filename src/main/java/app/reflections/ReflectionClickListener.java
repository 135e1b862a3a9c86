/*
 * Click handler for ReflectionActivity, where the type picks the action. Type 0 passes the
 * activity, its mediaLauncher and its current mediaModels to Navigator.startEditMedia. Any other
 * type opens DormeViaActivity through taggingLauncher, passing the current tagging selections so
 * the screen starts from them.
 */
package app.reflections;

import android.content.Intent;
import android.view.View;

import app.dailyreport.Navigator;
import me.AppHelpers;
import au.com.dortelio.ui.dormevia.DormeViaActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import com.google.android.gms.internal.ads.jb1;

public final class ReflectionClickListener implements View.OnClickListener
{
    public final int type;
    public final ReflectionActivity activity;
    
    public ReflectionClickListener(final ReflectionActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final int default_POSITION = ReflectionActivity.DEFAULT_POSITION;
                final ReflectionActivity activity = this.activity;
                jb1.h(activity, "this$0");
                final Intent intent = new Intent(activity, DormeViaActivity.class);
                // The launch carries upload type 1 and the reflection flag. Each selection travels
                // under the key that ReflectionResultCallback reads back into the same field, but
                // key and field names differ: selectedStaffIds goes under the learning key and
                // selectedChildIds under the nqs key.
                intent.putExtra("intent_upload_type", 1);
                intent.putExtra("intent_upload_tagging_learning", activity.selectedStaffIds);
                intent.putExtra("intent_upload_tagging_nqs", activity.selectedChildIds);
                intent.putExtra("intent_upload_tagging_theorists", activity.selectedRoleIds);
                intent.putExtra("intent_upload_tagging_mtop", activity.selectedOutcomeIds);
                intent.putExtra("intent_upload_tagging_qld", activity.selectedKindergartenOutcomes);
                intent.putExtra("intent_upload_tagging_aboriginal", activity.outcomeModels);
                intent.putExtra("intent_upload_tagging_aboriginal", activity.outcomeModels);
                intent.putExtra("intent_upload_is_reflection", true);
                activity.taggingLauncher.launch(intent);
                return;
            }
            case 0: {
                final int default_POSITION = ReflectionActivity.DEFAULT_POSITION;
                final ReflectionActivity activity = this.activity;
                jb1.h(activity, "this$0");
                final Navigator navigator = AppHelpers.navigator;
                Navigator.startEditMedia(activity, activity.mediaLauncher, true, activity.mediaModels);
            }
        }
    }
}
