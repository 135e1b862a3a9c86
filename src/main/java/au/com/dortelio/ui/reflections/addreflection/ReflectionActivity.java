/*
 * Provides the screen for creating a reflection, or for editing the ReflectionModel passed in the
 * "intent_program_detail" extra. It collects the title, type, text, note, draft flag, media and
 * tag selections, then hands them to ReflectionViewModel.saveReflection. Tag selections are kept
 * in five delimited ID strings plus the outcomeModels list, and updateCount turns them into the
 * number shown on the tagging row. The member grid and its adapter are built on the first window
 * focus, which also triggers the first loadData; refreshSelectedMembers and showConnectionError
 * need that adapter to exist. The view model's loading, event and state streams are observed in
 * initViews.
 */
package au.com.dortelio.ui.reflections.addreflection;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentContainerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.reflection.ReflectionStaffAdapter;

import app.ui.base.BaseAdapter2;

import androidx.viewbinding.ViewBinding;

import app.board.ClickDispatcher;

import callbacks.ActivityExtrasProducer;
import app.callbacks.CallbackDispatcher;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.color.ColorConstants;
import app.color.ColorResolver;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.DialogDiaryCompleteBinding;
import databinding.ReflectionBinding;
import databinding.ToolbarBinding;

import app.mibeno.DismissDialogClickListener;

import checks.Checks;

import app.color.ColorFilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.ItemClickListener;

import dialog.LoadingDialog;

import adapters.ObserverAdapter;

import callbacks.ActivityProducer;

import reflect.ReflectionFactory;

import app.reflections.MultiGestureListener;
import app.reflections.ReflectionActivityCallback;
import app.reflections.ReflectionClickListener;
import app.reflections.ReflectionMembersAdapter;
import app.reflections.ReflectionResultCallback;
import app.reflections.ReflectionTouchListener;

import app.injection.ColorRes;
import au.com.dortelio.R;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import strings.JsonUtils;

import text.StringUtils;

import me.AppUtils;

import views.ViewFinder;

import widgets.CheckedChangeListener;

/**
 * Hilt entry point whose views come from the ReflectionBinding built in inflateBinding; it also
 * receives member clicks through ItemClickListener.onItemClick.
 */
@AndroidEntryPoint
public final class ReflectionActivity extends Hilt_ReflectionActivity<ReflectionBinding> implements ItemClickListener {
  public static final int DEFAULT_POSITION = 0;

  /**
   * Creates ReflectionViewModel on the first getViewModel call from the class and the three
   * producers given in the constructor, then returns the same instance on every later call.
   */
  public final ViewModelLazy viewModelLazy;

  /**
   * Created in initData; until then it is null, and hideLoading's null branch throws into its own
   * catch.
   */
  public LoadingDialog loadingView;

  /**
   * Each selection is a comma separated ID string, except selectedKindergartenOutcomes, which is
   * joined and split on ";". An empty string means nothing is selected.
   */
  public String selectedChildIds;

  public String selectedStaffIds;

  public String selectedRoleIds;

  public String selectedOutcomeIds;

  public String selectedKindergartenOutcomes;

  /**
   * Null until assigned; onItemClick treats null or empty as not yet loaded, while
   * refreshSelectedMembers requires it to be non-null.
   */
  public List<UserModel> memberList;

  /**
   * Aboriginal way tags restored from an edited model; updateCount adds each entry to the tag
   * count, and saveReflection receives the whole list.
   */
  public ArrayList<OutComeModel> outcomeModels;

  /**
   * One MediaModel per URL from an edited reflection's mediaUrls, passed to saveReflection as the
   * media list.
   */
  public ArrayList<MediaModel> mediaModels;

  /**
   * Created once in onWindowFocusChanged; its non-null state is what stops that method from
   * rebuilding the grid on later focus changes.
   */
  public ReflectionMembersAdapter memberAdapter;

  public GestureDetector gestureDetector;

  public final ReflectionTouchListener touchListener;

  public final androidx.activity.result.ActivityResultLauncher mediaLauncher;

  public final androidx.activity.result.ActivityResultLauncher taggingLauncher;

