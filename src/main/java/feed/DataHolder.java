/*
 * Bundles several unrelated behaviours behind four untyped fields, primary, secondary, cache and
 * random, whose meaning depends on how the instance is built and which methods are then called.
 * Roles include building a Component from providers, tracking a camera crop region with a pending
 * Completer, assembling BinaryImageInfo, picking a weighted Candidate from expiry and memo maps,
 * querying the feeds table, sending to a channel, running rules and posting events. Each method
 * casts the fields to the types its own role needs, so calling it on an instance set up for
 * another role fails with a cast or null error.
 */
package feed;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.util.Pair;

import persistence.Database;
import persistence.QueryBlock;
import persistence.Registry;
import persistence.RoomQuery;
import persistence.TransactionElement;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;

import support.CameraInactiveException;
import support.ViewModelLazyFactory;

import collect.ItemList;

import queue.Logger;
import queue.QueueItem;

import state.ExecutionScope;
import app.state.UserRepositoryHolder;

import kotlin.coroutines.Continuation;

import coroutines.AppScope;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatcher;
import coroutines.JobHandle;
import coroutines.ReportOptionsFragment;

import channels.ClosedSignal;
import channels.FailedSignal;
import channels.ItemChannel;
import channels.ServiceProvider;

import binding.BindingSource;
import binding.BindingTarget;

import handlers.CancelHandler;

import tasks.QueryCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import defaults.DefaultFactory;
import defaults.DefaultValues;

import component.Component;
import component.ContextProvider;
import component.Monitor;
import component.Repository;
import component.Settings;

import multidex.LayoutResources;

import crash.BinaryImageInfo;

import camera.IndexedComparator;
import camera.ZoomControl;

import compat.CharacteristicsCompat;

import events.EventCallback;
import events.EventDispatcher;

import futures.Completer;

import options.RequestOptionsBuilder;

import runnables.DispatchRunnable;

import selection.Candidate;

public final class DataHolder implements ZoomControl, LayoutResources {

    /**
     * In the weighted-selection role this is a map from candidate key to expiry time. Other roles
     * keep a database, coroutine scope, provider, camera characteristics or base address here.
     */
    public Object primary;

    /**
     * In the weighted-selection role this is a map from candidate priority to expiry time. The
     * camera role keeps the current crop Rect here.
     */
    public Object secondary;

    /**
     * Holds the selection memo map, the pending capture Completer, the item channel or the root
     * execution scope, depending on role.
     */
    public Object cache;

    /**
     * Holds the Random for selection, the crop Rect a pending capture waits for, the send counter
     * or the registry, depending on role.
     */
    public Object random;

    /**
     * cache and random start null and must be assigned before get() casts them.
     */
    public DataHolder(BindingSource source, BindingTarget target) {
        this.primary = source;
        this.secondary = target;
        this.cache = null;
        this.random = null;
    }

