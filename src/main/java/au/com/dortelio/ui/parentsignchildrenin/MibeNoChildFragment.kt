package au.com.dortelio.ui.parentsignchildrenin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.mibeno.MibeNoChildAdapter
import app.mibeno.MibeNoChildClickListener
import app.mibeno.MibeNoChildFragmentBase
import app.ui.base.ErrorStateObserver
import app.ui.listing.SessionPrefs
import au.com.dortelio.R
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.UserModel
import checks.Checks
import databinding.ParentSignChildBinding
import state.LoadState

/**
 * A parent signs children in or out: tick the children, give a pickup time, notes and any
 * medication or sunscreen, sign, and submit. The children come from the hosting screen's list
 * (the "children" argument) or else with the parent, from the "user" argument.
 */
class MibeNoChildFragment : MibeNoChildFragmentBase<ParentSignChildBinding>() {
    val viewModel: MibeNoChildViewModel by viewModels()
    var childAdapter = MibeNoChildAdapter(emptyList())
    lateinit var user: UserModel

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding =
        ParentSignChildBinding.inflate(layoutInflater, viewGroup, false)

    override fun setupListeners() {
        val binding = binding as ParentSignChildBinding
        // Public mode hands the parent ("user"); on the parent's own phone it is the signed-in parent.
        user = arguments?.getParcelable<UserModel>("user") ?: UserModel().apply { id = SessionPrefs.getUserId() }
        binding.rvAttendances.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChildren.layoutManager = LinearLayoutManager(requireContext())
        refreshData()
        binding.btnClearPickupTime.setOnClickListener(MibeNoChildClickListener(this, 0))
        binding.edtPickupTime.setOnClickListener(MibeNoChildClickListener(this, 1))
        binding.btnSubmit.setOnClickListener(MibeNoChildClickListener(this, 2))
        binding.cbMedication.setOnCheckedChangeListener { _, checked ->
            binding.rvChildren.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // Selected, the submit signs the children out (MibeNoChildClickListener reads it).
        binding.btnSunscreen.setOnClickListener { it.isSelected = !it.isSelected }
    }

    /** The submit's progress (MibeNoChildClickListener): loading, an upload failure, then the service's answer. */
    override fun setupObservers() {
        val answer = object : ErrorStateObserver(this) {
            override fun onGenericError(data: Any?) {
                super.onGenericError(data)
                // Stored: the parent is told and the form closes (public mode goes back to its home).
                if (data != null) {
                    showToast(R.string.your_signature_recorded)
                    requireBaseActivity().hideKeyboardAndFinish()
                }
            }
        }
        Checks.asLiveData(viewModel.loadState).observe(viewLifecycleOwner) { state ->
            if (state !is LoadState) answer.onChanged(state)
            else if (state.isLoading) showNetworkError()
            else {
                hideLoading()
                state.errorCode?.let { showToast(it) }
            }
        }
    }

    /** Shows the children again from the arguments; the selection starts empty. */
    fun refreshData() {
        val binding = binding as? ParentSignChildBinding ?: return
        @Suppress("DEPRECATION")
        // Public mode's PIN sign-in hands only the parent ("user"), whose children come with it.
        val children = arguments?.getParcelableArrayList<ReportModel>("children")
            ?: arguments?.getParcelable<UserModel>("user")?.children?.filterIsInstance<ReportModel>() ?: arrayListOf()
        childAdapter = MibeNoChildAdapter(children)
        binding.rvAttendances.adapter = childAdapter
        binding.rvChildren.adapter = MibeNoChildAdapter(children)
    }

    /** A tap on the public-mode title over this screen does nothing here. */
    fun handleTitleClick() {}

    companion object {
        @JvmField val initMarker = 0
        @JvmField val UNSET_STATE = 0
    }
}
