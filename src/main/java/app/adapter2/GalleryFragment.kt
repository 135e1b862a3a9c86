/*
 * Shows a selectable grid of device media inside CameraActivity and hands the chosen items back.
 * initViews seeds the adapter with the activity's attached media, marked selected, and starts a
 * MediaQueryCoroutine for the first page. Each onLoadingChanged starts another query 40 rows
 * further on. Each query emits states to the view model, and loadData observes viewModel.state to
 * replace or extend the adapter's items. PDFs picked through the document picker go through
 * addMediaFromUri to the top of the grid, and the right toolbar button either returns the
 * selection as an activity result or opens the edit screen with it.
 */
package app.adapter2

import au.com.dortelio.domain.model.copy
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.gallery.GalleryModelView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.GridLayoutManagerWrapper

import com.google.android.material.floatingactionbutton.FloatingActionButton

import databinding.GalleryBinding
import databinding.ToolbarBinding

import kotlinx.coroutines.launch

import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes

import app.dailyreport.Navigator
import util.getFileNameWithExtension

class GalleryFragment : HiltBindingFragment<GalleryBinding>() {
    /**
     * Counts load-more requests. onLoadingChanged raises it before turning it into a row offset,
     * and loadData treats 0 (DEFAULT_PAGE) as the first page.
     */
    private var page: Int = 0
    private lateinit var adapter: MediaDiaryAdapter
    /**
     * Initial item list handed to the adapter in initViews; it starts with the activity's attached
     * media.
     */
    private val mediaList = arrayListOf<MediaModel>()
    /**
     * The last data list applied to the adapter, compared by identity in loadData so the same list
     * object is not applied twice.
     */
    private var shownPage: Any? = null
    private val viewModel by viewModels<GalleryModelView>()
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. The callback gets every picked document, or an
     * empty list if the picker was cancelled.
     */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        for (uri in uris) {
            addMediaFromUri(uri)
        }
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.titleView as CustomTextView).setText(StringRes.title_gallery)
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(DrawableRes.ic_action_close)
        (toolbarBinding.rightButton as AppCompatImageButton).setImageResource(DrawableRes.ic_action_forward)
    }

    override fun setupListeners() {
        // The picker offers only PDF documents.
        binding.galleryFabAddPdf.setOnClickListener {
            pickerLauncher.launch(arrayOf("application/pdf"))
        }
    }

    fun addMediaFromUri(uri: Uri) {

        // Keeps read access to the picked document across process restarts, so the stored URI
        // string can still be opened. Nothing is done when the fragment has no activity.
        var takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
        activity
            ?.contentResolver
            ?.takePersistableUriPermission(uri, takeFlags)


        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        // From Android O the overload taking a query-argument Bundle is used, here with none.
        // Older versions use the selection overload, also without selection or sort order. Either
        // way the cursor is null when there is no context.
        val cursor: Cursor?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            cursor = context?.contentResolver?.query(uri, projection, null, null)
        } else {
            cursor = context?.contentResolver?.query(uri, projection, null, null, null)
        }

        // Nothing happens without a cursor. A cursor with no rows adds nothing but is still
        // closed.
        cursor?.let {
            val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)

            if (it.moveToFirst()) {
                val name = it.getString(nameIndex)
                // The extension comes from the resolver's MIME type for the URI, not from the
                // queried MIME_TYPE column. An unknown or missing type gives an empty string.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    context?.contentResolver?.getType(uri)
                ).orEmpty()
                // Both data and path hold the content URI string, and the item is marked selected
                // before it is shown.
                val item = MediaModel().copy(
                    size = it.getLong(sizeIndex),
                    data = uri.toString(),
                    file_type = name.getFileNameWithExtension(),
                    path = uri.toString(),
                    title = name,
                    file_extension = extension,
                    is_local = true
                )
                item.selected = true

                mediaList.add(0, item)

                // Duplicates are found by comparing data, the URI string, with every adapter item.
                // Inside this lambda, it is the adapter item, not the cursor.
                val isDuplicated = adapter.sourceItems.orEmpty()
                    .any { (it as MediaModel).data == item.data }

                if (!isDuplicated) {
                    // An adapter without items first gets a fresh list, so the cast and insert
                    // below act on a list the adapter holds.
                    if (adapter.sourceItems.isNullOrEmpty()) {
                        adapter.setItems(arrayListOf<Any>())
                    }

                    (adapter.sourceItems as MutableList<MediaModel>)
                        .add(0, item)

                    // The whole grid is refreshed because the insert at position 0 shifts every
                    // other row.
                    adapter.notifyDataSetChanged()
                }
            }

            it.close()
        }
    }

    override fun onLeftButtonClick() {
        // Finishes without setting a result here.
        requireBaseActivity().finish()
    }

    override fun onRightButtonClick() {
        val items = adapter.getSelectedItems()
        // In single mode the selection goes back to the caller under the extra
        // intent_injury_media, and the activity ends. Otherwise Navigator opens the edit-media
        // screen with the activity's day and the selection.
        if ((requireBaseActivity() as CameraActivity).is_single) {
            val intent = Intent()
            intent.putExtra("intent_injury_media", items)
            requireBaseActivity().setResult(Activity.RESULT_OK, intent)
            requireBaseActivity().finish()
            return
        }
        Navigator.startEditMedia(requireBaseActivity(), (requireBaseActivity() as CameraActivity).day, true, items)
    }

    override fun onLoadingChanged(fromScroll: Boolean) {
        // page is raised before the offset is computed. The first load-more asks for offset 40 and
        // the next for 80, each for at most 40 rows.
        page++
        val query = MediaQueryCoroutine(
            viewModel,
            (requireBaseActivity() as CameraActivity).video,
            (requireBaseActivity() as CameraActivity).audio,
            (requireBaseActivity() as CameraActivity).pdf,
            page * 40,
            requireBaseActivity(),
            (requireBaseActivity() as CameraActivity).justificationMediaList ?: ArrayList()
        )
        // Runs in the view model's scope, so the query survives a configuration change and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            query.run()
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // The binding is built by hand. Each required child is looked up in turn, and id always
        // holds the last one searched, so the exception below names the first missing view; with
        // only the recycler absent, it reports gallery_recycler_view.
        val view = inflater.inflate(LayoutRes.fragment_gallery, viewGroup, false)
        var id = IdRes.gallery_fab_add_pdf
        val fabAddPdf = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
        if (fabAddPdf != null) {
            id = IdRes.gallery_progress
            val progress = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (progress != null) {
                id = IdRes.gallery_recycler_view
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = IdRes.layout_toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, id)
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar)
                        return GalleryBinding(view as RelativeLayout, fabAddPdf, progress, recyclerView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {

        // Flag from the fragment arguments, handed to the adapter. When the argument is absent,
        // the value is false.
        val is_single = requireArguments().getBoolean("bundle_is_single", false)

        requireBaseActivity()
        binding.galleryRecyclerView.layoutManager = GridLayoutManagerWrapper(4)
        binding.galleryRecyclerView.addOnScrollListener(eventListener)

        // The attached media are marked selected and put in the initial list. The same list goes
        // to the query so those files are left out of the device results.
        val justificationMediaList = (requireBaseActivity() as CameraActivity).justificationMediaList ?: ArrayList()

        justificationMediaList.forEach {
            it.selected = true
            mediaList.add(it)
        }

        adapter = MediaDiaryAdapter(requireBaseActivity(), mediaList, is_single)
        binding.galleryRecyclerView.adapter = adapter
        // page is used directly as the offset, so with page still 0 this reads the first 40 rows.
        val query = MediaQueryCoroutine(
            viewModel,
            (requireBaseActivity() as CameraActivity).video,
            (requireBaseActivity() as CameraActivity).audio,
            (requireBaseActivity() as CameraActivity).pdf,
            page,
            requireBaseActivity(),
            justificationMediaList
        )
        viewModel.viewModelScope.launch {
            query.run()
        }
    }

    override fun loadData() {
        // Tied to the fragment's lifecycle. States without data, such as loading, leave the
        // adapter as it is. The first page's data state replaces the adapter's items with a copy;
        // a further page (of at most 40) is added after the rows shown; a page already shown (the
        // last one, handed again as the screen becomes active) is not added again. A page for which
        // the device's store answered fewer than 40 rows, attached media among them, ends the
        // grid's load-more.
        viewModel.state.asLiveData().observe(this) { state ->
            (state as? model.OptionalFieldsModel)?.data?.takeIf { it !== shownPage }?.let {
                // Matching is by list identity, not content, so a new list with equal items is
                // still applied.
                shownPage = it
                val media = it as List<*>
                adapter.setItems(if (page == DEFAULT_PAGE) ArrayList(media) else adapter.getItems() + media)
                adapter.notifyDataSetChanged()
                eventListener.onPageLoaded(viewModel.pageRows, 40)
            }
        }
    }

    override fun showNetworkError() {
        // On error, the only action here is to make the progress layout visible.
        binding.galleryProgress.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Page number of the first page; page starts at this value.
         */
        const val DEFAULT_PAGE = 0
    }
}
