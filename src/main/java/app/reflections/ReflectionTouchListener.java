package app.reflections;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.gestures.TapTracker;
import text.StringUtils;
import me.AppUtils;
import me.FeatureFlags;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.search.SearchView;
import com.turingtechnologies.materialscrollbar.TouchScrollBar;

/**
 * Touch listener shared by several targets, with type deciding the cast: 0 is the reflection
 * activity, 1 the upload activity, 2 a search view, 3 a tap tracker and any other value a scroll
 * bar. A wrong pairing throws ClassCastException on the first touch.
 */
public final class ReflectionTouchListener implements View.OnTouchListener
{
    public final int type;
    public final Object target;
    
    public ReflectionTouchListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.type) {
            default: {
                final TouchScrollBar touchScrollBar = (TouchScrollBar)this.target;
                final int scrollBarConstant = TouchScrollBar.a1;
                if (!touchScrollBar.F0) {
                    final boolean k = touchScrollBar.k(motionEvent);
                    // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A down is consumed only when k
                    // returns true; every later action is consumed.
                    if (motionEvent.getAction() != 0 || k) {
                        final int action = motionEvent.getAction();
                        final Runnable hideRunnable = touchScrollBar.Z0;
                        final Handler handler = touchScrollBar.W0;
                        if (action != 1) {
                            if (!touchScrollBar.A0 || touchScrollBar.X0) {
                                touchScrollBar.d(motionEvent);
                                if (touchScrollBar.U0) {
                                    // Pending hides are cancelled while the finger is still down.
                                    handler.removeCallbacks(hideRunnable);
                                    touchScrollBar.a();
                                }
                            }
                        }
                        else {
                            touchScrollBar.f();
                            if (touchScrollBar.U0) {
                                handler.removeCallbacks(hideRunnable);
                                // On release the hide runnable is removed and then posted again,
                                // so only one delayed hide is pending at a time.
                                handler.postDelayed(hideRunnable, touchScrollBar.V0);
                            }
                        }
                        touchScrollBar.performClick();
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final TapTracker tapTracker = (TapTracker)this.target;
                // Only ACTION_UP is handled. Returning false lets the view still receive the
                // event.
                if (motionEvent.getAction() == 1) {
                    // A tap counts as repeated only if it follows the previous one within 300 ms.
                    final long elapsed = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // A negative gap from a clock moved back also resets the flag, so handleTap
                    // sees whether this tap repeats the last one. Taps 250 ms apart keep it true.
                    if (elapsed < 0L || elapsed > 300L) {
                        tapTracker.hasRecentTap = false;
                    }
                    tapTracker.handleTap();
                    tapTracker.hasRecentTap = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
            case 2: {
                final SearchView searchView = (SearchView)this.target;
                final int u0 = SearchView.U0;
                // Both branches return false, so the touch still reaches the search view.
                if (searchView.c()) {
                    searchView.b();
                    return false;
                }
                return false;
            }
            case 1: {
                final UploadActivity uploadActivity = (UploadActivity)this.target;
                final int default_MODE = UploadActivity.DEFAULT_MODE;
                jb1.h(uploadActivity, "this$0");
                final SharedPreferences prefs = AppUtils.prefs;
                String string = null;
                if (prefs != null) {
                    string = prefs.getString("pref_user_type", "");
                }
                String s;
                if (string == null) {
                    s = "";
                }
                else {
                    s = string;
                }
                // An empty user type (no prefs or no stored value), a parent user or a disabled
                // flag falls back to the activity's own touch handling. Only other users get
                // gesture detection.
                if (s.length() == 0 || StringUtils.equalsIgnoreCase(s, "parent", true) || !FeatureFlags.isEnabled()) {
                    return uploadActivity.onTouchEvent(motionEvent);
                }
                final GestureDetector gestureDetector = uploadActivity.gestureDetector;
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(motionEvent);
                }
                // gestureDetector must be assigned before touches arrive, otherwise this throws.
                jb1.B("gesDetector");
                throw null;
            }
            case 0: {
                final ReflectionActivity reflectionActivity = (ReflectionActivity)this.target;
                final int default_POSITION = ReflectionActivity.DEFAULT_POSITION;
                jb1.h(reflectionActivity, "this$0");
                // gestureDetector must be assigned before touches arrive, otherwise this throws.
                final GestureDetector gestureDetector = reflectionActivity.gestureDetector;
                if (gestureDetector == null) {
                    jb1.B("gesDetector");
                    throw null;
                }
                return gestureDetector.onTouchEvent(motionEvent);
            }
        }
    }
}
