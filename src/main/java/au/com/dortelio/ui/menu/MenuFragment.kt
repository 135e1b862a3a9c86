/*
 * Shows the side menu as a sectioned list. Parents get feature entries built locally from saved
 * config and session values; staff get rooms with their children, fetched from the server, plus a
 * child search. onLoadingChanged picks the path from the saved user type, runs the build or
 * network call on the IO dispatcher in the view model's scope, and pushes the result into one of
 * two view-model flows that loadData observes. updateAdapter creates the MenuAdapter on first use
 * and only swaps its items afterwards, and onItemClick routes a tapped row by model type and then
 * by an ordered chain of checks. setupListeners, updateAdapter and onResume cast and read the
 * binding, so they depend on createBinding having returned one.
 */
package au.com.dortelio.ui.menu

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.FormBuilderModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.forms.details.FormDetailsActivity
import au.com.dortelio.ui.alrilia.AlriLiaActivity
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.parentnews.ParentNewsActivity
import au.com.dortelio.ui.qip.QIPActivity
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.statementinvoices.StatementInvoicesActivity
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.searchview.SearchView
import bindings.ViewBindings
import au.com.dortelio.R
import app.menu.BaseHiltFragment
import app.menu.MenuAdapter
import app.menu.MenuFragmentObserver
import listeners.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.AppHelpers
import app.menu.buildParentMenu
import app.sync.call
import app.sync.remote
import api.SuccessResult
import app.mapper.toRoomModel
import au.com.dortelio.entity.RoomEntity
import callback.SearchCallback
import clicks.ClickDispatcher
import me.AppUtils
import me.FeatureFlags
import me.SessionHolder
import o8.MenuFragmentBinding
import databinding.ToolbarBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements ItemClickListener so MenuAdapter rows report taps to onItemClick. The fragment is
 * also handed to the refresh layout, the collapse ClickDispatcher and the SearchCallback as their
 * target.
 */
