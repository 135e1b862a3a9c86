/*
 * Shows one document: toolbar title and buttons, plus its files, where each PDF goes to a PDFView
 * loaded on the IO dispatcher and any other file is loaded as a URL in a WebView. onSetupScreen
 * picks the source. A non-empty program id starts a fetch through the view model's repository.
 * Otherwise a SettingModel extra is bound at once, and its comma-separated file list fills a
 * picker whose taps swap fileUrl and reload. initViews attaches observers to the view model's
 * state and event flows, and mode 0 of DocumentDetailClickListener serves both the check button
 * and showConnectionError.
 */
package au.com.dortelio.ui.documents.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.ActivityDocumentDetailBinding;
import databinding.ToolbarBinding;
import app.documentdetail.DocumentDetailClickListener;
import app.documentdetail.DocumentDetailObserver;
import app.documentdetail.DocumentDetailResultCallback;
import app.documentdetail.DocumentStreamLoader;
import app.documentdetail.MediaAdapter;
import app.documentdetail.DocumentDetailFetcher;
import kotlinx.coroutines.Dispatchers;
import h.d_2;
import kotlinx.coroutines.flow.FlowKt;
import i6.r_2;
import j0.h_2;
import ks.l_2;
import listeners.ItemClickListener;
import app.dailyreport.Navigator;
import producers.ViewModelExtrasProducer;
import q7.a_2;
import repository.ProgramDetailLoader;
import au.com.dortelio.R;
import app.ui.listing.SessionPrefs;
import callbacks.ActivityProducer;
import vs.v_2;
import webview.DocumentWebViewClient;

import java.util.List;
import java.util.Objects;

/**
 * Acts as the media list's ItemClickListener, so taps on the file picker come back to onItemClick.
 */
public final class DocumentDetailActivity extends Hilt_DocumentDetailActivity<ActivityDocumentDetailBinding> implements ItemClickListener {

    /**
     * Fallback for the staff extra; onFeedbackClick treats 0 as the non-staff case.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Null until onSetupScreen reads it from the intent; bindDocumentInfo, loadDocumentFiles and
     * onFeedbackClick all dereference it, so they must run only after it is set.
     */
    public SettingModel document;

    /**
     * File currently on screen: the first list entry at first, then whichever String entry
     * onItemClick receives.
     */
    public String fileUrl;

    /**
     * 1 hides the check and feedback buttons; any non-zero value sends feedback with mode 3
     * instead of 2.
     */
    public int staffMode;

    /**
     * Captured in attachBaseContext, before the superclass sees the context.
     */
    public Context attachedContext;

    /**
     * The view model is created on first getValue, using the store, factory and extras producers
     * passed in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * One client instance is reused for every WebView load.
     */
    public final DocumentWebViewClient webViewClient;

    /**
     * Registered in the constructor because Android only accepts result launchers registered
     * before the activity is started.
     */
    public final ActivityResultLauncher intentLauncher;

