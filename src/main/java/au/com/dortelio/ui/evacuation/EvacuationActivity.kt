package au.com.dortelio.ui.evacuation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.StringRes
import app.sync.ContextHolder
import au.com.dortelio.entity.UserEntity
import databinding.ActivityEvacuationBinding
import kotlinx.coroutines.launch
import me.SessionHolder

/**
 * The evacuation checklist: everyone on site (children, staff, visitors) from the centre's
 * evacuation plan, one row each; pulling down loads it again.
 */
class EvacuationActivity : Hilt_EvacuationActivity<ActivityEvacuationBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModel by viewModels<EvacuationViewModel>()
    private val rows = ArrayList<String>()

    override fun inflateBinding(): ActivityEvacuationBinding = ActivityEvacuationBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarTvTitle.setText(StringRes.evacuation_checklist)
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = RowAdapter(rows)
        binding.refreshLayout.setOnRefreshListener(this)
        onRefresh()
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        lifecycleScope.launch {
            val api = (viewModel.repository.channelHolder.value as ContextHolder).binding
            val plan = try {
                api.getEvacuationPlan(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken()).body()
            } catch (e: Exception) {
                null
            }
            binding.refreshLayout.isRefreshing = false
            if (plan == null) {
                showConnectionError()
                return@launch
            }
            rows.clear()
            listOf(plan.children, plan.staff, plan.visitors).forEach { group ->
                group?.forEach { rows.add(nameOf(it)) }
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun nameOf(user: UserEntity): String =
        user.name ?: listOfNotNull(user.firstName, user.surname).joinToString(" ")

    private class RowAdapter(val rows: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }

        override fun getItemCount() = rows.size
    }
}
