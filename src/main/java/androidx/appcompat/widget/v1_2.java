package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.dailyreport.DailyFragment;
import app.dailyreport.DailyReportViewHolder;
import app.login.LoginFragment;
import app.report.ReportFragment;
import app.ui.listing.SessionPrefs;

/**
 * Minified lambda class: the item-selected listeners of the screens' spinners. The case number
 * picks the lambda body; target is what the lambda captured. Nothing happens when nothing is
 * selected.
 */
public final class v1_2 implements AdapterView.OnItemSelectedListener {

    private final int kind;
    private final Object target;

    public v1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 6: { // LoginFragment language spinner: a new language is stored and the screen rebuilt in it
                LoginFragment fragment = (LoginFragment) target;
                String language = String.valueOf(parent.getItemAtPosition(position));
                if (!language.equalsIgnoreCase(fragment.currentLang)) {
                    fragment.currentLang = language;
                    SessionPrefs.setLanguage(fragment.requireContext(), language);
                    fragment.requireActivity().recreate();
                }
                return;
            }
            case 9: // QuasaDexActivity child spinner: the child's rooms fill the room spinner
                ((au.com.dortelio.ui.quasadex.QuasaDexActivity) target).onChildSelected(position);
                return;
            case 10: // ReportFragment room spinner: the report reloads for the chosen room
                ((ReportFragment) target).onVisibilityChanged(false);
                return;
            case 11: // DailyReportViewHolder portion spinner: the chosen portion is saved
                ((DailyReportViewHolder) target).savePortions();
                return;
            case 12: // DailyFragment group spinner: the daily info reloads for the chosen group
                ((DailyFragment) target).loadDailyInfo(false);
                return;
            default:
                throw new IllegalStateException("No item-selected lambda " + kind);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
