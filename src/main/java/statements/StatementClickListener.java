/*
 * Dispatches the statement buttons by kind: 0 prints the web view's current page through the
 * WebView's own print adapter, and any other value reloads the web view.
 */
package statements;

import android.content.Context;
import android.print.PrintManager;
import android.view.View;

import au.com.dortelio.ui.statementinvoices.StatementInvoicesActivity;

import databinding.StatementInvoicesBinding;

/**
 * The statements screen's buttons: kind 0 prints the page shown in the web view, kind 1 loads the
 * statements page again.
 */
public final class StatementClickListener implements View.OnClickListener {
    public final StatementInvoicesActivity activity;
    public final int kind;

    public StatementClickListener(StatementInvoicesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The binding is fetched on each click, so it is always the activity's current one.
        StatementInvoicesBinding binding = (StatementInvoicesBinding) activity.getBinding();
        if (kind == 0) {
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            // Null attributes leave paper size and margins to the print dialog.
            printManager.print("Statement", binding.statementInvoicesViewWv.createPrintDocumentAdapter("Statement"), null);
        } else {
            binding.statementInvoicesViewWv.reload();
        }
    }
}
