/*
 * Exposes the statement and invoices screen's views: a print button, a filter row with its label,
 * a PDF viewer and a WebView, all under a ConstraintLayout. Every inflate overload ends in bind.
 * bind routes each lookup through require, which throws a NullPointerException naming the missing
 * id, so a binding from bind has no null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for layout/activity_statement_invoices.xml: the views this screen binds. */
public final class StatementInvoicesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton statementInvoicesBtnPrint;
    public final RelativeLayout statementInvoicesLlFilter;
    public final CustomTextView statementInvoicesTvFilter;
    public final PDFView statementInvoicesViewPdf;
    public final WebView statementInvoicesViewWv;

    public StatementInvoicesBinding(ConstraintLayout rootView, FloatingActionButton statementInvoicesBtnPrint, RelativeLayout statementInvoicesLlFilter, CustomTextView statementInvoicesTvFilter, PDFView statementInvoicesViewPdf, WebView statementInvoicesViewWv) {
        this.rootView = rootView;
        this.statementInvoicesBtnPrint = statementInvoicesBtnPrint;
        this.statementInvoicesLlFilter = statementInvoicesLlFilter;
        this.statementInvoicesTvFilter = statementInvoicesTvFilter;
        this.statementInvoicesViewPdf = statementInvoicesViewPdf;
        this.statementInvoicesViewWv = statementInvoicesViewWv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StatementInvoicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout parameters and never attaches. Equivalent to the three-argument
     * form with attachToParent false.
     */
    public static StatementInvoicesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates unattached and then adds the root to parent if asked, so parent must be non-null
     * when attachToParent is true.
     */
    public static StatementInvoicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_statement_invoices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are required in field order, and the first one missing throws. With a print button
     * present but no filter row, for example, the exception names statement_invoices_ll_filter.
     * Casting root to ConstraintLayout throws ClassCastException if the layout's root is another
     * type.
     */
    public static StatementInvoicesBinding bind(View root) {
        FloatingActionButton statementInvoicesBtnPrint = require(root, au.com.dortelio.R.id.statement_invoices_btn_print);
        RelativeLayout statementInvoicesLlFilter = require(root, au.com.dortelio.R.id.statement_invoices_ll_filter);
        CustomTextView statementInvoicesTvFilter = require(root, au.com.dortelio.R.id.statement_invoices_tv_filter);
        PDFView statementInvoicesViewPdf = require(root, au.com.dortelio.R.id.statement_invoices_view_pdf);
        WebView statementInvoicesViewWv = require(root, au.com.dortelio.R.id.statement_invoices_view_wv);
        return new StatementInvoicesBinding((ConstraintLayout) root, statementInvoicesBtnPrint, statementInvoicesLlFilter, statementInvoicesTvFilter, statementInvoicesViewPdf, statementInvoicesViewWv);
    }

    /**
     * T is inferred from the variable being assigned, so a view found with the wrong class fails
     * with ClassCastException at the caller, not here. ViewBindings.findChildViewById searches
     * root's children only and returns null when root is not a ViewGroup. getResourceName throws
     * Resources.NotFoundException if the id has no resource.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
