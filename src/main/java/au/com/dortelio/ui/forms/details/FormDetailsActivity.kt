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
    var formId: String = ""

    // ================================
    // LIFE CYCLE
    // ================================
    override fun initViews() {
        // Both streams share one observer class and differ only by the integer; keep 0 paired with
        // formDetailsState and 1 with formResultState.
        LiveDataConversions.asLiveData(viewModel.formDetailsState).observe(this, FormDetailsObserver(this, 0))
        LiveDataConversions.asLiveData(viewModel.formResultState).observe(this, FormDetailsObserver(this, 1))
    }

    override fun setupToolbar() {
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
        // A null or empty child list adds nothing, not even the header, so a section without
        // options never appears.
        if (!listChildren.isNullOrEmpty()) {
            val dynamicSection = LinearLayout(this) // Create a container for this section
            // The type is stored under a keyed tag so that it coexists with the plain tag set
            // next, which holds the title.
            dynamicSection.setTag(R.id.form_view_tag_type, type)
            // A null or empty title is stored as " ", so this tag is never null or empty.
            dynamicSection.tag = title.nonEmptyOrSpace()
            dynamicSection.isSelected = isSelected
            dynamicSection.orientation = LinearLayout.VERTICAL
            // Sections are appended to llDetails in call order, before their children are added.
            binding.llDetails.addView(dynamicSection)

            if (!title.isNullOrEmpty()) {
                // section header
                val mainLabel = createLabelView(title)
                dynamicSection.addView(mainLabel)
            }

            for (childItem in listChildren) {
                val options = CustomCheckbox(this).apply {
                    TextViewCompat.setTextAppearance(this, R.style.lbFormParagraph)
                    // The tag carries the option's value while the visible text is its label.
                    tag = childItem.value
                    // Generated ids keep the checkboxes distinct from one another and from the
                    // layout's ids.
                    id = View.generateViewId()
                    text = childItem.label
                    isChecked = childItem.selected
                    // Each checkbox gets its own listener, but all of them share this section's
                    // container, type and required flag.
                    setOnClickListener(CheckboxClickListener(type, isRequired, dynamicSection))
                }
                dynamicSection.addView(options)
            }
        }
    }

    fun addTextSection(title: String?, type: String?, isHeader: Boolean) {
        CustomTextView(this).apply {
            if (isHeader) {
                TextViewCompat.setTextAppearance(this, R.style.lbFormTitle)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                TextViewCompat.setTextAppearance(this, R.style.lbFormParagraph)
            }
            // Text sections keep the type in the plain tag, whereas checkbox sections keep it
            // under form_view_tag_type.
            tag = type
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setText(title)
            // Linkify scans only the text present now, so this must stay after setText.
            Linkify.addLinks(this, Linkify.WEB_URLS)
        }.also {
            binding.llDetails.addView(it)
        }
    }

    fun createLabelView(text: String?): CustomTextView {
        return CustomTextView(this).apply {
            id = View.generateViewId()
            TextViewCompat.setTextAppearance(this, R.style.tvFormLabel)
            setText(text)
        }
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        j3_2.b(this)
        // A missing extra fails this cast. An empty one closes the screen below, before any
        // request is made.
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
        // The request combines the session's centre, user and token with the form id read from the
        // intent.
        formDetailsViewModel.useCase.createChildFlow(centreId, userId, userToken, currentFormId)
            .onEach { FormDetailsCollector(formDetailsViewModel)(it) }
            .launchIn(formDetailsViewModel.viewModelScope)
    }

    override fun inflateBinding(): FormDetailsBinding {
        val view = layoutInflater.inflate(R.layout.activity_form_details, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.btn_sign_in
        val btnSignIn = ViewFinder.find(viewId, view) as CustomClickTextView?
        if (btnSignIn != null) {
            viewId = R.id.fragment_banner_ads
            // The banner container is required to exist but is not kept in the binding.
            if (ViewFinder.find(viewId, view) as FragmentContainerView? != null) {
                viewId = R.id.layout_toolbar
                val toolbarView = ViewFinder.find(viewId, view)
                if (toolbarView != null) {
                    // The result of binding the toolbar is not kept here.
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
                                return FormDetailsBinding(view as LinearLayout, btnSignIn, llDetails, revChildren, textChildren)
                            }
                        }
                    }
                }
            }
        }
        // When a lookup fails, viewId still holds that view's id, so the message names the first
        // missing view.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * This is a property initializer, so registration runs during construction, before the
     * activity starts.
     */
    val resultLauncher = registerForActivityResult(StartForResultContract(), ResultCallback(11, this))

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun String?.nonEmptyOrSpace(): String {
            return if (this.isNullOrEmpty()) {
                " "
            } else {
                this
            }
        }
    }
}
