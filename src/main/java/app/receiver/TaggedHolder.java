package app.receiver;

import android.content.ClipData;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.Metadata;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import ads.AdHolder;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.ip_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.qq0;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import content.CallbackProvider;
import content.ContentDelegate;
import content.ContentReceiver;
import content.JsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sync.ContextHolder;
import sync.PostChildrenGoalsRequest;
import sync.PostDevicePlayerIdRequest;
import sync.PostLoginRequest;
import sync.PostPinRequest;
import sync.PostUserEmailRequest;

import viewcompat.ContentInfoProvider;
import viewcompat.InsetsSetter;
import viewcompat.ProfileInstallCallback;
import viewcompat.ViewCompat;
import viewcompat.WindowInsets;

import accessibility.CallbackHolder;
import app.cache.config.LockedCounter;
import connection.ReadyListener;
import decoding.DecodeOptions;
import discovery.DiscoveryInfo;
import app.dispatch.StringFormatter;
import extractor.ExtractorInput;
import id3.Id3Decoder;
import install.DrawerCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import runtime.Logger;
import runtime.ParsableBytes;
import service.ServiceRegistry;
import service.ServiceType;
import store.EntryStore;
import tracking.EventTracker;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuItemImpl;
import menu.MenuItemListener;

import geometry.Insets;

/**
 * One holder backs many unrelated interfaces, and the type stored in value depends on which
 * constructor ran. Each method casts value without checking kind, so calling a method meant for
 * another kind throws ClassCastException.
 */
public class TaggedHolder {
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    public int kind;
    public final Object value;

    public TaggedHolder(int kind) {
        this(kind, createValue(kind));
    }

    // Picks the initial value for a holder that is created with only its kind.
    private static Object createValue(int kind) {
        switch (kind) {
            case 5:
                return (ServiceType) ServiceRegistry.INSTANCE.get(ServiceType.class);
            case 16:
                // The 10-byte buffer matches the fixed header length that readMetadata reads into
                // it.
                return new ParsableBytes(10);
            case 18:
                return null;
            case 25:
                AdHolder adHolder = new AdHolder();
                adHolder.pending.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return adHolder;
            // Unlisted kinds get an empty ArrayDeque, which the pooled-item methods use as their
            // queue.
            default:
                return new ArrayDeque<>();
        }
    }

    public TaggedHolder(origin.SourceHolder a) {
        kind = 10;
        this.value = a;
    }

    public static TaggedHolder create() {
        if (Build.VERSION.SDK_INT >= 30) {
            return new TaggedHolder(7, new platform.ModernProvider());
        } else {
            return new TaggedHolder(7, new legacy.LegacyProvider(9));
        }
    }

