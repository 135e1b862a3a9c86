/*
 * Displays either a web page or a PDF, configured by the launching intent's URL, title, menu,
 * print, program and public mode extras. HTML pages load in a JavaScript-enabled WebView with
 * pageClient as client, while URLs ending in .pdf are loaded in the background into the PDF view.
 * The stored user type picks the right toolbar icon. It also decides whether showConnectionError
 * opens feedback or another instance of this activity, whose result returns through
 * resultLauncher. Back presses walk the WebView history before leaving.
 */
package au.com.dortelio.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dailyreport.Navigator;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import webview.ActivityResultHandler;
import app.webview.loader.ActivityWebViewClient;
import app.webview.loader.WebPageLoaderKt;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.feedback.FeedbackActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import coroutines.Dispatchers;

import androidx.activity.result.contract.ActivityResultContracts;

import bindings.ViewBindings;

import me.AppHelpers;
import me.AppUtils;

import androidx.viewbinding.ViewBinding;

import databinding.ToolbarBinding;
import databinding.WebViewBinding;

public final class WebViewActivity extends BaseActivity<WebViewBinding> {

    public boolean haveMenu;
    public String title;
    public final ActivityWebViewClient pageClient = new ActivityWebViewClient(0, this);
    public Context baseContext;
    public String customProgram;
    public boolean publicMode;
    public static final int DEFAULT_CODE = 0;
    public final ActivityResultLauncher<Intent> resultLauncher;


    public WebViewActivity() {
        super();
        var registry = new ActivityResultContracts.StartActivityForResult();
        // Registration has to happen while the activity is being created, before it is started, so
        // it is done in the constructor. Results from activities launched with it go to
        // ActivityResultHandler.
        this.resultLauncher = registerForActivityResult(registry, new ActivityResultHandler(this));
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback dispatcher) {
        // Back first steps through the WebView's own history. Only when there is no earlier page
        // does the base back handling run.
        if (((WebViewBinding) this.getBinding()).webView.canGoBack()) {
            ((WebViewBinding) this.getBinding()).webView.goBack();
        } else {
            super.invokeBackCallback(dispatcher);
        }

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        jb1.h(newBase, "base");
        // The incoming context is stored before the superclass attaches it, so baseContext holds
        // exactly the context passed in.
        this.baseContext = newBase;
        super.attachBaseContext(newBase);
    }

    @Override
    public final void hideKeyboardAndFinish() {
        this.finish();
    }

