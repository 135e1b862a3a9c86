/*
 * Holds the web screen's views and builds them. inflate turns the layout into a view tree, then
 * bind finds the print button, the PDF view and the web view by id and wraps them with the root.
 * Each lookup goes through require, so a layout missing any of the three fails at once instead of
 * leaving a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for layout/activity_web.xml: the views this screen binds. */
public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton btnPrint;
    public final PDFView pdfView;
    public final WebView webView;
    /**
     * This is not a separate view: the constructor points it at the same PDFView as pdfView.
     */
    public final PDFView documentView;

    public WebViewBinding(ConstraintLayout rootView, FloatingActionButton btnPrint, PDFView pdfView, WebView webView) {
        this.rootView = rootView;
        this.btnPrint = btnPrint;
        this.pdfView = pdfView;
        this.webView = webView;
        this.documentView = pdfView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, so parent still supplies layout params
        // and the inflated root itself is returned. When attaching is wanted, addView below does
        // it.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View root) {
        FloatingActionButton btnPrint = require(root, au.com.dortelio.R.id.web_btn_print);
        PDFView pdfView = require(root, au.com.dortelio.R.id.web_view_pdf);
        WebView webView = require(root, au.com.dortelio.R.id.web_view_wv);
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new WebViewBinding((ConstraintLayout) root, btnPrint, pdfView, webView);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