    public DocumentDetailActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 24);
        // ViewModelLazy takes the store producer before the factory producer, so the second
        // ActivityProducer supplies the store and factoryProducer the factory.
        viewModelLazy = new ViewModelLazy(v_2.a(DocumentDetailViewModel.class), new ActivityProducer(this, 25), factoryProducer, new ViewModelExtrasProducer(this, 27));
        webViewClient = new DocumentWebViewClient(1, this);
        d_2 contract = new d_2();
        intentLauncher = registerForActivityResult(contract, new DocumentDetailResultCallback(this));
    }

    @Override
    public final a_2 inflateBinding() {
        // Inflated without a parent, so the root must be attached by the caller, and the
        // RelativeLayout cast assumes that layout's root type.
        View view = getLayoutInflater().inflate(R.layout.activity_document_detail, null, false);
        // id always holds the view being checked, so the exception names the first missing one;
        // for example, a missing print button fails with document_detail_btn_print.
        int id = R.id.document_detail_btn_open_browser;
        FloatingActionButton openBrowserButton = (FloatingActionButton) r_2.c(id, view);
        if (openBrowserButton != null) {
            id = R.id.document_detail_btn_print;
            FloatingActionButton printButton = (FloatingActionButton) r_2.c(id, view);
            if (printButton != null) {
                id = R.id.document_detail_rev_medias;
                RecyclerView mediaList = (RecyclerView) r_2.c(id, view);
                if (mediaList != null) {
                    id = R.id.document_detail_view_pdf;
                    PDFView pdfView = (PDFView) r_2.c(id, view);
                    if (pdfView != null) {
                        id = R.id.document_detail_wv;
                        WebView webView = (WebView) r_2.c(id, view);
                        if (webView != null) {
                            id = R.id.layout_toolbar;
                            View toolbar = r_2.c(id, view);
                            if (toolbar != null) {
                                ToolbarBinding.bind(toolbar);
                                return new ActivityDocumentDetailBinding((RelativeLayout) view, openBrowserButton, printButton, mediaList, pdfView, webView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        String rawProgramId = getIntent().getStringExtra("intent_curriculum_program_id");
        // Read before branching so both the fetch path and the extra path see the same mode.
        staffMode = getIntent().getIntExtra("intent_document_staff", DEFAULT_MODE);
        // With a non-empty program id, the details come from the repository through the view
        // model; the method returns without binding, so document is not set here.
        if (rawProgramId != null && rawProgramId.length() != 0) {
            DocumentDetailViewModel viewModel = (DocumentDetailViewModel) viewModelLazy.getValue();
            String centreId = SessionPrefs.getCentreId();
            String userId = SessionPrefs.getUserId();
            String userToken = SessionPrefs.getUserToken();
            ProgramDetailLoader loader = new ProgramDetailLoader(viewModel.repository, centreId, rawProgramId, userId, userToken);
            kn0.Z(kn0.f0(kn0.J(FlowKt.flow(loader), Dispatchers.getIO()), new DocumentDetailFetcher(viewModel)), com.bumptech.glide.d_2.B(viewModel));
            return;
        }
        Intent intent = getIntent();
        SettingModel data = (SettingModel) h_2.q(intent, "intent_program_detail", SettingModel.class);
        // Neither source present: the screen stays as inflated, with no title or files.
        if (data == null) {
            return;
        }
        // document must be assigned before the two calls below, which both read it.
        document = data;
        bindDocumentInfo();
        loadDocumentFiles();
    }

    @Override
    public final void initViews() {
        // Both flows are observed with this activity as lifecycle owner; observer mode 0 handles
        // UI state and mode 1 one-off events.
        h_2.c(((DocumentDetailViewModel) viewModelLazy.getValue()).uiState).observe(this, new DocumentDetailObserver(this, 0));
        h_2.c(((DocumentDetailViewModel) viewModelLazy.getValue()).events).observe(this, new DocumentDetailObserver(this, 1));
    }

    /**
     * Shows the check button first, then hides it in staff mode 1 or when the current user already
     * appears in document.track. Other non-zero staff modes take the track branch.
     */
    public final void bindDocumentInfo() {
        // Set title
        ((CustomTextView) getToolbarBinding().titleText).setText(document.title);
        // Show check button
        ((AppCompatImageButton) getToolbarBinding().checkButton).setVisibility(View.VISIBLE);
        // Set back
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(R.drawable.ic_action_back);
        // Set feedback
        ((AppCompatImageButton) getToolbarBinding().feedbackButton).setImageResource(R.drawable.ic_action_feedback);
        ((AppCompatImageButton) getToolbarBinding().feedbackButton).setOnClickListener(v -> onFeedbackClick());
        // Set check
        ((AppCompatImageButton) getToolbarBinding().checkButton).setImageResource(R.drawable.ic_action_check);

        // show/hide check button
        if (staffMode == 1) {
            ((AppCompatImageButton) getToolbarBinding().checkButton).setVisibility(View.GONE);
            ((AppCompatImageButton) getToolbarBinding().feedbackButton).setVisibility(View.GONE);
        } else {
            // track is assumed non-null; each entry matches if either its id or its userId equals
            // the session user id.
            if (!document.track.isEmpty()) {
                for (UserModel userModel : (List<UserModel>) document.track) {
                    if (Objects.equals(userModel.id, SessionPrefs.getUserId()) || Objects.equals(userModel.userId, SessionPrefs.getUserId())) {
                        ((AppCompatImageButton) getToolbarBinding().checkButton).setVisibility(View.GONE);
                        // The first match hides the check button and ends the method, so later
                        // entries are not scanned.
                        return;
                    }
                }
            }
        }
    }

    public final void loadDocumentFiles() {
        // Split like Kotlin: trailing empty entries are dropped, so an empty value gives no files
        String[] documentFiles = document.document.split(",");
        // Java's split returns one empty string for an empty value, whereas ",," gives an empty
        // array; both end up with zero files, while "a,,b" keeps its empty middle entry.
        if (documentFiles.length == 1 && documentFiles[0].isEmpty()) {
            documentFiles = new String[0];
        }

        // Check button
        ((AppCompatImageButton) getToolbarBinding().checkButton).setOnClickListener(new DocumentDetailClickListener(this, 0));

        // Check the documents
        if (documentFiles.length == 0) {
            // The check button listener above is set before this return, so it works even when
            // there are no files; the media list's visibility is left unchanged.
            getBinding().documentDetailBtnOpenBrowser.setVisibility(View.GONE);
            getBinding().documentDetailBtnPrint.setVisibility(View.GONE);
            return;
        }

        // With two or more files, the picker lists every entry, including the one loaded first,
        // and this activity receives the taps.
        if (documentFiles.length > 1) {
            getBinding().documentDetailRevMedias.setVisibility(View.VISIBLE);
            List items = l_2.O(documentFiles);
            MediaAdapter adapter = new MediaAdapter();
            adapter.setItems(items);
            adapter.clickListener = this;
            getBinding().documentDetailRevMedias.setAdapter(adapter);
        } else {
            getBinding().documentDetailRevMedias.setVisibility(View.GONE);
        }
        // The first entry is always shown first, whether or not the picker is visible.
        this.fileUrl = documentFiles[0];
        this.loadDocument();
        // Set actions
        getBinding().documentDetailBtnOpenBrowser.setOnClickListener(new DocumentDetailClickListener(this, 1));
        getBinding().documentDetailBtnPrint.setOnClickListener(new DocumentDetailClickListener(this, 2));
    }

    public final void loadDocument() {

        // Empty or null URLs do nothing, so the current view and loading state are left as they
        // are.
        if (fileUrl == null || fileUrl.length() == 0) {
            return;
        }

        String wizard = fileUrl;
        String pdfSuffix = ".pdf";
        // The suffix test is case-sensitive: "a.pdf" goes to the PDFView, but "a.PDF" is loaded in
        // the WebView.
        if (wizard != null && wizard.endsWith(pdfSuffix)) {

            getBinding().documentDetailViewPdf.setVisibility(View.VISIBLE);
            getBinding().documentDetailWv.setVisibility(View.GONE);
            showLoading();
            // The PDF is fetched by DocumentStreamLoader on the IO dispatcher, off the main
            // thread; the loading indicator shown above is not cleared in this method.
            jb1.o(com.bumptech.glide.c_2.l(this), Dispatchers.getIO(), 0, new DocumentStreamLoader(this), 2);

        } else {
            getBinding().documentDetailViewPdf.setVisibility(View.GONE);
            getBinding().documentDetailWv.setVisibility(View.VISIBLE);
            showLoading();
            // Load Doc
            WebSettings webSettings = getBinding().documentDetailWv.getSettings();
            // Clears child views from a previous load before the same WebView is reconfigured and
            // reused.
            getBinding().documentDetailWv.removeAllViews();
            getBinding().documentDetailWv.setWebViewClient(webViewClient);
            getBinding().documentDetailWv.setWebChromeClient(new WebChromeClient());
            getBinding().documentDetailWv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            String userAgent = "Chrome/43.0.2357.65 Mobile";
            webSettings.setUserAgentString(userAgent);
            webSettings.setDomStorageEnabled(true);
            // Non-PDF files are loaded straight from their URL with the settings above, which are
            // set again on every load.
            getBinding().documentDetailWv.loadUrl(fileUrl);
        }
    }

    @Override
    public final void onItemClick(int itemPosition, View sender, Object item) {
        // Children are cleared even when the item is not a String; position and sender are
        // ignored.
        getBinding().documentDetailWv.removeAllViews();
        if (item instanceof String) {
            fileUrl = (String) item;
            loadDocument();
        }
    }

    /** The toolbar's check button (its right button): acknowledge the document, or answer its questions first. */
    @Override
    public final void showConnectionError() {
        // The check button is passed as the clicked view.
        new DocumentDetailClickListener(this, 0).onClick(getToolbarBinding().checkButton);
    }

    public final void onFeedbackClick() {
        // Feedback mode comes from staffMode: 0 gives 2 and 1 gives 3. This is only reached
        // through the listener set in bindDocumentInfo, after document is set.
        Navigator.openFeedback(this, document.id, staffMode != 0 ? 3 : 2);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        attachedContext = newBase;
        super.attachBaseContext(newBase);
    }

}
