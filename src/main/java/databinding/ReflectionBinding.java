/*
 * Gives typed access to the views of activity_add_reflection. The inflate overloads inflate the
 * layout, optionally attach it to a parent, then call bind. bind looks up each child by ID and
 * passes the results to the constructor. Two extra fields, optionsToggle and mediaCountText, are
 * second names for the draft checkbox and the media text view, so both names reach the same
 * widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_add_reflection: the views the code looks up. */
public final class ReflectionBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so any other root type
     * throws ClassCastException there.
     */
    public final ConstraintLayout rootView;
    public final CustomCheckbox reflectionCbDraft;
    /**
     * The same CustomCheckbox object as reflectionCbDraft. The constructor copies that parameter
     * here, so listeners and checked state are shared between the two names.
     */
    public final CustomCheckbox optionsToggle;
    public final CustomEditText reflectionEdtNote;
    public final CustomEditText reflectionEdtReflection;
    public final CustomEditText reflectionEdtTitle;
    public final ImageView reflectionImvDraft;
    public final RelativeLayout reflectionRlMedia;
    public final RelativeLayout reflectionRlTagging;
    public final RecyclerView reflectionRvMembers;
    public final Spinner reflectionSpnType;
    public final CustomClickTextView reflectionTvMedia;
    /**
     * The same CustomClickTextView as reflectionTvMedia. Setting text through either name changes
     * the one view both fields refer to.
     */
    public final CustomClickTextView mediaCountText;
    public final CustomClickTextView reflectionTvTagging;

    /**
     * Stores the given views without checking them. The two alias fields have no parameters of
     * their own; they repeat the draft checkbox and media text references.
     */
    public ReflectionBinding(ConstraintLayout rootView, CustomCheckbox reflectionCbDraft, CustomEditText reflectionEdtNote, CustomEditText reflectionEdtReflection, CustomEditText reflectionEdtTitle, ImageView reflectionImvDraft, RelativeLayout reflectionRlMedia, RelativeLayout reflectionRlTagging, RecyclerView reflectionRvMembers, Spinner reflectionSpnType, CustomClickTextView reflectionTvMedia, CustomClickTextView reflectionTvTagging) {
        this.rootView = rootView;
        this.reflectionCbDraft = reflectionCbDraft;
        this.optionsToggle = reflectionCbDraft;
        this.reflectionEdtNote = reflectionEdtNote;
        this.reflectionEdtReflection = reflectionEdtReflection;
        this.reflectionEdtTitle = reflectionEdtTitle;
        this.reflectionImvDraft = reflectionImvDraft;
        this.reflectionRlMedia = reflectionRlMedia;
        this.reflectionRlTagging = reflectionRlTagging;
        this.reflectionRvMembers = reflectionRvMembers;
        this.reflectionSpnType = reflectionSpnType;
        this.reflectionTvMedia = reflectionTvMedia;
        this.mediaCountText = reflectionTvMedia;
        this.reflectionTvTagging = reflectionTvTagging;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root has no parent layout parameters and is left
     * unattached.
     */
    public static ReflectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    public static ReflectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument makes the inflater use parent only for layout parameters, and
        // attaching happens below. The result is the same as inflating with attachToRoot true, but
        // bind still receives the layout root itself.
        View root = inflater.inflate(R.layout.activity_add_reflection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses findViewById without null checks, so a missing ID yields a null field. The IDs mix
     * snake_case and camelCase names, and each must match the layout exactly.
     */
    public static ReflectionBinding bind(View rootView) {
        return new ReflectionBinding((ConstraintLayout) rootView,
                (CustomCheckbox) rootView.findViewById(R.id.reflection_cb_draft),
                (CustomEditText) rootView.findViewById(R.id.reflectionEdtNote),
                (CustomEditText) rootView.findViewById(R.id.reflectionEdtReflection),
                (CustomEditText) rootView.findViewById(R.id.reflectionEdtTitle),
                (ImageView) rootView.findViewById(R.id.reflection_imv_draft),
                (RelativeLayout) rootView.findViewById(R.id.reflectionRlMedia),
                (RelativeLayout) rootView.findViewById(R.id.reflection_rl_tagging),
                (RecyclerView) rootView.findViewById(R.id.reflectionRvMembers),
                (Spinner) rootView.findViewById(R.id.reflectionSpnType),
                (CustomClickTextView) rootView.findViewById(R.id.reflectionTvMedia),
                (CustomClickTextView) rootView.findViewById(R.id.reflectionTvTagging));
    }
}
