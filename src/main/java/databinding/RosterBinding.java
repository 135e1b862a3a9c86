/*
 * Binds the roster layout, whose LinearLayout root holds two RecyclerViews. Instances are created
 * only through bind, either directly or through inflate, because the constructor is private. bind
 * requires both lists and throws if either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.dortelio.R;

/**
 * Binding of roster: the list of sections and the list of members below it.
 */
public final class RosterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rosterList;
    public final RecyclerView memberList;

    /**
     * Private, so every instance has gone through bind's null checks.
     */
    private RosterBinding(LinearLayout rootView, RecyclerView rosterList, RecyclerView memberList) {
        this.rootView = rootView;
        this.rosterList = rosterList;
        this.memberList = memberList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload. When attachToParent is true, parent must be non-null for addView.
     */
    public static RosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.roster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID currently being looked up, so the exception below names the view that
     * failed. For example, if roster_list is found but member_list is not, id has been set to
     * member_list and the message names member_list.
     */
    public static RosterBinding bind(View rootView) {
        int id = R.id.roster_list;
        RecyclerView rosterList = ViewBindings.findChildViewById(rootView, id);
        if (rosterList != null) {
            id = R.id.member_list;
            RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
            if (memberList != null) {
                return new RosterBinding((LinearLayout) rootView, rosterList, memberList);
            }
        }
        // Reached when either lookup returns null. The message is "Missing required view with ID:
        // " followed by the resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
