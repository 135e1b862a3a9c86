/*
 * Shows one form, picked by the intent extra "intent_program_detail", builds its inputs as views
 * at run time and submits the answers. onSetupScreen stores the id in formId and starts a flow
 * whose emissions FormDetailsCollector handles, built on the view model. initViews observes the
 * form and result states with FormDetailsObserver kinds 0 and 1. The add methods put sections into
 * llDetails and keep label, type, value and required flag in tags and selected state, the places
 * submitForm reads on formContainer's children. resultLauncher brings back the picker result for
 * the row held in tvNum and filePickerRl.
 */
package au.com.dortelio.ui.forms.details

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentContainerView
import androidx.media3.ui.l_2
import androidx.recyclerview.widget.RecyclerView

import au.com.dortelio.R
import au.com.dortelio.domain.model.FormElementModel
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView

import app.adapter.MixedItemAdapter

import callbacks.ResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.google.android.gms.internal.measurement.j3_2

import me.SessionHolder

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract

import dagger.hilt.android.AndroidEntryPoint

import databinding.FormDetailsBinding
import databinding.ToolbarBinding

import app.forms.FormDetailsFetchCollector as FormDetailsCollector
import app.forms.FormLoadObserver as FormDetailsObserver

import formviews.CheckboxClickListener

import observe.LiveDataConversions

import androidx.core.widget.TextViewCompat

import views.ViewFinder

import android.graphics.Bitmap
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import api.ApiResult
import app.forms.FormDetailsRefreshCollector
import app.sync2.submitFormResponse
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.view.SignatureView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

@AndroidEntryPoint
class FormDetailsActivity : Hilt_FormDetailsActivity<FormDetailsBinding>() {

    // ================================
    // VIEW MODEL
    // ================================
    val viewModel: FormDetailsViewModel by viewModels()

    // ================================
    // VARIABLE
    // ================================
    lateinit var constraintRoot: ConstraintLayout
    lateinit var titleView: CustomTextView
    lateinit var adapter: MixedItemAdapter

    // ================================
    // VARIABLE
    // ================================
    @JvmField
    var formId: String = ""

    // The file row whose picker is open: its counter text and its layout, whose tag holds the
    // media picked for it (set by PublicModeDialogClickListener, filled by ResultCallback 11).
    @JvmField
    var tvNum: CustomTextView? = null
    @JvmField
    var filePickerRl: ConstraintLayout? = null

    // ================================
    // LIFE CYCLE
    // ================================
    override fun initViews() {
        // Kind 0 watches formDetailsState and kind 1 watches formResultState. Both observers stop
        // with this activity's lifecycle.
        LiveDataConversions.asLiveData(viewModel.formDetailsState).observe(this, FormDetailsObserver(this, 0))
        LiveDataConversions.asLiveData(viewModel.formResultState).observe(this, FormDetailsObserver(this, 1))
    }