class MenuFragment : BaseHiltFragment<MenuFragmentBinding>(),
    ItemClickListener {

    /**
     * Null until updateAdapter first receives a list. From then on the same adapter is reused and
     * only its items change.
     */
    var adapter: MenuAdapter? = null
    /**
     * Holds menuItems and staffMenuItems, the flows onLoadingChanged writes and loadData reads,
     * plus the menu builder and repository used to fill them.
     */
    val menuViewModel by viewModels<MenuViewModel>()
    /**
     * Used only to post a tracking call when a custom-program row with a document is tapped.
     */
    val trackViewModel by viewModels<TrackViewModel>()

    companion object {
        const val DEFAULT_MENU_ORDER = 0
    }

    /**
     * Binds the layout by hand. Each required child is looked up in a fixed order, and the first
     * one missing ends the nested chain and falls through to the throw at the bottom. missingId is
     * set before every lookup, so the error names exactly the view that failed. The toolbar,
     * menu_ll_text, menu_v_top and the child, staff and staff-required stats labels are only
     * checked for presence and are not kept in the binding.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MenuFragmentBinding {
        val view = inflater.inflate(R.layout.fragment_menu, group, false)
        // Tracks the id of the child view being looked up, for the error message
        var missingId = R.id.layout_toolbar
        val toolbarView = ViewBindings.findChildViewById(missingId, view)
        if (toolbarView != null) {
            // The result is not kept; only the toolbar's presence matters for this binding.
            ToolbarBinding.bind(toolbarView)
            missingId = R.id.menu_btn_collapse
            val btnCollapse = ViewBindings.findChildViewById(missingId, view) as CustomImageButton?
            if (btnCollapse != null) {
                missingId = R.id.menu_ll_text
                if ((ViewBindings.findChildViewById(missingId, view) as LinearLayout?) != null) {
                    missingId = R.id.menu_recycler_view
                    val recyclerView = ViewBindings.findChildViewById(missingId, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.menu_refresh_layout
                        val refreshLayout = ViewBindings.findChildViewById(missingId, view) as SwipeRefreshLayout?
                        if (refreshLayout != null) {
                            missingId = R.id.menu_search_view
                            val searchView = ViewBindings.findChildViewById(missingId, view) as SearchView?
                            if (searchView != null) {
                                missingId = R.id.menu_stats_lb_across_the_service
                                val lbAcrossTheService = ViewBindings.findChildViewById(missingId, view) as CustomTextView?
                                if (lbAcrossTheService != null) {
                                    missingId = R.id.menu_stats_lb_child
                                    if ((ViewBindings.findChildViewById(missingId, view) as CustomTextView?) != null) {
                                        missingId = R.id.menu_stats_lb_staff
                                        if ((ViewBindings.findChildViewById(missingId, view) as CustomTextView?) != null) {
                                            missingId = R.id.menu_stats_lb_staff_req
                                            if ((ViewBindings.findChildViewById(missingId, view) as CustomTextView?) != null) {
                                                missingId = R.id.menu_stats_tv_child
                                                val tvChild = ViewBindings.findChildViewById(missingId, view) as CustomTextView?
                                                if (tvChild != null) {
                                                    missingId = R.id.menu_stats_tv_staff
                                                    val tvStaff = ViewBindings.findChildViewById(missingId, view) as CustomTextView?
                                                    if (tvStaff != null) {
                                                        missingId = R.id.menu_stats_tv_staff_req
                                                        val tvStaffReq = ViewBindings.findChildViewById(missingId, view) as CustomTextView?
                                                        if (tvStaffReq != null) {
                                                            missingId = R.id.menu_stats_v
                                                            val statsView = ViewBindings.findChildViewById(missingId, view)
                                                            if (statsView != null) {
                                                                missingId = R.id.menu_tv_parent_name
                                                                val tvParentName = ViewBindings.findChildViewById(missingId, view) as CustomTextView?
                                                                if (tvParentName != null) {
                                                                    missingId = R.id.menu_v_top
                                                                    if ((ViewBindings.findChildViewById(missingId, view) as LinearLayout?) != null) {
                                                                        missingId = R.id.menu_v_top_staff
                                                                        val vTopStaff = ViewBindings.findChildViewById(missingId, view) as ConstraintLayout?
                                                                        if (vTopStaff != null) {
                                                                            // Reached only when every lookup above found its
                                                                            // view. The root is cast to ConstraintLayout, so the
                                                                            // layout's top view must be one.
                                                                            return MenuFragmentBinding(
                                                                                view as ConstraintLayout,
                                                                                btnCollapse,
                                                                                recyclerView,
                                                                                refreshLayout,
                                                                                searchView,
                                                                                lbAcrossTheService,
                                                                                tvChild,
                                                                                tvStaff,
                                                                                tvStaffReq,
                                                                                statsView,
                                                                                tvParentName,
                                                                                vTopStaff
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
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name, e.g. one ending in menu_search_view if the search view was the first
        // missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadData() {
        // Both the parent and staff flows feed the same adapter, so whichever emits last decides
        // what the list shows.
        // The menu's observer hands each list on and stops the pull-to-refresh spinner.
        val lists = MenuFragmentObserver(this, 1)
        // Observers are tied to the fragment's lifecycle, so lists are delivered only while it is
        // at least started, and the observers are removed when it is destroyed.
        menuViewModel.menuItems.asLiveData().observe(this) { lists.onGenericError(it) }
        menuViewModel.staffMenuItems.asLiveData().observe(this) { lists.onGenericError(it) }
    }

    /**
     * Rebuilds the menu for the current user type. An empty or missing pref_user_type counts as
     * parent, as does "parent" in any letter case; every other value takes the staff path below.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        // With no preferences object the type becomes empty, and so falls to the parent path.
        val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        if (userType.isEmpty() || userType.equals("parent", ignoreCase = true)) {
            // Joins the two string resources with a slash, e.g. "News" and "Newsletters" give
            // "News/Newsletters".
            val newsTitle = String.format(
                "%s/%s",
                baseActivity.getString(R.string.news),
                baseActivity.getString(R.string.newsletters)
            )
            val viewModel = menuViewModel
            val reEnrolTitle = getString(R.string.re_enrol_for)
            val centreId = SessionHolder.centreId
            val userId = SessionHolder.userId
            val userToken = SessionHolder.userToken
            // Each config flag defaults to false, and the URL to empty, when its key or the
            // preferences object is missing, so with no stored config every flag is off.
            val loyaltyProgram = AppUtils.prefs?.getBoolean("PREF_CONFIG_LOYALTY_PROGRAM", false) ?: false
            // Excursions count as on if either feature flag or the stored config flag says so.
            val excursion = FeatureFlags.isExcursionEnabled() ||
                FeatureFlags.isExcursionRoomEnabled() ||
                (AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_EXCURSION", false) ?: false)
            val portfolio = FeatureFlags.isPortfolioEnabled()
            val curriculum = AppUtils.prefs?.getBoolean("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false) ?: false
            val dailyDiary = AppUtils.prefs?.getBoolean("PREF_CONFIG_DAILY_DIARY", false) ?: false
            val hideInvoices = AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_INVOICES", false) ?: false
            val hideSubsidyCalculator =
                AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_SUBSIDY_CALCULATOR", false) ?: false
            val hideParentingNews = AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_PARENTING_NEWS", false) ?: false
            val welteRex = AppUtils.prefs?.getBoolean("PREF_CONFIG_RE_ENROLMENT", false) ?: false
            val loyalty = FeatureFlags.isLoyaltyEnabled()
            val hideRoster = AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_ROSTER_FOR_PARENT", false) ?: false
            val facebookUrl = AppUtils.prefs?.getString("PREF_CONFIG_CENTRE_FACEBOOK_URL", "") ?: ""
            // Every value is read here on the calling thread and captured. The builder running on
            // IO sees only these copies, not later changes to prefs or session.
            val menuBuilder = viewModel.menuBuilder
            // The flow emits once. flowOn moves the build to IO, and the result is emitted into
            // menuItems from the view model's scope, so it completes even if the fragment's view
            // goes away first.
            flow {
                emit(
                    menuBuilder.buildParentMenu(
                        loyaltyProgram,
                        excursion,
                        portfolio,
                        curriculum,
                        dailyDiary,
                        hideInvoices,
                        centreId,
                        userId,
                        userToken,
                        hideSubsidyCalculator,
                        hideParentingNews,
                        newsTitle,
                        welteRex,
                        reEnrolTitle,
                        loyalty,
                        hideRoster,
                        facebookUrl
                    )
                )
            }.flowOn(Dispatchers.IO)
                .onEach { viewModel.menuItems.emit(it) }
                .launchIn(viewModel.viewModelScope)
            // Parent users stop here, so the staff request below is never made for them.
            return
        }
        val viewModel = menuViewModel
        val holder = viewModel.menuRepository.channelHolder.remote
        // The request uses the session values as they are now; later changes do not affect a
        // request already launched.
        val centreId = SessionHolder.centreId
        val userId = SessionHolder.userId
        val userToken = SessionHolder.userToken
        // Rooms with their children (staff/dataforleftmenu); a failed call leaves the list as it is.
        flow {
            val result = holder.call { getLeftMenuData(centreId, userId, userToken) }
            // Only a SuccessResult emits. A success with null data becomes an empty list, which
            // still reaches staffMenuItems and so clears the staff menu.
            if (result is SuccessResult<*>) {
                // Each room is a group whose rows are its children.
                emit((result.data as List<*>?).orEmpty().map { entity ->
                    toRoomModel(entity as RoomEntity).also { room -> room.childList = room.children }
                })
            }
        }.flowOn(Dispatchers.IO)
            .onEach { viewModel.staffMenuItems.emit(it) }
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * Wires the list controls on the bound views. When AppUtils.isParentUser() is true, only the
     * centre name header is shown before returning. Otherwise the staff header, the child search,
     * its hint and its callback are set up as well.
     */
    override fun setupListeners() {
        (binding as MenuFragmentBinding).run {
            // The fragment itself is the refresh listener, so a pull-to-refresh calls back into
            // it.
            refreshLayout.setOnRefreshListener(this@MenuFragment)
            AppUtils.setupRecyclerView(
                baseActivity,
                recyclerView,
                true,
                true
            )
            // The arrow folds every group, or opens them all again, and turns to show which.
            btnCollapse.setOnClickListener(ClickDispatcher(1, this@MenuFragment))
            // Parents return here, so the staff header, the search view and the arrow's selection
            // keep whatever state the layout gives them.
            if (AppUtils.isParentUser()) {
                tvParentName.visibility = View.VISIBLE
                tvParentName.text = AppUtils.prefs?.getString("pref_centre_name", "") ?: ""
                return
            }
            // Unselected is the arrow's starting state for staff users each time listeners are set
            // up.
            btnCollapse.isSelected = false
            vTopStaff.visibility = View.VISIBLE
            searchView.visibility = View.VISIBLE
            val hint = this@MenuFragment.getString(R.string.search_child)
            searchView.setSearchHint(hint)
            // Done on the keyboard runs the centre-wide search (SearchCallback type 4).
            searchView.setCallback(SearchCallback(4, this@MenuFragment))
        }
    }

    /**
     * Shows a new list. After the first call, a null list becomes an empty ArrayList and any other
     * list is cast to ArrayList, so a non-null list must be one or the cast throws. The adapter's
     * filteredItems is replaced and updateItems redraws. On the first call the adapter is built
     * from the list as given, attached to the recycler view, and its sections are set up and then
     * refreshed.
     */
    fun updateAdapter(list: List<*>?) {
        adapter?.run {
            filteredItems = if (list == null) ArrayList() else list as ArrayList<Any?>
            updateItems(filteredItems)
        } ?: run {
            adapter = MenuAdapter(
                baseActivity,
                this@MenuFragment,
                list
            )
            (binding as MenuFragmentBinding).recyclerView.adapter = adapter
            // Runs only once, when the adapter is created; later lists go through updateItems
            // instead.
            adapter?.setupSections()
            adapter?.refreshSections()
        }
    }

    /**
     * Routes a tapped row. UserModel opens child detail and FormBuilderModel opens form details.
     * Everything else is cast to DiaryModel, so a row of any other type, or a null item, fails
     * that cast.
     */
    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        when (item) {
            is UserModel -> {
                baseActivity.run {
                    val btnEnabled = true
                    // The last argument is false, the negation of btnEnabled.
                    AppHelpers.navigator.openChildDetail(this, item.id, !btnEnabled)
                    // Inflates layout_tablet with no parent only to test whether it contains a
                    // child with that same id. When it does not, the host activity is finished
                    // after child detail has been started, so back does not return to it.
                    val vView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_tablet, null, false)
                    val tabletLayout = ViewBindings.findChildViewById(R.id.layout_tablet, vView)
                    vView as ConstraintLayout
                    if (tabletLayout == null) {
                        finish()
                    }
                }
            }

            is FormBuilderModel -> {
                val formId = item.id
                val context = baseActivity
                val intent = Intent(context, FormDetailsActivity::class.java)
                intent.putExtra("intent_program_detail", formId)
                context.startActivity(intent)
            }

            else -> {
                item as DiaryModel
                val title = item.titleResId
                // Checks run top to bottom and the first true one wins, so flags beat titles. An
                // expanded row always opens parent news, and a row with a document always takes
                // the link path, whatever its title.
                when {
                    item.expanded -> {
                        val btnParentNews =
                            Intent(
                                baseActivity,
                                ParentNewsActivity::class.java
                            )
                        startActivity(btnParentNews)
                    }

                    item.hasDocument -> {
                        val btnCCSLink = item.document
                        val strCode = item.id
                        // Loyalty rows swap in the loyalty_points text. That text, not the row's
                        // own title, is matched below and passed on as the page title.
                        val btnCCSTitle = item.resolveTitle(baseActivity)
                            .let {
                                if (item.isLoyalty) {
                                    getString(R.string.loyalty_points)
                                } else {
                                    it
                                }
                            }
                        // Tracking is launched in the tracking view model's scope and not awaited.
                        // Navigation below proceeds at once, and the post carries on after this
                        // method returns.
                        if (item.customProgram) {
                            val tracker = trackViewModel
                            tracker.viewModelScope.launch {
                                tracker.trackPost(strCode, null)
                            }
                        }
                        // Matches on localized text. The calculator title opens the document in
                        // the in-app web view, the invoices title opens the statements screen
                        // without using the document, and any other title goes to openLink.
                        when (btnCCSTitle) {
                            getString(
                                R.string.ccs_calculator
                            ) -> {
                                AppHelpers.navigator.openWebView(baseActivity, btnCCSLink, btnCCSTitle)
                            }

                            getString(
                                R.string.statement_invoices
                            ) -> {
                                startActivity(
                                    Intent(
                                        baseActivity,
                                        StatementInvoicesActivity::class.java
                                    )
                                )

                            } else -> {
                                AppHelpers.navigator.openLink(
                                    baseActivity,
                                    btnCCSLink,
                                    btnCCSTitle
                                )
                            }
                        }
                    }

                    // Checked by type before the title checks, so a "qip" row opens QIP even if
                    // its title matches a later entry.
                    item.type == "qip" -> {
                        startActivity(Intent(baseActivity, QIPActivity::class.java))
                    }

                    title == R.string.library -> {
                        startActivity(
                            Intent(
                                baseActivity,
                                LibraryActivity::class.java
                            )
                        )
                    }

                    title == R.string.useful_document -> {
                        startActivity(
                            Intent(
                                baseActivity,
                                DocumentActivity::class.java
                            )
                        )
                    }

                    title == R.string.helpful_websites -> {
                        val context = baseActivity
                        context.startActivity(
                            Intent(
                                context,
                                AlriLiaActivity::class.java
                            )
                        )
                    }

                    title == R.string.view_centre_qip -> {
                        val activity = baseActivity
                        activity.startActivity(
                            Intent(
                                activity,
                                QIPActivity::class.java
                            )
                        )
                    }

                    title == R.string.view_centre_roster -> {
                        AppHelpers.navigator.openRoster(baseActivity, "")
                    }

                    // Compares the resolved title with the re_enrol_for text, a space and next
                    // year's number, computed now. With the clock in year Y the title must end in
                    // Y+1; a title built for any other year falls through to the later checks.
                    item.resolveTitle(baseActivity) == "${
                        getString(
                            R.string.re_enrol_for
                        )
                    } ${
                        Calendar.getInstance().apply {
                            add(
                                Calendar.YEAR,
                                1
                            )
                        }.get(
                            Calendar.YEAR
                        ).toString()
                    }" -> {
                        val context = baseActivity
                        val btnReEnrol =
                            Intent(
                                context,
                                WelteRexActivity::class.java
                            )
                        context.startActivity(
                            btnReEnrol
                        )
                    }

                    title == R.string.invite_family_members -> {
                        val btnInvite =
                            Intent(
                                baseActivity,
                                InviteMembersActivity::class.java
                            )
                        startActivity(btnInvite)
                    }

                    title == R.string.facebook_url -> {
                        try {
                            val strLink =
                                "fb://facewebmodal/f?href=${item.document}"
                            val intentLink =
                                Intent(
                                    Intent.ACTION_VIEW
                                )
                            intentLink.data = Uri.parse(strLink)
                            startActivity(
                                intentLink
                            )
                        } catch (e: Exception) {
                            AppHelpers.navigator.openLink(
                                baseActivity,
                                item.document,
                                ""
                            )
                        }
                    }

                    title == R.string.show_more -> {
                        // The full menu lives on the main screen's menu tab.
                        AppHelpers.navigator.openMainDefault(baseActivity, false, 3)
                    }

                    // Opens the main screen at index 0 with "portfolio" as the extra argument,
                    // unlike show_more, which uses index 3 and no extra.
                    item.type == "portfolio" -> {
                        AppHelpers.navigator.openMainDefault(baseActivity, false, 0, "portfolio")
                    }

                    else -> {
                        // A row left unmatched opens its excursion by id when isExcursion is set,
                        // and otherwise its program detail, with both boolean arguments false.
                        if (item.isExcursion) AppHelpers.navigator.openExcursion(baseActivity, item.id)
                        else AppHelpers.navigator.openProgramDetail(baseActivity, item.id, false, false)
                    }
                }
            }
        }
    }

    /** Rebuilds the menu (MainActivity's refreshMenu calls it by this name). */
    fun loadMenu(isLoading: Boolean) = onLoadingChanged(isLoading)

    /**
     * Rebuilds the menu on every resume unless the search box holds text. While text is present,
     * the list currently shown is left as it is.
     */
    override fun onResume() {
        super.onResume()
        if ((binding as MenuFragmentBinding).searchView.searchText.isEmpty())
        {
            onLoadingChanged(false)
        }
    }
}
