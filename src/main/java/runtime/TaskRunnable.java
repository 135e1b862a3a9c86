/*
 * Packs many small deferred actions into one Runnable: an integer type selects the action, and two
 * untyped references carry that action's operands, which the chosen private method casts to the
 * types it needs. run() is the only entry point; it switches on type, calls exactly one handler
 * and rethrows whatever that handler throws without wrapping it. The handlers cover playback
 * bookkeeping and analytics events, audio track release, observer and listener notification, work
 * and job future chaining, camera setup, and screen updates for reflection, roster and tagging
 * views. Each handler touches only the objects it was given plus a few static holders, so the
 * instances share no state of their own.
 */
package runtime;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.b0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import analytics.AnalyticsCollector;
import analytics.ErrorDispatch;
import analytics.EventTime;
import analytics.TextEventDispatch;

import androidx.media3.common.util.Assertions;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.tagpeople.TagPeopleActivity;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import audio.SharedExecutorHolder;

import androidx.viewbinding.ViewBinding;

import callbacks.CallbackHolder;

import app.camera.CameraFragment;

import compat.ColorConstants;
import compat.ColorResolver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import components.ValueConsumer;
import components.ValueProvider;

import com.google.common.util.concurrent.ListenableFuture;

import app.constraints.WorkerTags;

import containers.ContainerHolder;

import app.databinding.CameraFragmentBinding;
import databinding.RosterBinding;

import app.tasks.DispatchTask;

import events.ListenerEvent;

import app.ui.viewholder.ExpandableAdapter;

import filtering.FilterHelper;

import futures.CancelledFuture;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import me.AppHelpers;
import me.SessionHolder;

import invalidation.ObserverKey;
import invalidation.ObserverRegistry;
import invalidation.ObserverTag;
import invalidation.ObserverWrapper;
import invalidation.SessionConstants;
import invalidation.SessionOwner;

import expandable.ListItem;

import iteration.ObserverIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import lens.CameraSelectorHolder;

import listeners.ListenerEntry;

import media.MediaItemRef;
import media.TimelineTimeline;
import media.TrackSelection;
import media.WindowPeriod;

import app.reflections.ReflectionMembersAdapter;

import notification.ListenerNotifier;

import app.home.TimelineAdapter;

import app.ui.fragment.MedicationRosterPagerAdapter;

import app.people.PeopleAdapter;

import playback.MediaPeriodId;
import playback.MessageWrapper;
import playback.PlaybackException;
import playback.PlaybackInfoUpdate;
import playback.PlayerImpl;
import playback.PlayerInternalHandler;
import playback.PlayerWrapper;
import playback.TimelinePeriodHolder;
import playback.TimelineSnapshot;

import androidx.core.os.HandlerCompat;

import providers.LazyProvider;
import providers.SetProvider;

import reflection.ReflectionFragment;

import app.injection.ColorRes;
import app.injection.StringRes;

import results.ResultCallback;

import app.roster.RosterFragment;

import app.dailyreport.Navigator;

import app.ui.listing.SessionPrefs;

import sessions.DelayedMessage;
import sessions.MessageQueue;

import source.VideoRendererImpl;

import sync.ReleasableResource;

import tasks.ContextTask;
import app.receiver.SerialExecutor;

import timelines.TimelineSource;
import timelines.UnsetTimeline;

import work.ForegroundWorker;

import workers.ForegroundFuture;


public final class TaskRunnable implements Runnable {
    /**
     * Selects which private handler run() calls; values not listed in run()'s switch, such as 6, 8
     * or any negative number, fall through to addToSet().
     */
    public final int type;
    /**
     * First operand; each handler casts it to the type it expects, so a mismatch between type and
     * operands fails with ClassCastException only when run() executes.
     */
    public final Object field;
    public final Object payload;
    
    public TaskRunnable(final int type, final Object field, final Object payload) {
        this.type = type;
        this.field = field;
        this.payload = payload;
    }
    
    /**
     * Releases an AudioTrack and then updates the shared pending-release bookkeeping in
     * SharedExecutorHolder.
     */
    private final void releaseAudioTrack() {
        final AudioTrack audioTrack = (AudioTrack)this.field;
        final ReleasableResource releasableResource = (ReleasableResource)this.payload;
        final Object lock = SharedExecutorHolder.releaseLock;
        // flush() runs before release(); if either throws, the finally block still runs so the
        // resource and the counter are always settled.
        try {
            audioTrack.flush();
            audioTrack.release();
        }
        finally {
            // The resource is released before the lock is taken, so this release does not wait on
            // other tasks holding the shared lock.
            releasableResource.release();
            synchronized (SharedExecutorHolder.releaseLock) {
                // The count is read, decremented and written back under the lock so concurrent
                // releases cannot lose an update; for example with two pending releases the first
                // brings it to 1 and only the second reaches 0.
                final int count = SharedExecutorHolder.pendingReleaseCount - 1;
                SharedExecutorHolder.pendingReleaseCount = count;
                // The shared executor is shut down once the last pending release is done.
                if (count == 0) {
                    SharedExecutorHolder.releaseExecutor.shutdown();
                    SharedExecutorHolder.releaseExecutor = null;
                }
            }
        }
    }
    
