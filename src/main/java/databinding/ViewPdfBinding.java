/*
 * Holds the single PDFView of the activity_view_pdf_url layout alongside its LinearLayout root.
 * The inflate overloads all funnel into the three-argument form, which inflates the layout and
 * calls bind. bind fails fast through require when the PDF view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;

/** View binding for layout/activity_view_pdf_url.xml: the views this screen binds. */
public final class ViewPdfBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PDFView pdfView;

    public ViewPdfBinding(LinearLayout rootView, PDFView pdfView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPdfBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflation never attaches here. The parent only gives layout parameters, and addView below
     * attaches by hand, which needs a non-null parent.
     */
    public static ViewPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_view_pdf_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPdfBinding bind(View root) {
        PDFView pdfView = require(root, au.com.dortelio.R.id.pdf_view);
        return new ViewPdfBinding((LinearLayout) root, pdfView);
    }

    /**
     * Returns the child view with the given id, cast to whatever type the caller's variable
     * expects. When none exists, it throws NullPointerException naming the id's resource.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
