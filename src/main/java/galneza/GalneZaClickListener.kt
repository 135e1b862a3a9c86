/*
 * One click listener whose constructor id picks the action. Id 0 opens the tag-people screen, 1
 * opens media editing, 2 shows a date picker on the clicked field, 3 validates and submits the
 * injury report, and any other id toggles the parent popup. All state it uses lives on the
 * activity: tagged people, media list, launcher, popup and form binding. The submit path checks
 * conditions in a fixed order and stops at the first one that fails.
 */
package galneza

import android.content.Intent
import android.view.View
import android.widget.EditText
import au.com.dortelio.ui.tagpeople.TagPeopleActivity
import databinding.ActivityInjuryReportBinding
import adapter.DialogClickHandler
import java.io.Serializable
import app.injection.StringRes
import me.AppUtils
import app.dailyreport.Navigator
import au.com.dortelio.ui.galneza.GalneZaActivity

class GalneZaClickListener(
    private val activity: GalneZaActivity,
    private val id: Int
) : View.OnClickListener {

    /**
     * A getter rather than a stored value, so every access reads the activity's current binding.
     */
    private val binding: ActivityInjuryReportBinding
        get() = activity.binding

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                // Replaces the activity's own intent property before adding extras, and passes the
                // current tagged list as Serializable so the tag screen starts from that
                // selection.
                activity.intent = Intent(activity, TagPeopleActivity::class.java)
                activity.intent.putExtra("intent_tag_people", activity.taggedPeople as Serializable)
                activity.intent.putExtra("intent_is_from_injury", true)
                activity.tagLauncher.launch(activity.intent)
            }

            1 -> {
                Navigator.startEditMedia(
                    activity,
                    activity.mediaRequest,
                    true,
                    activity.mediaList
                )
            }

            // The view is cast to EditText, so id 2 must only be attached to an EditText.
            2 -> {
                AppUtils.showDatePicker(
                    activity, view as EditText,
                    null, null, false, false, false
                )
            }

            3 -> {
                // At least one tagged child is required before any field is checked.
                if (activity.taggedPeople.size == 0) {
                    activity.showToast(StringRes.please_tag_a_child)
                } else {
                    // The && chain short-circuits, so fields are validated top to bottom and stop
                    // at the first rejected one.
                    if (AppUtils.validateText(binding.edtIncidentDate, true) &&
                        AppUtils.validateText(binding.edtIncidentLoc, true) &&
                        AppUtils.validateText(binding.edtIncidentActivity, true) &&
                        AppUtils.validateText(binding.edtIncidentCause, true) &&
                        AppUtils.validateText(binding.edtIncidentSurrounding, true) &&
                        AppUtils.validateText(binding.edtIncidentMissing, true) &&
                        AppUtils.validateText(binding.edtIncidentRemoved, true)
                    ) {

                        // Medical details are required once either medical option is checked.
                        if (binding.cbMedicalAttention.isChecked || binding.cbMedicalTreatment.isChecked) {
                            // Returns silently here; only the signature checks further down end
                            // with the toast.
                            if (!AppUtils.validateText(binding.edtActionMedicalDetails, true)) {
                                return
                            }
                        }
                        if (AppUtils.validateText(binding.edtActionMedicalStep, true) &&
                            AppUtils.validateText(binding.edtNotiDirector, true) &&
                            AppUtils.validateText(binding.edtNotiDirectorDate, true) &&
                            AppUtils.validateText(binding.edtWitnessName, true)
                        ) {
                            // Signature Check.
                            if (!binding.signatureStaff.isEmpty() && !binding.signatureWitness.isEmpty()) {
                                // The parent signature is required only when this preference is
                                // true; a null prefs counts as not required, because null != true.
                                // Ticking no-parent-signature or signing passes.
                                if (AppUtils.prefs?.getBoolean(
                                        "PREF_CONFIG_RP_SIGNIN_CIDENT",
                                        false
                                    ) != true ||
                                    binding.cbNoParentSignature.isChecked ||
                                    !binding.signatureParent.isEmpty()
                                ) {
                                    // A typed parent name also needs a parent signature. For
                                    // example, name "Jo" with a blank parent signature falls
                                    // through to the toast, while a blank name passes.
                                    if (binding.edtParentName.text!!.trim().length <= 0 ||
                                        !binding.signatureParent.isEmpty()
                                    ) {
                                        // With no media attached, a confirmation dialog handled by
                                        // DialogClickHandler(2, activity) is shown, and
                                        // submitReport is not called on this path.
                                        if (activity.mediaList.size == 0) {
                                            AppUtils.showDialog(
                                                activity,
                                                activity.getString(StringRes.injury_report),
                                                activity.getString(StringRes.no_image_attached_want_to_proceed),
                                                activity.getString(StringRes.ok),
                                                activity.getString(StringRes.cancel),
                                                DialogClickHandler(2, activity),
                                                null,
                                                true
                                            )
                                            return
                                        }

                                        activity.submitReport()
                                        return
                                    }
                                }
                            }
                            // Reached when any signature condition fails, including a blank staff
                            // or witness signature, so one message covers every case.
                            activity.showToast(StringRes.must_sign_signature)
                        }
                    }
                }
            }

            else -> {
                // Toggles the parent popup, dismissing it if it is visible and showing it
                // otherwise.
                if (activity.parentPopup.isShowing)
                    activity.parentPopup.dismiss()
                else
                    activity.parentPopup.show()
            }
        }
    }
}
