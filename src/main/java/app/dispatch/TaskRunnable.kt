/*
 * Wraps several unrelated actions so they can be posted to a view or handler. The actions are:
 * queueing a codec input index, settling a side sheet, smooth-scrolling the board, filling a
 * roster page, reacting to audio focus changes, forwarding to a player sink, or updating a scroll
 * bar. target is cast to whatever the kind expects, so a mismatched pair throws only when run. arg
 * is the single integer each action consumes.
 */
package app.dispatch

import android.view.View

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.roster.RosterActivity

import audio.AudioFocusHolder

import com.google.android.material.sidesheet.SideSheetBehavior
import com.turingtechnologies.materialscrollbar.MaterialScrollBar

import comparators.ModelComparator

import databinding.BoardDetailsBinding as ActivityBoardDetailsBinding
import app.databinding.FragmentRosterBinding

import logging.LogUtil

import player.PlayerSink

import app.roster.RosterAdapter
import app.roster.RosterFragment

import util.StateIndex

/** Runs one of several deferred actions on [target]; [kind] selects the action. */
class TaskRunnable(val target: Any, val arg: Int, val kind: Int) : Runnable {

    override fun run() {
        val o = target
        when (kind) {
            0 -> {
                val state = o as CodecState
                val isReset = state.codecReset
                val codec = state.codec
                // After a reset, late input frames are logged and dropped rather than queued.
                if (isReset) {
                    LogUtil.warn(codec.tag, "Receives input frame after codec is reset.")
                } else {
                    when (StateIndex.ordinal(codec.state)) {
                        // In these states the index is queued and the queue is drained at once.
                        // States 0, 7 and 8 drop it silently, and any other ordinal throws.
                        2, 3, 4, 5, 6, 1 -> {
                            codec.pendingInputIndices.offer(arg)
                            codec.processPendingInputs()
                        }
                        0, 7, 8 -> {}
                        else -> throw IllegalStateException("Unknown state: " + DispatchUtils.stateName(codec.state))
                    }
                }
            }
            5 -> {
                val behavior = o as SideSheetBehavior<View>
                // Settles the sheet into state arg.
                behavior.state = arg
            }
            3 -> {
                val activity = o as BoardDetailsActivity
                val binding = activity.binding as ActivityBoardDetailsBinding
                // The second argument is true, so the board scrolls to column arg instead of
                // jumping.
                binding.boardView.scrollToColumn(arg, true)
            }
            4 -> {
                val activity = o as RosterActivity
                // Without a pager adapter there is no page to fill, so the action ends.
                val adapter = activity.rosterPagerAdapter ?: return
                val frag = adapter.findFragmentByPosition(arg) as RosterFragment?
                if (frag != null) {
                    val list = activity.displayRosters
                    // arg serves both as the pager position and as the index into displayRosters,
                    // so the two must be in the same order.
                    val model = list[arg] as RosterModel
                    // A detached or not-yet-added fragment is skipped, since requireContext
                    // further down would throw for it.
                    if (frag.activity == null) return
                    if (!frag.isAdded) return
                    frag.rosterModel = model
                    // An empty child list shows the empty text and hides the list instead of
                    // building an adapter.
                    if (model.childList.isEmpty()) {
                        val binding = frag.binding as FragmentRosterBinding
                        binding.emptyText.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        try {
                            val children = model.childList as MutableList<BaseModel>
                            // Sorting is tried only with two or more children, and any exception
                            // is swallowed, which leaves the list in its original order.
                            if (children.size > 1) {
                                children.sortWith(ModelComparator(18))
                            }
                        } catch (ignored: Exception) {}

                        val pendingDate = (frag.baseActivity as RosterActivity).pendingDate
                        val rosterAdapter = RosterAdapter(frag.requireContext(), frag, model.childList as List<BaseModel>, model.rp, pendingDate)
                        val binding = frag.binding as FragmentRosterBinding
                        binding.recyclerView.adapter = rosterAdapter
                    }
                }
            }
            2 -> {
                val manager = (o as AudioFocusHolder).manager
                val focusChange = arg
                // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK or AUDIOFOCUS_LOSS_TRANSIENT
                if (focusChange == -3 || focusChange == -2) {
                    val command: Int
                    // A transient loss (-2) always sends command 0 and sets focus state 2. A
                    // duckable loss (-3) does the same only when the content type is 1; otherwise
                    // it just sets state 3.
                    if (focusChange == -2) {
                        command = 0
                        manager.sendPlayerCommand(command)
                        manager.setFocusState(2)
                    } else {
                        val attributes = manager.audioAttributes
                        if (attributes != null && attributes.contentType == 1) {
                            command = 0
                            manager.sendPlayerCommand(command)
                            manager.setFocusState(2)
                        } else {
                            manager.setFocusState(3)
                        }
                    }
                } else if (focusChange == -1) {
                    // A permanent loss (-1) sends command -1 and abandons focus.
                    manager.sendPlayerCommand(-1)
                    manager.abandonFocus()
                } else if (focusChange != 1) {
                    DispatchUtils.logValue("Unknown focus change type: ", focusChange, "AudioFocusManager")
                } else {
                    // A gain (1) sets focus state 1 and then sends command 1; any other value is
                    // only logged.
                    manager.setFocusState(1)
                    manager.sendPlayerCommand(1)
                }
            }
            1 -> {
                (o as PlayerSink).handle(arg)
            }
            else -> {
                // Every kind not matched above, not just one reserved value, falls through to this
                // scroll bar branch.
                val scrollBar = o as MaterialScrollBar
                scrollBar.g(arg)
            }
        }
    }
}
