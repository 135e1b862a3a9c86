/*
 * Deferred camera step for CameraActivity. Mode 0 loads the camera and then hides the loading
 * indicator. Any other mode calls startCamera(true); CameraResultCallback posts that form 200 ms
 * after permissions are all granted.
 */
package app.camera;

import au.com.dortelio.ui.camera.CameraActivity;

import com.google.android.gms.internal.ads.jb1;

public final class CameraDeferredAction implements Runnable {
   public final int mode;
   public final CameraActivity activity;

   public CameraDeferredAction(CameraActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      CameraActivity activity = this.activity;
      switch (mode) {
      case 0: {
         int initialState = CameraActivity.INITIAL_STATE;
         jb1.h(activity, "this$0");
         activity.loadCamera();
         activity.hideLoading();
         return;
      }
      default: {
         int initialState = CameraActivity.INITIAL_STATE;
         jb1.h(activity, "this$0");
         activity.startCamera(true);
         return;
      }
      }
   }
}