    /**
     * Sends a set of table names to every registered observer except those whose key is an
     * ObserverTag of type 1.
     */
    private final void notifyObservers() {
        final SessionOwner sessionOwner = (SessionOwner)this.field;
        final String[] elements = (String[])this.payload;
        final int version = SessionConstants.VERSION;
        jb1.h(sessionOwner, "this$0");
        jb1.h(elements, "$tables");
        final ObserverRegistry registry = sessionOwner.registry;
        // Observers receive this copy, not the caller's array, so changes they make to it do not
        // reach the caller's array.
        final String[] copy = Arrays.copyOf(elements, elements.length);
        registry.getClass();
        jb1.h(copy, "tables");
        // Holding the observers collection's monitor for the whole walk keeps other synchronized
        // code from changing the collection mid-iteration; the monitor is released when the return
        // below leaves the block.
        synchronized (registry.observers) {
            final Iterator iterator = registry.observers.iterator();
            while (true) {
                final ObserverIterator entries = (ObserverIterator)iterator;
                if (!entries.hasNext()) {
                    return;
                }
                final Map.Entry entry = (Map.Entry)entries.next();
                jb1.g(entry, "(observer, wrapper)");
                // Each key is cast to ObserverTag below, so every registered key must be one or
                // the loop throws ClassCastException.
                final ObserverKey key = (ObserverKey)entry.getKey();
                final ObserverWrapper value = (ObserverWrapper)entry.getValue();
                // Observers of type 1 are skipped.
                switch (((ObserverTag)key).type) {
                    case 1: {
                        continue;
                    }
                    default: {
                        value.notifyObserver(copy);
                        continue;
                    }
                }
            }
        }
    }
    
    /**
     * Completes the worker's result future under the worker's own lock, either with a retry result
     * or by chaining it to the inner future.
     */
    private final void setInnerFuture() {
        final ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.field;
        final ListenableFuture innerFuture = (ListenableFuture)this.payload;
        jb1.h(worker, "this$0");
        jb1.h(innerFuture, "$innerFuture");
        // The same lock object guards the areConstraintsUnmet check and the setting of the future,
        // so the flag cannot change between the read and the decision.
        final Object lock = workerField(worker, "lock");
        synchronized (lock) {
            final SettableFuture future = (SettableFuture) workerField(worker, "future");
            // When constraints are unmet the inner future's outcome is ignored and the worker
            // reports retry instead.
            if ((Boolean) workerField(worker, "areConstraintsUnmet")) {
                jb1.g(future, "future");
                final String tag = WorkerTags.TAG;
                future.set(ListenableWorker.Result.retry());
            }
            else {
                // Otherwise the worker's future takes on whatever result or failure the inner
                // future later produces.
                future.setFuture(innerFuture);
            }
        }
    }
    
