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

import d0.r0_2;
import d0.s0_2;

import f0.u0_2;

import t0.g0_2;
import t0.h0_2;
import t0.j0_2;
import t0.q0_2;
import t0.v_2;

import wk.c1_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Camera controls. Mode 0 is the capture button (start or stop video, or take a photo), mode 1
 * switches the lens, and any other mode toggles the flash.
 */
public final class CameraControlClickListener implements View.OnClickListener {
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
               // A stop tap less than 1000 ms after lastUpdateTime is dropped, and the recording
               // keeps running.
               if (System.currentTimeMillis() - fragment.lastUpdateTime < 1000L) {
                  return;
               }
               // The timer is removed before the recording closes. Clearing recorder lets the next
               // tap start a new recording.
               fragment.mainHandler.removeCallbacks((Runnable) fragment.lazyTimerRunnable.getValue());
               fragment.isRecording = false;
               j0_2 activeRecording = fragment.recorder;
               if (activeRecording != null) {
                  activeRecording.close();
                  fragment.recorder = null;
               }
            } else {
               // The timer is posted and isRecording is set before the recording is requested from
               // the recorder.
               fragment.mainHandler.post((Runnable) fragment.lazyTimerRunnable.getValue());
               fragment.isRecording = true;
               String appName = fragment.t0().getResources().getString(StringRes.app_name);
               Locale locale = Locale.US;
               // The name is built from the app name, a millisecond timestamp in
               // yyyy-MM-dd-HH-mm-ss-SSS form, and ".mp4". Locale.US keeps the digits ASCII
               // whatever the device locale is.
               String fileName = u0_2.F(appName,
                     new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", locale)
                     .format(Long.valueOf(System.currentTimeMillis())), ".mp4");
               ContentValues contentValues = new ContentValues();
               // "_display_name" is the MediaStore display-name column, so the video appears under
               // this name.
               contentValues.put("_display_name", fileName);
               ContentResolver resolver = fragment.r0().getContentResolver();
               Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               com.bumptech.glide.e_2.j(resolver, "Content resolver can't be null.");
               com.bumptech.glide.e_2.j(collectionUri, "Collection Uri can't be null.");
               if (t0.o_2.c == null) {
                  throw new NullPointerException("Null contentValues");
               }
               // The limits are 120,000 ms, which is 2 minutes, and 157,286,400 bytes, which is
               // 150 × 1024 × 1024 (150 MiB).
               Long durationLimit = 120000L;
               Long fileSizeLimit = 157286400L;
               String missing;
               if (fileSizeLimit == null) {
                  missing = " fileSizeLimit";
               } else {
                  missing = "";
               }
               if (durationLimit == null) {
                  missing = missing.concat(" durationLimitMillis");
               }
               if (!missing.isEmpty()) {
                  String message = "Missing required properties:".concat(missing);
                  throw new IllegalStateException(message);
               }
               long fileSizeValue = fileSizeLimit;
               long durationValue = durationLimit;
               t0.e_2 outputOptions = new t0.e_2(fileSizeValue, durationValue, resolver, collectionUri, contentValues);
               t0.o_2 mediaStoreOutput = new t0.o_2(outputOptions);
               q0_2 videoCapture = fragment.videoCapture;
               // A null videoCapture ends the click with an exception before any file is created.
               if (videoCapture == null) {
                  jb1.B("videoCapture");
                  throw null;
               }
               h0_2 videoRecorder = (h0_2) videoCapture.G();
               FragmentActivity activity = fragment.r0();
               videoRecorder.getClass();
               Context context = ak.d_2.n(activity);
               // Every recording here asks for audio, so a -1 result for RECORD_AUDIO throws
               // SecurityException before the recorder state is touched.
               if (com.bumptech.glide.c_2.c(context, "android.permission.RECORD_AUDIO") == -1) {
                  throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
               }
               // The recorder must report audio support, otherwise this throws with the given
               // message.
               com.bumptech.glide.e_2.k("The Recorder this recording is associated to doesn't support audio.",
                     ((t0.d_2) h0_2.j(videoRecorder.A)).b.e != 0);
               Executor listenerExecutor = (Executor) fragment.lazyResultHandler.getValue();
               e0.m_2 listener = fragment.videoSpecConsumer;
               com.bumptech.glide.e_2.j(listenerExecutor, "Listener Executor can't be null.");
               com.bumptech.glide.e_2.j(listener, "Event listener can't be null");
               long recordingId;
               IOException error;
               t0.i_2 existing;
               // Under the recorder's lock, the new recording id is the previous m plus 1. For
               // example, m = 4 gives id 5. The state ordinal then decides what happens.
               synchronized (videoRecorder.f) {
                  recordingId = videoRecorder.m + 1L;
                  videoRecorder.m = recordingId;
                  // Ordinals 0, 3, 6, 7 and 8 accept a pending recording. Ordinals 1, 2, 4 and 5
                  // return an existing one, which makes this throw "already in progress" below.
                  switch (videoRecorder.h.ordinal()) {
                  case 0:
                  case 3:
                  case 6:
                  case 7:
                  case 8: {
                     g0_2 state = videoRecorder.h;
                     g0_2 idling = g0_2.IDLING;
                     // An IDLING recorder must have both k and l null, otherwise this throws.
                     if (state == idling) {
                        com.bumptech.glide.e_2.k("Expected recorder to be idle but a recording is either pending or in progress.",
                              videoRecorder.k == null && videoRecorder.l == null);
                     }
                     try {
                        // Keeps the IOException handler below valid for the compiler
                        if (false) {
                           throw (IOException) null;
                        }
                        t0.i_2 pending = new t0.i_2(mediaStoreOutput, listenerExecutor, listener, true, false, recordingId);
                        pending.E(context);
                        videoRecorder.l = pending;
                        g0_2 currentState = videoRecorder.h;
                        j0.i_2 executor;
                        v_2 task;
                        // From IDLING or ERROR, a v_2 task (argument 0 or 1) runs on executor c.
                        // Other accepting states only move to PENDING_RECORDING.
                        if (currentState == idling) {
                           videoRecorder.A(g0_2.PENDING_RECORDING);
                           executor = videoRecorder.c;
                           task = new v_2(videoRecorder, 0);
                        } else {
                           if (currentState != g0_2.ERROR) {
                              videoRecorder.A(g0_2.PENDING_RECORDING);
                              error = null;
                              existing = null;
                              break;
                           }
                           videoRecorder.A(g0_2.PENDING_RECORDING);
                           executor = videoRecorder.c;
                           task = new v_2(videoRecorder, 1);
                        }
                        executor.execute(task);
                        error = null;
                        existing = null;
                        break;
                     } catch (IOException e) {
                        error = e;
                        errorCode = 5;
                        existing = null;
                        break;
                     }
                  }
                  case 1:
                  case 2: {
                     existing = videoRecorder.l;
                     existing.getClass();
                     error = null;
                     break;
                  }
                  case 4:
                  case 5:
                     existing = videoRecorder.k;
                     error = null;
                     break;
                  default:
                     error = null;
                     existing = null;
                     break;
                  }
               }

               // This check runs outside the lock, after the state switch has finished.
               if (existing != null) {
                  throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
               }

               j0_2 recording;
               // A non-zero errorCode is logged and passed to h, and the returned handle is built
               // with true. A clean start uses false.
               if (errorCode != 0) {
                  c1_2.f("Recorder", "Recording was started when the Recorder had encountered error " + error);
                  videoRecorder.h(new t0.i_2(mediaStoreOutput, listenerExecutor, listener, true, false, recordingId), errorCode);
                  recording = new j0_2(videoRecorder, recordingId, mediaStoreOutput, true);
               } else {
                  recording = new j0_2(videoRecorder, recordingId, mediaStoreOutput, false);
               }
               // The handle is kept so that the next tap can close it.
               fragment.recorder = recording;
               fragment.isRecording = true;
            }
            // The UI refresh runs after both a start and a stop.
            fragment.updateRecordingUi();
         } else {
            // Photo branch. Nothing happens while imageCapture is null.
            d0.u0_2 imageCapture = fragment.imageCapture;
            if (imageCapture != null) {
               String fileName = System.currentTimeMillis() + ".jpg";
               ContentValues contentValues = new ContentValues();
               contentValues.put("_display_name", fileName);
               contentValues.put("mime_type", "image/jpeg");
               // RELATIVE_PATH exists only on API 29 and later. There, photos go under
               // "Pictures/<app name>". Older versions use the collection's default location.
               if (Build.VERSION.SDK_INT > 28) {
                  String appName = fragment.t0().getResources().getString(StringRes.app_name);
                  jb1.g(appName, "getString(...)");
                  contentValues.put("relative_path", "Pictures/".concat(appName));
               }

               ContentResolver resolver = fragment.t0().getContentResolver();
               Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               yk.c_2 builder = new yk.c_2(resolver, collectionUri, contentValues);
               File file = (File) builder.b;
               ContentResolver outputResolver = (ContentResolver) builder.c;
               Uri saveUri = (Uri) builder.d;
               ContentValues outputValues = (ContentValues) builder.e;
               OutputStream outputStream = (OutputStream) builder.f;
               r0_2 metadata = (r0_2) builder.g;
               s0_2 options = new s0_2(file, outputResolver, saveUri, outputValues, outputStream, metadata);
               ExecutorService service = fragment.cameraExecutor;
               if (service == null) {
                  jb1.B("cameraExecutor");
                  throw null;
               }
               // The save runs on cameraExecutor, and OwnerHolder carries the fragment to the
               // callback.
               imageCapture.G(options, service, new OwnerHolder(fragment));
               ViewBinding binding = fragment.binding;
               jb1.e(binding);
               CameraFragmentBinding cameraBinding = (CameraFragmentBinding) binding;
               // A white flash is posted 10 ms after the capture request as shutter feedback.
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
         // Toggles lensFacing between 0 and 1. Any other value becomes 0.
         fragment.lensFacing = fragment.lensFacing == 0 ? 1 : 0;
         fragment.restartCamera();
         return;
      }
      default: {
         int initialState = CameraFragment.INITIAL_STATE;
         CameraFragment fragment = this.owner;
         jb1.h(fragment, "this$0");
         int flashMode = fragment.flashMode;
         // Flash cycles 1 to 2 and 2 to 1. Other values stay as they are but show the "off" icon.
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
         // The camera is restarted so that the new flash mode takes effect.
         fragment.restartCamera();
         return;
      }
      }
   }
}
