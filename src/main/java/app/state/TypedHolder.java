/*
 * Bundles many unrelated small jobs into one class: camera session setup and public camera state
 * publishing, DRM callback failure fan-out, media source event forwarding, emoji support for an
 * EditText, event message serialization, a keyed object pool, image type sniffing, CardView
 * padding, web page error reporting, availability caching, ViewPager inset merging, transport
 * stream program table parsing and preference storage. Each constructor stores a numeric kind plus
 * two role-specific objects in the shared data and target slots, and each method casts those slots
 * to the types its role needs. Methods never check kind, so a method called on a holder built by a
 * different constructor fails with ClassCastException or NullPointerException.
 */
package app.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import availability.ApiClient;

import availability.AvailabilityChecker;

import bits.BitReader;

import camera.CameraRegistration;
import camera.CameraRegistry;
import camera.InternalCameraState;

import cameracore.CameraHandle;

import cameradevice.CameraAccessFailure;
import cameradevice.HandlerHolder;
import cameradevice.SessionAcquiredTask;
import cameradevice.SessionCallbackAdapter;

import camerastate.CameraSource;
import camerastate.PublicCameraState;
import camerastate.StateError;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.gms.internal.ads.ip_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.ni_2;

import compat.TypeRegistry;

import config.RegistryConfig;

import drm.DrmCallback;
import drm.DrmEventListener;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import androidx.media3.extractor.ExtractorOutput;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import imageheader.TypeReader;


import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import log.Logger;

import player.EventRouter;
import player.LoadErrorTask;
import player.LoadEventTask;
import player.MediaDataTask;
import player.MediaSourceHolder;
import player.PeriodEventTask;
import player.SlotTable;
import player.TimelineSnapshot;

import pool.LinkedEntry;
import pool.PoolKey;

import refs.ReferenceArray;

import registry.ClassRegistry;

import remote.RemoteSource;

import au.com.dortelio.R;

import app.sync2.ScheduleRepository;

import session.OutputConfig;
import session.SessionConfig;
import session.SessionConfigImpl;

import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.SourceEventListener;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.Preference;

import tasks.ErrorTask;

import ts.PmtReader;
import ts.SectionPayloadReader;
import ts.SectionReader;
import ts.TrackIds;
import ts.TransportStreamExtractor;

import usecase.CapabilitySource;

import util.ByteReader;
import util.EventHandler;
import util.SystemEventHandler;
import androidx.media3.common.util.TimestampAdjuster;


import wave.WaveConfig;

import web.WebBridge;

/**
 * Implements several listener interfaces at once; which of them can be used depends on what the
 * chosen constructor placed in data and target.
 */