    /** A private field of WorkManager's ConstraintTrackingWorker, read by name. */
    private static Object workerField(final ConstraintTrackingWorker worker, final String name) {
        // Every reflective lookup or access failure surfaces as IllegalStateException carrying the
        // original exception as its cause.
        try {
            final java.lang.reflect.Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(worker);
        }
        catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Installs the provider once and hands it to the consumer that was waiting for it.
     */
    private final void provide() {
        final LazyProvider lazyProvider = (LazyProvider)this.field;
        final ValueProvider provider = (ValueProvider)this.payload;
        // A second call finds the provider already different from UNSET and throws before anything
        // is changed.
        if (lazyProvider.provider != LazyProvider.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        final ValueConsumer consumer;
        // The consumer is taken and cleared in the same synchronized block that installs the
        // provider, so the swap happens as one step.
        synchronized (lazyProvider) {
            consumer = lazyProvider.consumer;
            lazyProvider.consumer = null;
            lazyProvider.provider = provider;
        }
        // The consumer runs after the monitor is released, so its code does not execute while the
        // provider's lock is held.
        consumer.accept(provider);
    }
    
    /**
     * Produces a value on the thread running this task and passes it straight to the callback; any
     * exception from produce() propagates out of run().
     */
    private final void deliverResult() {
        final ResultProducer producer = (ResultProducer)this.field;
        ((ResultCallback)this.payload).onResult(producer.produce());
    }
    
    /**
     * Applies an internal playback info update: it first subtracts the operations this update
     * acknowledges, then applies the full update only when none remain pending.
     */
    private final void handlePlaybackInfo() {
        final PlayerImpl playerImpl = (PlayerImpl)this.field;
        final PlaybackInfoUpdate playbackInfoUpdate = (PlaybackInfoUpdate)this.payload;
        // For example with 3 pending operations and an update that acknowledges 2, the count
        // becomes 1 and only the position and play-when-ready fields are recorded this time.
        final int pendingOperationCount = playerImpl.pendingOperationCount - playbackInfoUpdate.operationCount;
        playerImpl.pendingOperationCount = pendingOperationCount;
        // A position carried by an earlier update stays pending across updates until the count
        // reaches zero, where hasPendingPosition is cleared.
        if (playbackInfoUpdate.hasPosition) {
            playerImpl.pendingPositionMs = playbackInfoUpdate.position;
            playerImpl.hasPendingPosition = true;
        }
        if (playbackInfoUpdate.hasPlayWhenReady) {
            playerImpl.pendingPlayWhenReady = playbackInfoUpdate.playWhenReady;
        }
        // The update is applied only once every pending operation has been acknowledged.
        if (pendingOperationCount == 0) {
            final TimelineTimeline timeline = ((MediaPeriodId)playbackInfoUpdate.mediaPeriodId).timeline;
            // Going from a non-empty to an empty timeline resets the masking window index to -1
            // and its position to 0.
            if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                playerImpl.maskingWindowIndex = -1;
                playerImpl.maskingWindowPositionUs = 0L;
            }
            // The new timeline's periods are matched to the period holders by index, so their
            // counts must be equal, and checkState throws IllegalStateException otherwise.
            if (!timeline.isEmpty()) {
                final List list = Arrays.asList(((TimelineSnapshot)timeline).periods);
                Assertions.checkState(list.size() == playerImpl.mediaPeriodHolders.size());
                for (int i = 0; i < list.size(); ++i) {
                    ((TimelinePeriodHolder)playerImpl.mediaPeriodHolders.get(i)).timelinePeriod = (TimelineTimeline)list.get(i);
                }
            }
            int hasPendingPosition;
            // This value stays at -9223372036854775807L unless a pending position leads to a
            // discontinuity below.
            long pendingPositionMs = -9223372036854775807L;
            if (playerImpl.hasPendingPosition) {
                final boolean equals = ((MediaPeriodId)playbackInfoUpdate.mediaPeriodId).periodId.equals(playerImpl.playbackInfo.periodId);
                final int n = 1;
                // hasPendingPosition becomes 1 when the update's period id differs from the
                // current one or its start position differs from the current position, and 0 when
                // both match.
                if (equals && ((MediaPeriodId)playbackInfoUpdate.mediaPeriodId).startPositionUs == playerImpl.playbackInfo.positionUs) {
                    hasPendingPosition = 0;
                }
                else {
                    hasPendingPosition = n;
                }
                if (hasPendingPosition != 0) {
                    long n2;
                    // With an empty timeline or an ad period the start position is used as is.
                    if (timeline.isEmpty() || ((MediaPeriodId)playbackInfoUpdate.mediaPeriodId).periodId.isAd()) {
                        n2 = ((MediaPeriodId)playbackInfoUpdate.mediaPeriodId).startPositionUs;
                    }
                    else {
                        final MediaPeriodId mediaPeriodId = (MediaPeriodId)playbackInfoUpdate.mediaPeriodId;
                        final MediaItemRef periodId = mediaPeriodId.periodId;
                        final long positionUs = mediaPeriodId.startPositionUs;
                        final Object uid = periodId.uid;
                        final WindowPeriod period = playerImpl.period;
                        timeline.getPeriodByUid(uid, period);
                        // Otherwise the window-relative position adds the period's offset in its
                        // window; for example startPositionUs 2,000,000 and
                        // positionInFirstPeriodUs 500,000 give 2,500,000.
                        n2 = positionUs + period.positionInFirstPeriodUs;
                    }
                    pendingPositionMs = n2;
                }
            }
            else {
                hasPendingPosition = 0;
                pendingPositionMs = -9223372036854775807L;
            }
            // The flag is cleared before updatePlayback runs, so a later update starts with no
            // pending position unless it brings a new one.
            playerImpl.hasPendingPosition = false;
            // Passes the pending play-when-ready value, whether a discontinuity occurred, the
            // stored pending position and the computed start position to the player's playback
            // update.
            playerImpl.updatePlayback((MediaPeriodId)playbackInfoUpdate.mediaPeriodId, 1, playerImpl.pendingPlayWhenReady, hasPendingPosition != 0, playerImpl.pendingPositionMs, pendingPositionMs, -1, false);
        }
    }
    
    /**
     * Delivers a player message on the thread running this task instead of the playback thread.
     */
    private final void deliverExternalMessage() {
        final PlayerInternalHandler playerInternalHandler = (PlayerInternalHandler)this.field;
        final MessageWrapper messageWrapper = (MessageWrapper)this.payload;
        playerInternalHandler.getClass();
        try {
            PlayerInternalHandler.deliverMessage(messageWrapper);
        }
        catch (final PlaybackException cause) {
            // The failure is logged and then rethrown as an unchecked RuntimeException, so the
            // thread running this task sees it as an exception.
            Logger.log("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", cause);
            throw new RuntimeException(cause);
        }
    }
    
    /**
     * Reports a text value to the player's analytics collector as event 1012, stamped with the
     * currently playing media period's event time.
     */
    private final void sendTextEvent() {
        final i3_2 holder = (i3_2)this.field;
        final String s = (String)this.payload;
        final PlayerWrapper playerWrapper = (PlayerWrapper)holder.Z;
        final int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        final AnalyticsCollector analyticsCollector = (AnalyticsCollector)playerWrapper.player.analyticsCollector;
        final EventTime eventTime = analyticsCollector.generatePlayingMediaPeriodEventTime();
        // The trailing 0 is the variant flag handed to TextEventDispatch; sendOwnerTextEvent
        // passes 1 with event 1019.
        analyticsCollector.sendEvent(eventTime, 1012, new TextEventDispatch(eventTime, s, 0));
    }
    
    /**
     * Attaches a message to a delayed entry and queues it, but only while the queue still has
     * active users and the entry has not been delivered.
     */
    private final void postDelayedMessage() {
        final DelayedMessage delayedMessage = (DelayedMessage)this.field;
        final Object format = this.payload;
        final MessageQueue queue = delayedMessage.queue;
        // If either condition fails the entry is dropped silently and no message is obtained.
        if (queue.activeCount != 0 && !delayedMessage.delivered) {
            final Looper looper = queue.looper;
            // getClass() makes a null looper fail here with NullPointerException before any
            // message is obtained.
            looper.getClass();
            // The entry keeps the obtained message and joins the pending list, which holds entries
            // that were set up but not yet sent.
            delayedMessage.message = queue.obtain(looper, delayedMessage.what, format, false);
            queue.pending.add(delayedMessage);
        }
    }
    
    /**
     * Replaces the renderer's timeline and derives its buffering flag and playback state from the
     * new source.
     */
    private final void updateTimeline() {
        final VideoRendererImpl videoRendererImpl = (VideoRendererImpl)this.field;
        final TimelineSource timelineSource = (TimelineSource)this.payload;
        // The new source is stored only while no current source is set; otherwise an UnsetTimeline
        // built with -9223372036854775807L is stored instead.
        videoRendererImpl.currentTimeline = videoRendererImpl.currentSource == null ? timelineSource : new UnsetTimeline(-9223372036854775807L);
        videoRendererImpl.positionUs = timelineSource.getDurationUs();
        // Buffering holds only before the renderer has started and while the source reports
        // -9223372036854775807L as its duration.
        final boolean isBuffering = !videoRendererImpl.isStarted && timelineSource.getDurationUs() == -9223372036854775807L;
        videoRendererImpl.isBuffering = isBuffering;
        // Buffering maps the state to 7 and every other case to 1.
        videoRendererImpl.playbackState = isBuffering ? 7 : 1;
        final long positionUs = videoRendererImpl.positionUs;
        final boolean isLive = timelineSource.isLive();
        final boolean buffering = videoRendererImpl.isBuffering;
        // The dispatcher receives the new position, the live flag and the buffering flag before
        // any listener is notified.
        videoRendererImpl.eventDispatcher.update(positionUs, isLive, buffering);
        // Once the renderer is released the state above is still updated but listeners are no
        // longer notified.
        if (!videoRendererImpl.released) {
            videoRendererImpl.notifyListeners();
        }
    }
    
    /**
     * Reports an exception to the analytics collector of the player reached through the callback
     * holder's owner, as event 1030.
     */
    private final void sendOwnerErrorEvent() {
        final CallbackHolder callbackHolder = (CallbackHolder)this.field;
        final Exception exception = (Exception)this.payload;
        final ContainerHolder containerHolder = (ContainerHolder)callbackHolder.owner;
        final int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        // The owner must be a PlayerWrapper; the cast fails with ClassCastException otherwise.
        final AnalyticsCollector analyticsCollector = (AnalyticsCollector)((PlayerWrapper)containerHolder).player.analyticsCollector;
        final EventTime eventTime = analyticsCollector.generatePlayingMediaPeriodEventTime();
        analyticsCollector.sendEvent(eventTime, 1030, new ErrorDispatch(eventTime, exception, 1));
    }
    
    /**
     * Stores a new track selection on the player and queues a listener event carrying it.
     */
    private final void updateTrackSelection() {
        final CallbackHolder callbackHolder = (CallbackHolder)this.field;
        final TrackSelection trackSelection = (TrackSelection)this.payload;
        final ContainerHolder containerHolder = (ContainerHolder)callbackHolder.owner;
        final int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        final PlayerImpl player = ((PlayerWrapper)containerHolder).player;
        // The field is set before the event is queued, so listeners reading the player see the new
        // selection.
        player.trackSelection = trackSelection;
        final ListenerEvent event = new ListenerEvent(23, trackSelection);
        // queue() only adds the event to the listener set; nothing shown here flushes it.
        player.listeners.queue(25, event);
    }
    
    /**
     * Same path as sendOwnerErrorEvent but for a text value, sent as event 1019.
     */
    private final void sendOwnerTextEvent() {
        final CallbackHolder callbackHolder = (CallbackHolder)this.field;
        final String s = (String)this.payload;
        final ContainerHolder containerHolder = (ContainerHolder)callbackHolder.owner;
        final int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        final AnalyticsCollector analyticsCollector = (AnalyticsCollector)((PlayerWrapper)containerHolder).player.analyticsCollector;
        final EventTime eventTime = analyticsCollector.generatePlayingMediaPeriodEventTime();
        analyticsCollector.sendEvent(eventTime, 1019, new TextEventDispatch(eventTime, s, 1));
    }
    
    /** Reads, or with write sets, a private field of media3's SphericalGLSurfaceView. */
    private static Object viewField(final SphericalGLSurfaceView view, final String name, final Object value,
            final boolean write) {
        // A failed lookup, access or write surfaces as IllegalStateException with the original
        // cause.
        try {
            final java.lang.reflect.Field field = SphericalGLSurfaceView.class.getDeclaredField(name);
            field.setAccessible(true);
            if (write) {
                field.set(view, value);
            }
            // The value is read back after any write, so a write returns the value just stored.
            return field.get(view);
        }
        catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Swaps the view's video surface for one built on a new SurfaceTexture, announces it to
     * listeners and then releases the previous texture and surface.
     */
    private final void attachSurfaceTexture() {
        final SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView)this.field;
        final SurfaceTexture surfaceTexture = (SurfaceTexture)this.payload;
        // The old texture and surface are captured before the fields are overwritten; otherwise
        // they could not be released afterwards.
        final SurfaceTexture oldTexture = (SurfaceTexture) viewField(sphericalGLSurfaceView, "surfaceTexture", null, false);
        final Surface oldSurface = (Surface) viewField(sphericalGLSurfaceView, "surface", null, false);
        // The new Surface wraps the given texture and is stored alongside it, so both fields
        // always describe the same texture.
        final Surface surface = new Surface(surfaceTexture);
        viewField(sphericalGLSurfaceView, "surfaceTexture", surfaceTexture, true);
        viewField(sphericalGLSurfaceView, "surface", surface, true);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a callback do not affect this loop.
        final Iterator<SphericalGLSurfaceView.VideoSurfaceListener> iterator =
                ((CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) viewField(sphericalGLSurfaceView,
                        "videoSurfaceListeners", null, false)).iterator();
        while (iterator.hasNext()) {
            iterator.next().onVideoSurfaceCreated(surface);
        }
        // Old objects are released only after every listener has the new surface, so no listener
        // is left holding only a released surface; either may be null on the first attachment.
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }
    
    /**
     * Posts a ContextTask to the main thread after a randomized delay.
     */
    private final void scheduleDelayedTask() {
        final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)this.field;
        final Context context = (Context)this.payload;
        profileInstallerInitializer.getClass();
        final int sdkInt = Build.VERSION.SDK_INT;
        Handler handler;
        // From API 28 the handler is created with HandlerCompat.createAsync, so its messages are
        // asynchronous; older versions use a plain main-looper handler.
        if (sdkInt >= 28) {
            handler = HandlerCompat.createAsync(Looper.getMainLooper());
        }
        else {
            final Looper mainLooper = Looper.getMainLooper();
            handler = new Handler(mainLooper);
        }
        // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay ranges from 5000 to
        // 5999 milliseconds; for example a draw of 250 posts the task after 5250 ms.
        handler.postDelayed(new ContextTask(context, 1), (long)(new Random().nextInt(Math.max(1000, 1)) + 5000));
    }
    
