/*
 * Holds the document detail screen's views: the web view and PDF view that show a document, the
 * open-in-browser and print buttons, and a media list. It is built only from views passed in,
 * since it defines no inflate or bind.
 */
package databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import q7.a_2;

/**
 * Binding of layout activity_document_detail (built by DocumentDetailActivity.inflateBinding).
 * webView and pdfViewer are documentDetailWv and documentDetailViewPdf as the document's loader
 * and print action name them.
 */
public final class ActivityDocumentDetailBinding implements a_2 {
    public final RelativeLayout rootView;
    public final FloatingActionButton documentDetailBtnOpenBrowser;
    public final FloatingActionButton documentDetailBtnPrint;
    public final RecyclerView documentDetailRevMedias;
    public final PDFView documentDetailViewPdf;
    public final WebView documentDetailWv;
    /**
     * Set in the constructor from the same argument as documentDetailWv. Being final, both fields
     * always point at one object.
     */
    public final WebView webView;
    public final PDFView pdfViewer;

    /**
     * No argument is checked for null here; each is stored as it is.
     */
    public ActivityDocumentDetailBinding(RelativeLayout rootView, FloatingActionButton documentDetailBtnOpenBrowser,
            FloatingActionButton documentDetailBtnPrint, RecyclerView documentDetailRevMedias, PDFView documentDetailViewPdf,
            WebView documentDetailWv) {
        this.rootView = rootView;
        this.documentDetailBtnOpenBrowser = documentDetailBtnOpenBrowser;
        this.documentDetailBtnPrint = documentDetailBtnPrint;
        this.documentDetailRevMedias = documentDetailRevMedias;
        this.documentDetailViewPdf = documentDetailViewPdf;
        this.documentDetailWv = documentDetailWv;
        this.webView = documentDetailWv;
        this.pdfViewer = documentDetailViewPdf;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
