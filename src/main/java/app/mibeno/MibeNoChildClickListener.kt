/*
 * Handles clicks on a child check-in or check-out form, where action chooses between clearing the
 * pickup time, opening a time picker, or submitting. Submitting validates the form and builds the
 * comment and medication fields from the views. It then launches a coroutine on the view model's
 * scope that uploads the signature bitmap and assembles a JSON body keyed for check-in or
 * check-out. That body is posted to one of four endpoints, and the result goes to loadState
 * through handleResult.
 */
package app.mibeno

import app.sync.ContextHolder
import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.dailyreport.Navigator
import app.ui.base.handleResult
import au.com.dortelio.R
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment
import au.com.dortelio.ui.publicmode.PublicModeActivity
import com.google.gson.JsonObject
import databinding.ParentSignChildBinding
import kotlinx.coroutines.launch
import state.LoadState
import me.AppHelpers
import me.AppUtils
import app.ui.listing.SessionPrefs

class MibeNoChildClickListener(
    val fragment: MibeNoChildFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 clears the pickup time, 1 opens a time picker on the clicked EditText, and any other
        // value submits the form.
        when (action) {
            0 -> {
                val binding = fragment.binding as ParentSignChildBinding
                binding.edtPickupTime.setText("")
            }

            1 -> {
                Navigator.showTimePicker(fragment.requireBaseActivity(), view as EditText, false)
            }

            else -> {
                // With no child selected in childAdapter, the click does nothing and shows no
                // toast.
                if (fragment.childAdapter.selectedItems.size != 0) {
                    val binding = fragment.binding as ParentSignChildBinding
                    // When medication is ticked, an invalid medication name stops submission
                    // before any other check.
                    if (binding.cbMedication.isChecked && !AppUtils.validateText(binding.edtMedicationName, true)) {
                        return
                    }
                    // Picks the first failing rule's message: a visible medication list with
                    // nothing selected wins over an empty signature; visibility 0 is View.VISIBLE.
                    val selectChildReceivedMedicaiton =
                        if (binding.rvChildren.visibility == 0 && (binding.rvChildren.adapter as MibeNoChildAdapter).selectedItems.isEmpty()) {
                            R.string.select_child_received_medicaiton
                        } else if (binding.signatureView.isEmpty()) {
                            R.string.must_sign_signature
                        } else {
                            null
                        }
                    if (selectChildReceivedMedicaiton != null) {
                        fragment.showToast(selectChildReceivedMedicaiton)
                        return
                    }
                    // Trims whitespace and control characters, since every char up to the space
                    // code is dropped from both ends.
                    var comment: String = binding.edtComments.text.toString().trim { it <= ' ' }
                    // Adds a sentence break only when both a comment and a pickup time exist, so
                    // "Sick" becomes "Sick. ".
                    if (comment.isNotEmpty() && binding.edtPickupTime.text.toString().isNotEmpty()) {
                        comment = "$comment. "
                    }
                    val pickupTime = binding.edtPickupTime.text.toString()
                    val estimatedPickupTime: String?
                    if (pickupTime.isNotEmpty()) {
                        comment = "${comment}Estimated Pickup: $pickupTime"
                        // Converts a 12-hour entry to 24-hour for the request, so "03:30 PM" gives
                        // "15:30" while the comment keeps "Estimated Pickup: 03:30 PM".
                        estimatedPickupTime = try {
                            java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(
                                java.text.SimpleDateFormat("hh:mm aaa", java.util.Locale.US).parse(pickupTime)!!)
                        } catch (e: Exception) { pickupTime }
                    } else {
                        estimatedPickupTime = null
                    }
                    val extra = binding.edtExtra.text.toString()
                    if (extra.isNotEmpty()) {
                        // The extra note is wrapped in parentheses and appended, so "Sick" plus
                        // "late" gives "Sick (late)", and on its own it is just "(late)".
                        comment = if (comment.isEmpty()) {
                            String.format("(%s)", extra)
                        } else {
                            val format = String.format(" (%s)", extra)
                            "$comment$format"
                        }
                    }
                    // The Medication field carries the typed name, or the literal "no" when the
                    // box is unticked.
                    val medication = if (binding.cbMedication.isChecked) {
                        binding.edtMedicationName.text.toString()
                    } else {
                        "no"
                    }
                    // Medication children come from the second list when it is visible and
                    // otherwise from the main selection; if medication is unticked the list stays
                    // empty.
                    var medicationItems: ArrayList<ReportModel> = ArrayList()
                    if (binding.cbMedication.isChecked) {
                        medicationItems = if (binding.rvChildren.visibility == 0) {
                            (binding.rvChildren.adapter as MibeNoChildAdapter).selectedItems
                        } else {
                            fragment.childAdapter.selectedItems
                        }
                    }
                    // These values are read before launching, so the coroutine works from captured
                    // locals and never touches the views.
                    val signatureBitmap = binding.signatureView.signaturePad.signatureBitmap!!
                    val model = fragment.viewModel
                    val recordedItems = fragment.childAdapter.selectedItems
                    // isSelected on btnSunscreen decides check-out (true) or check-in (false) for
                    // the switched keys and the endpoint.
                    val isSelected = binding.btnSunscreen.isSelected
                    val isChecked = binding.cbSunscreen.isChecked
                    val user = fragment.user
                    val isPublicMode = fragment.activity is PublicModeActivity
                    val categoryId = user.id
                    val relation = user.relationship
                    model.viewModelScope.launch {
                        model.loadState.emit(LoadState(isLoading = true))
                        val centreAlias = SessionPrefs.getCenterAlias()
                        val signatureUrl = model.mediaRepository.uploadBitmap(signatureBitmap, centreAlias)
                        // An empty URL from uploadBitmap is treated as a failed upload:
                        // upload_fails is emitted and no sign request is sent.
                        if (signatureUrl.isEmpty()) {
                            model.loadState.emit(LoadState(errorCode = R.string.upload_fails))
                            return@launch
                        }
                        // Joins child ids with commas and no trailing separator, so ids 4 and 7
                        // give "4,7" and an empty selection gives an empty string.
                        val childIds = StringBuilder()
                        var childSeparator = ""
                        for (child in recordedItems) {
                            childIds.append(childSeparator)
                            childIds.append(child.id)
                            childSeparator = ","
                        }
                        // Same join for medication children; it is empty whenever medication is
                        // unticked.
                        val medicationChildIds = StringBuilder()
                        var medicationSeparator = ""
                        for (child in medicationItems) {
                            medicationChildIds.append(medicationSeparator)
                            medicationChildIds.append(child.id)
                            medicationSeparator = ","
                        }
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("Comments", comment)
                        jsonObject.addProperty("ChildId", childIds.toString())
                        // Key names switch on isSelected, so a check-out sends SignatureOut,
                        // SignOutParentId and SignOutParent.
                        jsonObject.addProperty(if (isSelected) "SignatureOut" else "SignatureIn", signatureUrl)
                        jsonObject.addProperty(if (isSelected) "SignOutParentId" else "SignInParentId", categoryId)
                        jsonObject.addProperty(if (isSelected) "SignOutParent" else "SignInParent", relation)
                        jsonObject.addProperty("Sunscreen", if (isChecked) "yes" else "no")
                        jsonObject.addProperty("Medication", medication)
                        jsonObject.addProperty("MedicationChildren", medicationChildIds.toString())
                        // The pickup key is left out entirely when no time was entered.
                        if (estimatedPickupTime != null && estimatedPickupTime.isNotEmpty()) {
                            jsonObject.addProperty("EstimatedPickUpTime", estimatedPickupTime)
                        }
                        val requestBody = JsonObject()
                        // The fields are nested under "checkout" or "checkin", matching the key
                        // switch above.
                        requestBody.add(if (isSelected) "checkout" else "checkin", jsonObject)
                        val dataSource = model.repository.context.value as ContextHolder
                        // Public mode and signed-in parents post to different endpoints
                        val result = if (isPublicMode) {
                            // isSelected then picks sign-out or sign-in within the chosen mode,
                            // giving four endpoints in all.
                            if (isSelected) {
                                dataSource.execute { dataSource.binding.signOutParentDevice(requestBody) }
                            } else {
                                dataSource.execute { dataSource.binding.signInParentDevice(requestBody) }
                            }
                        } else {
                            if (isSelected) {
                                dataSource.execute { dataSource.binding.signOutParentChild(requestBody) }
                            } else {
                                dataSource.execute { dataSource.binding.signInParentChild(requestBody) }
                            }
                        }
                        // The outcome goes to loadState, the same flow that carried the loading
                        // and upload-error states.
                        model.handleResult(model.loadState, result)
                    }
                }
            }
        }
    }
}