    /**
     * Runs one queued command and then lets the serial executor move on to the next one.
     */
    private final void runCommand() {
        final Runnable command = (Runnable)this.field;
        final SerialExecutor serialExecutor = (SerialExecutor)this.payload;
        jb1.h(command, "$command");
        jb1.h(serialExecutor, "this$0");
        try {
            command.run();
        }
        finally {
            // Running scheduleNext in finally keeps the executor advancing even when the command
            // throws; the exception still propagates after it.
            serialExecutor.scheduleNext();
        }
    }
    
    private final void acceptLayoutInfo() {
        final b0_2 wrapper = (b0_2)this.field;
        final androidx.window.layout.WindowLayoutInfo layoutInfo = (androidx.window.layout.WindowLayoutInfo)this.payload;
        jb1.h(wrapper, "this$0");
        jb1.h(layoutInfo, "$newLayoutInfo");
        wrapper.c.accept(layoutInfo);
    }
    
    /**
     * Cancels the given future, allowing interruption, when the foreground future's result already
     * holds a CancelledFuture; otherwise it leaves both alone.
     */
    private final void propagateCancellation() {
        final ForegroundFuture foregroundFuture = (ForegroundFuture)this.field;
        final Future future = (ListenableFuture)this.payload;
        if (foregroundFuture.resultFuture.value instanceof CancelledFuture) {
            future.cancel(true);
        }
    }
    
