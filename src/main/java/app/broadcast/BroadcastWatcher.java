/*
 * Keeps an Android broadcast receiver registered only while the watcher is enabled or has
 * listeners, and updateRegistration brings the registration in line after each change. Subclasses
 * handle delivered intents in onReceive, and notifyListeners hands each listener to
 * StringFormatter.accept.
 */
package app.broadcast;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.receiver.ReceiverProxy;

import java.util.HashSet;
import java.util.Iterator;

import events.EventSink;

public abstract class BroadcastWatcher {
    public final Context context;
    public final IntentFilter filter;
    public final EventSink eventSink;
    public final HashSet listeners = new HashSet();
    public ReceiverProxy receiver = null;
    public volatile boolean enabled = false;

    public BroadcastWatcher(EventSink cbf, IntentFilter filter, Context ctx) {
        eventSink = cbf;
        this.filter = filter;

        Context applicationContext = ctx
            .getApplicationContext();

        // Falls back to the given context when no application context is returned.
        context = applicationContext != null ? applicationContext : ctx;
    }

    public abstract void onReceive(Context ctx, Intent i);

    /**
     * Called under setEnabled's lock; the two branches need opposite conditions, so at most one
     * runs per call.
     */
    public final void updateRegistration() {
        // check if we still need receiver
        if ((enabled || !listeners.isEmpty()) &&
            receiver == null) {
            receiver = new ReceiverProxy(11, this, 0);
            context.registerReceiver(receiver, filter);
        }
        if (!enabled &&
            listeners.isEmpty() &&
            (receiver != null)) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets a later call register a fresh proxy.
            receiver = null;
        }
    }

    public final synchronized void setEnabled(boolean en) {
        enabled = en;
        updateRegistration();
    }

    public final synchronized void notifyListeners() {
        // Iterating a copy keeps changes to listeners during a callback from breaking the loop.
        Iterator iterator = new HashSet(listeners).iterator();
        // every registered listener is notified in turn
        while (iterator.hasNext()) {
            StringFormatter.accept(iterator.next());
        }
    }
}
