/*
 * Records the receipt of milk bottles for a tagged child. The form takes the child from a tag
 * screen, the milk type from a popup list, the fridge time from a date picker and the bottle count
 * from a spinner, plus two check boxes. showConnectionError validates the form, builds a
 * SignReceiptBlock from form and session values, runs it through ApiFlow on the IO dispatcher and
 * passes each result to ReceiptSentAction in the view model's scope. The view model's diaryReader
 * flow is observed separately through ResponseObserver.
 */
package au.com.dortelio.ui.bottlereceipt

import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResult
import au.com.dortelio.ui.tagpeople.TagPeopleActivity
import flow.ApiFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.AppUtils
import me.SessionHolder
import java.util.Date
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import common.StringListAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottleReceiptBinding
import databinding.ToolbarBinding
import handlers.MilkTypeClickListener
import handlers.ReceiptSentAction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import listeners.ActivityListeners
import observers.ResponseObserver
import repository.SignReceiptBlock
import au.com.dortelio.R
import utils.requiredField
import views.ViewFinder

@AndroidEntryPoint
class BottleReceiptActivity :
    Hilt_BottleReceiptActivity<BottleReceiptBinding>() {
    private val viewModel by viewModels<BottleReceiptViewModel>()

    /**
     * Stays null until loadMilkTypes runs from initData; a tap on the milk type field before then
     * does nothing, because onFieldClick reaches the popup through ?.
     */
    var milkTypePopup: ListPopupWindow? =
        null

    /**
     * Only the first entry is read when sending, and an empty list blocks sending with a toast.
     */
    var children: ArrayList<UserModel> = ArrayList()

    /**
     * A single listener is shared by every clickable form view, and onFieldClick decides what each
     * click does.
     */
    val clickListener = View.OnClickListener { onFieldClick(it) }

    /** The child fields open the tag screen, the fridge time a date and time picker. */
    fun onFieldClick(view: View) {
        // when compares the clicked view with the binding's views by equality. Any view given
        // clickListener that is not a fridge time view or the milk type field falls to else;
        // tvName, edtChildName and imvSelectChild all open the tag screen that way.
        when (view) {
            binding.edtFridgeTime, binding.tvFridgeTime ->
                AppUtils.showDatePicker(this, binding.edtFridgeTime, null, Date(), true, true, true, null, "yyyy-MM-dd")
            binding.edtMilkType -> milkTypePopup?.show()
            else -> childPickerLauncher.launch(Intent(this, TagPeopleActivity::class.java))
        }
    }

    /**
     * Created as a property initializer, during construction and so before the activity starts, as
     * registerForActivityResult requires; results from the tag screen are handed to
     * ActivityListeners.
     */
    val childPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityListeners(2, this)
        )

    override fun initViews() {
        // diaryReader becomes LiveData tied to this activity's lifecycle, so ResponseObserver only
        // gets values while the activity is at least started.
        viewModel.diaryReader.asLiveData()
            .observe(this, ResponseObserver(this))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        with(toolbarBinding) {
            (tvName as CustomTextView).setText(
                R.string.bottle_receipt_record
            )
            (imvAction as AppCompatImageButton).setImageResource(
                R.drawable.ic_action_back
            )
            (imvAdd as AppCompatImageButton).setImageResource(
                R.drawable.ic_action_send
            )
        }
    }

    override fun initData() {
        // Load milk types.
        loadMilkTypes()

        // Set current date time.
        with(binding) {
            // The hint shows the current time in the yyyy-MM-dd HH:mm pattern, and Locale.US keeps
            // the digits ASCII whatever the device locale. Because it is only a hint, the field's
            // text stays empty until a value is entered or picked.
            val date =
                Calendar.getInstance().time
            val sdf =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(
                    date
                )

            edtFridgeTime.hint = sdf
            // Six views share clickListener; onFieldClick routes each of them.
            tvName.setOnClickListener(clickListener)
            edtChildName.setOnClickListener(clickListener)
            edtFridgeTime.setOnClickListener(clickListener)
            edtMilkType.setOnClickListener(clickListener)
            tvFridgeTime.setOnClickListener(clickListener)
            imvSelectChild.setOnClickListener(clickListener)

            // Setup spinner.
            val numberBottles =
                resources.getStringArray(
                    R.array.noOfBottles
                )
            // Each entry of noOfBottles must be integer text, because showConnectionError parses
            // the selected entry with Integer.parseInt, and a non-numeric entry would throw
            // NumberFormatException there.
            val numberAdapter =
                ArrayAdapter(
                    this@BottleReceiptActivity,
                    R.layout.item_spn_bottle_receipt,
                    numberBottles
                )
            spnDelivered.run {
                adapter = numberAdapter

                val primaryColor =
                    ContextCompat.getColor(
                        this@BottleReceiptActivity,
                        R.color.colorPrimary
                    )

                // SRC_ATOP tints only the opaque pixels of the spinner's background, so its shape
                // is kept but drawn in the primary color.
                background.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(primaryColor, BlendModeCompat.SRC_ATOP)
                )
            }
        }
    }

    /**
     * Uses binding.edtMilkType as the popup anchor, so it must run after the binding exists, as it
     * does from initData.
     */
    fun loadMilkTypes() {
        val milkTypes =
            resources.getStringArray(
                R.array.bottle_milk_type
            )
        milkTypePopup =
            ListPopupWindow(
                this
            ).apply {
                setAdapter(
                    StringListAdapter(
                        this@BottleReceiptActivity,
                        milkTypes
                    )
                )
                anchorView =
                    binding.edtMilkType
                isModal = true

                // The click listener gets the same milkTypes array as the adapter, so a clicked
                // position maps to the string shown there, and it also receives the popup itself
                // through this.
                setOnItemClickListener(
                    MilkTypeClickListener(
                        milkTypes,
                        this@BottleReceiptActivity,
                        this,
                        0
                    )
                )
            }
    }

    override fun showConnectionError() {
        // Checks run in order and stop at the first failure: a missing child shows a toast, then
        // milk type and fridge time go through requiredField, so at most one problem is reported
        // per call.
        if (children.isEmpty()) {
            showToast(R.string.please_tag_a_child)

            return
        }

        if (!binding.edtMilkType.requiredField(true))
            return
        if (!binding.edtFridgeTime.requiredField(true))
            return

        // Only the child at DEFAULT_INDEX, the first one, is sent, even when several were tagged.
        val childName = children[DEFAULT_INDEX].name
        val childId = children[DEFAULT_INDEX].id

        val isChecked = binding.cbChecked.isChecked
        val isVisualCheck =
            binding.cbVisualCheck.isChecked
        val milkType =
            binding.edtMilkType
                .text.toString()
        val fridgeTime =
            binding.edtFridgeTime
                .text.toString()
        // selectedItem is cast to String to match the string array adapter; a selected entry "3",
        // for example, gives noOfBottlesDelivered 3.
        val noOfBottles =
            binding.spnDelivered.selectedItem as String
        val noOfBottlesDelivered =
            Integer.parseInt(
                noOfBottles
            )

        val receiptViewModel = viewModel
        // Session values are read at send time, so the receipt carries the current centre, user
        // and token.
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val token = SessionHolder.getToken()
        val centreName = SessionHolder.getCentreName()
        val userName = SessionHolder.getUserName()
        val repository = receiptViewModel.roomRequests
        val block = SignReceiptBlock(
            repository,
            centreId,
            centreName,
            userId,
            userName,
            token,
            childId,
            childName,
            noOfBottlesDelivered,
            isVisualCheck,
            milkType,
            fridgeTime,
            isChecked,
            null
        )
        // flowOn moves ApiFlow and the block upstream of it onto the IO dispatcher, while onEach
        // runs in the view model scope's context. Launching in viewModelScope keeps the request
        // going across configuration changes and cancels it when the view model is cleared.
        ApiFlow(block).flowOn(Dispatchers.IO)
            .onEach { ReceiptSentAction(receiptViewModel)(it as ApiResult<*>) }
            .launchIn(receiptViewModel.viewModelScope)
    }

    // Binds the layout's views by ID and fails on the first one that is missing.
    override fun inflateBinding(): BottleReceiptBinding {
        val view = layoutInflater.inflate(R.layout.activity_bottle_receipt, null, false)
        // viewId is set before each lookup, so a null result makes the exception name the first
        // missing view. If bottle_receipt_v_3 is absent, for example, every view before it is
        // found and the message carries that ID's resource name.
        var viewId = R.id.bottle_receipt_cb_checked
        val checkbox = ViewFinder.findView(viewId, view) as CustomCheckbox?
        if (checkbox != null) {
            viewId = R.id.bottle_receipt_cb_visual_check
            val visualCheckbox = ViewFinder.findView(viewId, view) as CustomCheckbox?
            if (visualCheckbox != null) {
                viewId = R.id.bottle_receipt_edt_child_name
                val childNameText = ViewFinder.findView(viewId, view) as CustomEditText?
                if (childNameText != null) {
                    viewId = R.id.bottle_receipt_edt_fridge_time
                    val fridgeTimeText = ViewFinder.findView(viewId, view) as CustomEditText?
                    if (fridgeTimeText != null) {
                        viewId = R.id.bottle_receipt_edt_milk_type
                        val milkTypeText = ViewFinder.findView(viewId, view) as CustomEditText?
                        if (milkTypeText != null) {
                            viewId = R.id.bottle_receipt_imv_select_child
                            val selectChildImage = ViewFinder.findView(viewId, view) as ImageView?
                            if (selectChildImage != null) {
                                viewId = R.id.bottle_receipt_sp_delivered
                                val spinner = ViewFinder.findView(viewId, view) as Spinner?
                                if (spinner != null) {
                                    viewId = R.id.bottle_receipt_tv_fridge_time
                                    val fridgeTimeLabel = ViewFinder.findView(viewId, view) as CustomTextView?
                                    if (fridgeTimeLabel != null) {
                                        viewId = R.id.bottle_receipt_tv_name
                                        val nameLabel = ViewFinder.findView(viewId, view) as CustomTextView?
                                        if (nameLabel != null) {
                                            // Divider views are only null-checked, not cast to any
                                            // type.
                                            viewId = R.id.bottle_receipt_v_1
                                            val divider1 = ViewFinder.findView(viewId, view)
                                            if (divider1 != null) {
                                                viewId = R.id.bottle_receipt_v_2
                                                val divider2 = ViewFinder.findView(viewId, view)
                                                if (divider2 != null) {
                                                    viewId = R.id.bottle_receipt_v_3
                                                    val divider3 = ViewFinder.findView(viewId, view)
                                                    if (divider3 != null) {
                                                        viewId = R.id.bottle_receipt_v_4
                                                        val divider4 = ViewFinder.findView(viewId, view)
                                                        if (divider4 != null) {
                                                            viewId = R.id.bottle_receipt_v_5
                                                            val divider5 = ViewFinder.findView(viewId, view)
                                                            if (divider5 != null) {
                                                                viewId = R.id.bottle_receipt_v_6
                                                                val divider6 = ViewFinder.findView(viewId, view)
                                                                if (divider6 != null) {
                                                                    // The banner container and the toolbar are required
                                                                    // too, though neither is passed to
                                                                    // BottleReceiptBinding, and the result of
                                                                    // ToolbarBinding.bind is not kept.
                                                                    viewId = R.id.fragment_banner_ads
                                                                    if ((ViewFinder.findView(viewId, view)
                                                                            as FragmentContainerView?) != null
                                                                    ) {
                                                                        viewId = R.id.layout_toolbar
                                                                        val toolbarView =
                                                                            ViewFinder.findView(viewId, view)
                                                                        if (toolbarView != null) {
                                                                            ToolbarBinding.bind(toolbarView)
                                                                            // The root is cast to LinearLayout, so a root of
                                                                            // another type fails with ClassCastException; the
                                                                            // fifteen views found are passed in lookup order.
                                                                            return BottleReceiptBinding(
                                                                                view as LinearLayout,
                                                                                checkbox,
                                                                                visualCheckbox,
                                                                                childNameText,
                                                                                fridgeTimeText,
                                                                                milkTypeText,
                                                                                selectChildImage,
                                                                                spinner,
                                                                                fridgeTimeLabel,
                                                                                nameLabel,
                                                                                divider1,
                                                                                divider2,
                                                                                divider3,
                                                                                divider4,
                                                                                divider5,
                                                                                divider6
                                                                            )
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
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Index of the tagged child that showConnectionError sends.
         */
        const val DEFAULT_INDEX = 0
    }
}
