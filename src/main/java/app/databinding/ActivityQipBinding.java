/*
 * Ties the activity_qip screen's views to typed fields. inflate builds the view tree, bind finds
 * each child by id and casts it, and the constructor stores the results. Both inflate overloads
 * end in bind; the one-argument form passes no parent and asks for no attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import com.github.barteksc.pdfviewer.PDFView;

/** Binding of layout activity_qip: the views the code looks up. */
public final class ActivityQipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView qipWebView;
    public final PDFView qipPdfView;
    public final LinearLayout qipContentLayout;
    public final CustomTextView qipTvCentre;
    public final CustomTextView qipTvLastUpdated;
    public final CustomTextView qipTvAdditionalInfo;
    public final CustomTextView qipTvChildrenGrouped;
    public final CustomTextView qipTvResponsiblePerson;
    public final CustomTextView qipTvNos;
    public final CustomTextView qipTvStatement;
    public final LinearLayout qipLayoutQa;

    /**
     * All twelve views arrive already found, in the same order bind passes them, and the
     * constructor stores them without checks.
     */
    public ActivityQipBinding(LinearLayout rootView, WebView qipWebView, PDFView qipPdfView, LinearLayout qipContentLayout, CustomTextView qipTvCentre, CustomTextView qipTvLastUpdated, CustomTextView qipTvAdditionalInfo, CustomTextView qipTvChildrenGrouped, CustomTextView qipTvResponsiblePerson, CustomTextView qipTvNos, CustomTextView qipTvStatement, LinearLayout qipLayoutQa) {
        this.rootView = rootView;
        this.qipWebView = qipWebView;
        this.qipPdfView = qipPdfView;
        this.qipContentLayout = qipContentLayout;
        this.qipTvCentre = qipTvCentre;
        this.qipTvLastUpdated = qipTvLastUpdated;
        this.qipTvAdditionalInfo = qipTvAdditionalInfo;
        this.qipTvChildrenGrouped = qipTvChildrenGrouped;
        this.qipTvResponsiblePerson = qipTvResponsiblePerson;
        this.qipTvNos = qipTvNos;
        this.qipTvStatement = qipTvStatement;
        this.qipLayoutQa = qipLayoutQa;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no layout parameters from one, and nothing is attached.
     */
    public static ActivityQipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the addView below is the only attach step
        // and it runs at most once. When attachToParent is true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_qip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast straight to its field's type. An id missing from the layout
     * leaves null in that field, while a view of another type throws a ClassCastException. The
     * root passed in must itself be a LinearLayout.
     */
    public static ActivityQipBinding bind(View rootView) {
        return new ActivityQipBinding((LinearLayout) rootView,
                (WebView) rootView.findViewById(R.id.qip_web_view),
                (PDFView) rootView.findViewById(R.id.qip_pdf_view),
                (LinearLayout) rootView.findViewById(R.id.qip_content_layout),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_centre),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_last_updated),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_additional_info),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_children_grouped),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_responsible_person),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_nos),
                (CustomTextView) rootView.findViewById(R.id.qip_tv_statement),
                (LinearLayout) rootView.findViewById(R.id.qip_layout_qa));
    }
}
