/*
 * Lists the forms for the session's centre and user and opens the tapped one. onSetupScreen loads
 * the list with the centre id, user id and token, and passes each emission to FormListCollector
 * built on the view model. initViews turns formListState into LiveData that ListStateObserver
 * renders while the activity lives. onItemClick sends the form's id to FormDetailsActivity under
 * "intent_program_detail", the key that activity reads. inflateBinding checks for the recycler
 * view, banner container and toolbar in that order and throws, naming the first one missing.
 */
package au.com.dortelio.ui.forms.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.dortelio.R
import au.com.dortelio.domain.model.FormBuilderModel
import au.com.dortelio.ui.forms.details.FormDetailsActivity
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper

import com.google.android.material.divider.MaterialDividerItemDecoration

import me.SessionHolder

import androidx.core.content.ContextCompat as ColorCompat
import androidx.lifecycle.viewModelScope
import app.form.getFormList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import dagger.hilt.android.AndroidEntryPoint

import databinding.FormListBinding
import databinding.ToolbarBinding

import app.form.FormListCollector

import listeners.ItemClickListener

import listing.ListStateObserver

import observe.LiveDataConversions

import views.ViewFinder

@AndroidEntryPoint
class FormListActivity : Hilt_FormListActivity<FormListBinding>(), ItemClickListener {

    private val viewModel: FormListViewModel by viewModels()

    override fun initViews() {
        // The observer follows this activity's lifecycle and receives the activity itself.
        LiveDataConversions.asLiveData(viewModel.formListState).observe(this, ListStateObserver(this))
    }

    override fun setupToolbar() {
        // The base setup runs first, then the title is set, the right button hidden and a back
        // icon shown.
        super.setupToolbar()
        (toolbarBinding.tvTitle as CustomTextView).setText(R.string.forms)
        (toolbarBinding.btnRight as AppCompatImageButton).isInvisible = true
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
    }

    override fun initData() {
        val dividerColor = R.color.upload_edt_hint
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        val recyclerView = binding.formBuilderRv
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = manager
            // Any positive colour resource id passes this check. The divider goes between rows in
            // the manager's orientation but not after the last row.
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(this, null, manager.orientation)
                decoration.dividerColor = ColorCompat.getColor(this, dividerColor)
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException for any item that is not a FormBuilderModel.
        val itemModel = item as FormBuilderModel
        val formId = itemModel.id
        val intent = Intent(this, FormDetailsActivity::class.java)
        // The key must match the one FormDetailsActivity reads; an empty id makes that screen
        // finish at once.
        intent.putExtra("intent_program_detail", formId)
        startActivity(intent)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        val formListViewModel = viewModel
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val userToken = SessionHolder.getUserToken()
        // Collection runs in viewModelScope, so loading carries on while the activity is
        // recreated, until the view model is cleared.
        formListViewModel.repository.getFormList(centreId, userId, userToken)
            .onEach(FormListCollector(formListViewModel))
            .launchIn(formListViewModel.viewModelScope)
    }

    override fun inflateBinding(): FormListBinding {
        val view = layoutInflater.inflate(R.layout.activity_form_list, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.form_builder_rv
        val formBuilderRv = ViewFinder.find(viewId, view) as RecyclerView?
        if (formBuilderRv != null) {
            viewId = R.id.fragment_banner_ads
            // The banner container only has to exist; it is not kept in the binding.
            if (ViewFinder.find(viewId, view) as FragmentContainerView? != null) {
                viewId = R.id.layout_toolbar
                val toolbarView = ViewFinder.find(viewId, view)
                if (toolbarView != null) {
                    // The result of bind is discarded here.
                    ToolbarBinding.bind(toolbarView)
                    return FormListBinding(view as LinearLayout, formBuilderRv)
                }
            }
        }
        // Example: when form_builder_rv is missing, viewId still holds its id, so its resource
        // name is in the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
