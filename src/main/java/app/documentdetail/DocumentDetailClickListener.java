/*
 * Handles clicks for three kinds of control on the document detail screen, and the int given at
 * construction chooses the action. Type 0 either starts a DocumentDetailSubmitAction coroutine
 * through the view model, when the document has no questions, or opens the question screen. Type 1
 * opens the activity's file URL under the document title. Any other value prints the activity's
 * web view through the system print service. Every branch needs the activity's document to be set
 * and fails with an exception if it is not, so these clicks must only be possible after the
 * document has loaded.
 */
package app.documentdetail;

import android.content.Context;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.documents.details.DocumentDetailActivity;
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel;
import au.com.dortelio.ui.documents.questions.DocumentQuestionActivity;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;

import databinding.ActivityDocumentDetailBinding;

import me.AppHelpers;

public final class DocumentDetailClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Only 0 and 1 are matched, and every other value, such as 2,
     * falls through to printing.
     */
    public final int type;
    public final DocumentDetailActivity activity;

    public DocumentDetailClickListener(DocumentDetailActivity documentDetailActivity,int i) {
        this.type = i;
        this.activity = documentDetailActivity;

    }

    @Override
    public final void onClick(View view) {
       // 0: acknowledge or open the questions, 1: open the file, otherwise: print
       switch (type){
           case 0 :
               int defaultMode = DocumentDetailActivity.DEFAULT_MODE;
               jb1.h(activity, "this$0");
               if (activity.document == null) {
                   jb1.B("document");
                   throw null;
               }
               // A null question list means there is nothing to answer, so the document is
               // submitted straight away. Otherwise the user has to go through the question screen
               // first.
               if (((SettingModel)activity.document).questions == null) {
                   DocumentDetailViewModel u = ((DocumentDetailViewModel)activity.viewModelLazy.getValue());
                   SettingModel currentDocument = activity.document;
                   if (currentDocument == null) {
                       jb1.B("document");
                       throw null;
                   }
                   String doc = currentDocument.docId;
                   // The activity's int staffMode becomes the boolean that the submit request
                   // expects. Any nonzero value, such as 1, gives true.
                   boolean mode = activity.staffMode != 0 ? true: false;
                   jb1.h(doc, "docId");
                   jb1.o(com.bumptech.glide.d_2.B(u), null, 0, new DocumentDetailSubmitAction(u, mode, doc, null), 3);
               } else {
                   // The whole document is passed along with the raw staffMode int, so the
                   // question screen gets the same staff context as the submit path.
                   Intent i = new Intent((Context)activity, (Class)DocumentQuestionActivity.class);
                   SettingModel document = activity.document;
                   if (document == null) {
                       jb1.B("document");
                       throw null;
                   }

                   i.putExtra("INTENT_DOCUMENT_QUESTION", document);
                   i.putExtra("intent_document_staff", activity.staffMode);
                   // The screen is started through the activity's result launcher rather than
                   // startActivity, so the activity is told when it finishes.
                   activity.intentLauncher.launch(i);
               }
           break;
           case 1 :
               int defaultMode1 = DocumentDetailActivity.DEFAULT_MODE;
               jb1.h(activity, "this$0");
               Navigator navigator = AppHelpers.navigator;
               String fileUrl = activity.fileUrl;
               if (activity.document == null) {
                   jb1.B("document");
                   throw null;
               }
               // The document title is passed next to the URL, which is read from the activity as
               // it is at click time.
               Navigator.openLink(activity, fileUrl, ((SettingModel)activity.document).title);
           break;
           default :
               int defaultMode2 = DocumentDetailActivity.DEFAULT_MODE;
               jb1.h(activity, "this$0");
               Object systemService = null;
               Context baseContext = activity.attachedContext;
               // Without an attached context no print manager is obtained, and the print job is
               // skipped at 98.
               if (baseContext != null){
                  systemService = baseContext.getSystemService("print");
               }
               PrintManager printManager = (PrintManager)systemService;
               ActivityDocumentDetailBinding binding = (ActivityDocumentDetailBinding)activity.getBinding();
               SettingModel document1 = activity.document;
               if (document1 == null) {
                   jb1.B("document");
                   throw null;
               }
               // The adapter renders whatever the binding's web view currently shows, and the
               // document title names the content. It is created even when no print manager is
               // available.
               PrintDocumentAdapter createPrintDocumentAdapter = binding.webView.createPrintDocumentAdapter(document1.title);
               jb1.g(createPrintDocumentAdapter, "createPrintDocumentAdapter(...)");
               if (printManager != null) {
                   SettingModel doc2 = activity.document;
                   if (doc2 == null) {
                       jb1.B("document");
                       throw null;
                   }
                   // Default attributes leave paper, colour and layout to the system print dialog.
                   PrintAttributes build = new PrintAttributes.Builder().build();
                   printManager.print(doc2.title, createPrintDocumentAdapter, build);
               }
           break;
       }
    }
}
