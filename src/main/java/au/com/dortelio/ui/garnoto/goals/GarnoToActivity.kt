/*
 * Shows a child's goals, one page per goal. setupViews closes the screen without a child id;
 * otherwise it collects the repository's fetchProgram flow and passes each result, with the view
 * model, to loadChildGoals. observeViewModel collects the view model's state, and showState turns
 * it into the loading view, a message or the pager. The layout is inflated by hand and wrapped as
 * a ViewBinding whose root is that LinearLayout, so its views are found by id on root. The
 * toolbar's add button opens AddGarnoToActivity for the same child.
 */
package au.com.dortelio.ui.garnoto.goals

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.garnoto.loadChildGoals
import app.norrotia.ContentPagerAdapter
import app.ui.listing.SessionPrefs
import au.com.dortelio.R
import au.com.dortelio.ui.garnoto.addgoal.AddGarnoToActivity
import au.com.dortelio.ui.base.BaseActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.OptionalFieldsModel

/**
 * A child's goals (the child menu's goals entry, child id in "intent_injury_child"): loaded with
 * GET children/goals and shown one goal a page (GarnoToFragment, through ContentPagerAdapter kind 1).
 */
class GarnoToActivity : BaseActivity<ViewBinding>(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val viewModel by viewModels<GarnoToViewModel>()
    private lateinit var root: LinearLayout

    override fun generatedComponent(): Any {
        // The volatile field is read again under the lock, so racing threads share one manager.
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)

    override fun inflateBinding(): ViewBinding {
        // Inflated without a parent; the base class gets it as the binding's root.
        root = layoutInflater.inflate(R.layout.activity_garno_to, null, false) as LinearLayout
        return ViewBinding { root }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnRight.visibility = View.VISIBLE
        toolbarBinding.toolbarBtnRight.setImageResource(R.drawable.ic_action_add)
        toolbarBinding.toolbarBtnRight.setOnClickListener {
            // Passes the child id on under the same extra name this screen reads.
            startActivity(Intent(this, AddGarnoToActivity::class.java).putExtra("intent_injury_child", intent.getStringExtra("intent_injury_child")))
        }
    }

    override fun setupViews() {
        toolbarBinding.title.setText(R.string.title_goals_home)
        val childId = intent.getStringExtra("intent_injury_child")
        if (childId.isNullOrEmpty()) {
            finish()
            return
        }
        // Runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.repository.fetchProgram(SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getToken(), childId)
                .collect { loadChildGoals(viewModel, it as api.ApiResult<*>) }
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // This collection keeps running while the activity is stopped, until the activity is
            // destroyed.
            viewModel.state.collect { showState(it as OptionalFieldsModel) }
        }
    }

    private fun showState(state: OptionalFieldsModel) {
        // The first flag is the loading state; an error carries its message.
        if (state.isSuccess) {
            showLoading()
            return
        }
        hideLoading()
        // The message is checked before the data, so a state with both shows only the message.
        if (!state.message.isNullOrEmpty()) {
            showMessage(state.message)
            return
        }
        // Data that is not a list leaves the pager as it was.
        val goals = state.data as? List<*> ?: return
        // Zero goals show the empty label over an empty pager; three goals hide it and give three
        // pages.
        root.findViewById<TextView>(R.id.garno_to_tv_empty)!!.visibility = if (goals.isEmpty()) View.VISIBLE else View.GONE
        root.findViewById<ViewPager2>(R.id.garno_to_pager)!!.adapter =
            ContentPagerAdapter(supportFragmentManager, lifecycle, goals.toMutableList(), 1)
    }
}
