/*
 * Rebuilds the settings screen's list of stored accounts each time this flow collector receives a
 * list of them. emit passes the list to render, which clears accountsContainer in the fragment's
 * binding and then adds one swipe row per non-null account. Each row shows an email line and a
 * full-name line, and gets two listeners: a ClickDispatcher on the delete button and a
 * MultiClickListener on the content area. render reads the fragment's binding once before clearing
 * and again for each row it adds.
 */
package app.setting;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.gms.internal.ads.jb1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.board.ClickDispatcher;
import app.ui.clicks2.MultiClickListener;

import model.DbAccountModel;


import databinding.SettingBinding;

import java.util.Arrays;
import java.util.List;

public final class AccountListRenderer implements FlowCollector<List<DbAccountModel>> {

    public final SettingContext fragment;

    public AccountListRenderer(SettingContext fragment) {
        this.fragment = fragment;
    }

    /** Each emission of the stored accounts redraws the rows. */
    @Override
    public Object emit(List<DbAccountModel> value, Continuation<? super Unit> completion) {
        // render does all its work at once and never suspends, so emit returns Unit.INSTANCE
        // directly.
        render(value);
        return Unit.INSTANCE;
    }

    public final void render(List<DbAccountModel> list) {
        var invokeSusp = list;
        var binding = fragment;
        // A null list only calls getClass on the fragment, so the rows already on screen are left
        // as they are.
        if (invokeSusp == null) {
            binding.getClass();
        } else {
            // The container is cleared first so each emission replaces the old rows instead of
            // adding to them; an empty list leaves the container empty.
            var bindiner = binding.binding;
            jb1.e(bindiner);
            ((SettingBinding) bindiner).accountsContainer.removeAllViews();
            for (DbAccountModel dbAccountModel2 : invokeSusp) {
                // A null entry is skipped and gets no row.
                if (dbAccountModel2 == null) continue;
                // Inflated with no parent and without attaching; the row joins the container only
                // through the addView call after all its views pass their checks.
                var binders = binding.getLayoutInflater().inflate(LayoutRes.layout_setting_account, null, false);
                // index always holds the ID of the view being checked, so if a check fails, the
                // throw at the end names that view.
                int index = IdRes.layout_account_btn_delete;
                var bind2ers = (CustomClickTextView) i6.r_2.c(index, binders);
                if (bind2ers != null) {
                    index = IdRes.layout_account_ll_content;
                    var bindeyr = (ConstraintLayout) i6.r_2.c(index, binders);
                    if (bindeyr != null) {
                        var bindehr = (SwipeRevealLayout) binders;
                        index = IdRes.layout_account_tv_email;
                        var binderhr = (CustomClickTextView) i6.r_2.c(index, binders);
                        if (binderhr != null) {
                            index = IdRes.layout_account_tv_name;
                            var bindyer = (CustomClickTextView) i6.r_2.c(index, binders);
                            if (bindyer != null) {
                                index = IdRes.layout_account_v_bottom;
                                // The bottom view is only checked for presence; the row never uses
                                // it.
                                if (i6.r_2.c(index, binders) != null) {
                                    jb1.g(bindehr, "layoutAccountSwipeLayout");
                                    var email = dbAccountModel2.email;
                                    String upper = binding.getString(StringRes.username);
                                    String append2 = upper + ": " + email;
                                    binderhr.setText(append2);
                                    var firstName = dbAccountModel2.firstName;
                                    var surName = dbAccountModel2.surName;
                                    Object[] copyOf = Arrays.copyOf(new Object[]{firstName, surName}, 2);
                                    // For example, "Ann" and "Lee" give "Ann Lee"; a null part is
                                    // formatted as "null".
                                    String fullName = String.format("%s %s", copyOf);
                                    jb1.g(fullName, "format(format, *args)");
                                    bindyer.setText(fullName);
                                    // Each listener gets the fragment and this account, so a click
                                    // acts on the row's own account.
                                    var view = new ClickDispatcher(binding, bindehr, dbAccountModel2, 10);
                                    bind2ers.setOnClickListener(view);
                                    int listenerType = 19;
                                    var veiw2 = new MultiClickListener(listenerType, binding, dbAccountModel2);
                                    bindeyr.setOnClickListener(veiw2);
                                    var bindi = binding.binding;
                                    jb1.e(bindi);
                                    SwipeRevealLayout view2 = bindehr;
                                    ((SettingBinding) bindi).accountsContainer.addView(view2);
                                    // Skips the throw below, which only a failed check reaches.
                                    continue;
                                }
                            }
                        }
                    }
                }
                // The resource name of index identifies the view that failed its check.
                String resources = binders.getResources().getResourceName(index);
                throw new NullPointerException("Missing required view with ID: ".concat(resources));
            }
        }
    }
}