  /**
   * Wires up the lazy view model, the default empty selections, the touch listener and both result
   * launchers.
   */
  public ReflectionActivity() {
    super();
    ActivityProducer owner = new ActivityProducer(this, 20);
    this.viewModelLazy = new ViewModelLazy(ReflectionFactory.getKotlinClass(ReflectionViewModel.class), new ActivityProducer(this, 21), owner, new ActivityExtrasProducer(this, 25));
    // Empty strings rather than null let updateCount's length() checks and the saveReflection
    // arguments work for a new reflection that restores nothing.
    this.selectedChildIds = "";
    this.selectedStaffIds = "";
    this.selectedRoleIds = "";
    this.selectedOutcomeIds = "";
    this.selectedKindergartenOutcomes = "";
    this.outcomeModels = new ArrayList<OutComeModel>();
    this.mediaModels = new ArrayList<MediaModel>();
    this.touchListener = new ReflectionTouchListener(0, this);
    // registerForActivityResult has to run before the activity is started, so both launchers are
    // registered during construction, each with a ReflectionResultCallback that takes a different
    // integer argument (0 or 1).
    StartActivityForResult activitycontract = new StartActivityForResult();
    mediaLauncher = registerForActivityResult(activitycontract, new ReflectionResultCallback(this, 0));
    StartActivityForResult activitycontract1 = new StartActivityForResult();
    taggingLauncher = registerForActivityResult(activitycontract1, new ReflectionResultCallback(this, 1));
  }

  /**
   * Static helper that closes the loading dialog without letting any failure escape.
   */
  public static final void hideLoading(ReflectionActivity reflectionactivity) {
    reflectionactivity.getClass();
    try {
      // Any exception here, including the throw taken when loadingView has not been created yet,
      // is caught below and ignored.
      LoadingDialog dialog = reflectionactivity.loadingView;
      if (dialog == null) {
        jb1.B("loadingView");
        throw null;
      }
      // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss raises after
      // the activity state has been saved.
      dialog.dismissAllowingStateLoss();
    } catch (Exception ex) {
      // Failures while dismissing the loading dialog are ignored.
    }
  }

  @Override
  public final void initViews() {
    // Each stream is turned into LiveData observed with this activity as lifecycle owner, so
    // callbacks stop once the activity is destroyed.
    LiveData livedata = Checks.toLiveData(this.getViewModel().loadingFlow);
    CallbackDispatcher callbackdispatcher = new CallbackDispatcher(4, this);
    livedata.observe(this, new ObserverAdapter(17, callbackdispatcher));
    Checks.toLiveData(this.getViewModel().events).observe(this, new ReflectionActivityCallback(this, 0));
    Checks.toLiveData(this.getViewModel().state).observe(this, new ReflectionActivityCallback(this, 1));
  }

