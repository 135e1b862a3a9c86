/*
 * Collects the views of the upload screen in one object: a private constructor looks up
 * thirty-nine views by id under the given root, then fills three more fields that point at views
 * already found. bind is the only way in, so callers inflate the layout themselves and pass its
 * root. The class has no inflate method and keeps no state besides these final references, all
 * fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import q7.a_2;

/** Binding of layout activity_upload: the views the upload screen and its listeners use. */
public final class ActivityUploadBinding implements a_2 {
    /**
     * Typed as plain View, so any root class is accepted; unlike the other bindings, no cast is
     * made on the root.
     */
    public final View rootView;
    /**
     * Seven CustomEditText fields, one for each free-text or calendar entry in the layout.
     */
    public final CustomEditText uploadEdtText;
    public final CustomEditText uploadEdtPostTitle;
    public final CustomEditText uploadEdtTitle;
    public final CustomEditText uploadEdtObservation;
    public final CustomEditText uploadEdtEvaluation;
    public final CustomEditText uploadEdtWhereToNext;
    public final CustomEditText uploadEdtCalendar;
    /**
     * The four uploadEdt fields for date, start, end and follow-up date are typed CustomTextView,
     * not CustomEditText, and the casts in the constructor match that.
     */
    public final CustomTextView uploadEdtDate;
    public final CustomTextView uploadEdtStart;
    public final CustomTextView uploadEdtEnd;
    public final CustomTextView uploadEdtFollowUpDate;
    public final CustomTextView uploadTvPortfolio;
    public final CustomTextView uploadTvTag;
    public final CustomTextView uploadTvStaff;
    public final CustomTextView uploadTvRelated;
    public final CustomTextView uploadTvProgram;
    public final CustomTextView uploadTvKbc;
    public final CustomTextView uploadTvHashTag;
    public final CustomTextView uploadTv7Pillars;
    public final CustomTextView uploadTvGarnoTo;
    public final CustomTextView uploadTvTagging;
    public final CustomTextView uploadTvPic;
    /**
     * Three CheckBox fields; each is looked up once, so its checked state lives in the widget and
     * is never copied into this object.
     */
    public final CheckBox uploadCbPrivate;
    public final CheckBox uploadCbAnnouncement;
    public final CheckBox uploadCbCommentOff;
    /**
     * Ten RelativeLayout rows; each is cast on lookup, so a row id that the layout puts on another
     * view class throws ClassCastException inside the constructor.
     */
    public final RelativeLayout uploadRlTag;
    public final RelativeLayout uploadRlStaff;
    public final RelativeLayout uploadRlRelated;
    public final RelativeLayout uploadRlTagging;
    public final RelativeLayout uploadRl7Pillars;
    public final RelativeLayout uploadRlKbc;
    public final RelativeLayout uploadRlHashTag;
    public final RelativeLayout uploadRlProgram;
    public final RelativeLayout uploadRlPortfolio;
    public final RelativeLayout uploadRlGarnoTo;
    /**
     * The media strip, scroll area, and draft and calendar image views are the last lookups;
     * nothing else in the constructor depends on them.
     */
    public final LinearLayout uploadLlMedia;
    public final ScrollView uploadSvObs;
    public final ImageView uploadImvDraft;
    public final ImageView uploadImvCalendar;
    /** backdateView is uploadEdtCalendar as UploadClickListener names it. */
    public final CustomEditText backdateView;
    /** tagChildrenView is uploadTvTag as UploadClickListener names it. */
    public final CustomTextView tagChildrenView;
    /** tagStaffCheck is uploadCbPrivate as UploadClickListener names it. */
    public final CheckBox tagStaffCheck;

