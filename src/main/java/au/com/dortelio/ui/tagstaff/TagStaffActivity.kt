/*
 * Lets the user choose which centre staff to tag. initData reads the already tagged users from the
 * launching intent, then fetches the centre's users with the session's credentials and feeds each
 * result into the view model's state, which ResultCallback observes. The activity finishes one of
 * two ways: hideKeyboardAndFinish returns code 0 with no data, while showConnectionError returns
 * RESULT_OK with the checked users under "intent_tag_people".
 */
package au.com.dortelio.ui.tagstaff

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.view.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityTagStaffBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.timesheet.ResultCallback
import au.com.dortelio.R
import me.SessionHolder
import tagstaff.TagStaffAdapter
import java.io.Serializable

@AndroidEntryPoint
class TagStaffActivity : Hilt_TagStaffActivity<ActivityTagStaffBinding>() {
    val viewModel: TagStaffViewModel by viewModels()

    override fun initViews() {
        viewModel.state.asLiveData().observe(
            this,
            ResultCallback(this)
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (toolbarBinding.toolbarBtnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.toolbarBtnRight as AppCompatImageButton).setImageResource(R.drawable.ic_action_check)
        (toolbarBinding.toolbarTitle as CustomTextView).setText(R.string.tag_staff)
    }

    override fun initData() {
        val tagPeopleList =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 added the typed overload; older releases use the untyped call with a
                    // safe cast. A missing extra or one of another type falls back to an empty
                    // list.
                    intent.getSerializableExtra("intent_tag_people", ArrayList::class.java)
                } else {
                    intent.getSerializableExtra("intent_tag_people") as? ArrayList<*>
                }
                ) ?: ArrayList<Any>()
        // Set before the fetch starts, so a staff list built from its results sees it.
        taggedUsers = tagPeopleList
        viewModel.repository.fetchCentreUser(
            SessionHolder.getCentreId(),
            SessionHolder.getUserId(),
            SessionHolder.getToken()
        ).onEach { viewModel.handleResult(viewModel.mutableState, it as ApiResult<*>?) }
            .launchIn(viewModel.viewModelScope)
    }

    /** The users passed in "intent_tag_people", checked when the staff list is shown. */
    var taggedUsers: List<*> = ArrayList<Any>()

    /** Lists the centre's staff with the tagged users checked. */
    fun showStaff(data: Any?) {
        // Data that is not a list gives an empty list, and items that are not UserModel are
        // dropped.
        val staff = (data as? List<*>)?.filterIsInstance<UserModel>() ?: emptyList()
        binding.tagStaffRecyclerView.layoutManager = LinearLayoutManager(this)
        // A new adapter on each call, so checks made before a later call are not carried over.
        binding.tagStaffRecyclerView.adapter = TagStaffAdapter(staff, taggedUsers)
    }

    override fun inflateBinding(): ActivityTagStaffBinding {
        return ActivityTagStaffBinding.inflate(layoutInflater)
    }

    override fun hideKeyboardAndFinish() {
        // Code 0 is the value of RESULT_CANCELED.
        setResult(
            DEFAULT_RESULT,
            Intent()
        )
        finish()
    }

    override fun showConnectionError() {
        val i = Intent()
        // With no adapter yet, because the staff list was never shown, the result carries no
        // extra.
        if (binding.tagStaffRecyclerView.adapter != null) {
            val checkedUsers =
                (binding.tagStaffRecyclerView.adapter as TagStaffAdapter).getCheckedUsers()

            i.putExtra(
                "intent_tag_people",
                checkedUsers as Serializable
            )
        }
        setResult(
            RESULT_OK,
            i
        )
        finish()
    }

    private companion object {
        const val DEFAULT_RESULT = 0
    }
}
