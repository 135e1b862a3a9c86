package au.com.dortelio.ui.feedback

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.feedback2.FeedbackLoader
import app.sync2.FeedbackSubmitter
import app.timesheet.ResultCallback
import au.com.dortelio.R
import databinding.ActivityFeedbackBinding
import flow.ApiFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.AppUtils
import me.SessionHolder

/**
 * Feedback on a program, a document or the centre: a text field sent with the toolbar's send
 * button. Opened with the program (or document) id in "intent_curriculum_program_id" and the
 * feedback type in "intent_document_staff"; the screen closes once the feedback is saved.
 */
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {
    val viewModel: FeedbackViewModel by viewModels()

    override fun inflateBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnLeft.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.toolbarBtnRight.visibility = View.VISIBLE
        toolbarBinding.toolbarBtnRight.setImageResource(R.drawable.ic_action_send)
        toolbarBinding.toolbarTvTitle.setText(R.string.feedback)
        toolbarBinding.toolbarBtnRight.setOnClickListener { sendFeedback() }
    }

    override fun initViews() {
        viewModel.events.asLiveData().observe(this, ResultCallback(this))
    }

    /** An empty text is refused by the field's check and nothing is sent. */
    fun sendFeedback() {
        val input = binding.feedbackEdtText
        if (!AppUtils.validateText(input, true)) return
        val programId = intent.getStringExtra("intent_curriculum_program_id").orEmpty()
        val type = intent.getIntExtra("intent_document_staff", 0)
        val model = viewModel
        val submitter = FeedbackSubmitter(
            type, model.repository, SessionHolder.getCentreId(), SessionHolder.getUserId(),
            SessionHolder.getUserToken(), input.text.toString(), SessionHolder.fullName,
            SessionHolder.getUserType(), programId
        )
        ApiFlow(submitter)
            .flowOn(Dispatchers.IO)
            .onEach { FeedbackLoader(model, it as ApiResult<*>) }
            .launchIn(model.viewModelScope)
    }
}
