/*
 * Runs in a fixed order on each menu pick. The title becomes the type first, the adapter row is
 * updated next, and only then is the text field read and the change sent. It writes to this
 * listener's user, to the UserModel at position in fragment.adapter.sourceItems, and to the view
 * model's repository through SytalioChangeSender. The return value tells the menu whether a send
 * was started.
 */
package app.sytalio;

import android.view.MenuItem;

import androidx.appcompat.widget.g2_2;

import app.dispatch.StringFormatter;
import app.listboard.MultiTypeAdapter;
import me.SessionHolder;
import app.ui.listing.SessionPrefs;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.report.nappychanges.SytalioViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import java.util.Collection;
import java.util.List;

import app.sync2.SytalioChangeSender;
import app.sync2.TokenRequests;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Handles a sytalio type chosen from a popup menu for one user row: stores the trimmed title, copies
 * it into the adapter's source list and sends it when a real type was chosen.
 */
public final class SytalioMenuItemClickListener implements g2_2 {
    /**
     * Index into the adapter's sourceItems; it must be in range there, or list.get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final UserModel user;
    public final SytalioChangesFragment fragment;

    public SytalioMenuItemClickListener(UserModel user, SytalioChangesFragment fragment, int position) {
        this.user = user;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int initialIndex = SytalioChangesFragment.INITIAL_INDEX;
        UserModel user = this.user;
        jb1.h(user, "$user");
        SytalioChangesFragment fragment = this.fragment;
        jb1.h(fragment, "this$0");
        String valueOf;
        // A null menu item, a null title or a null string each fall back to the empty string,
        // which later skips the send.
        if (menuItem != null) {
            CharSequence title = menuItem.getTitle();
            if (title != null) {
                String titleText = title.toString();
                if (titleText != null) {
                    // Trim leading and trailing whitespace
                    int end = titleText.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // A character counts as blank when jb1.j of it and 32 is at or below 0. Trace
                    // for the title "  Wet ": end starts at 5 and start moves past the two leading
                    // characters to 2. End then drops from 5 to 4, and the loop stops at the
                    // non-blank 't', leaving the span 2..4, "Wet".
                    while (start <= end) {
                        boolean blank = jb1.j(titleText.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!blank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else {
                            if (!blank) {
                                break;
                            }
                            end--;
                        }
                    }
                    valueOf = StringFormatter.subSequenceToString(end, 1, titleText, start);
                    if (valueOf == null) {
                        valueOf = "";
                    }
                } else {
                    valueOf = "";
                }
            } else {
                valueOf = "";
            }
        } else {
            valueOf = "";
        }
        // Set even when the choice is "--" or empty, so the row takes that value although no send
        // follows.
        user.sytalioType = valueOf;
        MultiTypeAdapter adapter = fragment.adapter;
        if (adapter != null) {
            Collection<?> collection = adapter.sourceItems;
            // With no adapter yet, or an empty source list, only this.user changes and no row is
            // redrawn.
            if (collection != null && !collection.isEmpty()) {
                List<?> list = adapter.sourceItems;
                jb1.e(list);
                int position = this.position;
                UserModel user2 = (UserModel) list.get(position);
                String str = user.sytalioType;
                user2.getClass();
                jb1.h(str, "<set-?>");
                user2.sytalioType = str;

                List<?> list2 = adapter.sourceItems;
                jb1.e(list2);
                UserModel user3 = (UserModel) list2.get(position);
                // This copies user.sytalio as it stands now; the value is set from the text field
                // only after this block.
                String comment = user.sytalio;
                user3.getClass();
                jb1.h(comment, "<set-?>");
                user3.sytalio = comment;
                adapter.notifyItemChanged(position);
            }
        }
        // When the choice is empty or jb1.a(valueOf, "--") is true, the method returns false with
        // the type already stored; it returns true only after a send is started.
        if (valueOf.length() > 0 && !jb1.a(valueOf, "--")) {
            String input = fragment.getTvSytalio().getText().toString();
            // Trim leading and trailing whitespace
            int inputEnd = input.length() - 1;
            int inputStart = 0;
            boolean inputStartFound = false;
            // Same trim as above. For empty input, end starts at -1 and the loop never runs,
            // giving subSequence(0, 0); for "   ", start ends at 3 and end at 2, so subSequence(3,
            // 3) is also empty.
            while (inputStart <= inputEnd) {
                boolean blank = jb1.j(input.charAt(!inputStartFound ? inputStart : inputEnd), 32) <= 0;
                if (!inputStartFound) {
                    if (!blank) {
                        inputStartFound = true;
                    } else {
                        inputStart++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    inputEnd--;
                }
            }

            String subSequence = input.subSequence(inputStart, inputEnd + 1).toString();
            jb1.h(subSequence, "<set-?>");
            user.sytalio = subSequence;
            SytalioViewModel viewModel = fragment.getViewModel();
            SessionPrefs sessionPrefs = SessionHolder.prefs;
            // The user id and token are read from the static SessionPrefs getters at send time.
            String userId = SessionPrefs.getUserId();
            String userToken = SessionPrefs.getUserToken();
            TokenRequests sytalioDetailRepository = viewModel.sytalioDetailRepository;
            sytalioDetailRepository.getClass();
            // The sender receives the user object itself, after its type and trimmed comment have
            // been set above.
            SytalioChangeSender apiFlow = new SytalioChangeSender(sytalioDetailRepository, userId, userToken, user, null);
            // Results of the send are handed to SytalioThirdStateCollector with this view model.
            kn0.Z(kn0.f0(kn0.J(FlowKt.flow(apiFlow), Dispatchers.getIO()), new SytalioThirdStateCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
            return true;
        }
        return false;
    }
}
