/*
 * Handles the camera screen's controls for a CameraFragment, choosing the action by mode. Mode 0
 * is the capture button. In video mode it starts or stops a CameraX recording into MediaStore
 * along with the on-screen timer; otherwise it saves a JPEG through ImageCapture and plays a brief
 * white flash on the preview. Mode 1 flips lensFacing, and any other mode toggles flashMode; each
 * then calls restartCamera. All state read or changed here lives on the fragment, including
 * isRecording, recorder, the executors and the view binding.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.databinding.CameraFragmentBinding;
import app.injection.DrawableRes;
import app.injection.StringRes;

import com.google.android.gms.internal.ads.jb1;

import androidx.camera.core.ImageCapture;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import f0.u0_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CameraControlClickListener implements View.OnClickListener {
   /**
    * 0 means capture, 1 means switch lens, and any other value means toggle the flash.
    */
   public final int mode;
   public final CameraFragment owner;

   public CameraControlClickListener(CameraFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      switch (mode) {
      case 0: {
         int errorCode = 0;
         CameraFragment fragment = this.owner;
         int initialState = CameraFragment.INITIAL_STATE;
         jb1.h(fragment, "this$0");
         if (fragment.isVideoMode) {
            if (fragment.isRecording) {
               // A stop tap within 1000 ms of lastUpdateTime is ignored; for example, a tap 600 ms
               // after it returns with the recording still running.
               if (System.currentTimeMillis() - fragment.lastUpdateTime < 1000L) {
                  return;
               }
               // The timer runnable is removed first, so the timer text stops advancing once the
               // recording ends.
               fragment.mainHandler.removeCallbacks((Runnable) fragment.lazyTimerRunnable.getValue());
               fragment.isRecording = false;
               Recording activeRecording = fragment.recorder;
               if (activeRecording != null) {
                  // Closing the Recording stops it, and clearing the field lets the next tap start
                  // a new one.
                  activeRecording.close();
                  fragment.recorder = null;
               }
            } else {
               // The timer is posted before the recording is prepared, so it starts on the same
               // tap.
               fragment.mainHandler.post((Runnable) fragment.lazyTimerRunnable.getValue());
               fragment.isRecording = true;
               String appName = fragment.requireContext().getResources().getString(StringRes.app_name);
               Locale locale = Locale.US;
               // The display name joins the app name, a US-locale timestamp to the millisecond and
               // the .mp4 suffix, which keeps names distinct between takes.
               String fileName = u0_2.F(appName,
                     new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", locale)
                     .format(Long.valueOf(System.currentTimeMillis())), ".mp4");
               ContentValues contentValues = new ContentValues();
               contentValues.put("_display_name", fileName);
               ContentResolver resolver = fragment.requireActivity().getContentResolver();
               Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               // Caps each take at 120000 ms (2 minutes) and 157286400 bytes (150 × 1024 × 1024,
               // i.e. 150 MiB).
               MediaStoreOutputOptions mediaStoreOutput = new MediaStoreOutputOptions.Builder(resolver, collectionUri)
                     .setContentValues(contentValues).setDurationLimitMillis(120000L).setFileSizeLimit(157286400L).build();
               VideoCapture<Recorder> videoCapture = fragment.videoCapture;
               // videoCapture must be bound before a recording starts; if it is not, the code
               // reaches throw null, which raises a NullPointerException.
               if (videoCapture == null) {
                  jb1.B("videoCapture");
                  throw null;
               }
               Executor listenerExecutor = (Executor) fragment.lazyResultHandler.getValue();
               Consumer<VideoRecordEvent> listener = fragment.videoSpecConsumer;
               // Recording events arrive on the lazily created executor and go to
               // videoSpecConsumer; withAudioEnabled records sound along with the video.
               Recording recording = videoCapture.getOutput().prepareRecording(fragment.requireActivity(), mediaStoreOutput)
                     .withAudioEnabled().start(listenerExecutor, listener);
               fragment.recorder = recording;
               fragment.isRecording = true;
            }
            // Runs after both start and stop so the controls match the new isRecording value.
            fragment.updateRecordingUi();
         } else {
            ImageCapture imageCapture = fragment.imageCapture;
            // If imageCapture is not bound yet, the tap does nothing.
            if (imageCapture != null) {
               String fileName = System.currentTimeMillis() + ".jpg";
               ContentValues contentValues = new ContentValues();
               contentValues.put("_display_name", fileName);
               contentValues.put("mime_type", "image/jpeg");
               // RELATIVE_PATH is a MediaStore column from API 29 on; there the photo goes into a
               // Pictures subfolder named after the app.
               if (Build.VERSION.SDK_INT > 28) {
                  String appName = fragment.requireContext().getResources().getString(StringRes.app_name);
                  jb1.g(appName, "getString(...)");
                  contentValues.put("relative_path", "Pictures/".concat(appName));
               }

               ContentResolver resolver = fragment.requireContext().getContentResolver();
               Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(resolver, collectionUri, contentValues).build();
               ExecutorService service = fragment.cameraExecutor;
               if (service == null) {
                  jb1.B("cameraExecutor");
                  throw null;
               }
               // The save runs on cameraExecutor, and OwnerHolder receives its success or error.
               imageCapture.takePicture(options, service, new OwnerHolder(fragment));
               ViewBinding binding = fragment.binding;
               jb1.e(binding);
               CameraFragmentBinding cameraBinding = (CameraFragmentBinding) binding;
               // Mode 1 of PreviewFlashEffect lays a white foreground over the preview, which is
               // then cleared, as a visual shutter cue.
               PreviewFlashEffect flashEffect = new PreviewFlashEffect(fragment, 1);
               cameraBinding.previewView.postDelayed(flashEffect, 10L);
            }
         }
         return;
      }
      case 1: {
         int initialState = CameraFragment.INITIAL_STATE;
         CameraFragment fragment = this.owner;
         jb1.h(fragment, "this$0");
         ViewBinding binding = fragment.binding;
         jb1.e(binding);
         ((CameraFragmentBinding) binding).switchButton.setEnabled(false);
         // Toggles 0 and 1; any value other than 0 becomes 0.
         fragment.lensFacing = fragment.lensFacing == 0 ? 1 : 0;
         fragment.restartCamera();
         return;
      }
      default: {
         int initialState = CameraFragment.INITIAL_STATE;
         CameraFragment fragment = this.owner;
         jb1.h(fragment, "this$0");
         // Swaps 1 and 2; any other value is left unchanged, and the icon then shows flash off.
         int flashMode = fragment.flashMode;
         if (flashMode != 1) {
            if (flashMode == 2) {
               fragment.flashMode = 1;
            }
         } else {
            fragment.flashMode = 2;
         }
         ViewBinding binding = fragment.binding;
         jb1.e(binding);
         CameraFragmentBinding cameraBinding = (CameraFragmentBinding) binding;
         int icon = fragment.flashMode == 1 ? DrawableRes.ic_flash_on : DrawableRes.ic_flash_off;
         cameraBinding.flashButton.setImageResource(icon);
         fragment.restartCamera();
         return;
      }
      }
   }
}
