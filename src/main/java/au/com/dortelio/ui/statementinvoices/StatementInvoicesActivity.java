/*
 * Shows a statements page for the signed-in user, either in a PDF viewer or in a WebView.
 * onSetupScreen configures the WebView, builds the statements URL from the session's centre id,
 * user id and token, and passes it to loadDocument. loadDocument picks the PDF view or the WebView
 * from the URL's ending, hides the other one, and wires the print button to suit that choice. Back
 * presses first step back through the WebView's own history and only then fall through to the base
 * activity. inflateBinding creates the view binding and refuses to continue if any required child
 * view is absent.
 */
package au.com.dortelio.ui.statementinvoices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.c_2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import databinding.StatementInvoicesBinding;
import databinding.ToolbarBinding;

import kotlinx.coroutines.Dispatchers;

import app.ui.clicks2.MultiClickListener;

import i6.r_2;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;

import app.ui.listing.SessionPrefs;

import statements.PdfLoader;
import statements.StatementClickListener;

import app.webview.loader.ActivityWebViewClient;

public final class StatementInvoicesActivity extends
        BaseActivity<StatementInvoicesBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the base context handed to attachBaseContext; it stays null until the framework calls
     * that method.
     */
    public Context context;

    /**
     * One client instance, created with the activity, that onSetupScreen attaches to the WebView;
     * later page loads reuse it.
     */
    public final ActivityWebViewClient webViewClient =
            new ActivityWebViewClient(4, this);

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(R.drawable.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setVisibility(View.INVISIBLE);


        // The filter row and the web-page print button both use StatementClickListener, told apart
        // by the integer argument (1 here, 0 in loadDocument).
        getBinding().statementInvoicesLlFilter.setOnClickListener(
                new StatementClickListener(this, 1));
    }

    public final void loadDocument(String url) {
        showNetworkError();

        // The check is a case-sensitive suffix test on the whole string. "a/b.pdf" opens in the
        // PDF view, while "a/b.PDF" or "a/b.pdf?x=1" goes to the WebView. A null url throws
        // NullPointerException here.
        if (url.endsWith(".pdf")) {
            getBinding().statementInvoicesViewPdf.setVisibility(View.VISIBLE);
            getBinding().statementInvoicesViewWv.setVisibility(View.GONE);
            // Loads the PDF on the IO dispatcher within the activity's lifecycle scope
            jb1.o(c_2.l(this), Dispatchers.getIO(), 0,
                    new PdfLoader(this, url, null), 2);

            // In the PDF branch, the print listener keeps the url itself. setOnClickListener holds
            // only one listener, so a later call to loadDocument replaces the listener set by an
            // earlier call.
            getBinding().statementInvoicesBtnPrint.setOnClickListener(
                    new MultiClickListener(27, this, url));
        } else {
            getBinding().statementInvoicesViewPdf.setVisibility(View.GONE);
            getBinding().statementInvoicesViewWv.setVisibility(View.VISIBLE);
            getBinding().statementInvoicesViewWv.loadUrl(url);

            // Web pages are printed through the same listener class the filter row uses, with
            // argument 0 instead of 1.
            getBinding().statementInvoicesBtnPrint.setOnClickListener(
                    new StatementClickListener(this, 0));
        }
    }

    /**
     * Inflates the layout without a parent, then checks each required child in a fixed order. The
     * variable i always holds the ID being checked, so the exception can name the first one that
     * is missing. The toolbar binding result and the down-arrow button are checked but not kept in
     * the returned binding.
     */
    @Override
    public final StatementInvoicesBinding inflateBinding() {
        View inflate =
                getLayoutInflater().inflate(R.layout.activity_statement_invoices,
                        null, false);
        int i = R.id.layout_toolbar;
        View findChildViewById = r_2.c(i, inflate);
        if (findChildViewById != null) {
            ToolbarBinding.bind(findChildViewById);
            i = R.id.statement_invoices_btn_print;
            FloatingActionButton findChildViewById2 =
                    (FloatingActionButton) r_2.c(i, inflate);
            if (findChildViewById2 != null) {
                i = R.id.statement_invoices_imv_down;
                CustomImageButton findChildViewById3 =
                        (CustomImageButton) r_2.c(i, inflate);
                if (findChildViewById3 != null) {
                    i = R.id.statement_invoices_ll_filter;
                    RelativeLayout findChildViewById4 =
                            (RelativeLayout) r_2.c(i, inflate);
                    if (findChildViewById4 != null) {
                        i = R.id.statement_invoices_tv_filter;
                        CustomTextView findChildViewById5 =
                                (CustomTextView) r_2.c(i, inflate);
                        if (findChildViewById5 != null) {
                            i = R.id.statement_invoices_view_pdf;
                            PDFView findChildViewById6 =
                                    (PDFView) r_2.c(i, inflate);
                            if (findChildViewById6 != null) {
                                i = R.id.statement_invoices_view_wv;
                                WebView findChildViewById7 =
                                        (WebView) r_2.c(i, inflate);
                                if (findChildViewById7 != null) {
                                    return new StatementInvoicesBinding(
                                            (ConstraintLayout) inflate,
                                            findChildViewById2,
                                            findChildViewById4,
                                            findChildViewById5,
                                            findChildViewById6,
                                            findChildViewById7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID that failed, so the message gives its resource name, for example
        // the print button's entry if only that view is absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void attachBaseContext(final Context base) {
        // The context is stored before the super call, so the field is set by the time any later
        // lifecycle code reads it.
        context = base;
        super.attachBaseContext(base);
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback dispatcher) {
        // When the WebView has history, back navigates inside the page instead of leaving. Only an
        // empty history lets the press reach the base class.
        if (getBinding().statementInvoicesViewWv.canGoBack()) {
            getBinding().statementInvoicesViewWv.goBack();
        } else {
            super.invokeBackCallback(dispatcher);
        }
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        WebSettings settings = getBinding().statementInvoicesViewWv.getSettings();
        // The statements page needs JavaScript and DOM storage turned on. Overview mode together
        // with a wide viewport makes the page lay out to fit the screen width, and zoom lets the
        // user enlarge it.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);

        getBinding().statementInvoicesViewWv.setWebViewClient(webViewClient);
        getBinding().statementInvoicesViewWv.setWebChromeClient(new WebChromeClient());
        // Forces the WebView to render with a software layer rather than a hardware one.
        getBinding().statementInvoicesViewWv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // %s writes null as the text "null", so a missing session value still yields a URL, such
        // as "...cId=null&pId=...". The path ends in a query string rather than ".pdf", so this
        // first load always takes the WebView branch.
        String tempUrl = String.format(
                "https://portal.example/app/statements.aspx?cId=%s&pId=%s&tkn=%s",
                SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
                SessionPrefs.getUserToken());
        loadDocument(tempUrl);
    }
}
