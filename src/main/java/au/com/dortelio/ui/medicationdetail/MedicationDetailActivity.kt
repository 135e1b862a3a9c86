/*
 * Loads a child's medications and shows one of them in a detail fragment, choosing it by the id
 * passed in the intent. onSetupScreen sends the request only on a fresh start. A failed or empty
 * answer becomes an empty list and ends in showConnectionError. showConnectionError forwards to
 * the detail fragment when one is in the container; otherwise it uses the base behaviour.
 */
package au.com.dortelio.ui.medicationdetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.mapper.toMedicationModel
import app.sync.ContextHolder
import app.ui.fragment.MedicationDetailFragment
import au.com.dortelio.ui.base.BaseActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityMedicationDetailBinding
import kotlinx.coroutines.launch
import me.SessionHolder

/**
 * One medication record of a child (from the medication list, a notification or a push): the
 * child's medications are read, the one with the given id (else the first) is shown in
 * MedicationDetailFragment, whose save the toolbar's right button runs.
 */
class MedicationDetailActivity : BaseActivity<ActivityMedicationDetailBinding>(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val viewModel by viewModels<MedicationDetailViewModel>()

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnRight.setImageResource(au.com.dortelio.R.drawable.ic_action_send)
    }

    override fun inflateBinding(): ActivityMedicationDetailBinding = ActivityMedicationDetailBinding.inflate(layoutInflater)

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        // On recreation the load is skipped, so the request and replaceFragment run only on a
        // fresh start.
        if (savedInstanceState != null) return
        // A missing child id is sent as an empty string. A null medication id falls back to the
        // first record, unless some record's id is also null.
        val childId = intent.getStringExtra("intent_injury_child").orEmpty()
        val medicationId = intent.getStringExtra("intent_injury_id")
        showLoading()
        lifecycleScope.launch {
            // An exception from the call and a null body both give an empty list, so the user sees
            // the same error either way. Loading is hidden in both cases.
            val medications = try {
                val api = (viewModel.requests.channelHolder.value as ContextHolder).binding
                api.getChildMedication(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken(), childId)
                    .body().orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
            hideLoading()
            // With records [A, B] and medicationId "B", B is shown. With "C", A is shown. With no
            // records, the error path runs.
            val entity = medications.firstOrNull { it.id == medicationId } ?: medications.firstOrNull()
            if (entity == null) {
                showConnectionError()
                return@launch
            }
            val fragment = MedicationDetailFragment()
            // The record is mapped to a parcelable model and passed in the fragment's arguments
            // under BUNDLE_MEDICATION. Those arguments survive recreation along with the fragment.
            fragment.arguments = Bundle().apply { putParcelable("BUNDLE_MEDICATION", entity.toMedicationModel()) }
            replaceFragment(fragment, false)
        }
    }

    /** The toolbar's right button: the shown medication's save (MedicationDetailFragment.onTitleChanged). */
    override fun showConnectionError() {
        val fragment = supportFragmentManager.findFragmentById(app.injection.IdRes.activity_container)
        // On the load failure above, this load has added no fragment, so the base error runs
        // unless a detail fragment was already in the container.
        if (fragment is MedicationDetailFragment) fragment.onTitleChanged(null) else super.showConnectionError()
    }
}
