/*
 * Shows staff reflections from the activity-scoped TalteZoViewModel. initData sets up the list and
 * pull to refresh, then observes the view model's state and rebuilds the adapter whenever a state
 * carries reflections. loadData, pull to refresh and an edit screen returning RESULT_OK all call
 * loadReflections.
 */
package taltezo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.listboard.MultiTypeAdapter
import app.ui.base.BaseFragment
import au.com.dortelio.R
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity
import au.com.dortelio.ui.reflections.taltezo.TalteZoViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import databinding.FragmentStaffReflectionsBinding
import listeners.ItemClickListener
import model.OptionalFieldsModel

/**
 * The staff reflections list of TalteZoActivity: pull to refresh, a tap opens the reflection to
 * edit, and a saved edit reloads the list.
 */
class TalteZoFragment : BaseFragment<FragmentStaffReflectionsBinding>(), ItemClickListener {
    /**
     * activityViewModels shares one view model with the host activity and its other fragments; it
     * is read through value.
     */
    @JvmField
    val viewModel: Lazy<TalteZoViewModel> = activityViewModels()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment starts.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.value.loadReflections()
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentStaffReflectionsBinding.inflate(layoutInflater, viewGroup, false)

    override fun initData() {
        val binding = getBinding()
        binding.staffReflectionsRv.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
        binding.staffReflectionsSrl.setOnRefreshListener { viewModel.value.loadReflections() }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment lives on.
        viewModel.value.state.asLiveData().observe(viewLifecycleOwner) { state ->
            if (state !is OptionalFieldsModel) return@observe
            // The refresh spinner follows isSuccess, so it stays on after a successful state and
            // turns off for any other.
            binding.staffReflectionsSrl.isRefreshing = state.isSuccess
            // A state without a list returns here and leaves the empty label and adapter
            // unchanged; entries that are not ReflectionModel are dropped.
            val reflections = (state.data as? List<*>)?.filterIsInstance<ReflectionModel>() ?: return@observe
            binding.staffReflectionsTvEmpty.visibility = if (reflections.isEmpty()) View.VISIBLE else View.GONE
            // Each new list gets a fresh adapter instead of updating the old one.
            binding.staffReflectionsRv.adapter = MultiTypeAdapter(requireContext(), reflections, this, STAFF_REFLECTIONS)
        }
    }

    override fun loadData() {
        viewModel.value.loadReflections()
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val reflection = item as? ReflectionModel ?: return
        // The edit screen gets the reflection under the intent_program_detail key, and its result
        // comes back to editLauncher.
        editLauncher.launch(Intent(requireContext(), ReflectionActivity::class.java).putExtra("intent_program_detail", reflection))
    }

    companion object {
        /** MultiTypeAdapter's list kind for staff reflections. */
        const val STAFF_REFLECTIONS = 18
    }
}
