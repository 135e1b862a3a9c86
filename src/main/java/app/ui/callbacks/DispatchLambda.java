package app.ui.callbacks;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.d1_2;
import androidx.compose.ui.platform.m0_2;
import androidx.compose.ui.platform.v1_2;

import adapter.CalendarFragment;
import app.camera.AudioRecordFragment;
import app.checklist.ChecklistDetailFragment;
import app.childdetail.ChildDetailFlowHandler;
import app.childdetail.ChildDetailFragment;
import app.injection.StringRes;
import model.UploadProgressModel;
import app.ui.listing.SessionPrefs;

import au.com.dortelio.domain.model.ChildDetailV2Model;
import au.com.dortelio.domain.model.NotificationModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;

import cache.ResultCache;

import channel.EventChannel;

import collections.IterableUtils;
import collections.MutableCollectionUtils;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import concurrent.SettableFuture;

import databinding.AudioRecordBinding;
import app.databinding.ChildDetailBinding;
import databinding.MainBinding;

import datastore.FileDataStore;
import datastore.FinalState;

import focus.FocusNode;

import focusops.FocusActions;

import font.CachedTypefaceResult;
import font.FontResolver;
import font.FontWeight;
import font.TypefaceRequest;
import font.TypefaceResult;

import functions.UnaryFunction;

import future.ListenableFuture;

import app.state.UserRepositoryHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import lambdas.LambdaBase;

import layout.AlignmentLine;
import layout.Placeable;
import layout.PlacementScope;

import layoutnode.AlignmentLines;
import layoutnode.AlignmentLinesOwner;
import layoutnode.NodeCoordinator;
import layoutnode.SnapshotObserver;

import dialog.LoadingDialog;

import modifier.ModifierElement;
import modifier.ModifierNode;

import navcompose.ComposeNavigatorHost;
import navcompose.EntryDisposeEffect;

import navigation.BackStackEntry;
import navigation.DeepLinkPattern;
import navigation.QueryParam;

import nodes.NodeUtils;

import reflection.PropertyRef;

import runtime.DisposableScope;
import runtime.IndexedLambda;
import runtime.MutableValue;
import runtime.ProvidableLocal;

import semantics.RankValue;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import sync.LockObject;

import text.StringUtils;

import kotlin.Unit;

import me.AppUtils;
import me.SessionHolder;

import vectors.ElementVector;

import viewcompat.ViewCompatApi21;
import viewcompat.ViewCompatHelper;