    @Override
    public final void showConnectionError() {
        String userType;
        String currentTypeUser = "";
        var prefs = AppUtils.prefs;
        if (prefs != null) {
            userType = prefs.getString("pref_user_type", currentTypeUser);
        } else {
           userType = null;
        }
        // A missing preference store and a null stored value both fall back to the empty string.
        // For example, with prefs null, userType is null and currentTypeUser stays empty, which
        // takes the feedback branch below.
        if (userType != null) {
            currentTypeUser = userType;
        }

        Intent intent;
        // An empty user type, or "parent" in any letter case, opens FeedbackActivity with the
        // program id. Any other type opens a new WebViewActivity, launched for a result, for the
        // URL built from the program and publicMode.
        if (currentTypeUser.length() == 0 || currentTypeUser.equalsIgnoreCase("parent")) {
            intent = new Intent(this, FeedbackActivity.class);
            intent.putExtra("intent_curriculum_program_id", this.customProgram);
            this.startActivity(intent);
        } else {
            Navigator navigator = AppHelpers.navigator;
            String program = this.customProgram;
            boolean publicMode = this.publicMode;
            String url = Navigator.buildProgramUrl(program, publicMode);
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("intent_web_url", url);
            this.resultLauncher.launch(intent);
        }

    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        // Boolean extras default to false when absent; string extras may be null.
        var webUrl = this.getIntent().getStringExtra("intent_web_url");
        boolean printEnabled = this.getIntent().getBooleanExtra("intent_web_print", false);
        this.title = this.getIntent().getStringExtra("intent_web_title");
        this.haveMenu = this.getIntent().getBooleanExtra("intent_have_menu", false);
        this.customProgram = this.getIntent().getStringExtra("intent_web_custom_program");
        this.publicMode = this.getIntent().getBooleanExtra("intent_is_public_mode", false);
        String url;
        ((CustomTextView) this.getToolbarBinding().tvTitle).setText(this.title);
        ((AppCompatImageButton) this.getToolbarBinding().btnLeft).setImageResource(this.haveMenu ? DrawableRes.ic_action_menu : DrawableRes.ic_action_back);
        url = this.customProgram;
        // The right button is set INVISIBLE when no custom program is given or public mode is on.
        // Otherwise url is reused to hold the stored user type, and the same empty-or-parent rule
        // picks the feedback icon over the edit icon.
        if (url == null || url.length() == 0 || this.publicMode) {
            ((AppCompatImageButton) this.getToolbarBinding().btnRight).setVisibility(4);
        } else {
            SharedPreferences prefs = AppUtils.prefs;
            if (prefs != null) {
                url = prefs.getString("pref_user_type", "");
            } else {
                url = null;
            }

            String currentTypeUser;
            if (url != null) {
                currentTypeUser = url;
            } else {
                currentTypeUser = "";
            }

            if (currentTypeUser.length() == 0 || currentTypeUser.equalsIgnoreCase("parent")) {
                ((AppCompatImageButton) this.getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_feedback);
            } else {
                ((AppCompatImageButton) this.getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_edit);
            }
        }

        // Nothing is loaded, and the print button is left as laid out, when webUrl is null or
        // empty.
        if (webUrl != null && webUrl.length() != 0) {
            showNetworkError();
            // The suffix check is case-sensitive, so a URL ending in ".PDF" takes the WebView
            // branch.
            if (webUrl.endsWith(".pdf")) {
                ((WebViewBinding) this.getBinding()).pdfView.setVisibility(0);
                ((WebViewBinding) this.getBinding()).webView.setVisibility(8);
                // The PDF load is handed to jb1.o with Dispatchers.io and a lambda that calls
                // WebPageLoader with this activity and the URL.
                jb1.o(com.bumptech.glide.c_2.l(this), Dispatchers.io, 0, (scope, continuation) -> WebPageLoaderKt.WebPageLoader(this, webUrl, continuation), 2);
            } else {
                ((WebViewBinding) this.getBinding()).pdfView.setVisibility(8);
                ((WebViewBinding) this.getBinding()).webView.setVisibility(0);
                ((WebViewBinding) this.getBinding()).webView.getSettings().setDomStorageEnabled(true);
                ((WebViewBinding) this.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
                ((WebViewBinding) this.getBinding()).webView.getSettings().setLoadWithOverviewMode(true);
                ((WebViewBinding) this.getBinding()).webView.getSettings().setUseWideViewPort(true);
                ((WebViewBinding) this.getBinding()).webView.getSettings().setSupportZoom(true);
                WebView webView = ((WebViewBinding) this.getBinding()).webView;
                // The client is attached before loadUrl so the first load already goes through
                // pageClient. Layer type 1 is software rendering.
                webView.setWebViewClient(this.pageClient);
                ((WebViewBinding) this.getBinding()).webView.setLayerType(1, null);
                ((WebViewBinding) this.getBinding()).webView.loadUrl(webUrl);
            }

            // The print button is shown, and given its click listener, only when the intent asks
            // for printing and a URL was present.
            if (printEnabled) {
                ((WebViewBinding) this.getBinding()).btnPrint.setVisibility(0);
                ((WebViewBinding) this.getBinding()).btnPrint.setOnClickListener(new androidx.media3.ui.l_2(4, this));
            }
        }

    }

    @Override
    public final WebViewBinding inflateBinding() {
        // Views are looked up by hand, and header always holds the id being searched. So on
        // failure the exception names the first missing view: a missing print button, for example,
        // reports the name of web_btn_print.
        View root = this.getLayoutInflater().inflate(LayoutRes.activity_web, null, false);
        int header = IdRes.layout_toolbar;
        View toolbar = ViewBindings.findChildViewById(header, root);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            header = IdRes.web_btn_print;
            FloatingActionButton printButton = (FloatingActionButton) ViewBindings.findChildViewById(header, root);
            if (printButton != null) {
                header = IdRes.web_view_pdf;
                PDFView pdfView = (PDFView) ViewBindings.findChildViewById(header, root);
                if (pdfView != null) {
                    header = IdRes.web_view_wv;
                    WebView webView = (WebView) ViewBindings.findChildViewById(header, root);
                    if (webView != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root must be
                        // one.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        WebViewBinding binding = new WebViewBinding(layout, printButton, pdfView, webView);
                        return binding;
                    }
                }
            }
        }

        String idString = root.getResources().getResourceName(header);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }

}
