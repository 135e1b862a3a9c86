/*
 * Turns one chosen menu entry into one action on the child shown in ChildDetailFragment. The
 * action is one of three kinds: opening a web page in the app's web view, starting another screen
 * with the child passed as an extra, or showing a note dialog. Each listener instance is bound to
 * one owning menu dialog and one fixed actionId, so the menu needs one instance per entry. On
 * click, the owner's presenterHolder leads to the fragment, whose user field supplies the child
 * data and whose activity serves as the launch context. After the action, or straight away when
 * there is no holder, the menu dialog is dismissed.
 */
package app.childdetail;

import app.dispatch.StringFormatter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childdocument.ChildDocumentActivity;
import au.com.dortelio.ui.garnoto.goals.GarnoToActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.branotor.list.BranoTorActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;

import app.dailyreport.Navigator;
import app.injection.StringRes;
import app.board.ClickDispatcher;
import app.ui.listing.SessionPrefs;
import me.AppHelpers;
import me.SessionHolder;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;

import databinding.DialogChildNoteBinding;

/**
 * Click handler for the child menu; each instance handles the single menu entry selected by actionId
 * and then dismisses the menu dialog.
 */
public final class ChildMenuClickListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs. Values 0 to 13 have their own cases, and any other
     * value, including negatives, falls to the default medication detail branch.
     */
    public final int actionId;
    /**
     * The menu dialog this listener belongs to. Its presenterHolder is read at click time, not at
     * construction, so a holder set after the listener was built is still seen.
     */
    public final ChildMenuDialogFragment owner;

    /**
     * Both values are stored as given. An actionId outside 0 to 13 is not rejected here and simply
     * reaches the default case on click.
     */
    public ChildMenuClickListener(ChildMenuDialogFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    /**
     * Every branch has the same shape: look up the holder, act through its fragment if the holder
     * is present, then close the menu with dismissInternal(false, false). The action is always
     * started before the menu is closed.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ChildMenuDialogFragment childMenuDialogFragment = this.owner;
        switch (i) {
            // Entry 0 starts nothing and only closes the menu, so choosing it has the same effect
            // as dismissing the menu directly.
            case 0:
                jb1.h(childMenuDialogFragment, "this$0");
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 1:
                jb1.h(childMenuDialogFragment, "this$0");
                // A null holder is tolerated: the action is skipped, but the menu still closes
                // below.
                ChildMenuPresenterHolder childMenuPresenterHolder = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder != null) {
                    final ChildDetailFragment childDetailFragment = childMenuPresenterHolder.fragment;
                    Object[] objArr = new Object[3];
                    SessionPrefs prefs = SessionHolder.prefs;
                    // The values go in the order centre id, child id, user id, matching the cId, q
                    // and pId placeholders in the format string that follows.
                    objArr[0] = SessionPrefs.getCentreId();
                    UserModel userModel = childDetailFragment.user;
                    // If the fragment has no child loaded, this branch throws before anything
                    // opens and before dismissInternal runs, so the menu is left open. The same
                    // guard comes before every later read of the user field.
                    if (userModel == null) {
                        jb1.B("child");
                        throw null;
                    }
                    objArr[1] = userModel.id;
                    objArr[2] = SessionPrefs.getUserId();
                    // Example: centre C1, child 42 and user 7 produce the query cId=C1&q=42&pId=7
                    // on the medication page.
                    String urlMedication = StringFormatter.format(objArr, 3, "https://www.childcare.example/app/ongoing-medication.aspx?cId=%s&q=%s&pId=%s", "format(format, *args)");
                    Navigator navigator = AppHelpers.navigator;
                    BaseActivity C0 = childDetailFragment.requireBaseActivity();
                    // The web view title comes from a string resource, not from the child's name.
                    String strB = childDetailFragment.getString(StringRes.on_going_medication);
                    jb1.g(strB, "getString(...)");
                    // Opens the page in the app's web view, hosted by the fragment's activity. The
                    // trailing empty string, the two false flags and 48 are the same values that
                    // the CWA branch passes.
                    Navigator.openWebView(navigator, C0, urlMedication, strB, "", false, false, 48);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 2:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder2 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder2 != null) {
                    final ChildDetailFragment childDetailFragment2 = childMenuPresenterHolder2.fragment;
                    // The fragment's activity is the Intent context. The immunisation screen
                    // identifies the child only through the id and name extras.
                    Intent intent = new Intent(childDetailFragment2.requireBaseActivity(), (Class<?>) ImmunisationRecordActivity.class);
                    UserModel userModel2 = childDetailFragment2.user;
                    if (userModel2 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    // The immunisation, attendance, BranoTor, incident report, document and
                    // medication detail screens all read the child through the keys
                    // intent_injury_child and intent_injury_child_name, whatever the key wording
                    // suggests.
                    intent.putExtra("intent_injury_child", userModel2.id);
                    UserModel userModel3 = childDetailFragment2.user;
                    if (userModel3 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent.putExtra("intent_injury_child_name", userModel3.name);
                    childDetailFragment2.startActivity(intent);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 3:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder3 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder3 != null) {
                    final ChildDetailFragment childDetailFragment3 = childMenuPresenterHolder3.fragment;
                    Intent intent2 = new Intent(childDetailFragment3.requireBaseActivity(), (Class<?>) ChildrenAttendancesActivity.class);
                    UserModel userModel4 = childDetailFragment3.user;
                    if (userModel4 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent2.putExtra("intent_injury_child", userModel4.id);
                    UserModel userModel5 = childDetailFragment3.user;
                    if (userModel5 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent2.putExtra("intent_injury_child_name", userModel5.name);
                    // This extra sets the attendance filter to the value previous for this entry.
                    // The other two extras match case 2.
                    intent2.putExtra("children_attendance_filter", "previous");
                    childDetailFragment3.startActivity(intent2);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 4:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder4 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder4 != null) {
                    final ChildDetailFragment childDetailFragment4 = childMenuPresenterHolder4.fragment;
                    // Builds the timeline filter key from the child's id; for example, id 42 gives
                    // childid_42.
                    StringBuilder sb = new StringBuilder("childid_");
                    UserModel userModel6 = childDetailFragment4.user;
                    if (userModel6 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    sb.append(userModel6.id);
                    String string = sb.toString();
                    Intent intent3 = new Intent(childDetailFragment4.requireBaseActivity(), (Class<?>) MainActivity.class);
                    // MainActivity receives the filter key and the child's name as the timeline
                    // title, not the raw id and name keys used by the other screens.
                    intent3.putExtra("intent_timeline_filter", string);
                    UserModel userModel7 = childDetailFragment4.user;
                    if (userModel7 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent3.putExtra("intent_timeline_title", userModel7.name);
                    childDetailFragment4.startActivity(intent3);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 5:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder5 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder5 != null) {
                    final ChildDetailFragment childDetailFragment5 = childMenuPresenterHolder5.fragment;
                    Object[] objArr2 = new Object[3];
                    UserModel userModel8 = childDetailFragment5.user;
                    if (userModel8 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    // Unlike case 1, the child id comes first here, because q is the first
                    // placeholder in this format string.
                    objArr2[0] = userModel8.id;
                    SessionPrefs prefs3 = SessionHolder.prefs;
                    objArr2[1] = SessionPrefs.getCentreId();
                    objArr2[2] = SessionPrefs.getUserId();
                    // Example: child 42, centre C1 and user 7 yield q=42&cId=C1&pId=7.
                    String urlCwa = StringFormatter.format(objArr2, 3, "https://www.childcare.example/app/cwa.aspx?q=%s&cId=%s&pId=%s", "format(format, *args)");
                    Navigator navigator2 = AppHelpers.navigator;
                    BaseActivity C02 = childDetailFragment5.requireBaseActivity();
                    // The title comes from the sign_cwa resource. The remaining openWebView
                    // arguments match case 1.
                    String strB2 = childDetailFragment5.getString(StringRes.sign_cwa);
                    jb1.g(strB2, "getString(...)");
                    Navigator.openWebView(navigator2, C02, urlCwa, strB2, "", false, false, 48);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 6:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder6 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder6 != null) {
                    final ChildDetailFragment childDetailFragment6 = childMenuPresenterHolder6.fragment;
                    childDetailFragment6.getClass();
                    // The note dialog is built on the fragment's activity. Its content is the root
                    // of a binding inflated with the fragment's layout inflater.
                    AlertDialog.Builder builder = new AlertDialog.Builder(childDetailFragment6.requireBaseActivity());
                    final DialogChildNoteBinding dialogChildNoteBindingInflate = DialogChildNoteBinding.inflate(childDetailFragment6.getLayoutInflater());
                    // Cancelable, so the back key can close the note dialog without the OK button
                    // ever running.
                    builder.setCancelable(true);
                    builder.setView(dialogChildNoteBindingInflate.getRoot());
                    TextView dialogChildNoteEdt = dialogChildNoteBindingInflate.dialogChildNoteEdt;
                    jb1.g(dialogChildNoteEdt, "dialogChildNoteEdt");
                    View dialogChildNoteBtnOk = dialogChildNoteBindingInflate.dialogChildNoteBtnOk;
                    jb1.g(dialogChildNoteBtnOk, "dialogChildNoteBtnOk");
                    TextView dialogChildNoteLbTitle = dialogChildNoteBindingInflate.dialogChildNoteLbTitle;
                    jb1.g(dialogChildNoteLbTitle, "dialogChildNoteLbTitle");
                    // The title and hint are set in code on the inflated views rather than read
                    // from the layout.
                    dialogChildNoteLbTitle.setText(StringRes.add_note_parent);
                    dialogChildNoteEdt.setHint(StringRes.write_comment);
                    // The dialog has to be created before the OK listener is attached, because the
                    // listener is given this dialog instance.
                    final Dialog alertDialogCreate = builder.create();
                    // ClickDispatcher receives the text field, the fragment, the dialog and the
                    // constant 2. What an OK tap does with them is decided inside ClickDispatcher.
                    dialogChildNoteBtnOk.setOnClickListener(new ClickDispatcher(dialogChildNoteEdt, childDetailFragment6, alertDialogCreate, 2));
                    // The note dialog is a separate Dialog on the activity, not part of the menu,
                    // so the dismissInternal call just below closes only the menu and leaves the
                    // note open.
                    alertDialogCreate.show();
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 7:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder7 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder7 != null) {
                    final ChildDetailFragment childDetailFragment7 = childMenuPresenterHolder7.fragment;
                    // BranoTorActivity gets the same id and name extras as the immunisation
                    // screen.
                    Intent intent4 = new Intent(childDetailFragment7.requireBaseActivity(), (Class<?>) BranoTorActivity.class);
                    UserModel userModel9 = childDetailFragment7.user;
                    if (userModel9 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent4.putExtra("intent_injury_child", userModel9.id);
                    UserModel userModel10 = childDetailFragment7.user;
                    if (userModel10 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent4.putExtra("intent_injury_child_name", userModel10.name);
                    childDetailFragment7.startActivity(intent4);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 8:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder8 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder8 != null) {
                    final ChildDetailFragment childDetailFragment8 = childMenuPresenterHolder8.fragment;
                    Intent intent5 = new Intent(childDetailFragment8.requireBaseActivity(), (Class<?>) PrivateNoteActivity.class);
                    UserModel userModel11 = childDetailFragment8.user;
                    if (userModel11 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    // PrivateNoteActivity gets the whole UserModel under intent_injury_child
                    // rather than its id. This compiles only because UserModel is a type that
                    // putExtra accepts, such as Parcelable or Serializable.
                    intent5.putExtra("intent_injury_child", userModel11);
                    childDetailFragment8.startActivity(intent5);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 9:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder9 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder9 != null) {
                    final ChildDetailFragment childDetailFragment9 = childMenuPresenterHolder9.fragment;
                    Intent intent6 = new Intent(childDetailFragment9.requireBaseActivity(), (Class<?>) GalneZaActivity.class);
                    UserModel userModel12 = childDetailFragment9.user;
                    if (userModel12 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    // GalneZaActivity also receives the whole model under the same key. Whoever
                    // reads this key must know, screen by screen, whether it holds an id, a model
                    // or something else.
                    intent6.putExtra("intent_injury_child", userModel12);
                    childDetailFragment9.startActivity(intent6);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 10:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder10 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder10 != null) {
                    final ChildDetailFragment childDetailFragment10 = childMenuPresenterHolder10.fragment;
                    // The incident reports screen is given the child by id and name, the same as
                    // cases 2 and 7.
                    Intent intent7 = new Intent(childDetailFragment10.requireBaseActivity(), (Class<?>) ParentIncidentReportsActivity.class);
                    UserModel userModel13 = childDetailFragment10.user;
                    if (userModel13 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent7.putExtra("intent_injury_child", userModel13.id);
                    UserModel userModel14 = childDetailFragment10.user;
                    if (userModel14 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent7.putExtra("intent_injury_child_name", userModel14.name);
                    childDetailFragment10.startActivity(intent7);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 11:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder11 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder11 != null) {
                    final ChildDetailFragment childDetailFragment11 = childMenuPresenterHolder11.fragment;
                    Intent intent8 = new Intent(childDetailFragment11.requireBaseActivity(), (Class<?>) GarnoToActivity.class);
                    UserModel userModel15 = childDetailFragment11.user;
                    if (userModel15 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    // GarnoToActivity gets only the child's id; no name extra is sent.
                    intent8.putExtra("intent_injury_child", userModel15.id);
                    childDetailFragment11.startActivity(intent8);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 12:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder12 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder12 != null) {
                    final ChildDetailFragment childDetailFragment12 = childMenuPresenterHolder12.fragment;
                    // The document screen takes the same id and name pair as cases 2, 3, 7 and 10
                    // and the default branch.
                    Intent intent9 = new Intent(childDetailFragment12.requireBaseActivity(), (Class<?>) ChildDocumentActivity.class);
                    UserModel userModel16 = childDetailFragment12.user;
                    if (userModel16 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent9.putExtra("intent_injury_child", userModel16.id);
                    UserModel userModel17 = childDetailFragment12.user;
                    if (userModel17 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent9.putExtra("intent_injury_child_name", userModel17.name);
                    childDetailFragment12.startActivity(intent9);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            case 13:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder13 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder13 != null) {
                    final ChildDetailFragment childDetailFragment13 = childMenuPresenterHolder13.fragment;
                    Intent intent10 = new Intent(childDetailFragment13.requireBaseActivity(), (Class<?>) MedicationFormActivity.class);
                    // The child is wrapped in a one-element array, and the result of in0.b on it
                    // is stored as the extra. This screen therefore receives a different kind of
                    // value under intent_injury_child than the other screens do.
                    UserModel[] userModelArr = new UserModel[1];
                    UserModel userModel18 = childDetailFragment13.user;
                    if (userModel18 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    userModelArr[0] = userModel18;
                    intent10.putExtra("intent_injury_child", in0.b(userModelArr));
                    childDetailFragment13.startActivity(intent10);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
            // The default covers every actionId outside 0 to 13. A menu entry given a new number
            // without its own case would open the medication detail screen.
            default:
                jb1.h(childMenuDialogFragment, "this$0");
                ChildMenuPresenterHolder childMenuPresenterHolder14 = childMenuDialogFragment.presenterHolder;
                if (childMenuPresenterHolder14 != null) {
                    final ChildDetailFragment childDetailFragment14 = childMenuPresenterHolder14.fragment;
                    // The medication detail screen receives the child's id and name, while case 13
                    // sends the medication form the wrapped model instead.
                    Intent intent11 = new Intent(childDetailFragment14.requireBaseActivity(), (Class<?>) MedicationDetailActivity.class);
                    UserModel userModel19 = childDetailFragment14.user;
                    if (userModel19 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent11.putExtra("intent_injury_child", userModel19.id);
                    UserModel userModel20 = childDetailFragment14.user;
                    if (userModel20 == null) {
                        jb1.B("child");
                        throw null;
                    }
                    intent11.putExtra("intent_injury_child_name", userModel20.name);
                    childDetailFragment14.startActivity(intent11);
                }
                childMenuDialogFragment.dismissInternal(false, false);
                break;
        }
    }
}