  @Override
  public final void setupToolbar() {
    // Runs the base toolbar setup before switching the left and right icons to back and send, so
    // these values win over any defaults it sets.
    super.setupToolbar();
    ((AppCompatImageButton) this.getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
    ((AppCompatImageButton) this.getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_send);
    ((CustomTextView) this.getToolbarBinding().tvTitle).setText(StringRes.add_reflection);
  }

  @Override
  public final void initData() {
    // The loading dialog and gesture detector must exist before any listener or observer can use
    // them.
    this.loadingView = new LoadingDialog();
    this.gestureDetector = new GestureDetector(this, new MultiGestureListener(this, 0));
    Spinner spinner = ((ReflectionBinding) this.getBinding()).reflectionSpnType;
    jb1.g(spinner, "reflectionSpnType");
    int layoutRes = LayoutRes.item_spn_reflection;
    int arrayRes = R.array.reflectionType;
    // Spinner entries come from R.array.reflectionType, so spinner positions are indexes into that
    // array.
    spinner.setAdapter(new ArrayAdapter(this, layoutRes, this.getResources().getStringArray(arrayRes)));
    Drawable drawable = spinner.getBackground();
    jb1.g(drawable, "getBackground(...)");
    int colorAttr = ColorRes.colorPrimary;
    Object obj = ColorConstants.LOCK;
    int color = ColorResolver.getColor(this, colorAttr);
    // Tints the spinner background with the resolved colorPrimary value.
    drawable.setColorFilter(ColorFilters.createColorFilter(color));
    ReflectionBinding viewbinding = (ReflectionBinding) this.getBinding();
    ReflectionClickListener listener = new ReflectionClickListener(this, 0);
    RelativeLayout mediaLayout = viewbinding.reflectionRlMedia;
    mediaLayout.setOnClickListener(listener);
    CustomEditText customedittext = ((ReflectionBinding) this.getBinding()).reflectionEdtReflection;
    ReflectionTouchListener touchlistener = this.touchListener;
    customedittext.setOnTouchListener(touchlistener);
    ((ReflectionBinding) this.getBinding()).reflectionEdtNote.setOnTouchListener(touchlistener);
    // Syncs the draft icon with the checkbox's current state before the change listener is
    // attached, so the icon is right even if the checkbox never changes.
    this.updateOptionsVisibility();

    ViewBinding bind1 = this.getBinding();

    ReflectionBinding reflectionBinding = (ReflectionBinding) bind1;
    CheckedChangeListener listener1 = new CheckedChangeListener(2, this);
    CustomCheckbox customcheckbox = reflectionBinding.reflectionCbDraft;
    customcheckbox.setOnCheckedChangeListener(listener1);

    Intent intent = this.getIntent();

    jb1.g(intent, "getIntent(...)");

    // A ReflectionModel in this extra puts the screen in edit mode; any other BaseModel, or none,
    // leaves the form blank.
    BaseModel parcelable = (BaseModel) (Parcelable) Checks.getParcelableExtraCompat(intent, "intent_program_detail", BaseModel.class);

    if (parcelable != null && parcelable instanceof ReflectionModel) {
      ReflectionBinding reflectionBinding1 = (ReflectionBinding) this.getBinding();
      final ReflectionModel _model = (ReflectionModel) parcelable;
      reflectionBinding1.reflectionEdtTitle.setText(_model.title);
      ((ReflectionBinding) this.getBinding()).reflectionEdtReflection.setText(_model.reflection);
      ((ReflectionBinding) this.getBinding()).reflectionEdtNote.setText(_model.notes);
      // Only "Team" moves the spinner, to position 1; any other type keeps position 0. Position 1
      // of R.array.reflectionType must therefore be the Team entry for an edit to keep its type.
      if (jb1.a(_model.reflectionType, "Team")) {
        ((ReflectionBinding) this.getBinding()).reflectionSpnType.setSelection(1);
      }

      ((ReflectionBinding) this.getBinding()).reflectionCbDraft.setChecked(_model.draft);

      // A null mediaUrls becomes "", which fails the length check below and adds no media.
      final String strVideo = _model.mediaUrls != null ? _model.mediaUrls : "";

      // Media is stored as a comma separated list of URLs.
      if (strVideo.length() > 0) {
        Pattern pattern = Pattern.compile(",");
        jb1.g(pattern, "compile(pattern)");
        StringUtils.checkLimit(0);
        Matcher matcher1 = pattern.matcher(strVideo);

        List list2;

        // With no comma the list is built from the whole string; otherwise the loop collects the
        // piece before each comma and addRemainder adds the text after the last one.
        if (!matcher1.find()) {
          list2 = in0.A(strVideo.toString());
        } else {
          ArrayList list = new ArrayList(
                  10);
          int j = 0;
          do {
            j = JsonUtils.addUntilMatch(matcher1, strVideo, j, list);
          } while (matcher1.find());
          JsonUtils.addRemainder(strVideo, j, list);
          list2 = list;
        }

        Collection collection2 = (Collection) list2;
        String[] tempVideo = (String[]) collection2.toArray(new String[0]);

        CustomClickTextView textview = ((ReflectionBinding) this.getBinding()).reflectionTvMedia;
        // For example, "a.jpg,b.mp4" shows "2" on the media row and appends two MediaModel entries
        // below.
        textview.setText(String.valueOf(tempVideo.length));

        int paramLength = tempVideo.length;
        int k = 0;

        while (k < paramLength) {
          String strTemp = tempVideo[k];
          // Each URL is stored in two of the model's fields, and its media type is taken from
          // AppUtils.getMediaType on that URL.
          MediaModel medModel = MediaModel.copy(new MediaModel(), null, AppUtils.getMediaType(strTemp), null, null, strTemp, strTemp, null, 0L, 0L, false, 973);
          mediaModels.add(medModel);
          ++k;
        }
      }

      // theoristsId fills selectedRoleIds, nqsId fills selectedChildIds, and mtopOutcomesId fills
      // selectedStaffIds; showConnectionError sends these strings back under the same fields.
      List list3 = _model.theoristsId;
      if (list3 != null) {
        String _req = TextUtils.join(",", list3);
        jb1.g(_req, "join(...)");
        this.selectedRoleIds = _req;
      }

      List list4 = _model.nqsId;
      if (list4 != null) {
        String _req = TextUtils.join(",", list4);
        jb1.g(_req, "join(...)");
        this.selectedChildIds = _req;
      }

      List list5 = _model.mtopOutcomesId;
      if (list5 != null) {
        String _req = TextUtils.join(",", list5);
        jb1.g(_req, "join(...)");
        this.selectedStaffIds = _req;
      }

      // Outcome IDs are restored only when PREF_CONFIG_MTOP_OUTCOME is true. With AppUtils.prefs
      // null or the flag off, selectedOutcomeIds stays empty even when the model carries IDs.
      List list6 = _model.outcomeIds;
      if (list6 != null) {
        SharedPreferences sf = AppUtils.prefs;
        if ((sf != null) && sf.getBoolean("PREF_CONFIG_MTOP_OUTCOME", false)) {
          String _req = TextUtils.join(",", list6);
          jb1.g(_req, "join(...)");
          this.selectedOutcomeIds = _req;
        }
      }

      List abOriginalList = _model.kindyOutcomes;
      if (abOriginalList != null) {
        SharedPreferences sf = AppUtils.prefs;
        if ((sf != null) && sf.getBoolean("PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME", false)) {
          // Joined with ";", unlike the other selections, and updateCount splits this field on ";"
          // to match; changing only one of the two delimiters would miscount entries.
          String _req = TextUtils.join(";", abOriginalList);
          jb1.g(_req, "join(...)");
          this.selectedKindergartenOutcomes = _req;
        }
      }

      SharedPreferences sf = AppUtils.prefs;
      // Each aboriginal way string becomes a new OutComeModel in outcomeModels, but only when
      // PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY is on and the list is non-empty.
      if ((sf != null) && sf.getBoolean("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", false)) {
        List list = _model.aboriginalWay;

        if (!(list == null || list.isEmpty())) {
          for (String _data : (List<String>) list) {
            OutComeModel temp = OutComeModel.copy$default(new OutComeModel(), null, null, _data, null, 0, 16375);
            this.outcomeModels.add(temp);
          }
        }
      }
      // Runs after every restored selection is in place, so the tagging row shows the total for
      // the edited reflection.
      this.updateCount();
    }

    ReflectionBinding binding = (ReflectionBinding) this.getBinding();

    ReflectionClickListener dapterClickListener = new ReflectionClickListener(this, 1);

    // Attached for both new and edited reflections, after the optional restore above.
    binding.reflectionRlTagging.setOnClickListener(dapterClickListener);
  }

  /**
   * Resolved through viewModelLazy, which creates the view model on first access and returns the
   * same one afterwards.
   */
  public final ReflectionViewModel getViewModel() {
    return (ReflectionViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Shows the draft image while the draft checkbox is checked and removes it from layout (GONE)
   * otherwise.
   */
  public final void updateOptionsVisibility() {
    ReflectionBinding reflectionBinding = (ReflectionBinding) this.getBinding();

    ReflectionBinding reflectionBinding2 = (ReflectionBinding) this.getBinding();

    CustomCheckbox customCheckbox = reflectionBinding2.reflectionCbDraft;

    int i = ConstraintSet.VISIBLE;

    reflectionBinding.reflectionImvDraft.setVisibility(customCheckbox.isChecked() ? i : ConstraintSet.GONE);
  }

  /**
   * Rebuilds the member grid from the UserModel entries in memberList whose isSelected flag is
   * set, keeping their order.
   */
  public final void refreshSelectedMembers() {
    ArrayList list = new ArrayList();

    List<UserModel> memberList = this.memberList;
    // memberList must already be assigned, since its iterator is taken next.
    jb1.e(memberList);
    Iterator iterator = memberList.iterator();

    while (iterator.hasNext()) {
      Object s = iterator.next();
      UserModel userModel = (UserModel) s;

      if (userModel.isSelected) {
        list.add(s);
      }
    }

    // The adapter is created in onWindowFocusChanged; calling this before the first focus takes
    // the throwing branch below.
    ReflectionMembersAdapter reflectionMembersAdapter = this.memberAdapter;
    if (reflectionMembersAdapter != null) {
      reflectionMembersAdapter.setItems(list);
      // notifyDataSetChanged redraws the whole grid because setItems replaces the full list.
      reflectionMembersAdapter.notifyDataSetChanged();
      return;
    }
    jb1.B("memberAdapter");
    throw null;
  }

  // Shows the total number of tagged items across all selections.
  public final void updateCount() {
    // Each non-empty selection string adds its number of delimited pieces.
    int i = 0;

    // The length check keeps an empty selection at zero, so nothing is split and no entry is
    // counted for "".
    if (this.selectedChildIds.length() > 0) {
      String childsId = this.selectedChildIds;

      Pattern pattern = Pattern.compile(",");
      jb1.g(pattern, "compile(pattern)");
      jb1.h(childsId, "input");
      StringUtils.checkLimit(0);

      Matcher matcher1 = pattern.matcher(childsId);
      List list;

      if (!matcher1.find()) {
        list = in0.A(childsId.toString());
      } else {
        ArrayList arraylist = new ArrayList(
                10);
        int j = 0;
        do {
          j = JsonUtils.addUntilMatch(matcher1, childsId, j, arraylist);
        } while (matcher1.find());
        JsonUtils.addRemainder(childsId, j, arraylist);

        list = arraylist;
      }

      String[] intId = (String[]) ((Collection) list).toArray(new String[0]);
      i = 0 + intId.length;
    }

    if (this.selectedStaffIds.length() > 0) {
      String str = this.selectedStaffIds;
      Pattern pattern = Pattern.compile(",");
      jb1.g(pattern, "compile(pattern)");
      jb1.h(str, "input");
      StringUtils.checkLimit(0);
      Matcher matcher1 = pattern.matcher(str);

      List list;

      if (!matcher1.find()) {
        list = in0.A(str.toString());
      } else {
        ArrayList arraylist = new ArrayList(
                10);
        int j = 0;

        do {
          j = JsonUtils.addUntilMatch(matcher1, str, j, arraylist);
        } while (matcher1.find());
        JsonUtils.addRemainder(str, j, arraylist);
        list = arraylist;
      }

      String[] staffId = (String[]) ((Collection) list).toArray(new String[0]);
      i += staffId.length;
    }

    if (this.selectedRoleIds.length() > 0) {
      String str = this.selectedRoleIds;
      Pattern pattern = Pattern.compile(",");
      jb1.g(pattern, "compile(pattern)");
      jb1.h(str, "input");
      StringUtils.checkLimit(0);
      Matcher matcher1 = pattern.matcher(str);
      List list;

      if (!matcher1.find()) {
        list = in0.A(str.toString());
      } else {
        ArrayList arraylist = new ArrayList(
                10);
        int j = 0;

        do {
          j = JsonUtils.addUntilMatch(matcher1, str, j, arraylist);
        } while (matcher1.find());
        JsonUtils.addRemainder(str, j, arraylist);
        list = arraylist;
      }

      String[] roleId = (String[]) ((Collection) list).toArray(new String[0]);
      i += roleId.length;
    }

    if (this.selectedOutcomeIds.length() > 0) {
      String str = this.selectedOutcomeIds;

      Pattern pattern = Pattern.compile(",");
      jb1.g(pattern, "compile(pattern)");
      jb1.h(str, "input");
      StringUtils.checkLimit(0);

      Matcher matcher1 = pattern.matcher(str);
      List list;

      if (!matcher1.find()) {
        list = in0.A(str.toString());
      } else {
        ArrayList arraylist = new ArrayList(
                10);
        int j = 0;
        do {
          j = JsonUtils.addUntilMatch(matcher1, str, j, arraylist);
        } while (matcher1.find());
        JsonUtils.addRemainder(str, j, arraylist);

        list = arraylist;
      }

      String[] outcomeId = (String[]) ((Collection) list).toArray(new String[0]);
      i += outcomeId.length;
    }

    // Kindergarten outcomes use ";" to match how initData joins them.
    if (this.selectedKindergartenOutcomes.length() > 0) {
      String str = this.selectedKindergartenOutcomes;
      Pattern pattern = Pattern.compile(";");

      jb1.g(pattern, "compile(pattern)");
      jb1.h(str, "input");
      StringUtils.checkLimit(0);
      Matcher matcher1 = pattern.matcher(str);
      List list;
      if (!matcher1.find()) {
        list = in0.A(str.toString());
      } else {
        ArrayList arraylist = new ArrayList(
                10);
        int j = 0;

        do {
          j = JsonUtils.addUntilMatch(matcher1, str, j, arraylist);
        } while (matcher1.find());
        JsonUtils.addRemainder(str, j, arraylist);
        list = arraylist;
      }

      String[] outcomeId = (String[]) ((Collection) list).toArray(new String[0]);
      i += outcomeId.length;
    }

    // Worked example: children "4,7", kindergarten "a;b;c" and two outcomeModels, with the other
    // strings empty, give 2 + 3 + 2 = 7.
    if (!this.outcomeModels.isEmpty()) {
      i += this.outcomeModels.size();
    }

    CustomClickTextView textView = ((ReflectionBinding) this.getBinding()).reflectionTvTagging;

    // The total is shown on the tagging row.
    textView.setText(String.valueOf(i));
  }

  @Override
  public final void onItemClick(int p0, View p1, Object p2) {
    jb1.h(p1, "view");
    List memberList = this.memberList;

    // With members loaded, opens a staff picker dialog; with memberList null or empty it calls
    // loadData instead, so a click before members arrive requests them again.
    if (memberList != null && !memberList.isEmpty()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      DialogDiaryCompleteBinding binding = DialogDiaryCompleteBinding.bind(LayoutInflater.from(this).inflate(LayoutRes.dialog_reflection_staff, null, false));

      ((CustomTextView) binding.tvTitle).setText(StringRes.team_member);

      // Not cancelable, so the dialog closes only through the confirm or cancel buttons.
      builder.setCancelable(false);
      builder.setView(binding.getRoot());
      ArrayList staffList = new ArrayList();
      List<UserModel> memberList1 = this.memberList;

      if (memberList1 != null) {
        // Each UserModel is converted with toMember, and the dialog's adapter and the confirm
        // handler share this staffList.
        for (UserModel staffModel : memberList1) {
          staffList.add(staffModel.toMember());
        }
      }

      RecyclerView dialogRecyclerView = (RecyclerView) binding.rvItems;

      int lineColor = ColorRes.upload_edt_hint;

      LinearLayoutManager LInearManager = new LinearLayoutManagerWrapper(1, false);

      if (dialogRecyclerView != null) {
        dialogRecyclerView.setHasFixedSize(true);
        dialogRecyclerView.setLayoutManager(LInearManager);
        // A divider is added only for a positive color resource ID; setLastItemDecorated(false)
        // leaves no line under the final row.
        if (lineColor > 0) {

          MaterialDividerItemDecoration layoutItemDecoration = new MaterialDividerItemDecoration(this, null, LInearManager.getOrientation());

          Object lineColorCode = ColorConstants.LOCK;

          layoutItemDecoration.setDividerColor(ColorResolver.getColor(this, lineColor));
          layoutItemDecoration.setLastItemDecorated(false);
          dialogRecyclerView.addItemDecoration(layoutItemDecoration);
        }
      }
      dialogRecyclerView.setAdapter(new ReflectionStaffAdapter(this, staffList, true));

      AlertDialog dialog = builder.create();

      // Confirm receives the activity, the staffList shown in the dialog and the dialog itself;
      // cancel only dismisses it.
      View.OnClickListener Listener1 = new ClickDispatcher(this, staffList, dialog, 7);

      ((CustomClickTextView) binding.btnConfirm).setOnClickListener(Listener1);
      Listener1 = new DismissDialogClickListener(dialog, 8);
      ((CustomClickTextView) binding.btnCancel).setOnClickListener(Listener1);
      dialog.show();
    } else {
      // Requests the centre users again, which lets a later click open the dialog once they have
      // loaded.
      this.getViewModel().loadData();
    }
  }

  @Override
  public final ReflectionBinding inflateBinding() {
    View inflate = this.getLayoutInflater().inflate(
            LayoutRes.activity_add_reflection, (ViewGroup) null, false);

    // n always holds the ID being checked, so when the chain falls through it names the first view
    // that was not found.
    int n = IdRes.fragment_banner_ads;
    if (((FragmentContainerView) ViewFinder.findChildViewById(n, inflate)) != null) {

      n = IdRes.layout_toolbar;
      View viewById = ViewFinder.findChildViewById(n, inflate);
      if (viewById != null) {

        ToolbarBinding.bind(viewById);

        n = IdRes.reflection_cb_draft;
        CustomCheckbox reflectionCbDraft = (CustomCheckbox) ViewFinder.findChildViewById(n, inflate);
        if (reflectionCbDraft != null) {

          n = IdRes.reflectionEdtNote;
          CustomEditText reflectionEdtNote = (CustomEditText) ViewFinder.findChildViewById(n, inflate);

          if (reflectionEdtNote != null) {

            n = IdRes.reflectionEdtReflection;
            CustomEditText reflectionEdtReflection = (CustomEditText) ViewFinder.findChildViewById(n, inflate);

            if (reflectionEdtReflection != null) {

              n = IdRes.reflectionEdtTitle;
              CustomEditText reflectionEdtTitle = (CustomEditText) ViewFinder.findChildViewById(n, inflate);

              if (reflectionEdtTitle != null) {

                n = IdRes.reflection_imv_draft;

                ImageView imvDraft = (ImageView) ViewFinder.findChildViewById(n, inflate);

                if (imvDraft != null) {

                  n = IdRes.reflectionImvMedia;

                  if ((ImageView) ViewFinder.findChildViewById(n, inflate) != null) {

                    n = IdRes.reflectionImvTagging;

                    if ((ImageView) ViewFinder.findChildViewById(n, inflate) != null) {
                      n = IdRes.reflection_ll_bottom;
                      if ((LinearLayout) ViewFinder.findChildViewById(n, inflate) != null) {
                        n = IdRes.reflectionRlMedia;
                        RelativeLayout reflectionRlMedia = (RelativeLayout) ViewFinder.findChildViewById(n, inflate);

                        if (reflectionRlMedia != null) {
                          n = IdRes.reflection_rl_tagging;
                          RelativeLayout reflectionRlTagging = (RelativeLayout) ViewFinder.findChildViewById(n, inflate);

                          if (reflectionRlTagging != null) {
                            n = IdRes.reflectionRvMembers;

                            RecyclerView reflectionRvMembers = (RecyclerView) ViewFinder.findChildViewById(n, inflate);

                            if (reflectionRvMembers != null) {
                              n = IdRes.reflectionSpnType;

                              Spinner reflectionSpnType = (Spinner) ViewFinder.findChildViewById(n, inflate);

                              if (reflectionSpnType != null) {
                                n = IdRes.reflectionTvMedia;

                                CustomClickTextView reflectionTvMedia = (CustomClickTextView) ViewFinder.findChildViewById(n, inflate);

                                if (reflectionTvMedia != null) {
                                  n = IdRes.reflectionTvTagging;

                                  CustomClickTextView reflectionTvTagging = (CustomClickTextView) ViewFinder.findChildViewById(n, inflate);

                                  if (reflectionTvTagging != null) {

                                    // Only the views in this constructor are kept; the banner,
                                    // toolbar, media and tagging image and bottom layout are
                                    // checked for presence but not stored.
                                    ReflectionBinding reflectionBinding = new ReflectionBinding((ConstraintLayout) inflate, reflectionCbDraft, reflectionEdtNote, reflectionEdtReflection, reflectionEdtTitle, imvDraft, reflectionRlMedia, reflectionRlTagging, reflectionRvMembers, reflectionSpnType, reflectionTvMedia, reflectionTvTagging);

                                    return reflectionBinding;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // For example, if reflectionEdtNote is absent, n is still IdRes.reflectionEdtNote, so the
    // message gives that resource name.
    String str = inflate.getResources().getResourceName(n);
    throw new NullPointerException("Missing required view with ID: ".concat(
            str));
  }

  @Override
  public final void showConnectionError() {
    CustomEditText reflectionEdtReflection = ((ReflectionBinding) this.getBinding()).reflectionEdtReflection;
    jb1.g(reflectionEdtReflection, "reflectionEdtReflection");
    // When AppUtils.validateText rejects the reflection field, the method returns and nothing is
    // saved.
    if (!AppUtils.validateText(reflectionEdtReflection, true)) {
      return;
    }

    String _titleTemp = String.valueOf(((ReflectionBinding) this.getBinding()).reflectionEdtTitle.getText());
    String _noteTemp = String.valueOf(((ReflectionBinding) this.getBinding()).reflectionEdtNote.getText());
    String _reflectionTemp = String.valueOf(((ReflectionBinding) this.getBinding()).reflectionEdtReflection.getText());
    // The type sent is the spinner's selected label text, not its position.
    String _reflectioTypeTemp = ((ReflectionBinding) this.getBinding()).reflectionSpnType.getSelectedItem().toString();

    ArrayList _temp = new ArrayList();

    BaseAdapter2 adapter = memberAdapter;
    if (adapter == null) {
      jb1.B("memberAdapter");
      throw null;
    }

    // Member IDs come from the adapter's displayItems, so memberAdapter must exist; before the
    // first window focus this throws.
    Collection rest = adapter.displayItems;

    Iterator it2 = rest.iterator();

    while (it2.hasNext()) {

      Object next = it2.next();

      UserModel userModel = (UserModel) next;

      _temp.add(userModel.userId);
    }

    final Intent intent = this.getIntent();
    jb1.g(intent, "getIntent(...)");
    BaseModel _parcelableList = (BaseModel) (Parcelable) Checks.getParcelableExtraCompat(intent, "intent_program_detail", BaseModel.class);
    // An edit passes the original ReflectionModel and a new reflection passes null. Both calls
    // send the strings in the order title, type, reflection, note, staff, child, role, outcome,
    // kindergarten, which is how they fill the view model's varargs.
    if (_parcelableList != null && _parcelableList instanceof ReflectionModel) {

      ReflectionViewModel viewModel = this.getViewModel();
      ReflectionModel _model = (ReflectionModel) _parcelableList;
      boolean isDraftSelected = ((ReflectionBinding) this.getBinding()).reflectionCbDraft.isChecked();
      viewModel.saveReflection(_model, _temp, isDraftSelected, this.outcomeModels, this.mediaModels, _titleTemp, _reflectioTypeTemp, _reflectionTemp, _noteTemp, this.selectedStaffIds, this.selectedChildIds, this.selectedRoleIds, this.selectedOutcomeIds, this.selectedKindergartenOutcomes);
    } else {
      ReflectionViewModel viewModel = this.getViewModel();
      boolean isDraftSelected = ((ReflectionBinding) this.getBinding()).reflectionCbDraft.isChecked();
      String str3 = this.selectedKindergartenOutcomes;
      String str4 = this.selectedOutcomeIds;
      String str5 = this.selectedRoleIds;
      String str6 = this.selectedChildIds;
      String str7 = this.selectedStaffIds;
      viewModel.saveReflection(null, _temp, isDraftSelected, this.outcomeModels, this.mediaModels, _titleTemp, _reflectioTypeTemp, _reflectionTemp, _noteTemp, str7, str6, str5, str4, str3);
    }
  }

  @Override
  public final void onSetupScreen(Bundle p0) {
    j3_2.b(this);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // A non-null adapter means setup already ran, so later focus changes return here and do not
    // reload.
    if (this.memberAdapter != null) {
      return;
    }

    // The member grid needs the measured width, so it is set up once the window has focus.
    int photoSize = (int) this.getResources().getDimension(R.dimen.item_refection_member);
    ReflectionBinding binding = (ReflectionBinding) getBinding();
    // The grid needs the RecyclerView's measured width, which is why this waits for focus. A 300
    // px width with 120 px items gives 2 columns; a width below the item size gives 0, which max
    // raises to 1.
    int spanCount = binding.reflectionRvMembers.getWidth() / photoSize;

    GridLayoutManager GridLayout = new GridLayoutManager(this, Math.max(1, spanCount));

    ((ReflectionBinding) this.getBinding()).reflectionRvMembers.setLayoutManager(GridLayout);

    this.memberAdapter = new ReflectionMembersAdapter(this);

    ReflectionBinding binding1 = (ReflectionBinding) this.getBinding();

    ReflectionMembersAdapter adapter = this.memberAdapter;

    if (adapter != null) {

      binding1.reflectionRvMembers.setAdapter(adapter);
      // The adapter is attached before loadData, so loaded members have a grid to fill.
      this.getViewModel().loadData();

    } else {
      jb1.B("memberAdapter");
      throw null;
    }
  }
}
