/*
 * Receives activity results for ReflectionActivity and writes them into its state, and the type
 * given at construction says which launch the result belongs to. Type 0 reads a media list under
 * intent_injury_media, stores it in mediaModels and shows its size in mediaCountText. Any other
 * type reads the tagging selections into the activity's fields and then calls updateCount. Results
 * other than RESULT_OK leave the activity unchanged.
 */
package app.reflections;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.addcard.IntentMediaExtras;
import databinding.ReflectionBinding;
import app.dormevia.IntentExtras;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import com.google.android.gms.internal.ads.jb1;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReflectionResultCallback implements ActivityResultCallback
{
    public final int type;
    public final ReflectionActivity activity;
    
    public ReflectionResultCallback(final ReflectionActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.type) {
            default: {
                final ActivityResult activityResult = (ActivityResult)o;
                final int default_POSITION = ReflectionActivity.DEFAULT_POSITION;
                final ReflectionActivity activity = this.activity;
                jb1.h(activity, "this$0");
                // Only RESULT_OK (-1) is applied. Any other result returns without calling
                // updateCount.
                if (activityResult.getResultCode() == -1) {
                    final Intent data = activityResult.getData();
                    if (data != null) {
                        String s;
                        // A missing string extra becomes an empty string, so these five fields are
                        // not null after an OK result with data. The keys mirror
                        // ReflectionClickListener: the learning key fills selectedStaffIds and the
                        // nqs key fills selectedChildIds.
                        if ((s = data.getStringExtra("intent_upload_tagging_nqs")) == null) {
                            s = "";
                        }
                        activity.selectedChildIds = s;
                        String s2;
                        if ((s2 = data.getStringExtra("intent_upload_tagging_learning")) == null) {
                            s2 = "";
                        }
                        activity.selectedStaffIds = s2;
                        String s3;
                        if ((s3 = data.getStringExtra("intent_upload_tagging_theorists")) == null) {
                            s3 = "";
                        }
                        activity.selectedRoleIds = s3;
                        String s4;
                        if ((s4 = data.getStringExtra("intent_upload_tagging_mtop")) == null) {
                            s4 = "";
                        }
                        activity.selectedOutcomeIds = s4;
                        String s5;
                        if ((s5 = data.getStringExtra("intent_upload_tagging_qld")) == null) {
                            s5 = "";
                        }
                        activity.selectedKindergartenOutcomes = s5;
                        Serializable uploadTaggingAboriginal;
                        // On API 33 and up, the helper in IntentExtras is used. Below that, the
                        // untyped getSerializableExtra value is kept only if it is an ArrayList,
                        // and anything else counts as absent.
                        if (Build.VERSION.SDK_INT >= 33) {
                            uploadTaggingAboriginal = IntentExtras.getUploadTaggingAboriginal(data);
                        }
                        else {
                            final Serializable serializableExtra = data.getSerializableExtra("intent_upload_tagging_aboriginal");
                            if (serializableExtra instanceof ArrayList) {
                                uploadTaggingAboriginal = serializableExtra;
                            }
                            else {
                                uploadTaggingAboriginal = null;
                            }
                        }
                        final ArrayList list = (ArrayList)uploadTaggingAboriginal;
                        // A null or empty list leaves the previous outcomeModels in place. The
                        // string selections above, by contrast, are overwritten even with empty
                        // strings.
                        if (list != null && !list.isEmpty()) {
                            activity.outcomeModels = list;
                        }
                    }
                    // updateCount runs even when the OK result carries no data.
                    activity.updateCount();
                    return;
                }
                return;
            }
            case 0: {
                final ActivityResult activityResult2 = (ActivityResult)o;
                final int default_POSITION2 = ReflectionActivity.DEFAULT_POSITION;
                final ReflectionActivity activity2 = this.activity;
                jb1.h(activity2, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    final Intent data2 = activityResult2.getData();
                    ArrayList injuryMedia = null;
                    if (data2 != null) {
                        Serializable serializable;
                        // Same API-level split as the tagging branch, here reading
                        // intent_injury_media.
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = IntentMediaExtras.getInjuryMedia(data2);
                        }
                        else {
                            final Serializable serializableExtra = data2.getSerializableExtra("intent_injury_media");
                            serializable = serializableExtra instanceof ArrayList ? serializableExtra : null;
                        }
                        injuryMedia = (ArrayList)serializable;
                    }
                    // Unlike the tagging branch, a missing or empty media list still replaces
                    // mediaModels, so an empty result clears it and the stored list is not null.
                    // For example, two returned items make the count text read 2.
                    if (injuryMedia == null) {
                        injuryMedia = new ArrayList();
                    }
                    activity2.mediaModels = injuryMedia;
                    ((ReflectionBinding)activity2.getBinding()).mediaCountText.setText(String.valueOf(activity2.mediaModels.size()));
                    return;
                }
                return;
            }
        }
    }
}