    /**
     * Pushes the notifier's current state to each listener entry in list order.
     */
    private final void dispatchListeners() {
        final List list = (List)this.field;
        final ListenerNotifier listenerNotifier = (ListenerNotifier)this.payload;
        jb1.h(list, "$listenersList");
        jb1.h(listenerNotifier, "this$0");
        for (final ListenerEntry listenerEntry : (List<ListenerEntry>)list) {
            // The state is read again for each entry and stored as its lastValue before dispatch,
            // so lastValue matches what that entry was just given.
            final Object state = listenerEntry.lastValue = listenerNotifier.state;
            listenerEntry.dispatch(listenerEntry.key, state);
        }
    }
    
    /**
     * Links the result future to the delegate's foreground info, or cancels it if the worker's own
     * future is already cancelled.
     */
    private final void forwardForegroundInfo() {
        final ForegroundWorker foregroundWorker = (ForegroundWorker)this.field;
        final SettableFuture settableFuture = (SettableFuture)this.payload;
        // Only when not cancelled is getForegroundInfoAsync called, so a cancelled worker never
        // asks the delegate for foreground info.
        if (!(foregroundWorker.future.value instanceof CancelledFuture)) {
            settableFuture.setFuture(foregroundWorker.delegate.getForegroundInfoAsync());
        }
        else {
            settableFuture.cancel(true);
        }
    }
    
