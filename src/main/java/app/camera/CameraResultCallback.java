/*
 * Result handler for CameraActivity, with the meaning chosen by mode. Mode 0 handles a returned
 * activity result. On RESULT_OK it merges the returned injury media into activity.mediaList, sends
 * the merged list back as the activity's own result and finishes. Any other mode receives a
 * permission map: if any permission was denied the activity finishes; otherwise camera start is
 * posted to the main thread after a 200 ms delay.
 */
package app.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.addcard.IntentMediaExtras;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.camera.CameraActivity;

import com.google.android.gms.internal.ads.jb1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CameraResultCallback implements ActivityResultCallback {
   public final int mode;
   public final CameraActivity activity;

   public CameraResultCallback(CameraActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      int mode = this.mode;
      CameraActivity activity = this.activity;
      switch (mode) {
      case 0: {
         ActivityResult activityResult = (ActivityResult) result;
         int initialState = CameraActivity.INITIAL_STATE;
         jb1.h(activity, "this$0");
         // -1 is Activity.RESULT_OK; any other result code leaves the activity open.
         if (activityResult.getResultCode() == -1) {
            ArrayList media = null;
            Serializable serializable = null;
            Intent intent = activityResult.getData();
            if (intent != null) {
               Serializable extra;
               // From API 33 the extra is read through IntentMediaExtras; older versions read the
               // serializable extra and keep it only if it is an ArrayList.
               if (Build.VERSION.SDK_INT >= 33) {
                  extra = IntentMediaExtras.getInjuryMedia(intent);
               } else {
                  Serializable serializableExtra = intent.getSerializableExtra("intent_injury_media");
                  if (serializableExtra instanceof ArrayList) {
                     serializable = serializableExtra;
                  }
                  extra = (ArrayList) serializable;
               }
               media = (ArrayList) extra;
               serializable = media;
            }

            // A merge needs a non-null, non-empty list whose first item is not a placeholder;
            // otherwise the received intent, possibly null, is passed back as it is.
            if (serializable != null && !media.isEmpty() && !((MediaModel) media.get(0)).isPlaceholder()) {
               List current = activity.mediaList;
               // A single placeholder entry is replaced instead of merged
               keepList: {
                  // A null list, or one holding a single placeholder, is replaced; any other list
                  // is appended to. For example, [placeholder] plus [a, b] gives [a, b], while [x]
                  // plus [a] gives [x, a].
                  if (current != null) {
                     if (current.size() != 1) {
                        break keepList;
                     }
                     List existing = activity.mediaList;
                     jb1.e(existing);
                     if (!((MediaModel) existing.get(0)).isPlaceholder()) {
                        break keepList;
                     }
                  }
                  activity.mediaList = new ArrayList<>();
               }
               List merged = activity.mediaList;
               jb1.e(merged);
               merged.addAll(media);
               // A new intent replaces the received one and carries the whole merged list, not
               // just the returned items.
               intent = new Intent();
               intent.putExtra("intent_injury_media", (Serializable) activity.mediaList);
            }

            activity.setResult(-1, intent);
            activity.finish();
         }
         return;
      }
      default: {
         Map permissions = (Map) result;
         int initialState = CameraActivity.INITIAL_STATE;
         jb1.h(activity, "this$0");
         Iterable entries = (Iterable) permissions.entrySet();
         allGranted: {
            // The loop breaks out to the camera start only when every value is true; the first
            // false value ends the loop and finishes the activity. An empty map skips the loop and
            // starts the camera.
            if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
               Iterator iterator = entries.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break allGranted;
                  }
               } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
               activity.finish();
               return;
            }
         }
         new Handler(Looper.getMainLooper()).postDelayed(new CameraDeferredAction(activity, 1), 200L);
         return;
      }
      }
   }
}
