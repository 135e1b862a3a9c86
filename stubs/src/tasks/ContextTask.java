package tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Stand-in for the profile installer's deferred task (its internals are not public): writes the
 * app's baseline profile off the main thread.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
