/*
 * Lists documents grouped into folders, and opens a detail screen or an add screen through two
 * result launchers. onSetupScreen reads from the intent which document set to show and starts a
 * DocumentSync in the view model's scope. setupToolbar picks the title from that same value, so it
 * depends on onSetupScreen having run first. groupDocumentList turns a flat list into folder
 * groups and installs a fresh ChecklistAdapter.
 */
package au.com.dortelio.ui.documents.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.dortelio.R
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.searchview.SearchView
import app.checklist.ChecklistAdapter
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDocumentBinding
import databinding.ToolbarBinding
import documents.DocumentResultCallback
import callback.SearchCallback
import app.documents.DocumentSync
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import livedata.toLiveData
import observer.ListObserver
import app.ui.listing.SessionPrefs
import views.ViewFinder.findChildView
import java.util.TreeMap

@AndroidEntryPoint
class DocumentActivity : Hilt_DocumentActivity<ActivityDocumentBinding>(), ItemClickListener {

    val viewModel: DocumentViewModel by viewModels()

    /**
     * Both launchers are registered as property initialisers, during construction, because
     * registerForActivityResult must be called before the activity is started. Each launcher
     * passes a different second argument to DocumentResultCallback.
     */
    val addDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentResultCallback(this, 0))
    val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentResultCallback(this, 1))

    /**
     * Defaults to 0 when the intent extra is absent. It selects the title and is forwarded to the
     * detail screen.
     */
    var documentStaff = 0
    var documentList: List<SettingModel>? = null
    lateinit var document: SettingModel
    var adapter: ChecklistAdapter? = null

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        documentStaff = intent.getIntExtra("intent_document_staff", 0)
        // The locals let the coroutine capture these values rather than the activity. Because the
        // coroutine runs in viewModelScope, it lasts as long as the view model, not this activity.
        val documentViewModel = viewModel
        val documentStaff = this.documentStaff
        documentViewModel.viewModelScope.launch {
            DocumentSync(documentViewModel, documentStaff)(this)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.backButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.actionButton.visibility = View.INVISIBLE

        // A value of 1 gives my documents, with the add button shown only to staff users. A value
        // of 0 gives useful documents and 2 gives staff documents. Any other value passes 0 as the
        // title resource.
        val title = when (documentStaff) {
            1 -> {
                if ("staff" == SessionPrefs.getUserType()) {
                    toolbarBinding.actionButton.setImageResource(R.drawable.ic_action_add)
                    toolbarBinding.actionButton.visibility = View.VISIBLE
                }
                R.string.my_document
            }
            0 -> R.string.useful_document
            2 -> R.string.staff_document
            else -> 0
        }
        toolbarBinding.title.setText(title)
    }

    override fun initViews() {
        viewModel.events.toLiveData().observe(this, ListObserver(this))
    }

    override fun initData() {
        val bg = R.color.screen_bg
        val layoutManager = LinearLayoutManagerWrapper(1, false)
        with(binding.documentRecyclerView) {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            if (bg > 0) {
                addItemDecoration(MaterialDividerItemDecoration(this@DocumentActivity, null, layoutManager.orientation).apply {
                    dividerColor = ContextCompat.getColor(this@DocumentActivity, bg)
                    isLastItemDecorated = false
                })
            }
        }
        binding.documentSearchView.setCallback(SearchCallback(0, this))
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws for a null item or one that is not a SettingModel. The changes are made
        // on the clicked object itself: docId takes id, and an empty document field takes mediaUrl
        // when mediaUrl is set.
        document = item as SettingModel
        document.docId = document.id
        if (document.document.isEmpty() && document.mediaUrl.isNotEmpty()) {
            document.document = document.mediaUrl
        }
        Intent(this, DocumentDetailActivity::class.java).let { intent ->
            intent.putExtra("intent_program_detail", document)
            intent.putExtra("intent_document_staff", documentStaff)
            detailLauncher.launch(intent)
        }
    }

    override fun showConnectionError() {
        // The add screen's result goes to the callback that was created with argument 0.
        Intent(this, StaffAddDocumentActivity::class.java).let {
            addDocumentLauncher.launch(it)
        }
    }

    // Binds the layout by hand and reports the first required view that is missing.
    override fun inflateBinding(): ActivityDocumentBinding {
        val view = layoutInflater.inflate(R.layout.activity_document, null, false)
        // id tracks the view being looked up, so the exception names the first one that is
        // missing. Only the root, the recycler and the search view go into the binding.
        var id = R.id.document_recycler_view
        val recyclerView = findChildView(id, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.document_search_view
            val searchView = findChildView(id, view) as SearchView?
            if (searchView != null) {
                id = R.id.fragment_banner_ads
                if (findChildView(id, view) as FragmentContainerView? != null) {
                    id = R.id.layout_toolbar
                    val toolbarView = findChildView(id, view)
                    if (toolbarView != null) {
                        ToolbarBinding.bind(toolbarView)
                        return ActivityDocumentBinding(view as LinearLayout, recyclerView, searchView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {

        // Groups the documents by folder; the "Other" group is listed last.
        @JvmStatic
        fun DocumentActivity.groupDocumentList(documentList: MutableList<SettingModel>?) {
            val baseItems = arrayListOf<BaseModel>()
            if (!documentList.isNullOrEmpty()) {
                // Sorts the caller's list in place. Documents then join their groups in this
                // order, so each group stays in orderBy order.
                documentList.sortBy { it.orderBy }
                // TreeMap keeps the folder keys in case-sensitive natural string order.
                val baseCollection = TreeMap<String, MutableList<SettingModel>>()
                for (document in documentList) {
                    var key = "Other"
                    // The fallback is written back into the document. For example, folder "" with
                    // docType "Forms" becomes folder "Forms". If both are empty, the folder stays
                    // "" and the key becomes "Other".
                    document.folder = when (document.folder.isEmpty()) {
                        true -> {
                            if (document.docType.isNotEmpty()) {
                                document.docType
                            } else {
                                ""
                            }
                        }
                        else -> document.folder
                    }
                    document.folder.ifEmpty { "Other" }.let { key = it }

                    key.let {
                        if (baseCollection.containsKey(it)) {
                            baseCollection[it]?.add(document)
                        } else {
                            baseCollection[it] = mutableListOf()
                            baseCollection[it]?.add(document)
                        }
                    }
                }
                for (base in baseCollection) {
                    // "Other" is skipped here and appended last, and this includes documents whose
                    // folder is literally "Other". For example, the keys Forms, Admin and Other
                    // produce the groups Admin, Forms, Other.
                    if ("Other" != base.key) {
                        baseItems.add(BaseModel(base.key, base.value))
                    }
                }
                if (baseCollection["Other"].isNullOrEmpty().not()) {
                    baseItems.add(BaseModel("Other", baseCollection["Other"] ?: arrayListOf<SettingModel>()))
                }
            }
            // A new adapter replaces the old one on every call, so a null or empty list leaves the
            // recycler with no rows. refresh runs only when there is at least one group.
            adapter = ChecklistAdapter(this, baseItems)
            binding.documentRecyclerView.setAdapter(adapter)
            if (baseItems.isNotEmpty()) {
                adapter?.refresh()
            }
        }
        const val DEFAULT_POSITION = 0
    }

}
