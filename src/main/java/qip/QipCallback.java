/*
 * Receives results and errors for the QIP screen and acts on the QIPActivity it was built with,
 * choosing its behaviour by an integer type. Type 0 takes a loaded QipModel and shows it in one of
 * three ways: a PDF view, a web view for other document URLs, or a native layout. The native
 * layout shows header fields, seven QA sections with filtered media and exceeding-theme rows
 * placed into those sections. Any other type takes an UpdateQipResult from a media save, clears
 * the matching pending media and refreshes the view model. Error callbacks differ from the base
 * observer only for type 1, where they dismiss loading and report the error directly.
 */
package qip;

import kotlinx.coroutines.Dispatchers;
import app.databinding.ActivityQipBinding;
import app.databinding.ItemDalveLixContentBinding;
import app.dispatch.StringFormatter;
import app.injection.StringRes;
import dialog.LoadingDialog;
import text.StringUtils;
import app.ui.base.ErrorStateObserver;
import app.webview.loader.ActivityWebViewClient;

import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.QAModel;
import au.com.dortelio.domain.model.QipModel;
import au.com.dortelio.ui.qip.QIPActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class QipCallback extends ErrorStateObserver {

    /**
     * Selects the behaviour of every override: onGenericError treats 0 as a model load and any
     * other value as an update result, while the three error overrides treat only 1 specially and
     * pass every other value to the base observer.
     */
    public final int type;
    public final QIPActivity activity;

    public QipCallback(QIPActivity qIPActivity, int i) {
        super(qIPActivity);
        this.type = i;
        this.activity = qIPActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        ArrayList qaMedia;
        switch (this.type) {
            case 0:
                QipModel qipModel = (QipModel) obj;
                // Only the type 0 branch hands the payload to the base observer, and it does so
                // before the null check; the update branch never calls the base method.
                super.onGenericError(qipModel);
                int i = QIPActivity.STATE;
                QIPActivity qIPActivity = this.activity;
                // A null model ends the screen (see the else branch below) rather than showing an
                // empty page.
                if (qipModel != null) {
                    qIPActivity.getClass();
                    String str = qipModel.qipPdf;
                    // A non-empty qipPdf means the plan is a hosted document, and the native
                    // content layout is hidden in favour of a viewer; an empty value falls through
                    // to building the native layout from the model's fields.
                    if (str.length() > 0) {
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setVisibility(0);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipContentLayout.setVisibility(8);
                        // The URL's ending picks the viewer: ".../plan.pdf" goes to the PDF view,
                        // loaded by a coroutine on the IO dispatcher, while ".../plan.html" goes
                        // to the web view, configured with JavaScript, wide viewport, zoom and a
                        // fixed user agent before loadUrl. Visibility 0 is VISIBLE and 8 is GONE,
                        // so each path shows exactly one viewer.
                        if (StringUtils.endsWith(str, ".pdf", false)) {
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipPdfView.setVisibility(0);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setVisibility(8);
                            // The PDF is loaded off the main thread.
                            jb1.o(com.bumptech.glide.c_2.l(qIPActivity), Dispatchers.getIO(), 0, new QipLoadPdfAction(qIPActivity, str, null), 2);
                        } else {
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipPdfView.setVisibility(8);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setVisibility(0);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setWebViewClient(new ActivityWebViewClient(3, qIPActivity));
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setWebChromeClient(new WebChromeClient());
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setLayerType(1, null);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.getSettings().setJavaScriptEnabled(true);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.getSettings().setLoadWithOverviewMode(true);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.getSettings().setUseWideViewPort(true);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.getSettings().setSupportZoom(true);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.getSettings().setBuiltInZoomControls(true);
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.getSettings().setUserAgentString("Chrome/43.0.2357.65 Mobile");
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.loadUrl(str);
                        }
                    } else {
                        // Only this native branch hides the loading indicator here, because its
                        // content is built at once; the PDF and web paths leave loading as it is
                        // within this method.
                        qIPActivity.hideLoading();
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipWebView.setVisibility(8);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipContentLayout.setVisibility(0);
                        LayoutInflater from = LayoutInflater.from(qIPActivity);
                        jb1.g(from, "from(...)");
                        // Stored on the activity because the exceeding-theme loop below reads
                        // qIPActivity.inflater; it must be set before that loop or each theme row
                        // fails to inflate.
                        qIPActivity.inflater = from;
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipTvCentre.setText(qipModel.centre);
                        Date date = qipModel.lastUpdated;
                        // The last-updated line is optional: when the date is null the text view
                        // keeps whatever it showed before. Otherwise it reads as the localized
                        // label, a colon and the date in year-month-day form.
                        if (date != null) {
                            ((ActivityQipBinding) qIPActivity.getBinding()).qipTvLastUpdated.setText(StringFormatter.format(new Object[]{qIPActivity.getString(StringRes.last_updated), com.bumptech.glide.e_2.C(date, "yyyy-MM-dd")}, 2, "%s: %s", "format(format, *args)"));
                        }
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipTvAdditionalInfo.setText(qipModel.additionalInfo);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipTvChildrenGrouped.setText(qipModel.childrenGrouped);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipTvResponsiblePerson.setText(qipModel.responsiblePerson);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipTvNos.setText(qipModel.nos);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipTvStatement.setText(qipModel.statement);
                        ((ActivityQipBinding) qIPActivity.getBinding()).qipLayoutQa.removeAllViews();
                        // Only media with a non-empty URL reach the section: images with URLs "a",
                        // "" and "b" give a two-item list, a list with no URLs gives an empty
                        // list, and a null list passes null on to addQaSection. The QA layout was
                        // cleared just before, so reloading the same model does not stack
                        // duplicate sections.
                        List qa1Images = qipModel.qa1Images;
                        if (qa1Images != null) {
                            Iterable qa1Iterable = (Iterable) qa1Images;
                            ArrayList qa1Media = new ArrayList();
                            Iterator qa1Iterator = qa1Iterable.iterator();
                            while (true) {
                                if (!qa1Iterator.hasNext()) {
                                    // qaMedia is shared by all seven sections and is reassigned,
                                    // to a list or to null, before each addQaSection call, so one
                                    // section's media never carries into the next.
                                    qaMedia = qa1Media;
                                    break;
                                }
                                Object qa1Item = qa1Iterator.next();
                                if (((MediaModel) qa1Item).mediaUrl.length() > 0) {
                                    qa1Media.add(qa1Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        // Sections are added strictly from QA1 to QA7; the theme loop below relies
                        // on addQaSection having filled qIPActivity.qaLayouts for each area first.
                        qIPActivity.addQaSection(StringRes.qip_qa1, qipModel.qa1Strengths, qipModel.qa1, qaMedia);
                        // The same filter-then-add step repeats for QA2 to QA7, each pairing its
                        // own strengths text and QA field with its filtered images.
                        List qa2Images = qipModel.qa2Images;
                        if (qa2Images != null) {
                            Iterable qa2Iterable = (Iterable) qa2Images;
                            ArrayList qa2Media = new ArrayList();
                            Iterator qa2Iterator = qa2Iterable.iterator();
                            while (true) {
                                if (!qa2Iterator.hasNext()) {
                                    qaMedia = qa2Media;
                                    break;
                                }
                                Object qa2Item = qa2Iterator.next();
                                if (((MediaModel) qa2Item).mediaUrl.length() > 0) {
                                    qa2Media.add(qa2Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        qIPActivity.addQaSection(StringRes.qip_qa2, qipModel.qa2Strengths, qipModel.qa2, qaMedia);
                        List qa3Images = qipModel.qa3Images;
                        if (qa3Images != null) {
                            Iterable qa3Iterable = (Iterable) qa3Images;
                            ArrayList qa3Media = new ArrayList();
                            Iterator qa3Iterator = qa3Iterable.iterator();
                            while (true) {
                                if (!qa3Iterator.hasNext()) {
                                    qaMedia = qa3Media;
                                    break;
                                }
                                Object qa3Item = qa3Iterator.next();
                                if (((MediaModel) qa3Item).mediaUrl.length() > 0) {
                                    qa3Media.add(qa3Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        qIPActivity.addQaSection(StringRes.qip_qa3, qipModel.qa3Strengths, qipModel.qa3, qaMedia);
                        List qa4Images = qipModel.qa4Images;
                        if (qa4Images != null) {
                            Iterable qa4Iterable = (Iterable) qa4Images;
                            ArrayList qa4Media = new ArrayList();
                            Iterator qa4Iterator = qa4Iterable.iterator();
                            while (true) {
                                if (!qa4Iterator.hasNext()) {
                                    qaMedia = qa4Media;
                                    break;
                                }
                                Object qa4Item = qa4Iterator.next();
                                if (((MediaModel) qa4Item).mediaUrl.length() > 0) {
                                    qa4Media.add(qa4Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        qIPActivity.addQaSection(StringRes.qip_qa4, qipModel.qa4Strengths, qipModel.qa4, qaMedia);
                        List qa5Images = qipModel.qa5Images;
                        if (qa5Images != null) {
                            Iterable qa5Iterable = (Iterable) qa5Images;
                            ArrayList qa5Media = new ArrayList();
                            Iterator qa5Iterator = qa5Iterable.iterator();
                            while (true) {
                                if (!qa5Iterator.hasNext()) {
                                    qaMedia = qa5Media;
                                    break;
                                }
                                Object qa5Item = qa5Iterator.next();
                                if (((MediaModel) qa5Item).mediaUrl.length() > 0) {
                                    qa5Media.add(qa5Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        qIPActivity.addQaSection(StringRes.qip_qa5, qipModel.qa5Strengths, qipModel.qa5, qaMedia);
                        List qa6Images = qipModel.qa6Images;
                        if (qa6Images != null) {
                            Iterable qa6Iterable = (Iterable) qa6Images;
                            ArrayList qa6Media = new ArrayList();
                            Iterator qa6Iterator = qa6Iterable.iterator();
                            while (true) {
                                if (!qa6Iterator.hasNext()) {
                                    qaMedia = qa6Media;
                                    break;
                                }
                                Object qa6Item = qa6Iterator.next();
                                if (((MediaModel) qa6Item).mediaUrl.length() > 0) {
                                    qa6Media.add(qa6Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        qIPActivity.addQaSection(StringRes.qip_qa6, qipModel.qa6Strengths, qipModel.qa6, qaMedia);
                        List qa7Images = qipModel.qa7Images;
                        if (qa7Images != null) {
                            Iterable qa7Iterable = (Iterable) qa7Images;
                            ArrayList qa7Media = new ArrayList();
                            Iterator qa7Iterator = qa7Iterable.iterator();
                            while (true) {
                                if (!qa7Iterator.hasNext()) {
                                    qaMedia = qa7Media;
                                    break;
                                }
                                Object qa7Item = qa7Iterator.next();
                                if (((MediaModel) qa7Item).mediaUrl.length() > 0) {
                                    qa7Media.add(qa7Item);
                                }
                            }
                        } else {
                            qaMedia = null;
                        }
                        qIPActivity.addQaSection(StringRes.qip_qa7, qipModel.qa7Strengths, qipModel.qa7, qaMedia);
                        // Each exceeding theme becomes one row inside the QA section named by its
                        // standard, with its three practice texts shown only when present.
                        for (QAModel qAModel : (List<QAModel>) qipModel.exceedingThemes) {
                            try {
                                String standard = qAModel.standard;
                                String informed = qAModel.informed;
                                String embedded = qAModel.embedded;
                                String shaped = qAModel.shaped;
                                // The first character of the standard picks the section: "3.2.1"
                                // gives "3", which gives parseInt 3 and qaLayouts[2]. A non-digit
                                // first character, an empty standard or a digit that lands outside
                                // the array throws, and the catch below skips that theme.
                                String substring = standard.substring(0, 1);
                                jb1.g(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                int parseInt = Integer.parseInt(substring);
                                LinearLayout linearLayout = qIPActivity.qaLayouts[parseInt - 1];
                                // A missing layout returns from the whole method, not just this
                                // iteration, so the themes after it are not added.
                                if (linearLayout == null) {
                                    return;
                                }
                                LayoutInflater layoutInflater = qIPActivity.inflater;
                                // The inflater is set earlier in this branch; if it were missing,
                                // the throw lands in the catch below and only this theme is lost.
                                if (layoutInflater == null) {
                                    jb1.B("inflater");
                                    throw null;
                                }
                                ItemDalveLixContentBinding itemBinding = ItemDalveLixContentBinding.inflate(layoutInflater, linearLayout);
                                TextView textView = itemBinding.tvStandard;
                                String string = qIPActivity.getString(StringRes.qip_standard);
                                jb1.g(string, "getString(...)");
                                // The localized template receives the full standard string, for
                                // example "3.2.1", not just the digit used to pick the section.
                                String standardText = String.format(string, Arrays.copyOf(new Object[]{qAModel.standard}, 1));
                                jb1.g(standardText, "format(format, *args)");
                                textView.setText(standardText);
                                CustomTextView customTextView2 = itemBinding.tvShaped;
                                // Shaped, embedded and informed are handled alike: an empty string
                                // hides its view (8 is GONE), and any other value is placed into
                                // its localized template and shown.
                                if (shaped.length() == 0) {
                                    customTextView2.setVisibility(8);
                                } else {
                                    String string2 = qIPActivity.getString(StringRes.qip_practice_shaped);
                                    jb1.g(string2, "getString(...)");
                                    String shapedText = String.format(string2, Arrays.copyOf(new Object[]{shaped}, 1));
                                    jb1.g(shapedText, "format(format, *args)");
                                    customTextView2.setText(shapedText);
                                }
                                CustomTextView customTextView3 = itemBinding.tvEmbedded;
                                if (embedded.length() == 0) {
                                    customTextView3.setVisibility(8);
                                } else {
                                    String string3 = qIPActivity.getString(StringRes.qip_practice_embedded);
                                    jb1.g(string3, "getString(...)");
                                    String embeddedText = String.format(string3, Arrays.copyOf(new Object[]{embedded}, 1));
                                    jb1.g(embeddedText, "format(format, *args)");
                                    customTextView3.setText(embeddedText);
                                }
                                CustomTextView customTextView4 = itemBinding.tvInformed;
                                if (informed.length() == 0) {
                                    customTextView4.setVisibility(8);
                                } else {
                                    String string4 = qIPActivity.getString(StringRes.qip_practice_informed);
                                    jb1.g(string4, "getString(...)");
                                    String informedText = String.format(string4, Arrays.copyOf(new Object[]{informed}, 1));
                                    jb1.g(informedText, "format(format, *args)");
                                    customTextView4.setText(informedText);
                                }
                                // The row is added only after all of its texts are set, so a theme
                                // that throws part-way never leaves a half-filled row in the
                                // section.
                                linearLayout.addView(itemBinding.root);
                            } catch (Exception e) {
                                // A theme that cannot be parsed or shown is skipped.
                            }
                        }
                    }
                } else {
                    // With no model there is nothing to show, so the activity is finished.
                    qIPActivity.finish();
                }
                return;
            default:
                // Every type other than 0 lands here and reads the payload as the result of saving
                // a QA attachment.
                UpdateQipResult updateQipResult = (UpdateQipResult) obj;
                QIPActivity updateActivity = this.activity;
                // Loading is dismissed before the result is checked, so it closes even when the
                // result is null or failed.
                QIPActivity.dismissLoading(updateActivity);
                if (updateQipResult != null) {
                    if (updateQipResult.isSuccess) {
                        // The result code tells which QA's attachment was saved.
                        switch (updateQipResult.code) {
                            case 111:
                                updateActivity.area1Media = null;
                                break;
                            case 112:
                                updateActivity.area2Media = null;
                                break;
                            case 113:
                                updateActivity.area3Media = null;
                                break;
                            case 114:
                                updateActivity.area4Media = null;
                                break;
                            case 115:
                                updateActivity.area5Media = null;
                                break;
                            case 116:
                                updateActivity.area6Media = null;
                                break;
                            case 117:
                                updateActivity.area7Media = null;
                                break;
                        }
                        // The refresh runs after any successful save, whichever code came back.
                        updateActivity.getViewModel().refresh();
                        return;
                    }
                    // A failed save shows the media-failure toast; a null result does nothing
                    // beyond the dismiss above.
                    updateActivity.showToast(StringRes.injury_report_media_fails);
                    return;
                }
                return;
        }
    }

    /**
     * For type 1 the code is passed straight to showToast, the same method that receives string
     * resource ids elsewhere in this file, and loading is then dismissed.
     */
    @Override
    public final void onErrorCode(int i) {
        switch (this.type) {
            case 1:
                QIPActivity qIPActivity = this.activity;
                qIPActivity.showToast(i);
                QIPActivity.dismissLoading(qIPActivity);
                return;
            default:
                super.onErrorCode(i);
                return;
        }
    }

    /**
     * For type 1, loading is dismissed before the message is shown; other types keep the base
     * handling.
     */
    @Override
    public final void onErrorMessage(String str) {
        switch (this.type) {
            case 1:
                jb1.h(str, "message");
                QIPActivity qIPActivity = this.activity;
                QIPActivity.dismissLoading(qIPActivity);
                qIPActivity.showMessage(str);
                return;
            default:
                super.onErrorMessage(str);
                return;
        }
    }

    /**
     * For type 1, a network error shows the loading dialog unless it is already added; the isAdded
     * check keeps the same dialog from being shown twice.
     */
    @Override
    public final void onNetworkError() {
        switch (this.type) {
            case 1:
                QIPActivity qIPActivity = this.activity;
                LoadingDialog loadingDialog = qIPActivity.loadingView;
                // loadingView has to be set on the activity before this callback fires; if it is
                // missing, this branch throws instead of showing anything.
                if (loadingDialog == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                if (!loadingDialog.isAdded()) {
                    LoadingDialog dialogToShow = qIPActivity.loadingView;
                    if (dialogToShow == null) {
                        jb1.B("loadingView");
                        throw null;
                    }
                    FragmentManager fragmentManager = qIPActivity.getSupportFragmentManager();
                    jb1.g(fragmentManager, "getSupportFragmentManager(...)");
                    dialogToShow.show(fragmentManager, "");
                    return;
                }
                return;
            default:
                super.onNetworkError();
                return;
        }
    }
}