    // Removes every entry whose expiry time is not later than now.
    public static void evictExpired(long now, Map map) {
        // Keys are gathered first and removed in a second pass, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException.
        ArrayList expiredKeys = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Values must be Long expiry times, and a null value fails on unboxing. For example,
            // with now 100 the map {a=100, b=150} loses a and keeps b.
            if ((Long) entry.getValue() <= now) {
                expiredKeys.add(entry.getKey());
            }
        }

        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so checked exceptions pass
        // through without a throws clause. Callers write throw rethrow(...) so the compiler sees
        // that path end; the method never returns normally.
        throw (T) thrown;
    }

    @Override
    public final Object get() {
        // Each call builds a new Component. primary must be a ContextProvider, and secondary,
        // cache and random must be providers whose get() results are a Repository, Settings and
        // Monitor, in that order.
        Context context = ((ContextProvider) (LayoutResources) this.primary).getContext();
        Object repository = ((LayoutResources) this.secondary).get();
        Object settings = ((LayoutResources) this.cache).get();
        Object monitor = ((LayoutResources) this.random).get();
        return new Component(context, (Repository) repository, (Settings) settings, (Monitor) monitor);
    }

    @Override
    public final void applyCropRegion(RequestOptionsBuilder builder) {
        Rect rect = (Rect) this.secondary;
        // A null secondary leaves the builder's crop region untouched rather than clearing it.
        if (rect != null) {
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    public final BinaryImageInfo buildProperties() {
        // Names of missing required fields accumulate here. For example, a null primary and
        // secondary give "Missing required properties: baseAddress size". The fourth value,
        // random, is optional and may be null.
        String str = "";
        if (this.primary == null) {
            str = " baseAddress";
        }
        if (this.secondary == null) {
            str = str.concat(" size");
        }
        if (((String) this.cache) == null) {
            str = StringFormatter.append(str, " name");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // primary and secondary must hold Long values, which are unboxed into the address and
        // size.
        return new BinaryImageInfo(((Long) this.primary).longValue(), ((Long) this.secondary).longValue(), ((String) this.cache), (String) this.random);
    }

    public DataHolder(int mode) {
        // The mode picks which role the instance is prepared for, and any unlisted mode takes the
        // default branch.
        switch (mode) {
            // Weighted selection: a Random source, the memo map in cache, the priority expiry map
            // in secondary and the key expiry map in primary.
            case 4:
                Random random = new Random();
                this.random = random;
                this.cache = new HashMap();
                this.secondary = new HashMap();
                this.primary = new HashMap();
                return;
            // Rule execution: primary holds the repository holder, cache the root scope, secondary
            // a scope forked from it and random a registry.
            case 6:
                UserRepositoryHolder repositoryHolder = new UserRepositoryHolder(24, null);
                this.primary = repositoryHolder;
                ExecutionScope scope = new ExecutionScope(null, repositoryHolder);
                this.cache = scope;
                this.secondary = scope.fork();
                // The registry must exist before "require" is defined in the root scope, because
                // that binding is built from it; the platform entry is then added to the same
                // registry.
                Registry registry = new Registry(1);
                this.random = registry;
                ((ExecutionScope) this.cache).define("require", new ma_2(registry));
                ((Registry) this.random).entries.put("internal.platform", b1_2.a);
                ExecutionScope counterScope = (ExecutionScope) this.cache;
                // The root scope also gets "runtime.counter", starting at 0.0.
                counterScope.define("runtime.counter", new com.google.android.gms.internal.measurement.g_2(Double.valueOf(0.0d)));
                return;
            case 9:
                // Leaves all four fields null, so each must be assigned before any method casts
                // it.
                return;
            default:
                // For any other mode, cache and random share DefaultValues.NONE and primary comes
                // from DefaultFactory.create().
                this.secondary = null;
                this.random = this.cache = DefaultValues.NONE;
                this.primary = DefaultFactory.create();
                return;
        }
    }

    /**
     * Leaves every field null for direct assignment.
     */
    public DataHolder() {
    }

    @Override
    public final float getMaxZoom() {
        // primary must be the camera characteristics wrapper. A missing value or one below 1.0 is
        // clamped to 1.0, so the maximum never drops below getMinZoom(); for example, 0.5 gives
        // 1.0 and 4.0 stays 4.0.
        Float f6 = (Float) ((CharacteristicsCompat) this.primary).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f6 == null) {
            return 1.0f;
        }
        if (f6 < 1.0f) {
            return 1.0f;
        }
        return f6;
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        // cache holds a Completer waiting for the crop region in random. It completes only when a
        // finished capture's request carries an equal Rect, and both fields are then cleared so
        // later results cannot complete it twice. A result with no request yields null and never
        // matches.
        Completer completer = (Completer) this.cache;
        if (completer != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            Rect cropRegion = request == null ? null : (Rect) request.get(CaptureRequest.SCALER_CROP_REGION);
            Rect rect = (Rect) this.random;
            if (rect != null && rect.equals(cropRegion)) {
                completer.set(null);
                this.cache = null;
                this.random = null;
            }
        }
    }

    @Override
    public final void resetState() {
        // Clears the current and awaited crop regions. A pending Completer is failed with
        // CameraInactiveException and dropped, so whoever waits on it is released.
        this.random = null;
        this.secondary = null;
        Completer completer = (Completer) this.cache;
        if (completer != null) {
            completer.setException(new CameraInactiveException("Camera is not active."));
            this.cache = null;
        }
    }

    public final ArrayList filterActive(ItemList orders) {
        // Both maps store expiry times on the elapsedRealtime clock, which wall-clock changes do
        // not affect, so entries must be written with that same clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Purging first means only unexpired entries can block candidates below.
        evictExpired(elapsedRealtime, (Map) this.primary);
        evictExpired(elapsedRealtime, (Map) this.secondary);
        ArrayList active = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            Candidate order = (Candidate) orders.get(i);
            // A candidate survives only if neither its key nor its priority is blocked. For
            // example, with primary {k1=now+5000}, a candidate keyed k1 stays excluded for five
            // more seconds.
            if (!((Map) this.primary).containsKey(order.key) && !((Map) this.secondary).containsKey(order.priority)) {
                active.add(order);
            }
        }
        return active;
    }

    public final Object queryFeed(int urlHash, String charset, Continuation continuation) {
        // The query has two placeholders: url_hash at index 1 and charset at index 2.
        RoomQuery query = RoomQuery.acquire(2, "\n        SELECT * FROM feeds \n        WHERE url_hash = ?\n        AND charset = ?\n    ");
        query.bindLong(1, urlHash);
        // A null charset binds SQL NULL, and because charset = NULL is never true in SQL, such a
        // call matches no rows.
        if (charset == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, charset);
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        Database database = (Database) this.primary;
        QueryCallable callable = new QueryCallable(12, this, query);

        // Outside an open transaction, the query runs on a dispatcher obtained from the database
        // and is launched in AppScope. The caller resumes through a cancellable continuation, and
        // the CancelHandler receives the CancellationSignal and the job.
        if (!database.isOpen() || !database.getOpenHelper().getWritableDatabase().inTransaction()) {
            StringFormatter.discard(continuation.getContext().get(TransactionElement.KEY));

            Dispatcher dispatcher = j3_2.p(database);
            ReportOptionsFragment cancellableHelper = new ReportOptionsFragment(1, kn0.S(continuation));
            cancellableHelper.initCancellability();

            JobHandle job = jb1.o(AppScope.INSTANCE, dispatcher, 0, new QueryBlock(callable, cancellableHelper, null), 2);
            cancellableHelper.invokeOnCancellation(new CancelHandler(9, cancellationSignal, job));

            return cancellableHelper.getResult();
        }
        // Inside an active transaction, the callable runs directly on the calling thread.
        return callable.call();
    }

    public final void sendItem(QueueItem item) {
        // Every failure, including those raised below, goes through rethrow, so it propagates
        // unchanged and unwrapped.
        try {
            Object result = ((ItemChannel) this.cache).trySend(item);
            // A closed channel rethrows its close cause, or throws an l6_2 with "Channel was
            // closed normally" when there is no cause.
            if (result instanceof ClosedSignal) {
                Throwable cause = ServiceProvider.causeOf(result);
                throw (cause != null ? cause : new l6_2("Channel was closed normally"));
            }

            // A FailedSignal result throws "Check failed.". A successful send increments random,
            // and only the send that finds the count at 0 launches a Logger coroutine in primary.
            if (!(result instanceof FailedSignal)) {
                if (((AtomicInteger) this.random).getAndIncrement() == 0) {
                    CoroutineScope cs = (CoroutineScope) this.primary;
                    jb1.o(cs, null, 0, new Logger(this, null), 3);
                }
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public final Candidate selectWeighted(ItemList orders) {
        // Expired blocks are purged and blocked candidates dropped before any choice is made.
        ArrayList active = filterActive(orders);

        // Fewer than two active candidates skip sorting and randomness.
        if (active.size() < 2) {
            return (Candidate) in0.u(active, null);
        }

        // After sorting, the loop collects the leading run of candidates that share the first
        // one's priority, and only that run competes.
        Collections.sort(active, new IndexedComparator(4));

        // The run's (key, weight) pairs form the memo key. List and Pair equality compare
        // contents, so the same tied set with the same weights finds the earlier pick.
        ArrayList key = new ArrayList<>();
        int currentId = ((Candidate) active.get(0)).priority;
        int i = 0;
        while (true) {
            if (i < active.size()) {
                Candidate order = (Candidate) active.get(i);
                if (currentId != order.priority) {
                    break;
                }
                key.add(new Pair(order.key, order.weight));
                i++;
            } else {
                break;
            }
        }

        if (key.size() == 1) {
            return (Candidate) active.get(0);
        }

        // A memoized pick is reused, so repeated calls with the same tie return the same candidate
        // while the memo entry exists.
        Candidate selected = (Candidate) ((Map) this.cache).get(key);
        if (selected != null) {
            return selected;
        }

        // The run is the first key.size() sorted candidates.
        List subList = active.subList(0, key.size());

        int totalWeight = 0;
        for (int index = 0; index < subList.size(); index++) {
            totalWeight += ((Candidate) subList.get(index)).weight;
        }

        // nextInt needs a positive bound, so a total weight of 0 or less throws
        // IllegalArgumentException.
        int rand = ((Random) this.random).nextInt(totalWeight);

        Candidate finalSelection = null;
        int currentWeight = 0;
        // Walking cumulative sums picks each candidate with probability weight/total. For example,
        // weights 1 and 3 give a total of 4: rand 0 picks the first, and 1 to 3 pick the second.
        for (int index = 0; index < subList.size(); index++) {
            Candidate candidate = (Candidate) subList.get(index);
            currentWeight += candidate.weight;
            if (rand < currentWeight) {
                finalSelection = candidate;
                break;
            }
        }

        if (finalSelection == null) {
            finalSelection = (Candidate) in0.v(subList);
        }

        ((Map) this.cache).put(key, finalSelection);
        return finalSelection;
    }

    public final n_2 executeRules(ExecutionScope scope, b3_2... rules) {
        // Each rule's result overwrites the previous one, so the last rule's value is returned.
        // With no rules, the initial n_2.h is returned.
        n_2 result = n_2.h;
        for (b3_2 rule : rules) {
            result = kn0.E0(rule);
            ViewModelLazyFactory.checkScope((ExecutionScope) this.cache);
            // Only results of type o_2 or m_2 are passed to the repository holder in primary for
            // evaluation in the given scope.
            if (result instanceof o_2 || result instanceof m_2) {
                result = ((UserRepositoryHolder) this.primary).evaluate(scope, result);
            }
        }
        return result;
    }

    public final void postRefresh(int value) {
        // random must be an EventDispatcher and primary the EventCallback. The runnable carrying
        // code 6 and the value is queued on the dispatcher's handler rather than run inline.
        EventDispatcher dispatcher = (EventDispatcher) this.random;
        EventCallback action = (EventCallback) this.primary;

        dispatcher.handler.post(new DispatchRunnable(dispatcher, action, 6, value));
    }

}