    public TaggedHolder(ContentInfo a) {
        kind = 11;
        // Forces a NullPointerException on null before the field is assigned.
        a.getClass();
        this.value = (ContentInfo) a;
    }

    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        // Check that the input URL is an image data URL.
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Check that it's a base64 image data URL.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String metadata = dataUrl.substring(0, commaIndex);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String base64 = dataUrl.substring(commaIndex + 1);
        // Android's Base64 decoder throws IllegalArgumentException on malformed input. An empty
        // payload gives an empty stream.
        byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
        // Create an input stream from the decoded image bytes
        return new ByteArrayInputStream(imageBytes);
    }

    public static TaggedHolder fromCharacteristics(camera.CharacteristicsHolder characteristics) {
        TaggedHolder converter = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles delegate =
                    (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (delegate != null) {
                com.bumptech.glide.e_2.k("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33);
                converter = new TaggedHolder(4, new dynamicrange.ProfilesAdapter(delegate));
            }
        }
        // Below API 33, or when the camera reports no profiles, the shared NoDynamicRanges
        // instance is returned instead of null.
        return converter == null ? dynamicrange.NoDynamicRanges.INSTANCE : converter;
    }
    public final void onInstallResult(int resultCode, Object id3Frame) {
        String resultMessage;
        switch (resultCode) {
            case 1:
                resultMessage = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultMessage = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultMessage = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultMessage = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultMessage = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultMessage = "";
        }

        // Only codes 6 to 8 carry a Throwable in the second argument, and only they log it as an
        // error. Codes with no name, such as 9, log an empty message.
        switch (resultCode) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", resultMessage, (Throwable) id3Frame);
                break;
            default:
                Log.d("ProfileInstaller", resultMessage);
        }

        ((ProfileInstallReceiver) this.value).setResultCode(resultCode);
    }
    public final Object delegateWithValue(ContentDelegate delegate, Object a) {
        return JsonBuilder.retrieveOrDefault(this, delegate, a);
    }
    public final Object delegateEvent(ContentDelegate delegate) {
        return JsonBuilder.retrieve(this, delegate);
    }
    public final WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        int insetTop = insets.getTop();
        int currentInsetTop = ((InsetsProcessor) this.value).computeInsets(insets, null);
        // The insets are rebuilt only when the computed top differs. Otherwise the original object
        // is passed through unchanged.
        if (insetTop != currentInsetTop) {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            InsetsBuilder builder = new InsetsBuilder(insets);
            Insets inset = Insets.of(left, currentInsetTop, right, bottom);
            ((InsetsSetter) builder.builder).setInsets(inset);
            insets = builder.build();
        }

        return ViewCompat.onApplyWindowInsets(v, insets);
    }
    public final Object delegateWithArgs(ContentDelegate delegate, content.ContentSpec contentSpec) {
        return JsonBuilder.retrieveWithSpec(this, delegate, contentSpec);
    }
    public final int getContentInfo() {
        return ((ContentInfo) this.value).getFlags();
    }
    public final content.ContentSpec delegateGet(ContentDelegate delegate) {
        return JsonBuilder.getSpec(this, delegate);
    }
    public final boolean onSubMenuChanged(MenuBuilder subMenu) {
        // When the sub-menu is the same object held in Z, nothing is recorded and false is
        // returned.
        if (subMenu == ((androidx.appcompat.widget.l_2) this.value).Z) {
            return false;
        }
        int openSubMenuId = ((MenuItemImpl) subMenu).info.flags;
        ((androidx.appcompat.widget.l_2) this.value).Q0 = openSubMenuId;
        MenuCallback callback = ((androidx.appcompat.widget.l_2) this.value).w0;
        // Without a callback the change is reported as not handled.
        return callback != null ? callback.onSubMenuChanged(subMenu) : false;
    }
    public final ContentInfo getContentSource() {
        return  (ContentInfo) this.value;
    }
    public final int getContentSourceId() {
        return ((ContentInfo) this.value).getSource();
    }
    public final void addCallback(action.ActionCallback callback) {
        getState().addCallback(callback);
    }

    public TaggedHolder(audio.AudioRendererHolder c) {
        this(14, c);
    }
    public final void onMenuClosed(MenuBuilder menu) {
        androidx.appcompat.widget.l_2 menuHostView = ((Toolbar) this.value).v0.O0;
        if (menuHostView == null || !menuHostView.i()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during the loop don't affect this pass.
            Iterator<androidx.fragment.app.f0_2> i =
                    ((CopyOnWriteArrayList<androidx.fragment.app.f0_2>) ((Toolbar) this.value).b1.Z).iterator();

            while (i.hasNext()) {
                i.next().a.t();
            }
        }

        // The callback in i1 is notified even when the listener loop above was skipped.
        if (((Toolbar) this.value).i1 != null) {
            ((Toolbar) this.value).i1.onMenuClosed(menu);
        }
    }
    public final ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }
    public final void b(int type, long startTimestamp) {
        ((EventTracker) this.value).metrics.record(type, System.currentTimeMillis() - startTimestamp);
    }

    public final void storeAdBundle(Bundle configBundle) {
        // The bundle is stored under the adapter's class name. The same key is replaced on each
        // call.
        String adapterClassName = AdMobAdapter.class.getName();

        ((AdHolder) this.value).extras.putBundle(adapterClassName, configBundle);
        // When the bundle sets _emulatorLiveAds, the pending entry added by the kind-25
        // constructor is removed.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) &&
                configBundle.getBoolean("_emulatorLiveAds")) {

            ((AdHolder) this.value).pending.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }
    public final void c(Object data) {
        webview.WebViewResult result = (webview.WebViewResult) data;
        ip_2.b("Initialized webview successfully for SDKCore.");
    }
    public final void onPanelClosed(MenuBuilder menu, boolean nestedPanel) {
        if (menu instanceof MenuItemImpl) {
            menu.getPresenter().setCollapsible(false);
        }

        MenuCallback callback = ((androidx.appcompat.widget.l_2) this.value).w0;
        if (callback != null) {
            callback.onPanelClosed(menu, nestedPanel);
        }
    }
    public final boolean closeDrawer(View drawerView) {
        if (DrawerLayout.m(drawerView) && ((DrawerLayout) this.value).h(drawerView) != 2) {
            ((DrawerLayout) this.value).b(drawerView);
            // Returns true only when the close call was actually made.
            return true;
        }
        return false;
    }

    public final Object postUserEmail(String email, Continuation<? super Object> continuation) {
        JsonObject parent = new JsonObject();
        parent.addProperty("Email", email);

        JsonObject user = new JsonObject();
        // The request body is {"parent":{"Email":...}}.
        user.add("parent", parent);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostUserEmailRequest(contextHolder, user, null), continuation);
    }

    public final Object postChildrenGoals(
            String centreId, String staffId, String token, List programId,
            Continuation<? super Object> continuation) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("Token", token);
        rootObj.addProperty("StaffId", staffId);
        rootObj.addProperty("CentreId", centreId);

        Gson gson = new Gson();
        // Gson turns the list into a JSON array, so ["a","b"] becomes "ChildrenIds":["a","b"].
        JsonElement jsonElement = gson.toJsonTree(programId);
        rootObj.add("ChildrenIds", jsonElement);

        JsonObject jsonObj = new JsonObject();
        // The request body is {"childrenGoals":{Token, StaffId, CentreId, ChildrenIds}}.
        jsonObj.add("childrenGoals", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostChildrenGoalsRequest(contextHolder, jsonObj, null), continuation);
    }
    public final boolean delegateBoolean(ContentDelegate delegate) {
        return JsonBuilder.contains(this, delegate);
    }

    /**
     * The offset is absolute, but it is checked against remaining(), not limit(). For example,
     * with remaining 6, offset 4 reads a short and offset 5 returns -1. A stored 0xFFFF also reads
     * as -1.
     */
    public final short readShortOrDefault(int bufferPosition) {
        return (((ByteBuffer) this.value).remaining() - bufferPosition >= 2)
                ? ((ByteBuffer) this.value).getShort(bufferPosition)
                : (short) -1;
    }
    public final void i(int type, long startTimestamp, String reason) {
        EventTracker eventTracker = ((EventTracker) this.value);

        eventTracker.metrics.recordEvent(type, System.currentTimeMillis() - startTimestamp, null, null, reason);
    }

    public final Object postDevicePlayerId(
            String centreId, String userId, String accessToken, String playerId,
            Continuation<? super Object> continuation) {

        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("UserId", userId);
        rootObj.addProperty("Token", accessToken);
        rootObj.addProperty("DeviceType", "android");

        JsonObject jsonObj = StringFormatter.withFields(rootObj,
                "OneSignalPlayerId", playerId,
                "CentreId", centreId);
        jsonObj.add("device", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        Object result = contextHolder.execute(new PostDevicePlayerIdRequest(contextHolder, jsonObj, null), continuation
        );
        // A suspension marker is passed up to the caller. Any completed result is discarded and
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public final Object postLogin(
            String email, String password, String centreId, Continuation<? super Object> continuation) {

        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("Email", email);
        rootObj.addProperty("Password", password);

        JsonObject jsonObj = JsonBuilder.addPropertyAndNest(rootObj,
                "CentreId", centreId, "user", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostLoginRequest(contextHolder, jsonObj, null), continuation);
    }

    public final Object postPin(String enteredPin, String centreId, Continuation<? super Object> continuation) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("Pin", enteredPin);
        rootObj.addProperty("CentreId", centreId);

        JsonObject jsonObj = new JsonObject();
        // The request body is {"user":{"Pin":..., "CentreId":...}}.
        jsonObj.add("user", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostPinRequest(contextHolder, jsonObj, null), continuation);
    }
    public final CallbackProvider getState() {
        return (CallbackProvider) value;
    }

    public TaggedHolder(int type, Object p) {
        kind = type;
        value = p;
    }

    public TaggedHolder(int limit, byte[] bytes) {
        kind = 24;
        // The position stays 0, so remaining() equals limit. For example, a 16-byte array with
        // limit 8 exposes 8 bytes, read big-endian.
        value = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public TaggedHolder(WorkDatabase database) {
        kind = 19;
        jb1.h(database, "workDatabase");
        value = database;
    }

    public TaggedHolder(EntryStore entryStore) {
        kind = 21;
        // The map is copied before wrapping, so later changes to entryStore.entries are not seen
        // here.
        value = Collections.unmodifiableMap(new HashMap<>(entryStore.entries));
    }

    public TaggedHolder(ContextHolder contextHolder) {
        kind = 20;
        value = contextHolder;
    }

    public final LockedCounter obtainPooledItem() {
        LockedCounter item;
        // The queue object itself is the lock, so poll and offer never interleave across threads.
        // An empty pool yields a fresh item.
        synchronized (value) {
            item = ((Queue<LockedCounter>) this.value).poll();
        }
        return item != null ? item : new LockedCounter();
    }


    public final void releasePooledItem(LockedCounter item) {
        synchronized (value) {
            // The pool keeps at most 10 items. Any item released beyond that is dropped.
            if (((Queue<LockedCounter>) this.value).size() < 10) {
                ((Queue<LockedCounter>) this.value).offer(item);
            }
        }
    }

    public final void onAudioSinkError(Exception audioSinkError) {
        Logger.logError("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        i3_2 eventDispatcher = ((audio.AudioRendererHolder) this.value).eventDispatcher;
        // The error is always logged, but the event is posted only when the dispatcher holds a
        // handler.
        Handler handler = ((Handler) eventDispatcher.Y);
        if (handler != null) {
            handler.post(new audio.AudioSinkErrorEvent(eventDispatcher, audioSinkError, 1));
        }
    }

    /**
     * Reads consecutive 10-byte tag headers and decodes only the first tag. Later tags are
     * skipped, and only their sizes are counted. An EOF while reading a header, or a header whose
     * first three bytes don't match, ends the loop.
     */
    public final Metadata readMetadata(ExtractorInput input, DecodeOptions options)
            throws source.SourceReadException, source.SourceException, source.SourceOpenException,
            source.SourceResponseException, source.SourceTimeoutException, source.SourceClosedException,
            EOFException, InterruptedIOException {
        Metadata metadata = null;
        int totalSize = 0;

        while (true) {
            try {
                input.readFully(((ParsableBytes) value).buffer, 0, 10);
            } catch (EOFException e) {
                break;
            }

            ((ParsableBytes) value).setPosition(0);
            if (((ParsableBytes) value).readUnsignedInt24() != 4801587) {
                break;
            }

            ((ParsableBytes) value).skipBytes(3);
            int framesize = ((ParsableBytes) value).readSynchSafeInt();
            // The size read from the header excludes the 10-byte header itself. For example, a
            // framesize of 1000 means 1010 bytes belong to this tag.
            int size = framesize + 10;
            if (metadata == null) {
                // The header bytes already read are copied in front of the body, so the decoder
                // sees the whole tag from offset 0.
                byte[] frame = new byte[size];
                System.arraycopy(
                        ((ParsableBytes) value).buffer, 0, frame, 0, 10);

                input.readFully(frame, 10, framesize);
                metadata = new Id3Decoder(options).decode(size, frame);
            } else {
                input.skip(framesize);
            }

            totalSize += size;
        }

        // The peek is reset and then totalSize bytes are skipped. This leaves the input just past
        // every tag counted, or unmoved when there were none.
        input.resetPeek();
        input.skip(totalSize);
        return metadata;
    }

    public TaggedHolder(DiscoveryInfo a) {
        this(15, a);
    }
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((failure.ConnectionFailureHandler) value).onConnectionFailed(connectionResult);
    }
    public final Set delegateSet(ContentDelegate delegate) {
        return JsonBuilder.getSpecs(this, delegate);
    }

    // Replaces bits 0xc of View.mViewFlags with the given flags via reflection.
    public void setViewFlags(int flags, View view) {
        // The lookup runs once per process, because the static flag is set even when the field is
        // missing. After a failure viewFlagsField stays null and later calls do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase",
                        "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }

        if (viewFlagsField != null) {
            try {
                int v = viewFlagsField.getInt(view);
                // Only the bits in 0xc are cleared before flags are ORed in. For example, v=15 and
                // flags=4 gives (15 & ~12) | 4 = 7. Bits of flags outside 0xc are also set.
                viewFlagsField.setInt(view, (v & ~0xc) | flags);
            } catch (IllegalAccessException e) {
                // Ignore
            }
        }
    }
    public final Set delegateSetAll() {
        return JsonBuilder.listDelegates(this);
    }
    public final void t(Throwable throwable) {
        tracking.DiagnosticsHolder.INSTANCE.logger.logError("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        webview.WebViewState state = ((webview.WebViewState) value);
        
        j3_2.E(state.context, state.sessionId, "sgf", new Pair<>("sgf_reason",
                throwable.getMessage()));
        
        ip_2.e("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    @Override
    public final String toString() {
        // Only kind 11 has its own text. Every other kind uses the default Object form.
        switch (kind) {
            case 11:
                return "ContentInfoCompat{" + ((android.view.ContentInfo) value) + "}";
            default:
            return super.toString();
        }
    }
    public final void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    public final boolean onMenuItemSelectedDelegate(MenuBuilder menu,
                                              MenuItem menuItem) {
        // With no callback set in i1, the selection is reported as not handled.
        return ((Toolbar) value).i1 != null && ((Toolbar)
                value).i1.onMenuItemSelectedDelegate(menu, menuItem);
    }
}
