package au.com.dortelio.jobs;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.ui.main.MainActivity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.RestServer;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    static void dump(String tag, MainActivity main) {
        ProgramRun.layout(main);
        System.out.println("PROBE " + tag + " texts: " + ProgramRun.texts(main).replace('\n', '|'));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("PROBE " + tag + " fragment " + f);
    }

    static Fragment current(androidx.fragment.app.FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.activity_container);
    }

    static android.view.View rowWithText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { android.view.View r = rowWithText(g.getChildAt(i), text); if (r != null) return r; }
        }
        return null;
    }

    @Test public void menu() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ((androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(android.view.Gravity.START, false);
        ProgramRun.idle();
        ProgramRun.layout(main);
        au.com.dortelio.ui.menu.MenuFragment mf = (au.com.dortelio.ui.menu.MenuFragment) main.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.main_fm_menu);
        androidx.recyclerview.widget.RecyclerView rv = mf.getView().findViewById(au.com.dortelio.R.id.menu_recycler_view);
        System.out.println("PROBE menu shown " + mf.getView().isShown() + " w " + rv.getWidth() + " texts " + ProgramRun.texts(main).replace('\n', '|'));
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.view.View row = rv.getChildAt(i);
            android.view.View t = rowWithText(row, "Statement");
            if (t != null) {
                while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) { }
                row.performClick();
                android.content.Intent next = ProgramRun.nextStarted(main);
                System.out.println("PROBE statement next " + next);
                if (next != null) {
                    androidx.appcompat.app.AppCompatActivity a = ProgramRun.open(next);
                    android.webkit.WebView wv = a.findViewById(au.com.dortelio.R.id.statement_invoices_view_wv);
                    System.out.println("PROBE statement url " + org.robolectric.Shadows.shadowOf(wv).getLastLoadedUrl() + " texts " + ProgramRun.texts(a).replace('\n', '|'));
                }
            }
        }
    }

    @Test public void login() throws Exception {
        me.AppUtils.prefs.edit().clear().commit();
        android.content.Intent next = ProgramRun.nextStarted(org.robolectric.Robolectric.buildActivity(au.com.dortelio.ui.splash.SplashActivity.class).setup().get());
        androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(next);
        app.login.LoginFragment f = (app.login.LoginFragment) current(auth);
        databinding.FragmentLoginBinding b = (databinding.FragmentLoginBinding) f.binding;
        b.usernameInput.getInputView().setText("staff@example.com");
        b.passwordInput.getInputView().setText("staff-pass");
        b.goButton.performClick();
        android.content.Intent main = ProgramRun.nextStarted(auth);
        System.out.println("PROBE login next " + main + " " + (main == null ? "" : main.getExtras()));
        if (main != null) { MainActivity m = ProgramRun.open(main); dump("staffmain", m); System.out.println("PROBE staffmain current " + current(m)); }
    }

    @Test public void requestAccess() throws Exception {
        me.AppUtils.prefs.edit().clear().commit();
        android.content.Intent next = ProgramRun.nextStarted(org.robolectric.Robolectric.buildActivity(au.com.dortelio.ui.splash.SplashActivity.class).setup().get());
        androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(next);
        app.login.LoginFragment f = (app.login.LoginFragment) current(auth);
        ((databinding.FragmentLoginBinding) f.binding).requestButton.performClick();
        ProgramRun.idle();
        Fragment r = current(auth);
        databinding.FragmentRequestAccessBinding rb = (databinding.FragmentRequestAccessBinding) ((app.ui.access.RequestAccessFragment) r).binding;
        rb.requestAccessEdtEmail.getInputView().setText("new.parent@example.com");
        rb.requestAccessBtnSubmit.performClick();
        ProgramRun.idle();
        System.out.println("PROBE request stored " + rest.collection("accessrequests") + " current " + current(auth) + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test public void settings() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(au.com.dortelio.R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        Fragment s = current(main);
        System.out.println("PROBE settings current " + s);
        if (s instanceof app.setting.SettingContext) {
            ((databinding.SettingBinding) ((app.setting.SettingContext) s).binding).btnResetPassword.performClick();
            android.content.Intent next = ProgramRun.nextStarted(main);
            System.out.println("PROBE reset next " + next);
            if (next != null) {
                androidx.appcompat.app.AppCompatActivity a = ProgramRun.open(next);
                System.out.println("PROBE reset texts " + ProgramRun.texts(a).replace('\n', '|'));
            }
        }
    }

    @Test public void staffMenu() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        ((androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(android.view.Gravity.START, false);
        ProgramRun.idle();
        ProgramRun.layout(main);
        System.out.println("PROBE staffmenu texts " + ProgramRun.texts(main).replace('\n', '|'));
    }

    @Test public void taskListing() throws Exception {
        me.AppUtils.prefs.edit().clear().commit();
        android.content.Intent next = ProgramRun.nextStarted(org.robolectric.Robolectric.buildActivity(au.com.dortelio.ui.splash.SplashActivity.class).setup().get());
        androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(next);
        app.login.LoginFragment f = (app.login.LoginFragment) current(auth);
        databinding.FragmentLoginBinding b = (databinding.FragmentLoginBinding) f.binding;
        b.usernameInput.getInputView().setText("staff@example.com");
        b.passwordInput.getInputView().setText("staff-pass");
        b.goButton.performClick();
        android.content.Intent main = ProgramRun.nextStarted(auth);
        me.AppUtils.prefs.edit().putString("PREF_CONFIG_APP_URL", rest.url()).commit();
        MainActivity m = ProgramRun.open(main);
        ProgramRun.layout(m);
        System.out.println("PROBE tasks current " + current(m) + " texts " + ProgramRun.texts(m).replace('\n', '|'));
    }

    @Test public void terms() throws Exception {
        me.AppUtils.prefs.edit().clear().commit();
        android.content.Intent next = ProgramRun.nextStarted(org.robolectric.Robolectric.buildActivity(au.com.dortelio.ui.splash.SplashActivity.class).setup().get());
        androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(next);
        app.login.LoginFragment f = (app.login.LoginFragment) current(auth);
        ((android.view.View) ((databinding.FragmentLoginBinding) f.binding).termBinding.root).performClick();
        android.content.Intent web = ProgramRun.nextStarted(auth);
        System.out.println("PROBE terms next " + web + " " + (web == null ? "" : web.getExtras()));
        if (web != null && web.getComponent() != null) {
            androidx.appcompat.app.AppCompatActivity w = ProgramRun.open(web);
            android.webkit.WebView wv = findWeb(w.getWindow().getDecorView());
            System.out.println("PROBE terms url " + (wv == null ? null : org.robolectric.Shadows.shadowOf(wv).getLastLoadedUrl()) + " texts " + ProgramRun.texts(w).replace('\n', '|'));
        }
    }

    static android.webkit.WebView findWeb(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { android.webkit.WebView r = findWeb(g.getChildAt(i)); if (r != null) return r; }
        }
        return null;
    }

    @Test public void resetSubmit() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(au.com.dortelio.R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ((databinding.SettingBinding) ((app.setting.SettingContext) current(main)).binding).btnResetPassword.performClick();
        android.content.Intent next = ProgramRun.nextStarted(main);
        while (next != null && next.getComponent() == null) next = ProgramRun.nextStarted(main);
        au.com.dortelio.ui.resetpassword.ResetPasswordActivity a = ProgramRun.open(next);
        databinding.ResetPasswordBinding rb = (databinding.ResetPasswordBinding) a.getBinding();
        rb.resetEdtPassword.getInputView().setText("New-pass-9!");
        rb.resetEdtPasswordCfm.getInputView().setText("New-pass-9!");
        rb.resetBtnSubmit.performClick();
        ProgramRun.idle();
        System.out.println("PROBE reset stored " + rest.collection("passwordrequests") + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test public void pin() throws Exception {
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        me.AppUtils.prefs.edit().putBoolean("pref_is_pin_mode_enabled", true).commit();
        android.content.Intent next = ProgramRun.nextStarted(org.robolectric.Robolectric.buildActivity(au.com.dortelio.ui.splash.SplashActivity.class).setup().get());
        System.out.println("PROBE pin next " + next);
        androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(next);
        Fragment f = current(auth);
        System.out.println("PROBE pin current " + f + " texts " + ProgramRun.texts(auth).replace('\n', '|'));
        databinding.FragmentPinBinding b = (databinding.FragmentPinBinding) ((app.pin.PinFragment) f).binding;
        b.pinEdtCode.setText("2468");
        b.pinBtnSubmit.performClick();
        android.content.Intent after = ProgramRun.nextStarted(auth);
        System.out.println("PROBE pin after " + after + " " + (after == null ? "" : after.getExtras()));
    }

    @Test public void parent() throws Exception { dump("parent", ProgramRun.startMain(rest.url(), "parent")); }
    @Test public void staff() throws Exception { dump("staff", ProgramRun.startMain(rest.url(), "staff")); }
}
