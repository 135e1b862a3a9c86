/*
 * Program list that doubles as a picker. loadPrograms collects the cold flow from getCurriculum in
 * viewModelScope and passes each result to handleFormResult. initViews observes formState, ticks
 * the programs already picked and rebuilds the adapter. In picking mode, returnSelection sends the
 * ticked programs back. setupToolbar reads selectionMode, so it depends on onSetupScreen having
 * set it first.
 */
package au.com.dortelio.ui.curriculum

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.dailyreport.Navigator
import app.mapper.toDiaryModel
import app.sync.ContextHolder
import app.sync2.RoomRequests
import app.ui.curriculum.CurriculumAdapter
import app.ui.curriculum.handleFormResult
import au.com.dortelio.R
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityCurriculumBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.ItemClickListener
import me.SessionHolder
import model.OptionalFieldsModel
import java.io.Serializable

/**
 * The centre's programs (curriculum). Opened for picking ("intent_program_for_upload"), a tap
 * toggles a program and the send button returns the picked ones under the same key; otherwise a
 * tap opens the program and the post button starts a post about it.
 */
class CurriculumActivity : Hilt_CurriculumActivity<ActivityCurriculumBinding>(), ItemClickListener {
    private val viewModel: CurriculumViewModel by viewModels()
    private var selectionMode = false
    private var publicMode = false

    override fun inflateBinding(): ActivityCurriculumBinding = ActivityCurriculumBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnLeft.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.toolbarTvTitle.setText(R.string.curriculum_program)
        toolbarBinding.toolbarBtnRight.visibility = if (selectionMode) View.VISIBLE else View.INVISIBLE
        toolbarBinding.toolbarBtnRight.setImageResource(R.drawable.ic_action_send)
        toolbarBinding.toolbarBtnRight.setOnClickListener { returnSelection() }
    }

    override fun onSetupScreen(savedInstanceState: android.os.Bundle?) {
        selectionMode = intent.getBooleanExtra("intent_program_for_upload", false)
        publicMode = intent.getBooleanExtra("intent_is_public_mode", false)
    }

    override fun initViews() {
        viewModel.formState.asLiveData().observe(this) { state ->
            if (state !is OptionalFieldsModel) return@observe
            binding.curriculumSrl.isRefreshing = state.isSuccess
            // Data that is not a list ends handling here and leaves the previous list on screen;
            // elements that are not DiaryModel are dropped.
            val programs = (state.data as? List<*>)?.filterIsInstance<DiaryModel>() ?: return@observe
            // Programs already picked on the upload screen start out ticked.
            val picked = (intent.getSerializableExtra("intent_web_custom_program") as? List<*>)
                ?.mapNotNull { (it as? DiaryModel)?.id } ?: emptyList()
            // The expanded flag doubles as the tick, matched by id. For example, picked ids 4 and
            // 7 tick programs 4 and 7 if they were loaded.
            programs.forEach { if (it.id in picked) it.expanded = true }
            binding.curriculumTvEmpty.visibility = if (programs.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built on each emission. A pull-to-refresh therefore reapplies ticks
            // only from the intent, and ticks made on screen are lost.
            binding.curriculumRv.adapter = CurriculumAdapter(this, programs, !selectionMode, selectionMode, publicMode)
        }
    }

    override fun initData() {
        binding.curriculumRv.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
        // Each refresh starts a new collection; each one finishes on its own when its flow
        // completes.
        binding.curriculumSrl.setOnRefreshListener { loadPrograms() }
        loadPrograms()
    }

    private fun loadPrograms() {
        // "-" is sent as the filter path segment.
        viewModel.repository.getCurriculum(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getToken(), "-")
            .onEach { viewModel.handleFormResult(it) }
            .launchIn(viewModel.viewModelScope)
    }

    private fun returnSelection() {
        // If nothing has loaded yet there is no adapter, and the screen closes without setting a
        // result, so the caller receives RESULT_CANCELED.
        val adapter = binding.curriculumRv.adapter as? CurriculumAdapter ?: return finish()
        // Copied into an ArrayList because the extra must be Serializable. The result reuses the
        // input key, which carried a boolean on the way in.
        val picked = ArrayList(adapter.displayItems.filterIsInstance<DiaryModel>().filter { it.expanded })
        setResult(Activity.RESULT_OK, Intent().putExtra("intent_program_for_upload", picked as Serializable))
        finish()
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val program = item as? DiaryModel ?: return
        // The post button opens the upload screen with a one-program list, and any other view
        // opens the program detail.
        if (view.id == R.id.item_curriculum_tv_post) {
            startActivity(Intent(this, au.com.dortelio.ui.upload.UploadActivity::class.java)
                .putExtra("intent_program_for_upload", arrayListOf(program) as Serializable))
        } else {
            Navigator.openProgramDetail(this, program.id, !publicMode, publicMode)
        }
    }
}

/** The centre's programs (GET curriculum/get/{centreId}/{userId}/{token}/{filter}). */
fun RoomRequests.getCurriculum(centreId: String, userId: String, token: String, filter: String): Flow<ApiResult<*>> = flow {
    // Loading is emitted first so observers can show progress before the request runs.
    emit(Loading<Any>())
    try {
        // A wrong or missing channelHolder value throws here and is emitted as an ErrorResult by
        // the catch below.
        val response = (channelHolder.value as ContextHolder).binding.getCurriculum(centreId, userId, token, filter)
        val body = response.body()
        // A non-2xx response or a null body becomes an ErrorResult with the HTTP status message.
        if (response.isSuccessful && body != null) emit(SuccessResult(body.map { it.toDiaryModel() }))
        else emit(ErrorResult<Any>(message = response.message()))
    } catch (e: Exception) {
        emit(ErrorResult<Any>(message = e.message))
    }
}