import work.JobFuture;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchLambda extends LambdaBase implements UnaryFunction {
    /**
     * Selects the branch in invoke and in the helper methods. The runtime type expected of target
     * depends on it, and a mismatch fails with ClassCastException. Kinds with no case of their
     * own, such as 11 or anything above 28, fall through to applyLoadingState and end up in its
     * MedicationFormActivity branch.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        // Arity 1: every kind takes exactly one argument.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 19 reports to a CalendarFragment. Every other kind, 25 in practice, reports to an
     * EventDetailActivity. Unboxing it throws on null.
     */
    public final void onResult(Boolean it) {
        switch (this.kind) {
            case 19:
                jb1.e(it);
                if (it) {
                    ((CalendarFragment) this.target).showToast(StringRes.msg_events_added);
                }
                return;
            default:
                jb1.e(it);
                if (it) {
                    ((EventDetailActivity) this.target).showToast(StringRes.msg_event_added);
                }
                return;
        }
    }

    /**
     * Kinds 0 and 8 arrive here. Kind 0 forwards the state to an observer. Any other kind ignores
     * the value and offers Unit to an EventChannel.
     */
    public final void emit(Object obj) {
        int kindValue = this.kind;
        Object owner = this.target;
        switch (kindValue) {
            case 0:
                jb1.h(obj, "state");
                StateObserver observer = (StateObserver) owner;
                if (!observer.disposed) {
                    synchronized (observer.lock) {
                        // The listener runs while observer.lock is held, so its calls are
                        // serialized with any other code that takes that lock.
                        StateListener listener = observer.listener;
                        jb1.e(listener);
                        listener.onState(obj);
                    }
                }
                return;
            default:
                jb1.h(obj, "it");
                EventChannel eventChannel = (EventChannel) owner;
                Unit unit = Unit.INSTANCE;
                eventChannel.offer(unit);
                return;
        }
    }

    /**
     * A null error means normal completion. Kind 12 handles a FileDataStore, 16 a JobFuture, and
     * anything else, 17 in practice, a ListenableFuture.
     */
    public final void onError(Throwable error) {
        int kindValue = this.kind;
        Object obj = this.target;
        switch (kindValue) {
            case 12:
                if (error != null) {
                    ((FileDataStore) obj).downstreamState.setValue(new FinalState(error));
                }
                // The file's path is dropped from ACTIVE_FILES whether or not there was an error.
                // FILES_LOCK guards that shared set.
                Object filesLock = FileDataStore.FILES_LOCK;
                FileDataStore dataStore = (FileDataStore) obj;
                synchronized (filesLock) {
                    FileDataStore.ACTIVE_FILES.remove(dataStore.getFile().getAbsolutePath());
                }
                return;
            case 16:
                JobFuture jobFuture = (JobFuture) obj;
                // On normal completion the future must already be done; otherwise this throws
                // IllegalArgumentException.
                if (error == null) {
                    if (!jobFuture.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                } else if (error instanceof CancellationException) {
                    // Cancellation is passed on with interruption allowed.
                    jobFuture.future.cancel(true);
                    return;
                } else {
                    SettableFuture settableFuture = jobFuture.future;
                    Throwable cause = error.getCause();
                    // One level of wrapping is removed. For example, a wrapper whose cause is an
                    // IOException completes the future with that IOException. An error with no
                    // cause is set as is.
                    settableFuture.setException(cause != null ? cause : error);
                    return;
                }
            default:
                ((ListenableFuture) obj).cancel(false);
                return;
        }
    }

    /**
     * Pushes the upload percentage into the progress view owned by target. Kinds 21, 24 and 26
     * throw when their dialog was never set. Kinds 27 and the default dereference the dialog
     * directly.
     */
    public final void applyLoadingState(UploadProgressModel value) {
        int idx = this.kind;
        Object target = this.target;
        switch (idx) {
            case 18:
                ((AddBoardCardActivity) target).pendingMedia.setProgress(value.percentComplete());
                return;
            case 21:
                ChecklistDetailFragment checklistFragment = (ChecklistDetailFragment) target;
                int pct = value.percentComplete();
                LoadingDialog ld = checklistFragment.loadingDialog;
                if (ld == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                ld.setProgress(pct);
                return;
            case 23:
                UploadChildDocumentActivity act23 = (UploadChildDocumentActivity) target;
                int percent23 = value.percentComplete();
                act23.uploadState.setProgress(percent23);
                return;
            case 24:
                StaffAddDocumentActivity act24 = (StaffAddDocumentActivity) target;
                int pct24 = value.percentComplete();
                LoadingDialog dlg24 = act24.loadingView;
                if (dlg24 == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                dlg24.setProgress(pct24);
                return;
            case 26:
                ElteRexAddActivity act26 = (ElteRexAddActivity) target;
                int pct26 = value.percentComplete();
                LoadingDialog dlg26 = act26.loadingView;
                if (dlg26 == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                dlg26.setProgress(pct26);
                return;
            case 27:
                ImmunisationRecordActivity immunisationActivity = (ImmunisationRecordActivity) target;
                int eventProgress = value.percentComplete();
                LoadingDialog progressDialog = immunisationActivity.progressDialog;
                progressDialog.setProgress(eventProgress);
                return;
            default:
                MedicationFormActivity medicationActivity = (MedicationFormActivity) target;
                int eventProgress2 = value.percentComplete();
                LoadingDialog dialogFragment = medicationActivity.dialogFragment;
                dialogFragment.setProgress(eventProgress2);
                return;
        }
    }

    /**
     * Every kind returns Unit unless its case returns something else.
     */
    @Override
    public final Object invoke(Object arg) {
        int idx = this.kind;
        Object target = this.target;
        Unit result = Unit.INSTANCE;
        ModifierNode focusStateToBoolean = null;
        switch (idx) {
            case 0:
                emit(arg);
                return result;
            case 1:
                FocusNode focusModifier = (FocusNode) arg;
                jb1.h(focusModifier, "destination");
                Boolean result2;
                // Moving focus onto the node that is already the target reports false and changes
                // nothing.
                if (jb1.a(focusModifier, (FocusNode) target)) {
                    result2 = Boolean.FALSE;
                } else {
                    // nearest ancestor of node kind 1024
                    ModifierNode nextFocus = NodeUtils.nearestAncestor(focusModifier, 1024);
                    // The ancestor is only checked for existence. Focus is still requested on the
                    // destination itself.
                    FocusNode nextModifier = (FocusNode) (nextFocus instanceof FocusNode ? nextFocus : focusStateToBoolean);
                    if (nextModifier == null) {
                        throw new IllegalStateException("Focus search landed at the root.".toString());
                    }
                    result2 = FocusActions.requestFocus(focusModifier);
                }
                return result2;
            case 2:
                PlacementScope res = (PlacementScope) arg;
                jb1.h(res, "$this$layout");
                PlacementScope.place(res, (Placeable) target);
                return result;
            case 3:
                AlignmentLinesOwner lookaheadDelegate = (AlignmentLinesOwner) arg;
                jb1.h(lookaheadDelegate, "childOwner");
                // Unplaced children contribute no alignment lines.
                if (lookaheadDelegate.isPlaced()) {
                    // Dirty lines are recomputed first, so the values copied below are current.
                    if (lookaheadDelegate.getAlignmentLines().dirty) {
                        lookaheadDelegate.layoutChildren();
                    }
                    HashMap alignmentLines = lookaheadDelegate.getAlignmentLines().lineValues;
                    AlignmentLines mainPlacer = (AlignmentLines) target;
                    for (Map.Entry lineEntry : (Set<Map.Entry>) alignmentLines.entrySet()) {
                        AlignmentLines.addAlignmentLine(mainPlacer, (AlignmentLine) lineEntry.getKey(), ((Number) lineEntry.getValue()).intValue(), lookaheadDelegate.getInnerCoordinator());
                    }
                    // Walks outward from the child's inner coordinator and adds each coordinator's
                    // lines along the way. It stops at the owner's inner coordinator, which is not
                    // itself visited. The chain must reach that coordinator, or the loop runs off
                    // the end.
                    NodeCoordinator wrapper = lookaheadDelegate.getInnerCoordinator().wrappedBy;
                    while (true) {
                        jb1.e(wrapper);
                        if (!jb1.a(wrapper, mainPlacer.owner.getInnerCoordinator())) {
                            for (AlignmentLine line : (Set<AlignmentLine>) mainPlacer.getAlignmentLinesMap(wrapper).keySet()) {
                                AlignmentLines.addAlignmentLine(mainPlacer, line, mainPlacer.getPositionFor(wrapper, line), wrapper);
                            }
                            wrapper = wrapper.wrappedBy;
                        } else {
                            break;
                        }
                    }
                }
                return result;
            case 4:
                ModifierElement modifierElement = (ModifierElement) arg;
                jb1.h(modifierElement, "it");
                ((ElementVector) target).add(modifierElement);
                // Every element is added and TRUE is returned for each one.
                return Boolean.TRUE;
            case 5:
                v1_2 scopeToInvalidate = (v1_2) arg;
                jb1.h(scopeToInvalidate, "it");
                androidx.compose.ui.platform.d0_2 accessibilityDelegate = (androidx.compose.ui.platform.d0_2) target;
                int[] ids = androidx.compose.ui.platform.d0_2.G;
                accessibilityDelegate.getClass();
                // Reads are observed only when the scope's Y contains the scope itself; otherwise
                // nothing is registered.
                if (scopeToInvalidate.Y.contains(scopeToInvalidate)) {
                    SnapshotObserver snapshotObserver = accessibilityDelegate.d.getSnapshotObserver();
                    androidx.compose.ui.platform.c0_2 invalidation = new androidx.compose.ui.platform.c0_2(accessibilityDelegate, scopeToInvalidate);
                    snapshotObserver.observeReads(scopeToInvalidate, accessibilityDelegate.F, invalidation);
                }
                return result;
            case 6:
                Configuration newConfig = (Configuration) arg;
                jb1.h(newConfig, "it");
                ConfigurationHolder configurationHolder = (ConfigurationHolder) target;
                ProvidableLocal localConfiguration = m0_2.a;
                ((MutableValue) configurationHolder).setValue(newConfig);
                return result;
            case 7:
                DisposableScope disposableEffect = (DisposableScope) arg;
                jb1.h(disposableEffect, "$this$DisposableEffect");
                return new androidx.compose.ui.platform.j0_2((d1_2) target);
            case 8:
                emit(arg);
                return result;
            case 9:
                SemanticsReceiver fakeSemanticsNode = (SemanticsReceiver) arg;
                jb1.h(fakeSemanticsNode, "$this$fakeSemanticsNode");
                int accessibilityRank = ((RankValue) target).value;
                PropertyRef[] properties = SemanticsProperties.PROPERTIES;
                SemanticsKey rankKey = SemanticsKeys.RANK;
                PropertyRef property = SemanticsProperties.PROPERTIES[8];
                RankValue rankSemantics = new RankValue(accessibilityRank);
                rankKey.getClass();
                jb1.h(property, "property");
                ((SemanticsConfig) fakeSemanticsNode).props.put(rankKey, rankSemantics);
                return result;
            case 10:
                TypefaceRequest request = (TypefaceRequest) arg;
                jb1.h(request, "it");
                FontResolver resolver = (FontResolver) target;
                FontWeight weight = request.fontWeight;
                int fontStyle = request.fontStyle;
                int fontSynthesis = request.fontSynthesis;
                Object cacheKey = request.cacheKey;
                jb1.h(weight, "fontWeight");
                // The copy of the request is the key for both the lookup and the store.
                TypefaceRequest copy = new TypefaceRequest(weight, fontStyle, fontSynthesis, cacheKey);
                UserRepositoryHolder userRepositoryHolder = resolver.typefaceCache;
                IndexedLambda loader = new IndexedLambda(4, resolver, copy);
                userRepositoryHolder.getClass();
                LockObject lock = (LockObject) userRepositoryHolder.lock;
                TypefaceResult cached;
                lookup: {
                    synchronized (lock) {
                        cached = (TypefaceResult) ((ResultCache) userRepositoryHolder.cache).get(copy);
                        if (cached != null) {
                            // a cacheable hit is returned as is; anything else is dropped and reloaded
                            if (((CachedTypefaceResult) cached).cacheable) {
                                break lookup;
                            }
                            ((ResultCache) userRepositoryHolder.cache).remove(copy);
                        }
                    }
                    // Loading runs outside the lock, so two callers can load the same font at
                    // once. Any loader exception surfaces as IllegalStateException.
                    try {
                        cached = (TypefaceResult) loader.invoke(new IndexedLambda(5, userRepositoryHolder, copy));
                    } catch (Exception e) {
                        throw new IllegalStateException("Could not load font", e);
                    }
                    synchronized ((LockObject) userRepositoryHolder.lock) {
                        // The result is stored only if no entry appeared meanwhile and it is
                        // cacheable. An entry stored first by a concurrent load is kept.
                        // Non-cacheable results are returned but never cached.
                        if (((ResultCache) userRepositoryHolder.cache).get(copy) == null && ((CachedTypefaceResult) cached).cacheable) {
                            ((ResultCache) userRepositoryHolder.cache).put(copy, cached);
                        }
                    }
                }
                return ((CachedTypefaceResult) cached).typeface;
            case 12:
                onError((Throwable) arg);
                return result;
            case 13:
                Map.Entry mapEntry = (Map.Entry) arg;
                jb1.h(mapEntry, "entry");
                Iterable iterable = (Iterable) ((Collection) target);
                View view = (View) mapEntry.getValue();
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                // True when the entry's view has a transition name that is present in the target
                // collection.
                return IterableUtils.contains(iterable, ViewCompatApi21.getTransitionName(view));
            case 14:
                String key = (String) arg;
                jb1.h(key, "key");
                DeepLinkPattern pattern = (DeepLinkPattern) target;
                ArrayList pathArguments = pattern.pathArguments;
                Iterable queryParams = (Iterable) ((Map) pattern.queryArguments.getValue()).values();
                // Collects every argument name of every query parameter. The names from fragment,
                // path and query are then merged into one list.
                ArrayList argumentNames = new ArrayList<>();
                for (QueryParam param : (Iterable<QueryParam>) queryParams) {
                    MutableCollectionUtils.addAll(param.argumentNames, argumentNames);
                }
                ArrayList withPath = IterableUtils.plus(argumentNames, pathArguments);
                // True when the key is none of the pattern's argument names. For example, with
                // path argument "id", key "id" gives false and key "sort" gives true.
                return !IterableUtils.plus((List) pattern.fragmentArguments.getValue(), withPath).contains(key);
            case 15:
                BackStackEntry backStackEntry = (BackStackEntry) arg;
                jb1.h(backStackEntry, "entry");
                ComposeNavigatorHost navigatorHost = (ComposeNavigatorHost) target;
                return new EntryDisposeEffect(navigatorHost, backStackEntry);
            case 16:
                onError((Throwable) arg);
                return result;
            case 17:
                onError((Throwable) arg);
                return result;
            case 18:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 19:
                onResult((Boolean) arg);
                return result;
            case 20:
                int amplitude = ((Number) arg).intValue();
                AudioRecordFragment recordFragment = (AudioRecordFragment) target;
                int initialValue = AudioRecordFragment.INITIAL_VALUE;
                RecorderVisualizerView audioVisualizer = ((AudioRecordBinding) recordFragment.binding).visualizer;
                float amp = amplitude;
                ArrayList<Float> amplitudes = audioVisualizer.amplitudes;
                // With no amplitude list, nothing is recorded, but the view is still redrawn.
                if (amplitudes != null) {
                    amplitudes.add(Float.valueOf(amp));
                    // Keeps the window under half the view width. With viewWidth 200, the add that
                    // makes 100 entries gives 200 >= 200, so the oldest is dropped and 99 remain.
                    if (amplitudes.size() * 2 >= audioVisualizer.viewWidth) {
                        amplitudes.remove(0);
                    }
                }
                ((AudioRecordBinding) recordFragment.binding).visualizer.invalidate();
                return result;
            case 21:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 22:
                ChildDetailV2Model detail = (ChildDetailV2Model) arg;
                ChildDetailFragment childFragment = (ChildDetailFragment) target;
                childFragment.hideLoading();
                // A null detail or a detail without a child closes the hosting activity.
                if ((detail != null ? detail.child : null) == null) {
                    childFragment.getBaseActivity().finish();
                } else {
                    UserModel child = detail.child;
                    childFragment.user = child;
                    ((CustomTextView) childFragment.getToolbarBinding().title).setText(child.name);
                    Date dateOfBirth = child.dateOfBirth;
                    // the timestamp is shifted by three hours before formatting
                    ((ChildDetailBinding) childFragment.binding).tvDateOfBirth.setText(com.bumptech.glide.c_2.j((dateOfBirth != null ? dateOfBirth.getTime() : 0L) + 10800000L, "MMM dd, yyyy"));
                    BaseActivity baseActivity = childFragment.getBaseActivity();
                    CircularImageView imvProfile = ((ChildDetailBinding) childFragment.binding).imvProfile;
                    jb1.g(imvProfile, "imvProfile");
                    AppUtils.loadThumbnail(baseActivity, imvProfile, child.id, "children", false);
                    ((ChildDetailBinding) childFragment.binding).primaryBadge.setVisibility(child.showPrimaryBadge ? 0 : 8);
                    ((ChildDetailBinding) childFragment.binding).secondaryBadge.setVisibility(child.showSecondaryBadge ? 0 : 8);
                    if (!AppUtils.hidesOutcomes() && !child.outcomes.isEmpty()) {
                        ((ChildDetailBinding) childFragment.binding).tvOutcomeLabel.setVisibility(0);
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setVisibility(0);
                        String tvOutcomeText = "";
                        String comma = "";
                        for (OutComeModel item : (List<OutComeModel>) child.outcomes) {
                            // Tags are joined with ", ". For example, tags A and B give "A, B",
                            // and a single tag gets no separator.
                            tvOutcomeText = tvOutcomeText + comma + item.tag;
                            comma = ", ";
                        }
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setText(tvOutcomeText);
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setTag(child.outcomes);
                        CustomTextView customTextView = ((ChildDetailBinding) childFragment.binding).tvOutcomes;
                        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. The view's tag holds the full
                        // outcome list.
                        customTextView.setPaintFlags(customTextView.getPaintFlags() | 8);
                    } else {
                        ((ChildDetailBinding) childFragment.binding).tvOutcomeLabel.setVisibility(8);
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setVisibility(8);
                    }
                    SharedPreferences sharedPreferences = AppUtils.prefs;
                    // Missing preferences or a missing key both count as an empty login type.
                    String loginType = sharedPreferences != null ? sharedPreferences.getString("pref_user_type", "") : null;
                    if (loginType == null) {
                        loginType = "";
                    }
                    // An empty login type or "parent", in any letter case, hides the parents row.
                    if (loginType.length() == 0 || StringUtils.equals(loginType, "parent", true)) {
                        ((ChildDetailBinding) childFragment.binding).tvParents.setVisibility(8);
                        ((ChildDetailBinding) childFragment.binding).tvParentsLabel.setVisibility(8);
                    } else {
                        ((ChildDetailBinding) childFragment.binding).tvParents.setVisibility(0);
                        ((ChildDetailBinding) childFragment.binding).tvParentsLabel.setVisibility(0);
                        List parents = detail.parents;
                        Collection collection = parents;
                        if (collection != null && !collection.isEmpty()) {
                            ((ChildDetailBinding) childFragment.binding).tvParents.setTag(parents);
                            ((ChildDetailBinding) childFragment.binding).tvParents.setPaintFlags(((ChildDetailBinding) childFragment.binding).tvParents.getPaintFlags() | 8);
                        } else {
                            ((ChildDetailBinding) childFragment.binding).tvParents.setPaintFlags(((ChildDetailBinding) childFragment.binding).tvParents.getPaintFlags() & -9);
                            ((ChildDetailBinding) childFragment.binding).tvParents.setText("-");
                        }
                    }
                    SharedPreferences sharedPreferences2 = AppUtils.prefs;
                    String loginType2 = sharedPreferences2 != null ? sharedPreferences2.getString("pref_user_type", "") : null;
                    if (loginType2 == null) {
                        loginType2 = "";
                    }
                    // The child data is reloaded only for a parent or empty login type, and only
                    // when the screen was opened from the left menu.
                    if ((loginType2.length() == 0 || StringUtils.equals(loginType2, "parent", true)) && childFragment.requireArguments().getBoolean("bundle_child_from_left_menu", false)) {
                        ChildDetailViewModel viewModel = (ChildDetailViewModel) childFragment.childViewModel.getValue();
                        SessionPrefs sessionPrefs = SessionHolder.prefs;
                        String centreId = SessionPrefs.getCentreId();
                        String userId = SessionPrefs.getUserId();
                        String userName = SessionPrefs.getUserName();
                        kn0.Z(kn0.f0(viewModel.repository.loadChildData(centreId, userId, userName, "", child.id, child.name, false), new ChildDetailFlowHandler(viewModel, null)),
                                com.bumptech.glide.d_2.B(viewModel));
                    }
                }
                return result;
            case 23:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 24:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 25:
                onResult((Boolean) arg);
                return result;
            case 26:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 27:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 28:
                List notifications = (List) arg;
                List list = notifications;
                Collection collection2 = list;
                // A null or empty list leaves the badge untouched.
                if (!(collection2 == null || collection2.isEmpty())) {
                    ArrayList newList = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        NotificationModel element = (NotificationModel) iterator.next();
                        if (!element.read) {
                            newList.add(element);
                        }
                    }
                    int size = newList.size();
                    MainActivity mainActivity = (MainActivity) target;
                    // Only unread notifications are counted. A count of zero hides the badge
                    // instead of showing 0.
                    if (size == 0) {
                        ((CustomTextView) ((MainBinding) mainActivity.getViewBinding()).header.badgeCount).setVisibility(8);
                    } else {
                        ((CustomTextView) ((MainBinding) mainActivity.getViewBinding()).header.badgeCount).setText(String.valueOf(size));
                        ((CustomTextView) ((MainBinding) mainActivity.getViewBinding()).header.badgeCount).setVisibility(0);
                    }
                }
                return result;
            default:
                applyLoadingState((UploadProgressModel) arg);
                return result;
        }
    }
}
