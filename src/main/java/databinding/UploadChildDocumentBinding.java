/*
 * Holds direct references to six views of the activity_upload_child_document layout, so callers
 * look each one up only once. The inflate overloads inflate the layout and pass its root to bind,
 * which finds every view by id and hands them to the constructor. bind also accepts a root
 * inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.RectangleImageView;

/** Binding of layout activity_upload_child_document: the views the code looks up. */
public final class UploadChildDocumentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomImageButton uploadChildDocumentBtnClear;
    public final ImageButton uploadChildDocumentBtnClearTime;
    public final RectangleImageView uploadChildDocumentImvMedia;
    public final CustomEditText uploadChildDocumentTvNote;
    public final CustomEditText uploadChildDocumentTvTime;
    public final CustomEditText uploadChildDocumentTvTitle;

    /**
     * Stores each view as given, without lookup or check. Several parameters share a type, so a
     * swapped argument still compiles but binds the wrong view.
     */
    public UploadChildDocumentBinding(LinearLayout rootView, CustomImageButton uploadChildDocumentBtnClear, ImageButton uploadChildDocumentBtnClearTime, RectangleImageView uploadChildDocumentImvMedia, CustomEditText uploadChildDocumentTvNote, CustomEditText uploadChildDocumentTvTime, CustomEditText uploadChildDocumentTvTitle) {
        this.rootView = rootView;
        this.uploadChildDocumentBtnClear = uploadChildDocumentBtnClear;
        this.uploadChildDocumentBtnClearTime = uploadChildDocumentBtnClearTime;
        this.uploadChildDocumentImvMedia = uploadChildDocumentImvMedia;
        this.uploadChildDocumentTvNote = uploadChildDocumentTvNote;
        this.uploadChildDocumentTvTime = uploadChildDocumentTvTime;
        this.uploadChildDocumentTvTitle = uploadChildDocumentTvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no layout parameters from a container and is not attached.
     */
    public static UploadChildDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UploadChildDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is done by hand below.
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_upload_child_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UploadChildDocumentBinding bind(View rootView) {
        // findViewById returns null for an id absent under the root, and casting null succeeds, so
        // any of the six view fields can end up null. A view of the wrong type throws
        // ClassCastException here.
        return new UploadChildDocumentBinding((LinearLayout) rootView,
                (CustomImageButton) rootView.findViewById(R.id.upload_child_document_btn_clear),
                (ImageButton) rootView.findViewById(R.id.upload_child_document_btn_clear_time),
                (RectangleImageView) rootView.findViewById(R.id.upload_child_document_imv_media),
                (CustomEditText) rootView.findViewById(R.id.upload_child_document_tv_note),
                (CustomEditText) rootView.findViewById(R.id.upload_child_document_tv_time),
                (CustomEditText) rootView.findViewById(R.id.upload_child_document_tv_title));
    }
}