    /**
     * Each lookup searches the root's subtree by id and casts the result; a missing id yields
     * null, which passes the cast and is stored, so a view absent from the layout only fails when
     * a caller dereferences its field.
     */
    private ActivityUploadBinding(View rootView) {
        this.rootView = rootView;
        this.uploadEdtText = (CustomEditText) rootView.findViewById(R.id.upload_edt_text);
        this.uploadEdtPostTitle = (CustomEditText) rootView.findViewById(R.id.upload_edt_post_title);
        this.uploadEdtTitle = (CustomEditText) rootView.findViewById(R.id.upload_edt_title);
        this.uploadEdtObservation = (CustomEditText) rootView.findViewById(R.id.upload_edt_observation);
        this.uploadEdtEvaluation = (CustomEditText) rootView.findViewById(R.id.upload_edt_evaluation);
        this.uploadEdtWhereToNext = (CustomEditText) rootView.findViewById(R.id.upload_edt_where_to_next);
        this.uploadEdtCalendar = (CustomEditText) rootView.findViewById(R.id.upload_edt_calendar);
        this.uploadEdtDate = (CustomTextView) rootView.findViewById(R.id.upload_edt_date);
        this.uploadEdtStart = (CustomTextView) rootView.findViewById(R.id.upload_edt_start);
        this.uploadEdtEnd = (CustomTextView) rootView.findViewById(R.id.upload_edt_end);
        this.uploadEdtFollowUpDate = (CustomTextView) rootView.findViewById(R.id.upload_edt_follow_up_date);
        this.uploadTvPortfolio = (CustomTextView) rootView.findViewById(R.id.upload_tv_portfolio);
        this.uploadTvTag = (CustomTextView) rootView.findViewById(R.id.upload_tv_tag);
        this.uploadTvStaff = (CustomTextView) rootView.findViewById(R.id.upload_tv_staff);
        this.uploadTvRelated = (CustomTextView) rootView.findViewById(R.id.upload_tv_related);
        this.uploadTvProgram = (CustomTextView) rootView.findViewById(R.id.upload_tv_program);
        this.uploadTvKbc = (CustomTextView) rootView.findViewById(R.id.upload_tv_kbc);
        this.uploadTvHashTag = (CustomTextView) rootView.findViewById(R.id.upload_tv_hash_tag);
        this.uploadTv7Pillars = (CustomTextView) rootView.findViewById(R.id.upload_tv_7_pillars);
        this.uploadTvGarnoTo = (CustomTextView) rootView.findViewById(R.id.upload_tv_garno_to);
        this.uploadTvTagging = (CustomTextView) rootView.findViewById(R.id.upload_tv_tagging);
        this.uploadTvPic = (CustomTextView) rootView.findViewById(R.id.upload_tv_pic);
        this.uploadCbPrivate = (CheckBox) rootView.findViewById(R.id.upload_cb_private);
        this.uploadCbAnnouncement = (CheckBox) rootView.findViewById(R.id.upload_cb_announcement);
        this.uploadCbCommentOff = (CheckBox) rootView.findViewById(R.id.upload_cb_comment_off);
        this.uploadRlTag = (RelativeLayout) rootView.findViewById(R.id.upload_rl_tag);
        this.uploadRlStaff = (RelativeLayout) rootView.findViewById(R.id.upload_rl_staff);
        this.uploadRlRelated = (RelativeLayout) rootView.findViewById(R.id.upload_rl_related);
        this.uploadRlTagging = (RelativeLayout) rootView.findViewById(R.id.upload_rl_tagging);
        this.uploadRl7Pillars = (RelativeLayout) rootView.findViewById(R.id.upload_rl_7_pillars);
        this.uploadRlKbc = (RelativeLayout) rootView.findViewById(R.id.upload_rl_kbc);
        this.uploadRlHashTag = (RelativeLayout) rootView.findViewById(R.id.upload_rl_hash_tag);
        this.uploadRlProgram = (RelativeLayout) rootView.findViewById(R.id.upload_rl_program);
        this.uploadRlPortfolio = (RelativeLayout) rootView.findViewById(R.id.upload_rl_portfolio);
        this.uploadRlGarnoTo = (RelativeLayout) rootView.findViewById(R.id.upload_rl_garno_to);
        this.uploadLlMedia = (LinearLayout) rootView.findViewById(R.id.upload_ll_media);
        this.uploadSvObs = (ScrollView) rootView.findViewById(R.id.upload_sv_obs);
        this.uploadImvDraft = (ImageView) rootView.findViewById(R.id.upload_imv_draft);
        this.uploadImvCalendar = (ImageView) rootView.findViewById(R.id.upload_imv_calendar);
        // The three aliases copy fields assigned above and must stay after those lookups: reading
        // a blank final field by simple name before it is assigned is a compile error. Each alias
        // therefore always refers to the same instance as its source.
        this.backdateView = uploadEdtCalendar;
        this.tagChildrenView = uploadTvTag;
        this.tagStaffCheck = uploadCbPrivate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a fresh binding on every call with new lookups; calling bind twice on one root gives
     * two objects holding the same view instances.
     */
    public static ActivityUploadBinding bind(View rootView) {
        return new ActivityUploadBinding(rootView);
    }
}