    /**
     * Resolves the camera provider, picks a lens, starts the camera and shows the switch button
     * only if both lenses exist.
     */
    private final void setUpCamera() throws Exception {
        final CameraFragment cameraFragment = (CameraFragment)this.field;
        final Future cameraProviderFuture = (ListenableFuture)this.payload;
        final int defaultMode = CameraFragment.DEFAULT_MODE;
        jb1.h(cameraFragment, "this$0");
        jb1.h(cameraProviderFuture, "$cameraProviderFuture");
        // get() blocks until the provider future completes; a failure or interruption is a checked
        // exception that run() rethrows unchanged.
        final androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider)cameraProviderFuture.get();
        cameraFragment.cameraProvider = cameraProvider;
        int lensFacing;
        // Prefer the back camera and fall back to the front one.
    findLens:
        {
            // A filter that throws IllegalArgumentException counts as that camera being
            // unavailable, and the search moves on.
            if (cameraProvider != null) {
                final CameraSelectorHolder backCamera = CameraSelectorHolder.BACK_CAMERA;
                try {
                    backCamera.filter(cameraProvider.getAvailableCameraInfos());
                    // The back camera yields lensFacing 1 and the front camera 0.
                    lensFacing = 1;
                    break findLens;
                }
                catch (final IllegalArgumentException ignored) {
                }
            }
            // The field is re-read here; a null provider also skips both checks and ends at the
            // IllegalStateException.
            final androidx.camera.lifecycle.ProcessCameraProvider provider = cameraFragment.cameraProvider;
            if (provider != null) {
                final CameraSelectorHolder frontCamera = CameraSelectorHolder.FRONT_CAMERA;
                try {
                    frontCamera.filter(provider.getAvailableCameraInfos());
                    lensFacing = 0;
                    break findLens;
                }
                catch (final IllegalArgumentException ignored) {
                }
            }
            throw new IllegalStateException("Back and front camera are unavailable");
        }
        cameraFragment.lensFacing = lensFacing;
        cameraFragment.startCamera();
        // Both lens checks must pass without throwing for hasBothCameras to become true; a null
        // provider leaves it false.
        boolean hasBothCameras = false;
        final androidx.camera.lifecycle.ProcessCameraProvider currentProvider = cameraFragment.cameraProvider;
        if (currentProvider != null) {
            final CameraSelectorHolder backCamera = CameraSelectorHolder.BACK_CAMERA;
            try {
                backCamera.filter(currentProvider.getAvailableCameraInfos());
                final androidx.camera.lifecycle.ProcessCameraProvider latestProvider = cameraFragment.cameraProvider;
                if (latestProvider != null) {
                    final CameraSelectorHolder frontCamera = CameraSelectorHolder.FRONT_CAMERA;
                    frontCamera.filter(latestProvider.getAvailableCameraInfos());
                    hasBothCameras = true;
                }
            }
            catch (final IllegalArgumentException ignored) {
            }
        }
        final ViewBinding binding = cameraFragment.binding;
        jb1.e(binding);
        // The binding must be a CameraFragmentBinding; visibility 0 is View.VISIBLE and 4 is
        // View.INVISIBLE, which hides the button but keeps its layout space.
        final CameraFragmentBinding cameraFragmentBinding = (CameraFragmentBinding)binding;
        // The switch button is only shown when both cameras can be used.
        cameraFragmentBinding.switchButton.setVisibility(hasBothCameras ? 0 : 4);
    }
    
    /**
     * Filters the activity's people adapter by the given text using a new FilterHelper each time.
     */
    private final void filterTaggedChildren() {
        final ParentTagChildrenActivity parentTagChildrenActivity = (ParentTagChildrenActivity)this.field;
        final String s = (String)this.payload;
        final int actionPost = DispatchTask.ACTION_POST;
        jb1.h(parentTagChildrenActivity, "this$0");
        jb1.h(s, "$filter");
        final PeopleAdapter adapter = parentTagChildrenActivity.adapter;
        // If the adapter was never set, this branch ends the method and filtering is not reached.
        if (adapter == null) {
            jb1.B("adapter");
            throw null;
        }
        new FilterHelper(adapter).filter(s);
    }
    
    /**
     * Builds the reflection's titled sections, configures the list and shows every section
     * expanded.
     */
    private final void showReflection() {
        final ReflectionFragment reflectionFragment = (ReflectionFragment)this.field;
        final ReflectionModel reflectionModel = (ReflectionModel)this.payload;
        final int defaultFlag = ReflectionFragment.DEFAULT_FLAG;
        jb1.h(reflectionFragment, "this$0");
        jb1.h(reflectionModel, "$reflection");
        // Sections are added in a fixed order: outcomes, aboriginalWay, nqs, theorists,
        // kindyOutcomes, mtopOutcomes; for example if only nqs and theorists hold items, exactly
        // two sections appear in that order.
        final ArrayList sections = new ArrayList();
        final List outcomes = reflectionModel.outcomes;
        final Collection collection = (Collection)outcomes;
        // A null or empty list adds no section; each section gets its title string and an empty
        // second text.
        if (collection != null && !collection.isEmpty()) {
            final Navigator navigator = AppHelpers.navigator;
            final String title = reflectionFragment.getString(StringRes.tag_learning);
            jb1.g(title, "getString(...)");
            sections.add(Navigator.buildSection(title, "", outcomes));
        }
        final List aboriginalWay = reflectionModel.aboriginalWay;
        final Collection collection2 = (Collection)aboriginalWay;
        if (collection2 != null && !collection2.isEmpty()) {
            final Navigator navigator2 = AppHelpers.navigator;
            final String title2 = reflectionFragment.getString(StringRes.boomerang_title);
            jb1.g(title2, "getString(...)");
            sections.add(Navigator.buildSection(title2, "", aboriginalWay));
        }
        final List nqs = reflectionModel.nqs;
        final Collection collection3 = (Collection)nqs;
        if (collection3 != null && !collection3.isEmpty()) {
            final Navigator navigator3 = AppHelpers.navigator;
            final String title3 = reflectionFragment.getString(StringRes.upload_nqs);
            jb1.g(title3, "getString(...)");
            sections.add(Navigator.buildSection(title3, "", nqs));
        }
        final List theorists = reflectionModel.theorists;
        final Collection collection4 = (Collection)theorists;
        if (collection4 != null && !collection4.isEmpty()) {
            final Navigator navigator4 = AppHelpers.navigator;
            final String title4 = reflectionFragment.getString(StringRes.tagging_theorists);
            jb1.g(title4, "getString(...)");
            sections.add(Navigator.buildSection(title4, "", theorists));
        }
        final List kindyOutcomes = reflectionModel.kindyOutcomes;
        final Collection collection5 = (Collection)kindyOutcomes;
        if (collection5 != null && !collection5.isEmpty()) {
            final Navigator navigator5 = AppHelpers.navigator;
            final String title5 = reflectionFragment.getString(StringRes.qld_kindergarten_outcome);
            jb1.g(title5, "getString(...)");
            sections.add(Navigator.buildSection(title5, "", kindyOutcomes));
        }
        final List mtopOutcomes = reflectionModel.mtopOutcomes;
        final Collection collection6 = (Collection)mtopOutcomes;
        if (collection6 != null && !collection6.isEmpty()) {
            final Navigator navigator6 = AppHelpers.navigator;
            final String title6 = reflectionFragment.getString(StringRes.mtop_outcomes);
            jb1.g(title6, "getString(...)");
            sections.add(Navigator.buildSection(title6, "", mtopOutcomes));
        }
        final BaseActivity baseActivity = reflectionFragment.getBaseActivity();
        final ViewBinding binding = reflectionFragment.binding;
        jb1.e(binding);
        final RosterBinding rosterBinding = (RosterBinding)binding;
        final int n = ColorRes.screen_bg;
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
        final RecyclerView rosterList = rosterBinding.rosterList;
        // A null rosterList skips the setup, but the adapter is still set on it further down.
        if (rosterList != null) {
            rosterList.setHasFixedSize(true);
            rosterList.setLayoutManager(linearLayoutManager);
            // The divider is added only for a positive color resource id, and
            // setLastItemDecorated(false) leaves the last row without one.
            if (n > 0) {
                final MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(baseActivity, linearLayoutManager.getOrientation());
                final Object defaultColor = ColorConstants.DEFAULT;
                materialDividerItemDecoration.setDividerColor(ColorResolver.resolve(baseActivity, n));
                materialDividerItemDecoration.setLastItemDecorated(false);
                rosterList.addItemDecoration(materialDividerItemDecoration);
            }
        }
        final BaseActivity activity = reflectionFragment.getBaseActivity();
        // A new adapter is built from the sections on each call and replaces any adapter already
        // on the list.
        final ExpandableAdapter adapter = new TimelineAdapter(activity, sections);
        final ViewBinding binding2 = reflectionFragment.binding;
        jb1.e(binding2);
        ((RosterBinding)binding2).rosterList.setAdapter(adapter);
        // Every top-level item is expanded right after the adapter is attached, so all sections
        // open fully.
        for (final ListItem item : (List<ListItem>)adapter.items) {
            adapter.expand(item);
        }
        // The loading indicator is hidden only after the list is fully populated.
        reflectionFragment.hideLoading();
    }
    
    /**
     * Creates a members adapter from the given list, keeps it on the fragment and attaches it to
     * the member list.
     */
    private final void showMembers() {
        final ReflectionFragment reflectionFragment = (ReflectionFragment)this.field;
        final ArrayList members = (ArrayList)this.payload;
        jb1.h(reflectionFragment, "this$0");
        jb1.h(members, "$members");
        final int defaultFlag = ReflectionFragment.DEFAULT_FLAG;
        final BaseActivity baseActivity = reflectionFragment.getBaseActivity();
        reflectionFragment.memberAdapter = new ReflectionMembersAdapter(baseActivity, members, false);
        final ViewBinding binding = reflectionFragment.binding;
        jb1.e(binding);
        final RosterBinding rosterBinding = (RosterBinding)binding;
        final ReflectionMembersAdapter memberAdapter = reflectionFragment.memberAdapter;
        if (memberAdapter == null) {
            jb1.B("memberAdapter");
            throw null;
        }
        rosterBinding.memberList.setAdapter(memberAdapter);
    }
    
    /**
     * Looks for a popup for the signed-in user among the rosters and, if found, shows it in the
     * first roster fragment the pager holds.
     */
    private final void showMedicationPopup() {
        final List list = (List)this.field;
        final RosterActivity rosterActivity = (RosterActivity)this.payload;
        final int defaultPosition = RosterActivity.DEFAULT_POSITION;
        jb1.h(list, "$rosters");
        jb1.h(rosterActivity, "this$0");
        // The search stops at the first matching HomePopupModel; roster order and then child order
        // decide which one wins.
        final Iterator iterator = list.iterator();
        BaseModel popup = null;
        // Find the first popup addressed to the signed-in user.
        while (iterator.hasNext()) {
            for (final BaseModel baseModel : (List<BaseModel>)((RosterModel)iterator.next()).childList) {
                if (!(baseModel instanceof HomePopupModel)) {
                    continue;
                }
                final String staffId = ((HomePopupModel)baseModel).staffId;
                final SessionPrefs prefs = SessionHolder.prefs;
                if (jb1.a(staffId, SessionPrefs.getUserId())) {
                    popup = baseModel;
                    break;
                }
            }
            // The inner break leaves only the child loop, so this check ends the roster loop too.
            if (popup != null) {
                break;
            }
        }
        // With no matching popup or no pager adapter nothing is shown.
        if (popup != null) {
            final MedicationRosterPagerAdapter rosterPagerAdapter = rosterActivity.rosterPagerAdapter;
            if (rosterPagerAdapter != null) {
                final int itemCount = rosterPagerAdapter.getItemCount();
                // Positions are scanned in order and only the first RosterFragment found shows the
                // dialog.
                for (int j = 0; j < itemCount; ++j) {
                    final androidx.fragment.app.Fragment fragment = rosterPagerAdapter.findFragmentByPosition(j);
                    if (fragment instanceof RosterFragment) {
                        ((RosterFragment)fragment).showMedicationDialog((HomePopupModel)popup);
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Same filtering as filterTaggedChildren, applied to the tag-people activity's adapter.
     */
    private final void filterTaggedPeople() {
        final TagPeopleActivity tagPeopleActivity = (TagPeopleActivity)this.field;
        final String s = (String)this.payload;
        final int actionPost = DispatchTask.ACTION_POST;
        jb1.h(tagPeopleActivity, "this$0");
        jb1.h(s, "$filter");
        final PeopleAdapter adapter = tagPeopleActivity.adapter;
        if (adapter == null) {
            jb1.B("adapter");
            throw null;
        }
        new FilterHelper(adapter).filter(s);
    }
    
    /**
     * Tells the job scheduler the job is done.
     */
    private final void finishJob() {
        final JobService service = (JobInfoSchedulerService)this.field;
        final JobParameters parameters = (JobParameters)this.payload;
        final int serviceFlag = JobInfoSchedulerService.X;
        // Passing false for wantsReschedule asks JobScheduler not to reschedule this job.
        service.jobFinished(parameters, false);
    }
    
    /**
     * Adds a provider to the set provider, either as a deferred entry or as its resolved value.
     */
    private final void addToSet() {
        final SetProvider setProvider = (SetProvider)this.field;
        final ValueProvider provider = (ValueProvider)this.payload;
        Object value = provider;
        // The choice of target set and the add happen under the set provider's monitor, so they
        // act as one step against other code synchronized on it.
        synchronized (setProvider) {
            // Until the values exist the provider itself is queued, afterwards its value is added.
            final Set target;
            if (setProvider.values == null) {
                target = setProvider.pending;
            }
            else {
                target = setProvider.values;
                // The provider's value is resolved while the monitor is held; as both targets are
                // Sets, a duplicate value leaves them unchanged.
                value = provider.get();
            }
            target.add(value);
        }
    }
    
    @Override
    public final void run() {
        try {
            // Each case runs one handler and returns; any type not matched below, including 6 and
            // 8, reaches addToSet().
            switch (this.type) {
                case 0: {
                    this.deliverResult();
                    return;
                }
                case 1: {
                    this.handlePlaybackInfo();
                    return;
                }
                case 2: {
                    this.deliverExternalMessage();
                    return;
                }
                case 3: {
                    this.sendTextEvent();
                    return;
                }
                case 4: {
                    this.releaseAudioTrack();
                    return;
                }
                case 5: {
                    this.postDelayedMessage();
                    return;
                }
                case 7: {
                    this.updateTimeline();
                    return;
                }
                case 9: {
                    this.sendOwnerErrorEvent();
                    return;
                }
                case 10: {
                    this.updateTrackSelection();
                    return;
                }
                case 11: {
                    this.sendOwnerTextEvent();
                    return;
                }
                case 12: {
                    this.attachSurfaceTexture();
                    return;
                }
                case 13: {
                    this.scheduleDelayedTask();
                    return;
                }
                case 14: {
                    this.notifyObservers();
                    return;
                }
                case 15: {
                    this.runCommand();
                    return;
                }
                case 16: {
                    this.acceptLayoutInfo();
                    return;
                }
                case 17: {
                    this.propagateCancellation();
                    return;
                }
                case 18: {
                    this.dispatchListeners();
                    return;
                }
                case 19: {
                    this.forwardForegroundInfo();
                    return;
                }
                case 20: {
                    this.setInnerFuture();
                    return;
                }
                case 21: {
                    this.setUpCamera();
                    return;
                }
                case 22: {
                    this.filterTaggedChildren();
                    return;
                }
                case 23: {
                    this.showReflection();
                    return;
                }
                case 24: {
                    this.showMembers();
                    return;
                }
                case 25: {
                    this.showMedicationPopup();
                    return;
                }
                case 26: {
                    this.filterTaggedPeople();
                    return;
                }
                case 27: {
                    this.finishJob();
                    return;
                }
                case 28: {
                    this.provide();
                    return;
                }
                default: {
                    this.addToSet();
                    return;
                }
            }
        }
        catch (final Throwable thrown) {
            // Handlers such as setUpCamera throw checked exceptions that run() cannot declare, so
            // every throwable is rethrown as is instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // this method never returns normally.
        throw (T)thrown;
    }
}
