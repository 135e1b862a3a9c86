package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.broadcast.BroadcastWatcher;

/**
 * The broadcast receiver a watcher registers (kind 11: a BroadcastWatcher); every broadcast goes
 * on to the watcher's onReceive.
 */
public final class ReceiverProxy extends BroadcastReceiver {
    public final int kind;
    public final Object target;
    public final int flags;

    public ReceiverProxy(int kind, Object target, int flags) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (target instanceof BroadcastWatcher) {
            ((BroadcastWatcher) target).onReceive(context, intent);
        }
    }
}
