/*
 * Wraps a kind code, a target and a payload in a TimerTask. When the timer fires, run casts target
 * and payload to the types that kind expects and posts a runnable built from them to a Handler.
 * Nothing runs on the timer thread beyond the casts and the post.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.d_2;

import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.tagpeople.TagPeopleActivity;

import java.util.TimerTask;

import app.ui.listing.TaskListingFragment;

import app.pin.PinFragment;

import runtime.TaskRunnable;

public final class DispatchTask extends TimerTask {

    /**
     * Any value other than 0, 1 or 2 takes the default branch, so an unknown kind still casts
     * target to TagPeopleActivity.
     */
    public final int kind;
    /**
     * Holds the Handler to post to for kinds 1 and 2, and the activity handed to the runnable
     * otherwise; a mismatched type throws ClassCastException inside run.
     */
    public final Object target;
    public final Object payload;

    public static final int ACTION_POST = 0;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each kind posts its own work to a handler; kinds 0 and default use the main looper.
        switch (kind) {
            case ACTION_POST: {
                new Handler(Looper.getMainLooper())
                        .post(new TaskRunnable(22, (ParentTagChildrenActivity) target, (String) payload));
                return;
            }

            case 1: {
                ((Handler) target).post(new d_2(19, (PinFragment) payload));
                return;
            }

            case 2: {
                // A failed cast or post here is caught and dropped, so it never leaves run, unlike
                // in the other branches.
                try {
                    ((Handler) target).post(new d_2(22, (TaskListingFragment) payload));
                } catch (Exception e) {
                }
                return;
            }

            default: {
                new Handler(Looper.getMainLooper())
                        .post(new TaskRunnable(26, (TagPeopleActivity) target, (String) payload));
                return;
            }
        }
    }
}