    override fun setupToolbar() {
        // No title is set here, unlike the list screens; only the back icon is set and the right
        // button hidden.
        super.setupToolbar()
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.btnRight as AppCompatImageButton).isInvisible = true
    }

    override fun initData() {
        binding.btnSignIn.setOnClickListener(l_2(20, this))
    }

    // ================================
    // HANDLE DATA
    // ================================

    fun addCheckboxSection(title: String?, type: String?, listChildren: List<FormElementModel>?, isSelected: Boolean, isRequired: Boolean) {
        // A null or empty child list adds nothing, not even the title, so the form gets no section
        // for it.
        if (!listChildren.isNullOrEmpty()) {
            val dynamicSection = LinearLayout(this) // Create a container for this section
            // The type sits under its own key so the plain tag stays free for the label;
            // submitForm reads both back.
            dynamicSection.setTag(R.id.form_view_tag_type, type)
            // Example: a null or empty title becomes " ", which submitForm trims to an empty
            // label.
            dynamicSection.tag = title.nonEmptyOrSpace()
            // submitForm reads this selected state as the required flag, so a selected section
            // with no ticked option blocks submission; isRequired only reaches each option's click
            // listener.
            dynamicSection.isSelected = isSelected
            dynamicSection.orientation = LinearLayout.VERTICAL
            binding.llDetails.addView(dynamicSection)

            if (!title.isNullOrEmpty()) {
                // section header
                val mainLabel = createLabelView(title)
                // The label is added before the options, so it is the section's first child.
                dynamicSection.addView(mainLabel)
            }

            for (childItem in listChildren) {
                val options = CustomCheckbox(this).apply {
                    TextViewCompat.setTextAppearance(this, R.style.lbFormParagraph)
                    // The tag holds the option's value, which is what submitForm sends for a
                    // checked CompoundButton child.
                    tag = childItem.value
                    // A fresh id per option keeps ids unique among views created at run time.
                    id = View.generateViewId()
                    text = childItem.label
                    isChecked = childItem.selected
                    // Every option of a section gets a listener holding the same section view,
                    // type and isRequired.
                    setOnClickListener(CheckboxClickListener(type, isRequired, dynamicSection))
                }
                dynamicSection.addView(options)
            }
        }
    }

    fun addTextSection(title: String?, type: String?, isHeader: Boolean) {
        CustomTextView(this).apply {
            // Headers get the title style and are centred; other text gets the paragraph style.
            if (isHeader) {
                TextViewCompat.setTextAppearance(this, R.style.lbFormTitle)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                TextViewCompat.setTextAppearance(this, R.style.lbFormParagraph)
            }
            // Here the tag holds the type, where checkbox sections keep their label in the plain
            // tag.
            tag = type
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setText(title)
            // Linkify scans the text already set, so it has to follow setText; web URLs in that
            // text become clickable links.
            Linkify.addLinks(this, Linkify.WEB_URLS)
        }.also {
            binding.llDetails.addView(it)
        }
    }

    /**
     * The label comes back unattached; the caller adds it to a parent.
     */
    fun createLabelView(text: String?): CustomTextView {
        return CustomTextView(this).apply {
            id = View.generateViewId()
            TextViewCompat.setTextAppearance(this, R.style.tvFormLabel)
            setText(text)
        }
    }

    /**
     * The submit button (l_2 kind 20): the answers of the built form, in order, as formBuilder-style
     * elements (type, label, userData), the files picked in the file rows, the ticked children and the
     * signature go to POST centre/forms/add (submitFormResponse); the result reaches FormLoadObserver
     * kind 1. A required input left empty, or an empty signature pad, stops with a message instead.
     */
    fun submitForm() {
        // Collects one element per input that is kept, in child order.
        val response = JsonArray()
        val media = ArrayList<Any?>()
        var signature: Bitmap? = null
        val container = binding.formContainer
        for (index in 0 until container.childCount) {
            val view = container.getChildAt(index)
            val element = JsonObject()
            val answers = JsonArray()
            when (view) {
                is EditText -> {
                    // text, textarea, number, date and ownaTime inputs: the tag holds the label.
                    val text = view.text.toString().trim()
                    // Example: an input holding "   " trims to "" and adds no answer, which the
                    // required check below then catches.
                    if (text.isNotEmpty()) answers.add(text)
                    // Text inputs get a label but no type property.
                    element.addProperty("label", view.tag?.toString()?.trim().orEmpty())
                }
                is RadioGroup -> {
                    // RadioGroup extends LinearLayout, so this branch must stay above the
                    // LinearLayout one. With nothing checked, checkedRadioButtonId is View.NO_ID
                    // and findViewById returns null, so no answer is added.
                    val checked = view.findViewById<View>(view.checkedRadioButtonId)
                    if (checked != null) answers.add(checked.tag?.toString()?.trim().orEmpty())
                    element.addProperty("type", "radio-group")
                    element.addProperty("label", view.tag?.toString()?.trim().orEmpty())
                }
                is SignatureView -> {
                    // An empty pad stops the whole submit before anything is sent, even when the
                    // other inputs are filled.
                    if (view.isEmpty) {
                        showToast(R.string.must_sign_signature)
                        return
                    }
                    // Each signature view overwrites signature, so with several the last one wins.
                    signature = view.signaturePad.signatureBitmap
                    // The signature travels apart from response, and the required check below is
                    // skipped for it.
                    continue
                }
                is ConstraintLayout -> {
                    // A file row: its tag holds the media picked for it (ResultCallback 11).
                    (view.tag as? List<*>)?.let { media.addAll(it) }
                    continue
                }
                is LinearLayout -> {
                    // A select or checkbox-group section: the checked options' values (their tags).
                    for (option in 0 until view.childCount) {
                        val child = view.getChildAt(option)
                        // Only checked CompoundButton children add a value; every other child is
                        // skipped.
                        if (child is CompoundButton && child.isChecked) answers.add(child.tag?.toString().orEmpty())
                    }
                    // The type comes from the form_view_tag_type key set by addCheckboxSection;
                    // without it the type is "".
                    element.addProperty("type", view.getTag(R.id.form_view_tag_type)?.toString().orEmpty())
                    element.addProperty("label", view.tag?.toString()?.trim().orEmpty())
                }
                else -> continue
            }
            // The inputs carry their required flag as the selected state.
            if (view.isSelected && answers.size() == 0) {
                showToast(R.string.re_enrolment_mandatory)
                return
            }
            element.add("userData", answers)
            response.add(element)
        }
        // The children list is shown only when the form names children; the ticked ones are sent.
        var selectedChildren: JsonArray? = null
        val childAdapter = binding.childrenRecyclerView.adapter
        if (binding.childrenRecyclerView.visibility == View.VISIBLE && childAdapter is MixedItemAdapter) {
            selectedChildren = JsonArray()
            for (child in childAdapter.displayItems) {
                // Only checked BaseEntity items contribute their id.
                if (child is BaseEntity && child.isChecked) selectedChildren.add(child.id)
            }
        }
        // The var is copied into a val so the flow lambda gets a fixed value.
        val photo = signature
        // The picked media go to the uploader as they are (it reads MediaModel and plain paths alike).
        @Suppress("UNCHECKED_CAST")
        val mediaSources = media as List<String>
        val formDetailsViewModel = viewModel
        // The flow is cold: submitFormResponse runs only once launchIn starts collecting in
        // viewModelScope, so the request is not cancelled with the activity. A new
        // FormDetailsRefreshCollector handles each emitted result.
        flow<ApiResult<Boolean>> {
            submitFormResponse(
                photo, formDetailsViewModel.repository, SessionHolder.getCentreAlias(), mediaSources,
                SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken(),
                SessionHolder.getCentreName(), SessionHolder.getUserName(), formId, response, selectedChildren
            )
        }
            .onEach { FormDetailsRefreshCollector(formDetailsViewModel)(it) }
            .launchIn(formDetailsViewModel.viewModelScope)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        j3_2.b(this)
        // The cast throws if the extra is missing. An empty id closes the screen before any
        // loading starts, though formId is already set.
        val stringExtra = intent.getStringExtra("intent_program_detail") as String
        formId = stringExtra
        if (stringExtra.isEmpty()) {
            finish()
            return
        }
        val formDetailsViewModel = viewModel
        val currentFormId = formId
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val userToken = SessionHolder.getUserToken()
        // The id passed is the one just stored in formId. A new collector built on the view model
        // handles each emission.
        formDetailsViewModel.useCase.createChildFlow(centreId, userId, userToken, currentFormId)
            .onEach { FormDetailsCollector(formDetailsViewModel)(it) }
            .launchIn(formDetailsViewModel.viewModelScope)
    }

    override fun inflateBinding(): FormDetailsBinding {
        val view = layoutInflater.inflate(R.layout.activity_form_details, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.btn_sign_in
        // Required children are checked in a fixed order: button, banner, toolbar, details layout,
        // children list, children text.
        val btnSignIn = ViewFinder.find(viewId, view) as CustomClickTextView?
        if (btnSignIn != null) {
            viewId = R.id.fragment_banner_ads
            if (ViewFinder.find(viewId, view) as FragmentContainerView? != null) {
                viewId = R.id.layout_toolbar
                val toolbarView = ViewFinder.find(viewId, view)
                if (toolbarView != null) {
                    // The result of bind is discarded here.
                    ToolbarBinding.bind(toolbarView)
                    viewId = R.id.ll_details
                    val llDetails = ViewFinder.find(viewId, view) as LinearLayout?
                    if (llDetails != null) {
                        viewId = R.id.rev_children
                        val revChildren = ViewFinder.find(viewId, view) as RecyclerView?
                        if (revChildren != null) {
                            viewId = R.id.text_children
                            val textChildren = ViewFinder.find(viewId, view) as CustomTextView?
                            if (textChildren != null) {
                                // All five views were found; the root must be a LinearLayout or
                                // the cast throws.
                                return FormDetailsBinding(view as LinearLayout, btnSignIn, llDetails, revChildren, textChildren)
                            }
                        }
                    }
                }
            }
        }
        // Example: when only rev_children is missing, viewId still holds R.id.rev_children, so its
        // resource name is reported.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * registerForActivityResult has to be called before the activity is started. A property
     * initializer runs at construction, which meets that. Results go to ResultCallback kind 11.
     */
    val resultLauncher = registerForActivityResult(StartForResultContract(), ResultCallback(11, this))

    /** The same launcher under the name the file rows' picker click uses. */
    @JvmField
    val imagePicker = resultLauncher

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun String?.nonEmptyOrSpace(): String {
            // Example: null or "" gives " ", while "Name" or "  " come back unchanged. @JvmStatic
            // also exposes it as a static method to Java callers.
            return if (this.isNullOrEmpty()) {
                " "
            } else {
                this
            }
        }
    }
}
