/*
 * Routes the keyboard Done action from a text field to the screen or view given as target, picking
 * the handler by the kind fixed at construction. Kinds 0 to 5 each call one method on the target
 * and return false, leaving the action unconsumed so the editor's default handling still runs,
 * while kind 6 and every higher kind return true on Done. Kinds above 6 treat target as a
 * SearchView and dispatch again on its callback's type, which picks the screen to search or reload
 * and mostly hides the soft keyboard first.
 */
package app.ui.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import callback.SearchCallback as SearchDispatcher
import app.home.TimelineFragment
import app.login.LoginFragment
import app.menu.MenuCountCollector
import app.pin.PinFragment
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.menu.MenuFragment
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity
import au.com.dortelio.ui.tagpeople.TagPeopleActivity
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.postview.PostView
import au.com.dortelio.ui.view.searchview.SearchView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.listing.SessionPrefs
import me.SessionHolder
import utils.validateText
import app.ui.clicks2.BottleRepository

/**
 * Each branch casts target without a check, so kind and target must be paired to match; a mismatch
 * throws ClassCastException.
 */
class EditorActionListener(private val kind: Int, private val target: Any) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        0 -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (target as BottleRepository<*>).search()
            }
            false
        }

        1 -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (target as LoginFragment).attemptLogin()
            }
            false
        }

        2 -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (target as PinFragment).submitPin()
            }
            false
        }

        3 -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (target as PostDetailActivity).submitComment()
            }
            false
        }

        4 -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (target as PublicModeHomeFragment).submitPin()
            }
            false
        }

        5 -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (target as ResetPasswordActivity).validateAndSubmit()
            }
            false
        }

        // The PostView cast runs before the action check, so a wrong target fails on any editor
        // action, not only on Done.
        6 -> {
            val pv = target as PostView
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Any checked poll option is cleared on every Done, even when the text then fails
                // validation and nothing is posted.
                pv.binding.pollOptions.clearCheck()
                // Only text passing validateText is posted, trimmed at both ends; Done is consumed
                // either way.
                if ((v as EditText).validateText(true)) {
                    with(PostView) { pv.notifyPostAction(message = v.text.trim().toString()) }
                }
                true
            } else {
                false
            }
        }

        else -> {
            // As with kind 6, this cast runs for every action, and any kind not listed above lands
            // here.
            val sv = target as SearchView
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Without a callback, Done is still consumed and nothing else happens.
                sv.callback?.let { cb ->
                    val text = (sv.mBinding.searchInput as CustomEditText).text.toString()
                    // The dispatcher's type selects the screen, and each branch casts its target
                    // to that screen's class.
                    val disp = cb as SearchDispatcher
                    when (disp.type) {
                        // Types 0 and 2 search as the text changes (SearchView), not on Done.
                        0, 2 -> Unit
                        // The trim drops every character at or below a space, so for "ab " plus a
                        // tab the length is 2 and nothing happens.
                        1 -> {
                            // Only search once the trimmed query has at least 3 characters
                            if (text.trim { it <= ' ' }.isNotEmpty() && text.trim { it <= ' ' }.length >= 3) {
                                val h = disp.target as TimelineFragment
                                val activity = h.baseActivity
                                val currentFocus = activity.currentFocus
                                if (currentFocus != null) {
                                    // "input_method" is the system name of the input method
                                    // service; hiding uses the focused view's window token, and
                                    // with no focused view the keyboard is left alone.
                                    val imm = activity.getSystemService("input_method") as InputMethodManager
                                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                                }
                                // The filter in use before the first search is saved before it is
                                // overwritten. The untrimmed text is used, so "  cat" gives "search_  cat".
                                if (!h.filter.startsWith("search_")) h.filterTitle = h.filter
                                h.filter = "search_" + text
                                // Called only after filter and filterTitle are set, so anything it
                                // reads sees the new values.
                                h.onLoadingChanged(false)
                            }
                        }
                        3 -> {
                            // Same 3-character minimum as type 1, but the text is not passed on;
                            // loadLibraryItems receives only false.
                            if (text.trim { it <= ' ' }.isNotEmpty() && text.trim { it <= ' ' }.length >= 3) {
                                (disp.target as LibraryActivity).also { la ->
                                    val currentFocus = la.currentFocus
                                    if (currentFocus != null) {
                                        val imm = la.getSystemService("input_method") as InputMethodManager
                                        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                                    }
                                    la.loadLibraryItems(false)
                                }
                            }
                        }
                        4 -> {
                            val f = disp.target as MenuFragment
                            val viewModel = f.menuViewModel
                            // No length check here: each Done sends the untrimmed text, even when
                            // empty, with the session's centre id, user id and token.
                            // MenuCountCollector handles each emission, and collection runs in
                            // viewModelScope, so it stops when that view model is cleared. The
                            // keyboard is not hidden.
                            viewModel.repository.searchMenu(
                                    SessionPrefs.getCentreId(),
                                    SessionPrefs.getUserId(),
                                    SessionPrefs.getUserToken(), text
                            ).onEach(app.menu.MenuCountCollector(viewModel)).launchIn(viewModel.viewModelScope)
                        }
                        // No length check here either; the untrimmed text becomes the filter,
                        // loadMessages(0, false) runs and the refresh spinner is shown before the
                        // keyboard is hidden.
                        5 -> {
                            (disp.target as MessageListActivity).also { ml ->
                                ml.filter = text
                                ml.loadMessages(0, false)
                                ml.binding.swipeRefresh.isRefreshing = true
                                val currentFocus = ml.currentFocus
                                if (currentFocus != null) {
                                    val imm = ml.getSystemService("input_method") as InputMethodManager
                                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                                }
                            }
                        }
                        // Type 6 and every other unlisted type only hide the keyboard; the text
                        // read above is unused.
                        6 -> {
                            val activity = disp.target as ParentTagChildrenActivity
                            val currentFocus = activity.currentFocus
                            if (currentFocus != null) {
                                val imm = activity.getSystemService("input_method") as InputMethodManager
                                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            }
                        }
                        else -> {
                            val activity = disp.target as TagPeopleActivity
                            val currentFocus = activity.currentFocus
                            if (currentFocus != null) {
                                val imm = activity.getSystemService("input_method") as InputMethodManager
                                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            }
                        }
                    }
                }
                // Done is consumed for every callback type, including 0 and 2, which do nothing on
                // Done.
                true
            } else {
                false
            }
        }
    }

}
