/*
 * Collects and sends an injury report. The tagged children and media are kept on the activity: the
 * tag and media screens answer through the two result launchers, which replace taggedPeople and
 * mediaList, and showTaggedPeople redraws the names and the parent pop-up's choices. With an edit
 * id, loadReport fetches the report and the events observer fills the form through showReport.
 * submitReport passes editId, the tags, the media and the whole binding to submitGalneZa, and
 * GalneZaEventCoroutine takes each result. A non-null answer on uiState ends the screen with
 * RESULT_OK.
 */
package au.com.dortelio.ui.galneza

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.viewModelScope
import app.ui.base.ErrorStateObserver
import au.com.dortelio.R
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.UserModel
import checks.Checks
import databinding.ActivityInjuryReportBinding
import galneza.GalneZaClickListener
import galneza.submitGalneZa
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import galneza.GalneZaEventCoroutine
import java.io.Serializable

/**
 * The injury/incident report form (from the incident list, a child's menu or an injury's edit
 * button): tag the children, attach media, fill the incident, first-aid and notification fields,
 * sign, and send it (tasks/galneza/add, or update when opened with intent_injury_edit).
 */
class GalneZaActivity : Hilt_GalneZaActivity<ActivityInjuryReportBinding>() {
    val viewModel: GalneZaViewModel by viewModels()
    /**
     * A var because the tag screen's answer and an edited report each replace the whole list.
     */
    var taggedPeople: ArrayList<UserModel> = ArrayList()
    /**
     * Holds both the media screen's items and the MediaModel entries made from an edited report.
     */
    val mediaList: ArrayList<Any?> = ArrayList()
    /**
     * Made in onSetupScreen. showTaggedPeople checks isInitialized because its first call, at
     * setup, comes before the pop-up is made.
     */
    lateinit var parentPopup: ListPopupWindow
    /** The edited report's id, read once: the tag screen's button replaces the intent. */
    private var editId: String? = null

    /**
     * Registered as a field, as the result API needs registration before the activity starts.
     */
    val tagLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            taggedPeople = ArrayList(result.data?.getSerializableExtra("intent_tag_people") as? List<UserModel> ?: emptyList())
            showTaggedPeople()
        }
    }

    val mediaRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Cleared first so the answer replaces earlier picks; a missing extra leaves no media.
            mediaList.clear()
            (result.data?.getSerializableExtra("intent_injury_media") as? List<*>)?.let { mediaList.addAll(it) }
        }
    }

    override fun inflateBinding(): ActivityInjuryReportBinding = ActivityInjuryReportBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarTitle.setText(R.string.injury_report)
    }

    override fun initViews() {
        // The sent report's answer (uiState) closes the form; the edited report, loaded (events), fills it.
        Checks.toLiveData(viewModel.uiState).observe(this, object : ErrorStateObserver(this) {
            override fun onGenericError(data: Any?) {
                super.onGenericError(data)
                // A null answer leaves the form open.
                if (data != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
        Checks.toLiveData(viewModel.events).observe(this, object : ErrorStateObserver(this) {
            override fun onGenericError(data: Any?) {
                super.onGenericError(data)
                (data as InjuryModel?)?.let { showReport(it) }
            }
        })
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        super.onSetupScreen(savedInstanceState)
        (intent.getParcelableExtra<UserModel>("intent_injury_child"))?.let { taggedPeople.add(it) }
        showTaggedPeople()
        editId = intent.getStringExtra("intent_injury_edit")
        // Only an edit loads a report; without the extra the form starts empty and submits as new.
        editId?.let { viewModel.loadReport(it) }
        binding.tvTaggedPeople.setOnClickListener(GalneZaClickListener(this, 0))
        binding.rlMedia.setOnClickListener(GalneZaClickListener(this, 1))
        binding.edtIncidentDate.setOnClickListener(GalneZaClickListener(this, 2))
        // Both date fields share the same click kind.
        binding.edtNotiDirectorDate.setOnClickListener(GalneZaClickListener(this, 2))
        binding.btnSubmit.setOnClickListener(GalneZaClickListener(this, 3))
        binding.edtParentName.setOnClickListener(GalneZaClickListener(this, 4))
        binding.signatureStaff.setHint(R.string.staff_signature)
        binding.signatureWitness.setHint(R.string.witness_signature)
        binding.signatureParent.setHint(R.string.parent_guardian_signature)
        parentPopup = ListPopupWindow(this).apply {
            anchorView = binding.edtParentName
            // A pick writes the name into the field and closes the pop-up.
            setOnItemClickListener { parent, _, position, _ ->
                binding.edtParentName.setText(parent.getItemAtPosition(position).toString())
                dismiss()
            }
        }
        // Called again now that parentPopup exists, so the passed child's parent is offered in it.
        showTaggedPeople()
    }

    /** The tagged children's names, and their parents offered in the parent-name pop-up. */
    private fun showTaggedPeople() {
        // Names are joined with ", " and each is trimmed, so Amy with an empty last name shows
        // "Amy", not "Amy ".
        binding.tvTaggedPeople.text = taggedPeople.joinToString(", ") { "${it.firstName} ${it.lastName}".trim() }
        if (::parentPopup.isInitialized) {
            parentPopup.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1,
                taggedPeople.mapNotNull { it.parentName?.takeIf(String::isNotEmpty) }.distinct()))
        }
    }

    /** The edited report's child, tagged, its fields and its photos. */
    private fun showReport(report: InjuryModel) {
        // An edited report has one child, so the tags become that child alone, with only the id
        // and first name set.
        taggedPeople = arrayListOf(UserModel().apply { id = report.childId; firstName = report.child })
        showTaggedPeople()
        binding.edtIncidentDate.setText(report.incidentDate)
        binding.edtIncidentLoc.setText(report.location)
        binding.edtIncidentActivity.setText(report.generalActivity)
        binding.edtIncidentCause.setText(report.injuryTrauma)
        binding.edtIncidentSurrounding.setText(report.illness)
        binding.edtIncidentMissing.setText(report.missing)
        binding.edtIncidentRemoved.setText(report.takenOrRemoved)
        binding.cbMedicalAttention.isChecked = report.isMedicalAttention
        binding.cbMedicalTreatment.isChecked = report.isEmergencyServicesAttend
        binding.edtActionMedicalDetails.setText(report.actionTakenDetails)
        binding.edtActionMedicalStep.setText(report.stepsTaken)
        binding.edtNotiDirector.setText(report.directorNotified)
        binding.edtNotiDirectorDate.setText(report.directorNotifiedDateTime)
        binding.edtWitnessName.setText(report.witnessName)
        binding.edtParentName.setText(report.parentName)
        // Its photos stay attached, online (an upload keeps their addresses), as a post's edit does.
        mediaList.clear()
        // Each non-empty address becomes one item with url and name both set to it: "a.jpg,,b.jpg"
        // gives two.
        report.mediaUrl.split(",").filter { it.isNotEmpty() }.forEach { mediaList.add(MediaModel().copy(url = it, name = it)) }
    }

    /** The "no image attached, proceed?" dialog's OK (DialogClickHandler kind 2). */
    fun onDialogConfirmed() = submitReport()

    fun submitReport() {
        // A null editId sends a new report; otherwise the report with that id is updated.
        viewModel.repository.submitGalneZa(editId, taggedPeople, mediaList, binding)
            .onEach(GalneZaEventCoroutine(viewModel))
            .launchIn(viewModel.viewModelScope)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
