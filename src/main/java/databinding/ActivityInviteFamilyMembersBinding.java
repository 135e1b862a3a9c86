/*
 * Inflates activity_invite_family_members and exposes its root, three CustomEditTexts and two
 * Spinners. Each child is stored under a descriptive field and again under a one-letter alias that
 * holds the same object. bind looks every id up without a null check, so a field and its alias are
 * both null when the layout lacks that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_invite_family_members: the views the code looks up. */
public final class ActivityInviteFamilyMembersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomEditText inviteMembersEdtEmail;
    public final CustomEditText inviteMembersEdtFirstName;
    public final CustomEditText inviteMembersEdtSurname;
    public final Spinner inviteMembersSpnAccess;
    public final Spinner inviteMembersSpnRelationship;
    /** The same views under the minified build's field names (constructor order), as the invite screen reads them. */
    public final CustomEditText b;
    public final CustomEditText c;
    public final CustomEditText d;
    public final Spinner e;
    public final Spinner f;

    /**
     * Each alias is assigned from the same parameter as its named field, so the two always refer
     * to one instance; for example, a listener set through b is set on inviteMembersEdtEmail. The
     * three CustomEditText parameters share a type, so swapping email, first name and surname
     * still compiles.
     */
    public ActivityInviteFamilyMembersBinding(LinearLayout rootView, CustomEditText inviteMembersEdtEmail, CustomEditText inviteMembersEdtFirstName, CustomEditText inviteMembersEdtSurname, Spinner inviteMembersSpnAccess, Spinner inviteMembersSpnRelationship) {
        this.rootView = rootView;
        this.inviteMembersEdtEmail = inviteMembersEdtEmail;
        this.inviteMembersEdtFirstName = inviteMembersEdtFirstName;
        this.inviteMembersEdtSurname = inviteMembersEdtSurname;
        this.inviteMembersSpnAccess = inviteMembersSpnAccess;
        this.inviteMembersSpnRelationship = inviteMembersSpnRelationship;
        this.b = inviteMembersEdtEmail;
        this.c = inviteMembersEdtFirstName;
        this.d = inviteMembersEdtSurname;
        this.e = inviteMembersSpnAccess;
        this.f = inviteMembersSpnRelationship;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInviteFamilyMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it; inflating with
     * attachToRoot false keeps the returned view the layout root that bind casts.
     */
    public static ActivityInviteFamilyMembersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_family_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an absent id and the casts pass null through, so the
     * constructor then stores null in both the named field and its alias; a view of the wrong
     * class throws ClassCastException instead.
     */
    public static ActivityInviteFamilyMembersBinding bind(View rootView) {
        return new ActivityInviteFamilyMembersBinding((LinearLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.invite_members_edt_email),
                (CustomEditText) rootView.findViewById(R.id.invite_members_edt_first_name),
                (CustomEditText) rootView.findViewById(R.id.invite_members_edt_surname),
                (Spinner) rootView.findViewById(R.id.invite_members_spn_access),
                (Spinner) rootView.findViewById(R.id.invite_members_spn_relationship));
    }
}
