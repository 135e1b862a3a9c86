/*
 * Observer for the excursion screen, chosen by the constructor int: type 0 takes the loaded
 * DiaryModel and builds the form, and any other type takes a Boolean upload result. For type 0 it
 * stores the model on the activity and fills title, description, date, logo, cost and media. It
 * rebuilds childNames and childIds from two comma-separated preferences and then attaches the
 * child-picker handler. It prefills the form from the current user's earlier permission and
 * attaches the risk and submit handlers last. Both branches call super.onGenericError with the
 * received value before their own work.
 */
package app.excursion;

import app.dispatch.StringFormatter;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.jb1;

import app.receiver.PlatformLocaleListUtils;

import app.injection.StringRes;

import app.ui.base.ErrorStateObserver;

import app.ui.listing.SessionPrefs;

import adapter.DialogClickHandler;

import calendar.DayCalendarAdapter;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import me.AppUtils;
import me.SessionHolder;

import binding.ExcursionBinding;

import text.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class ExcursionDataObserver extends ErrorStateObserver {
    /**
     * 0 selects the DiaryModel branch and anything else the Boolean branch. onGenericError casts
     * obj to match, so a value of the other kind throws ClassCastException.
     */
    public final int type;
    public final ExcursionActivity activity;

    public ExcursionDataObserver(ExcursionActivity activity, int i) {
        super(activity);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(Object obj) {
        int type = this.type;
        ExcursionActivity activity = this.activity;
        switch (type) {
            case 0:
                DiaryModel diaryModel = (DiaryModel) obj;
                super.onGenericError(diaryModel);
                // A null model leaves the screen untouched and attaches no listeners.
                if (diaryModel != null) {
                    // Storing the model on the activity is what the click listeners later read for
                    // the excursion id. Everything below reads it back from there.
                    activity.excursion = diaryModel;
                    ExcursionBinding titleBinding = (ExcursionBinding) activity.getBinding();
                    DiaryModel excursion = activity.excursion;
                    if (excursion == null) {
                        jb1.B("excursion");
                        throw null;
                    }
                    titleBinding.excursionTvTitle.setText(excursion.excursionTitle);
                    ExcursionBinding descriptionBinding = (ExcursionBinding) activity.getBinding();
                    excursion = activity.excursion;
                    if (excursion == null) {
                        jb1.B("excursion");
                        throw null;
                    }
                    String description = excursion.description;
                    // The description is parsed as HTML so its markup renders as styled text
                    // rather than raw tags.
                    jb1.h(description, "<this>");
                    Spanned spanned;
                    // API 24 and up goes through PlatformLocaleListUtils.fromHtml, and older
                    // releases use the one-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = PlatformLocaleListUtils.fromHtml(description);
                    } else {
                        spanned = Html.fromHtml(description);
                    }
                    jb1.e(spanned);
                    descriptionBinding.excursionTvDescription.setText(spanned);
                    ((ExcursionBinding) activity.getBinding()).excursionSignatureView.setHint(StringRes.signature);
                    try {
                        // The stored date must match yyyy-MM-dd. It is parsed with Locale.US and
                        // shown in the MMM dd, yyyy pattern.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        excursion = activity.excursion;
                        if (excursion == null) {
                            jb1.B("excursion");
                            throw null;
                        }
                        // Any exception, including a null or malformed date, is caught here. The
                        // catch only changes the date view's visibility, so the rest of the form
                        // still loads.
                        Date parse = format.parse(excursion.excursionDate);
                        ((ExcursionBinding) activity.getBinding()).excursionTvDate.setText(android.text.format.DateFormat.format("MMM dd, yyyy", parse).toString());
                    } catch (Exception e) {
                        ((ExcursionBinding) activity.getBinding()).excursionTvDate.setVisibility(8);
                    }
                    // underline the risk management link
                    ((ExcursionBinding) activity.getBinding()).excursionTvRiskManagement.setPaintFlags(((ExcursionBinding) activity.getBinding()).excursionTvRiskManagement.getPaintFlags() | 8);
                    ExcursionBinding logoBinding = (ExcursionBinding) activity.getBinding();
                    SharedPreferences logoPrefs = AppUtils.prefs;
                    // The logo value falls back to "-" in three cases: no preferences object, no
                    // stored value, or an empty stored string. So loadGlideImage never receives
                    // null or empty.
                    String fallbackLogo = "-";
                    String logo;
                    if (logoPrefs != null) {
                        logo = logoPrefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                    } else {
                        logo = null;
                    }
                    if (logo == null) {
                        logo = "-";
                    }
                    String logoValue = logo.length() != 0 ? logo : fallbackLogo;
                    AppUtils.loadGlideImage(activity, logoBinding.excursionImgLogo, logoValue, null, null);
                    excursion = activity.excursion;
                    if (excursion == null) {
                        jb1.B("excursion");
                        throw null;
                    }
                    // Cost is written only when non-empty, with a dollar prefix: "25" becomes
                    // "$25". Otherwise the cost view is not written.
                    if (excursion.cost.length() > 0) {
                        ExcursionBinding costBinding = (ExcursionBinding) activity.getBinding();
                        Object[] args = new Object[1];
                        excursion = activity.excursion;
                        if (excursion == null) {
                            jb1.B("excursion");
                            throw null;
                        }
                        args[0] = excursion.cost;
                        // StringFormatter.format fills the single %s with the cost string as
                        // stored, with no number formatting.
                        String format = StringFormatter.format(args, 1, "$%s", "format(format, *args)");
                        costBinding.excursionTvCost.setText(format);
                    }
                    // The session's full name prefills the parent name, and an earlier permission
                    // below may overwrite it.
                    String fullName = SessionHolder.instance.getFullName();
                    ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtParentName).setText(fullName);
                    SharedPreferences namePrefs = AppUtils.prefs;
                    String emptyValue = "";
                    String childNameValue;
                    if (namePrefs != null) {
                        childNameValue = namePrefs.getString("pref_child_name", "");
                    } else {
                        childNameValue = null;
                    }
                    // Names and ids are two comma-separated preferences whose entries pair by
                    // position. A missing value becomes an empty string before splitting, and each
                    // piece is trimmed, so "7, 9" gives 7 and 9.
                    Iterable<String> nameParts = (Iterable<String>) StringUtils.split(childNameValue == null ? "" : childNameValue, new String[]{","});
                    ArrayList<String> childNameList = new ArrayList<>(CollectionUtils.sizeOrDefault(nameParts));
                    for (String part : nameParts) {
                        childNameList.add(StringUtils.trim(part).toString());
                    }
                    SharedPreferences idPrefs = AppUtils.prefs;
                    String childIdValue;
                    if (idPrefs != null) {
                        childIdValue = idPrefs.getString("pref_child_ids", "");
                    } else {
                        childIdValue = null;
                    }
                    Iterable<String> idParts = (Iterable<String>) StringUtils.split(childIdValue != null ? childIdValue : emptyValue, new String[]{","});
                    ArrayList<String> childIdList = new ArrayList<>(CollectionUtils.sizeOrDefault(idParts));
                    for (String part : idParts) {
                        childIdList.add(StringUtils.trim(part).toString());
                    }
                    // Both lists are replaced with new empty ones on each load, so earlier entries
                    // never carry over. If neither branch below fills them, the child picker shows
                    // the empty-children message.
                    activity.childNames = new ArrayList<>();
                    activity.childIds = new ArrayList<>();
                    excursion = activity.excursion;
                    if (excursion == null) {
                        jb1.B("excursion");
                        throw null;
                    }
                    // When the excursion names children and the stored lists line up, only those
                    // children are offered, in the excursion's order. Stored ids [7, 9] with names
                    // [P, Q] and childrenId [9, 5] give childIds [9] and childNames [Q]; 5 has no
                    // stored match and is skipped.
                    if (!excursion.childrenId.isEmpty() && !childIdList.isEmpty() && childIdList.size() == childNameList.size()) {
                        excursion = activity.excursion;
                        if (excursion == null) {
                            jb1.B("excursion");
                            throw null;
                        }
                        for (String childId : (java.util.List<String>) excursion.childrenId) {
                            // Linear search for the first stored position of this id. The name at
                            // that same position is taken, which is why the equal-size check above
                            // is required.
                            Iterator<String> idIterator = childIdList.iterator();
                            int index = 0;
                            while (idIterator.hasNext()) {
                                int nextIndex = index + 1;
                                if (jb1.a(idIterator.next(), childId)) {
                                    ArrayList<String> names = activity.childNames;
                                    if (names != null) {
                                        names.add(childNameList.get(index));
                                    }
                                    ArrayList<String> ids = activity.childIds;
                                    if (ids != null) {
                                        ids.add(childIdList.get(index));
                                    }
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    } else if (!childNameList.isEmpty() && childIdList.size() == childNameList.size()) {
                        // This branch fills the lists only when the excursion's childrenId is
                        // empty. Empty stored ids or differing lengths fail here too, leaving both
                        // lists empty.
                        ArrayList<String> names = activity.childNames;
                        if (names != null) {
                            names.addAll(childNameList);
                        }
                        ArrayList<String> ids = activity.childIds;
                        if (ids != null) {
                            ids.addAll(childIdList);
                        }
                    }
                    ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).setOnClickListener(new ExcursionClickListener(activity, 0));
                    excursion = activity.excursion;
                    if (excursion == null) {
                        jb1.B("excursion");
                        throw null;
                    }
                    // fill the form from the current parent's earlier permission, if any
                    permissions: {
                        // The first loop only tests whether any permission belongs to the session
                        // user. With none, the labeled break skips the whole prefill.
                        if (!excursion.parentPermission.isEmpty()) {
                            excursion = activity.excursion;
                            if (excursion == null) {
                                jb1.B("excursion");
                                throw null;
                            }
                            Iterator<DiaryModel> permissionIterator = excursion.parentPermission.iterator();
                            String parentId;
                            do {
                                if (!permissionIterator.hasNext()) {
                                    break permissions;
                                }
                                // Only parentId is compared, against the session user id fetched
                                // on each pass.
                                parentId = permissionIterator.next().parentId;
                                SessionPrefs sessionPrefs = SessionHolder.instance;
                            } while (!jb1.a(parentId, SessionPrefs.getUserId()));
                            excursion = activity.excursion;
                            if (excursion == null) {
                                jb1.B("excursion");
                                throw null;
                            }
                            // The permission used is the first one for this user in the order
                            // given by the DayCalendarAdapter(17) comparator. When a user has
                            // several, that sort decides which one fills the form.
                            Iterator sortedIterator = CollectionsKt.sortedWith(excursion.parentPermission, new DayCalendarAdapter(17)).iterator();
                            DiaryModel permission;
                            String permissionParentId;
                            do {
                                if (!sortedIterator.hasNext()) {
                                    break permissions;
                                }
                                permission = (DiaryModel) sortedIterator.next();
                                permissionParentId = permission.parentId;
                                SessionPrefs sessionPrefs = SessionHolder.instance;
                            } while (!jb1.a(permissionParentId, SessionPrefs.getUserId()));
                            ((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyName.setText(permission.emergencyContact);
                            ((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyPhone.setText(permission.emergencyContactNo);
                            ((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyRel.setText(permission.relationship);
                            ((ExcursionBinding) activity.getBinding()).excursionEdtParentPhone.setText(permission.parentContactNo);
                            ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).setText(permission.children);
                            ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtParentName).setText(permission.parentName);
                            // The stored signature only goes into excursionImgSignature.
                            // excursionSignatureView, which the submit branch checks for
                            // emptiness, is not touched here.
                            AppUtils.loadImage(activity, ((ExcursionBinding) activity.getBinding()).excursionImgSignature, permission.signature, 0, 0);
                        }
                    }
                    excursion = activity.excursion;
                    if (excursion == null) {
                        jb1.B("excursion");
                        throw null;
                    }
                    // Media label and view are made visible and loaded only for a non-empty
                    // mediaUrl.
                    if (excursion.mediaUrl.length() > 0) {
                        ((ExcursionBinding) activity.getBinding()).excursionMediaLabel.setVisibility(0);
                        ((ExcursionBinding) activity.getBinding()).excursionMediaView.setVisibility(0);
                        ExcursionBinding mediaBinding = (ExcursionBinding) activity.getBinding();
                        excursion = activity.excursion;
                        if (excursion == null) {
                            jb1.B("excursion");
                            throw null;
                        }
                        mediaBinding.excursionMediaView.setMedia(activity, excursion.mediaUrl, null);
                    }
                    ((ExcursionBinding) activity.getBinding()).excursionTvRiskManagement.setOnClickListener(new ExcursionClickListener(activity, 1));
                    ((ExcursionBinding) activity.getBinding()).excursionBtnSubmit.setOnClickListener(new ExcursionClickListener(activity, 2));
                    // By here the excursion and both child lists are set, and the risk and submit
                    // listeners just attached read them from the activity when clicked.
                    return;
                }
                return;
            default:
                // Only Boolean.TRUE shows the upload confirmation. False or null returns with
                // nothing done beyond the superclass call.
                Boolean result = (Boolean) obj;
                super.onGenericError(result);
                if (jb1.a(result, Boolean.TRUE)) {
                    String uploadedMessage = activity.getString(StringRes.excursion_uploaded_msg);
                    jb1.g(uploadedMessage, "getString(...)");
                    String okLabel = activity.getString(StringRes.ok);
                    jb1.g(okLabel, "getString(...)");
                    // The dialog gets an empty title, excursion_uploaded_msg as message, OK as
                    // positive label and an empty negative label, with the final true passed
                    // through unchanged.
                    AppUtils.showDialog(activity, "", uploadedMessage, okLabel, "", new DialogClickHandler(1, activity), null, true);
                    return;
                }
                return;
        }
    }
}