public class TypedHolder implements SourceEventListener, DrmEventListener, SectionPayloadReader, OnApplyWindowInsetsListener,
        com.google.android.gms.internal.measurement.u_2 {
    /**
     * Numeric role tag set by every constructor. Only toString reads it, switching on 8, 18 and
     * 23; all other methods rely on the caller having picked the matching constructor.
     */
    public int kind;
    /**
     * First role-specific slot. Its type depends on the constructor, and it is cast at each use.
     */
    public Object data;
    /**
     * Second role-specific slot, cast at each use like data. dispatchFailure sets it to null.
     */
    public Object target;

    /**
     * Kind 11 starts with an empty HashSet in data, which suits dispatchFailure: that method reads
     * data as a set of DrmCallback objects.
     */
    public TypedHolder() {
        this.kind = 11;
        this.data = new HashSet<>();
    }

    /**
     * Kind 1 keeps the EditText in data and an emoji helper in target. wrapInputConnection,
     * filterKeyListener and loadEmojiEnabledAttr all call through that helper.
     */
    public TypedHolder(EditText editText) {
        this.kind = 1;
        this.data = editText;
        this.target = new EmojiEditTextHelper(editText);
    }

    /**
     * Argument order is target first, then data, then kind. The constructor that takes (int,
     * Object, Object) puts data first, so swapping these two constructors swaps the slots. get()
     * uses this one.
     */
    public TypedHolder(Object targetValue, Object dataValue, int type) {
        this.kind = type;
        this.target = targetValue;
        this.data = dataValue;
    }

    /**
     * Kind 12 gets a byte buffer and a stream over it, kind 18 gets a list head and a key map, and
     * kind 22 leaves both slots null. Any other kind gets a 16-slot ReferenceArray with count 0
     * plus a ReferenceQueue.
     */
    public TypedHolder(int type) {
        this.kind = type;
        if (type != 12) {
            if (type != 18) {
                if (type != 22) {
                    Reference[] references = new Reference[16];
                    ReferenceArray array = new ReferenceArray();
                    array.items = references;
                    array.count = 0;
                    this.data = array;
                    this.target = new ReferenceQueue<>();
                    return;
                }
                return;
            }
            // Sentinel head of the circular entry list used by put, get, removeLast and toString.
            // Traversals stop when they come back to this object, and its null key is never placed
            // in the map.
            this.data = new LinkedEntry(null);
            this.target = new HashMap<>();
            return;
        }
        // The DataOutputStream writes into this same buffer. That lets serializeEventMessage reset
        // data, write through target and read the bytes back from data.
        this.data = new ByteArrayOutputStream(512);
        ByteArrayOutputStream stream = (ByteArrayOutputStream) this.data;
        this.target = new DataOutputStream(stream);
    }

    /**
     * Sets only kind and target and leaves data null, so this holder suits methods that read
     * target alone.
     */
    public TypedHolder(int type, Object targetValue) {
        this.kind = type;
        this.target = targetValue;
    }

    /**
     * Takes data before target, the opposite of the (Object, Object, int) constructor.
     */
    public TypedHolder(int type, Object dataValue, Object targetValue) {
        this.kind = type;
        this.data = dataValue;
        this.target = targetValue;
    }

    /**
     * Kind 3. A null device is rejected here rather than later in createSession. The handler
     * holder supplies the Handler that capture session callbacks run on.
     */
    public TypedHolder(CameraDevice device, HandlerHolder handlerHolder) {
        this.kind = 3;
        Objects.requireNonNull(device);
        this.data = device;
        this.target = handlerHolder;
    }

    /**
     * Kind 8 converts the platform bounds to compat Insets: the lower bound goes in data and the
     * upper bound in target, which is the order toString prints them.
     */
    public TypedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 8;
        this.data = Insets.toCompatInsets(bounds.getLowerBound());
        this.target = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 14. The Rect is allocated once and overwritten on every onApplyWindowInsets call, so
     * that method creates no new Rect per inset pass.
     */
    public TypedHolder(ViewPager pager) {
        this.kind = 14;
        this.target = pager;
        this.data = new Rect();
    }

    /**
     * Kind 0. The database in data backs getLongValue and insertPreference. The insertion adapter
     * in target is built from this holder and the same database.
     */
    public TypedHolder(WorkDatabase database) {
        this.kind = 0;
        this.data = database;
        this.target = new PreferenceInsertAdapter(this, database, 1);
    }

    /**
     * Kind 23 reads the label once, at construction. A RemoteException is logged and leaves the
     * label null, and toString later returns whatever was stored.
     */
    public TypedHolder(RemoteSource source) {
        this.kind = 23;
        this.target = source;
        String label;
        try {
            label = source.getLabel();
        } catch (RemoteException e) {
            ip_2.e("", e);
            label = null;
        }
        this.data = label;
    }

    /**
     * Kind 5 keeps the camera source in data and a new SlotTable built with 6 in target.
     */
    public TypedHolder(CameraSource cameraSource) {
        this.kind = 5;
        this.data = cameraSource;
        this.target = new SlotTable(6);
    }

    /**
     * Kind 19 keeps the class registry in data, where getRegistered looks up registered entries.
     * target gets a TypeRegistry built with 28 and 0.
     */
    public TypedHolder(ClassRegistry registry) {
        this.kind = 19;
        this.target = new TypeRegistry(28, 0);
        this.data = registry;
    }

    /**
     * Kind 2. The LiveData in target is what updatePublicState compares against and posts to.
     */
    public TypedHolder(CameraRegistry registry) {
        this.kind = 2;
        this.data = registry;
        MutableLiveData states = new MutableLiveData();
        this.target = states;
        // postValue hands the value to the main thread later, so getValue can still return null
        // until that runs. An updatePublicState call made before then compares against null.
        states.postValue(new PublicCameraState(5, null));
    }

    /**
     * Builds a ClassRegistry from the config and delegates, so the result is a kind 19 holder.
     */
    public TypedHolder(RegistryConfig config) {
        this(new ClassRegistry(config));
    }

    /**
     * Kind 21 keeps the file path in data and the wave settings in target.
     */
    public TypedHolder(String filePath, WaveConfig waveConfig) {
        this.kind = 21;
        jb1.i(filePath, "filePath");
        jb1.i(waveConfig, "waveConfig");
        this.data = filePath;
        this.target = waveConfig;
    }

    /**
     * Kind 4 copies the handles into data and stores in target the capabilities that every handle
     * shares. For example, [a,b] and [b,c] leave {b}. An empty list gives an immutable empty set.
     */
    public TypedHolder(ArrayList list) {
        this.kind = 4;
        // The copy is filled before the set is built, so later changes to the caller's list do not
        // change data.
        ArrayList copy = new ArrayList<>();
        this.data = copy;
        copy.addAll(list);
        Set set;
        if (list.isEmpty()) {
            set = Collections.emptySet();
        } else {
            // Each element must be a CameraHandle that is also a CapabilitySource, otherwise the
            // cast throws. The set is seeded from the first handle and narrowed by each later one.
            set = new HashSet<>(((CapabilitySource) (CameraHandle) list.get(0)).getCapabilities());
            for (int index = 1; index < list.size(); index++) {
                set.retainAll(((CapabilitySource) (CameraHandle) list.get(index)).getCapabilities());
            }
        }
        this.target = set;
    }

    /**
     * Kind 25 keeps the bridge and the id that reportQueryError puts into the script it runs.
     */
    public TypedHolder(WebBridge bridge, String pawId) {
        this.kind = 25;
        this.target = bridge;
        this.data = pawId;
    }

    /**
     * Kind 27 caches results per required version in a SparseIntArray in data, and keeps the
     * checker in target that resolveAvailability calls on a cache miss.
     */
    public TypedHolder(AvailabilityChecker checker) {
        this.kind = 27;
        this.data = new SparseIntArray();
        com.bumptech.glide.d_2.l(checker);
        this.target = checker;
    }

    /**
     * Kind 15 keeps the repository in data and the session object in target.
     */
    public TypedHolder(ScheduleRepository repository, android.support.v4.media.session.h_2 session) {
        this.kind = 15;
        this.data = repository;
        this.target = session;
    }

    /**
     * Kind 13. The 4-byte buffer holds one program entry of the program association table, which
     * consume refills for each entry.
     */
    public TypedHolder(TransportStreamExtractor extractor) {
        this.kind = 13;
        this.target = extractor;
        this.data = new BitReader(new byte[4], 1);
    }

    /**
     * target is read as a Glide ArrayPool. Without a pool a new array of exactly size bytes is
     * returned. The pool may hand back an array longer than requested.
     */
    public final byte[] obtainByteArray(int size) {
        Object pool = this.target;
        if ((ArrayPool) pool == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayPool) pool).get(size, byte[].class);
    }

    /**
     * Turns each output configuration into its surface, keeping the input order. The list is sized
     * up front to the number of configurations.
     */
    public static ArrayList convertOutputConfigs(List configs) {
        ArrayList surfaces = new ArrayList<>(configs.size());
        for (OutputConfig config : (List<OutputConfig>) configs) {
            surfaces.add(config.impl.getSurface());
        }
        return surfaces;
    }

    /**
     * Builds a kind 24 holder with a new ni_2 instance in each slot.
     */
    public static TypedHolder get() {
        return new TypedHolder(new ni_2(), new ni_2(), 24);
    }

    /**
     * A null device, config or state callback throws NullPointerException, and missing outputs or
     * executor throw IllegalArgumentException. A physical camera id only logs a warning and is
     * otherwise ignored.
     */
    public static void validateSessionConfig(CameraDevice device, SessionConfig sessionConfig) {
        Objects.requireNonNull(device);
        Objects.requireNonNull(sessionConfig);
        SessionConfigImpl impl = sessionConfig.impl;
        Objects.requireNonNull(impl.getStateCallback());
        List outputs = impl.getOutputConfigurations();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (impl.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String cameraId = device.getId();
        for (OutputConfig output : (List<OutputConfig>) outputs) {
            String physicalId = output.impl.getPhysicalCameraId();
            if (physicalId != null && !physicalId.isEmpty()) {
                Logger.warn("CameraDeviceCompat",
                        "Camera " + cameraId + ": Camera doesn't support physicalCameraId " + physicalId + ". Ignoring.");
            }
        }
    }

    /**
     * Validation runs first, so an invalid config fails before any session work starts. Input
     * configurations and session type 1 are always rejected here, whatever the device supports.
     */
    public void createSession(SessionConfig sessionConfig) throws CameraAccessFailure {
        validateSessionConfig((CameraDevice) this.data, sessionConfig);
        SessionConfigImpl impl = sessionConfig.impl;
        if (impl.getInputConfiguration() != null) {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        }
        if (impl.getSessionType() == 1) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        }
        // The adapter hands the platform's session callbacks to the state callback through the
        // config's executor.
        SessionCallbackAdapter callback = new SessionCallbackAdapter(impl.getExecutor(), impl.getStateCallback());
        ArrayList surfaces = convertOutputConfigs(impl.getOutputConfigurations());
        HandlerHolder handlerHolder = (HandlerHolder) this.target;
        CameraDevice device = (CameraDevice) this.data;
        Handler handler = handlerHolder.handler;
        try {
            // Sessions are created from plain surfaces, so per-output settings beyond the surface
            // are not passed on. CameraAccessException is rethrown as the checked
            // CameraAccessFailure.
            device.createCaptureSession(surfaces, callback, handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    /**
     * Clears target, then fails every registered DRM callback. Error code 1 is used when released
     * is true and 3 otherwise.
     */
    public final void dispatchFailure(Exception error, boolean released) {
        this.target = null;
        // The snapshot is taken before clearing, so callbacks that change the set while running do
        // not affect this loop, and each callback registered at the time is called once.
        ImmutableList callbacks = ImmutableList.copyOf((Set) this.data);
        ((Set) this.data).clear();
        UnmodifiableListIterator iterator = callbacks.listIterator(0);

        while (iterator.hasNext()) {
            DrmCallback callback = (DrmCallback) iterator.next();
            callback.getClass();
            callback.onError(released ? 1 : 3, error);
        }
    }

    /**
     * Stores value in the sink held in data under the key string held in target, then returns that
     * sink.
     */
    @Override
    public final MeasurementSink o(com.google.android.gms.internal.measurement.n_2 value) {
        ((MeasurementSink) this.data).set((String) this.target, value);
        return (MeasurementSink) this.data;
    }

    /**
     * Maps a child window index and period id into the outer timeline by adding windowOffset. For
     * example, windowIndex 2 with windowOffset 5 gives 7. A null period id passes through as null
     * with the shifted index.
     */
    public final Pair getWindowAndPeriodId(int windowIndex, MediaPeriodId periodId) {
        MediaPeriodId resolved = null;
        if (periodId != null) {
            MediaSourceHolder holder = (MediaSourceHolder) this.data;
            int index = 0;

            while (true) {
                if (index < holder.activePeriodIds.size()) {
                    // Looks for an active period with the same window sequence. Only the sequence
                    // is compared, and the first match stops the search.
                    if (((MediaPeriodId) holder.activePeriodIds.get(index)).windowSequence != periodId.windowSequence) {
                        ++index;
                        continue;
                    }

                    Object uid = holder.uid;
                    int unsetValue = TimelineSnapshot.UNSET_VALUE;
                    // The period uid is wrapped together with the holder's uid so that it stays
                    // unique across child sources.
                    resolved = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid));
                } else {
                    resolved = null;
                }

                if (resolved == null) {
                    // A period id with no matching active period yields null, and every forwarding
                    // method then drops the event.
                    return null;
                }
                break;
            }
        }

        return Pair.create(windowIndex + ((MediaSourceHolder) this.data).windowOffset, resolved);
    }

    /**
     * Forwards a period event as PeriodEventTask code 3, posted on the router's handler. Nothing
     * is posted when the period cannot be resolved.
     */
    @Override
    public final void getUserDataDao(int windowIndex, MediaPeriodId periodId) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            PeriodEventTask task = new PeriodEventTask(this, pair, 3);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a LoadEventTask with code 0, carrying the load info and media data under the resolved
     * window and period.
     */
    @Override
    public final void getRoomDatabase(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo,
            MediaLoadData mediaData) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            LoadEventTask task = new LoadEventTask(this, pair, loadInfo, mediaData, 0);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a LoadErrorTask that carries the IOException and the canceled flag along with the load
     * info.
     */
    @Override
    public final void getAccountDao(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo,
            MediaLoadData mediaData, IOException error, boolean canceled) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            LoadErrorTask task = new LoadErrorTask(this, pair, loadInfo, mediaData, error, canceled, 0);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Same as getRoomDatabase, but the LoadEventTask uses code 2.
     */
    @Override
    public final void getChapterDao(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo,
            MediaLoadData mediaData) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            LoadEventTask task = new LoadEventTask(this, pair, loadInfo, mediaData, 2);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Same load event path, with LoadEventTask code 1.
     */
    @Override
    public final void getQuestionDao(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo,
            MediaLoadData mediaData) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            LoadEventTask task = new LoadEventTask(this, pair, loadInfo, mediaData, 1);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a PeriodEventTask with code 2 for the resolved period.
     */
    @Override
    public final void getPlaylistDetailDao(int windowIndex, MediaPeriodId periodId) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            PeriodEventTask task = new PeriodEventTask(this, pair, 2);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a PeriodEventTask with code 1 for the resolved period.
     */
    @Override
    public final void matchToken(int windowIndex, MediaPeriodId periodId) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            PeriodEventTask task = new PeriodEventTask(this, pair, 1);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a PeriodEventTask with code 0 for the resolved period.
     */
    @Override
    public final void getVideoInfoDao(int windowIndex, MediaPeriodId periodId) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            PeriodEventTask task = new PeriodEventTask(this, pair, 0);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a MediaDataTask with code 0, carrying only the media data.
     */
    @Override
    public final void parseNtpTimestamp(int windowIndex, MediaPeriodId periodId, MediaLoadData mediaData) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            MediaDataTask task = new MediaDataTask(this, pair, mediaData, 0);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a MediaDataTask with code 1, carrying only the media data.
     */
    @Override
    public final void notifyMediaData(int windowIndex, MediaPeriodId periodId, MediaLoadData mediaData) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            MediaDataTask task = new MediaDataTask(this, pair, mediaData, 1);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts an ErrorTask with code 18 that carries the exception.
     */
    @Override
    public final void isMatchAndSet(int windowIndex, MediaPeriodId periodId, Exception error) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            ErrorTask task = new ErrorTask(this, pair, error, 18);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * Posts a SessionAcquiredTask with code 3 that carries the integer state.
     */
    @Override
    public final void getBlogDetailDao(int windowIndex, MediaPeriodId periodId, int state) {
        Pair pair = this.getWindowAndPeriodId(windowIndex, periodId);
        if (pair != null) {
            EventHandler handler = ((EventRouter) this.target).handler;
            SessionAcquiredTask task = new SessionAcquiredTask(this, pair, state, 3);
            ((SystemEventHandler) handler).post(task);
        }
    }

    /**
     * A null connection returns null without calling the helper, but a null helper still throws.
     * Otherwise the helper returns its own wrapper around the connection.
     */
    public final InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.target;
        InputConnection wrapped;
        if (connection == null) {
            Objects.requireNonNull(helper);
            wrapped = null;
        } else {
            wrapped = helper.onCreateInputConnection(connection, info);
        }

        return wrapped;
    }

    /**
     * Number key listeners come back unchanged. Every other listener is replaced by the helper's
     * wrapper.
     */
    public final KeyListener filterKeyListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener)
                ? ((EmojiEditTextHelper) this.target).getKeyListener(listener)
                : listener;
    }

    /**
     * Writes the scheme and the value, each ended by a 0 byte, then the 8-byte duration, the
     * 8-byte id and the payload. Scheme "ab", a null value and a 3-byte payload give 2+1+0+1+8+8+3
     * = 23 bytes.
     */
    public final byte[] serializeEventMessage(EventMessage message) {
        ((ByteArrayOutputStream) this.data).reset();

        // writeBytes keeps only the low byte of each char. An IOException is rethrown unchecked.
        try {
            ((DataOutputStream) this.target).writeBytes(message.schemeIdUri);
            ((DataOutputStream) this.target).writeByte(0);
            String value = message.value;
            if (value == null) {
                value = "";
            }

            ((DataOutputStream) this.target).writeBytes(value);
            ((DataOutputStream) this.target).writeByte(0);
            ((DataOutputStream) this.target).writeLong(message.durationMs);
            ((DataOutputStream) this.target).writeLong(message.id);
            ((DataOutputStream) this.target).write(message.messageData);
            ((DataOutputStream) this.target).flush();
            // The reset at the start means the returned copy holds only this message's bytes.
            return ((ByteArrayOutputStream) this.data).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps the internal state ordinal to a public state code and posts it only when it differs
     * from the current value. Ordinals 2 and 3 map to 3, 4 and 6 to 4, and 5 and 7 to 5. Unknown
     * ordinals throw.
     */
    public final void updatePublicState(InternalCameraState internalState, StateError stateError) {
        PublicCameraState publicState;
        switch (internalState.ordinal()) {
            case 0: {
                CameraRegistry registry = (CameraRegistry) this.data;
                Object lock = registry.lock;
                // A camera that is still closing keeps the public state at the later stage
                noneClosing: {
                    // The scan of all registrations runs under the registry lock, so registrations
                    // cannot change during it.
                    synchronized (lock) {
                        Iterator iterator = registry.cameraStates.entrySet().iterator();
                        do {
                            if (!iterator.hasNext()) {
                                // Running out of entries without finding CLOSING jumps past this
                                // block to state 1.
                                break noneClosing;
                            }
                        } while (((CameraRegistration) ((Map.Entry) iterator.next()).getValue()).state
                                != InternalCameraState.CLOSING);
                    }
                    // Reached only when some registration is CLOSING.
                    publicState = new PublicCameraState(2, null);
                    break;
                }
                publicState = new PublicCameraState(1, null);
                break;
            }
            case 1:
                // Ordinal 1 maps to code 2 and carries the error, unlike ordinal 0 whose states
                // never carry one.
                publicState = new PublicCameraState(2, stateError);
                break;
            case 2:
            case 3:
                publicState = new PublicCameraState(3, stateError);
                break;
            case 4:
            case 6:
                publicState = new PublicCameraState(4, stateError);
                break;
            case 5:
            case 7:
                publicState = new PublicCameraState(5, stateError);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: " + internalState);
        }

        Logger.debug("CameraStateMachine",
                "New public camera state " + publicState + " from " + internalState + " and " + stateError);
        // Comparing before posting avoids sending an equal state to observers twice in a row.
        if (!Objects.equals((PublicCameraState) ((MutableLiveData) this.target).getValue(), publicState)) {
            Logger.debug("CameraStateMachine", "Publishing new public camera state " + publicState);
            ((MutableLiveData) this.target).postValue(publicState);
        }
    }

    /**
     * Emoji support stays on when the attribute is absent. The styled attributes are recycled even
     * if reading them throws.
     */
    public final void loadEmojiEnabledAttr(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.data).getContext().obtainStyledAttributes(attrs,
                R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)
                    ? array.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            array.recycle();
        }
        ((EmojiEditTextHelper) this.target).setEnabled(enabled);
    }

    /**
     * Adds value under key. A new key gets an entry linked just before the head, at the tail. For
     * a key already present, the stored entry keeps its own key and the passed key is handed to
     * offer.
     */
    public final void put(PoolKey key, Object value) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.target).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.data;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.target).put(key, entry);
        } else {
            key.offer();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }

        // Values for one key form a stack: get and removeLast take the most recently added value
        // first.
        entry.values.add(value);
    }

    /**
     * Returns the newest value stored for key, or null when there is none. A missing key still
     * gets an empty entry registered. The entry is moved right after the head, so keys used
     * recently sit farthest from removeLast's starting point.
     */
    public final Object get(PoolKey key) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.target).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) this.target).put(key, entry);
        } else {
            key.offer();
        }

        // Move the entry to the front of the list
        LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        LinkedEntry head = (LinkedEntry) this.data;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }

        Object value;
        if (size > 0) {
            value = entry.values.remove(size - 1);
        } else {
            value = null;
        }

        return value;
    }

    /**
     * Walks backward from the tail, the least recently used end, and pops the first value it
     * finds. Empty entries it passes are unlinked, dropped from the map and have their key
     * offered. Returns null when no entry has values.
     */
    public final Object removeLast() {
        LinkedEntry last = ((LinkedEntry) this.data).prev;

        while (!last.equals((LinkedEntry) this.data)) {
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }

            Object value;
            if (size > 0) {
                value = last.values.remove(size - 1);
            } else {
                value = null;
            }

            if (value != null) {
                return value;
            }

            LinkedEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            ((Map) this.target).remove(last.key);
            ((PoolKey) last.key).offer();
            // The unlinked entry's prev field still points to its old neighbour, so the walk
            // continues from there.
            last = last.prev;
        }

        return null;
    }

    /**
     * Kind 8 prints both bounds, kind 23 returns the stored label and kind 18 lists each entry as
     * key and value count. Any other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "Bounds{lower=" + (Insets) this.data + " upper=" + (Insets) this.target + "}";
            case 18: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry current = ((LinkedEntry) this.data).next;

                boolean hasEntries;
                for (hasEntries = false; !current.equals((LinkedEntry) this.data); hasEntries = true) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                }

                if (hasEntries) {
                    // Drops the trailing ", " after the last entry, giving for example
                    // "GroupedLinkedMap( {a:2}, {b:0} )". An empty map prints "GroupedLinkedMap(
                    // )".
                    builder.delete(builder.length() - 2, builder.length());
                }

                builder.append(" )");
                return builder.toString();
            }
            case 23:
                return (String) this.data;
            default:
                return super.toString();
        }
    }

    /**
     * Reads the header through a pooled buffered stream over the rewound descriptor. On success or
     * failure it releases the stream and rewinds again, so the descriptor is left at its start for
     * the next reader.
     */
    public final ImageHeaderParser.ImageType getImageType(TypeReader reader) throws IOException {
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            stream = new RecyclableBufferedInputStream(
                    new FileInputStream(((ParcelFileDescriptorRewinder) this.data).rewindAndGet().getFileDescriptor()),
                    (ArrayPool) this.target);
            type = reader.read(stream);
        } catch (Throwable e) {
            if (stream != null) {
                stream.release();
            }
            ((ParcelFileDescriptorRewinder) this.data).rewindAndGet();
            throw e;
        }
        stream.release();
        ((ParcelFileDescriptorRewinder) this.data).rewindAndGet();
        return type;
    }

    /**
     * The requested values go into the card's shadow bounds, and the card's own padding (View's,
     * which CardView hides) becomes them plus its content padding per side. For example, left 8
     * with content padding left 4 gives 12.
     */
    public final void setContentPadding(int left, int top, int right, int bottom) {
        CardView card = (CardView) this.target;
        try {
            // Reads CardView's private field by name, so the field has to exist with exactly this
            // name.
            java.lang.reflect.Field shadowBounds = CardView.class.getDeclaredField("mShadowBounds");
            shadowBounds.setAccessible(true);
            ((Rect) shadowBounds.get(card)).set(left, top, right, bottom);
            // findSpecial with CardView as the caller binds View's setPadding directly, bypassing
            // CardView's override. Any reflection failure is rethrown as IllegalStateException.
            java.lang.invoke.MethodHandle viewSetPadding = java.lang.invoke.MethodHandles
                    .privateLookupIn(CardView.class, java.lang.invoke.MethodHandles.lookup())
                    .findSpecial(View.class, "setPadding", java.lang.invoke.MethodType.methodType(void.class,
                            int.class, int.class, int.class, int.class), CardView.class);
            viewSetPadding.invoke(card, left + card.getContentPaddingLeft(), top + card.getContentPaddingTop(),
                    right + card.getContentPaddingRight(), bottom + card.getContentPaddingBottom());
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the error, then runs a script in the bridge's WebView that posts the id and the error
     * to the page's window. No callback is given for the script's result.
     */
    public final void reportQueryError(String error) {
        ip_2.g("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(error)));
        // Both values are escaped first so that quotes or newlines cannot end the single-quoted
        // literals early.
        String script = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');",
                escapeScriptString((String) this.data), escapeScriptString(error));
        ((WebBridge) this.target).webView.evaluateJavascript(script, null);
    }

    // Escapes a value placed inside a single-quoted JavaScript string literal
    private static String escapeScriptString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added later are not doubled again. For
        // example, it's becomes it\'s. A null value stays null, and String.format then prints
        // null.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Returns the cached result for the required version. On a miss it uses 0 if a cached higher
     * version already returned 0, and otherwise asks the checker, caching the answer either way.
     * With cache {5:0}, version 3 gives 0 without calling the checker; with {5:2} the checker
     * runs.
     */
    public final int resolveAvailability(Context context, ApiClient client) {
        com.bumptech.glide.d_2.l(context);
        com.bumptech.glide.d_2.l(client);
        client.ensureReady();
        int requiredVersion = client.getRequiredVersion();
        // -1 marks a cache miss. A checker result of -1 is stored but looks like a miss on the
        // next call.
        int result = ((SparseIntArray) this.data).get(requiredVersion, -1);
        if (result == -1) {
            result = 0;
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.data).size()) {
                    result = -1;
                    break;
                }
                int key = ((SparseIntArray) this.data).keyAt(index);
                // A higher version already known to be available answers for this one too
                if (key > requiredVersion && ((SparseIntArray) this.data).get(key) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) this.target).check(context, requiredVersion);
            }
            ((SparseIntArray) this.data).put(requiredVersion, result);
            return result;
        }
        return result;
    }

    /**
     * Applies the view's default inset handling first and returns if that consumed everything.
     * Otherwise each child receives the same insets, and the result keeps, per side, the smallest
     * system window inset any child left.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.data;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) this.target).getChildCount();
        // Every child gets the same applied insets, so one child consuming a side does not change
        // what the next child sees. A child returning top 0 while another keeps 24 gives top 0.
        for (int index = 0; index < childCount; index++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(
                    ((ViewPager) this.target).getChildAt(index), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(applied);
        Insets values = Insets.of(left, top, right, bottom);
        builder.setSystemWindowInsets(values);
        return builder.build();
    }

    /**
     * Nothing is kept between sections, so a reset has nothing to clear.
     */
    @Override
    public final void onReset() {}

    /**
     * This reader needs no time adjuster, output or track ids.
     */
    @Override
    public final void initialize(TimestampAdjuster timeAdjuster, ExtractorOutput output, TrackIds trackIds) {}

    /**
     * Parses one program association table section. Table id 0 and the section syntax bit are
     * required, otherwise the section is ignored. Each 4-byte entry holds a 16-bit program number,
     * 3 reserved bits and a 13-bit PID.
     */
    @Override
    public final void consume(ByteReader reader) {
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        if ((reader.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the low length byte, transport stream id, version byte and section numbers that
        // follow the first two header bytes.
        reader.skipBytes(6);
        int programCount = reader.bytesLeft() / 4;
        for (int index = 0; index < programCount; index++) {
            BitReader bits = (BitReader) this.data;
            reader.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int programNumber = ((BitReader) this.data).readBits(16);
            ((BitReader) this.data).skipBits(3);
            // Program number 0 points to network information rather than a program map, so its PID
            // is skipped.
            if (programNumber == 0) {
                ((BitReader) this.data).skipBits(13);
            } else {
                int pid = ((BitReader) this.data).readBits(13);
                // A program map reader is added only when none is registered for that PID yet, so
                // repeated PIDs are counted once in remainingPmts.
                if (((TransportStreamExtractor) this.target).readers.get(pid) == null) {
                    TransportStreamExtractor extractor = (TransportStreamExtractor) this.target;
                    extractor.readers.put(pid, new SectionReader(new PmtReader(extractor, pid)));
                    ((TransportStreamExtractor) this.target).remainingPmts++;
                }
            }
        }
        TransportStreamExtractor extractor = (TransportStreamExtractor) this.target;
        // Removing the reader under PID 0 stops later association table sections from being
        // parsed. The early returns above keep it registered.
        extractor.readers.remove(0);
    }

    /**
     * Synchronized on this holder, so registry lookups through one holder run one at a time.
     */
    public final synchronized ArrayList getRegistered(Class type) {
        return ((ClassRegistry) this.data).findAll(type);
    }

    /**
     * Returns null when no row matches or the stored value is NULL. The cursor and query are
     * released even if reading throws.
     */
    public final Long getLongValue(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        ((RoomDatabase) this.data).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.data, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The insert runs in a transaction that is committed only if the insert returns normally.
     * endTransaction rolls it back otherwise.
     */
    public final void insertPreference(Preference entry) {
        ((RoomDatabase) this.data).assertNotSuspendingTransaction();
        ((RoomDatabase) this.data).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.target).insert(entry);
            ((RoomDatabase) this.data).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.data).endTransaction();
        }
    }
}
