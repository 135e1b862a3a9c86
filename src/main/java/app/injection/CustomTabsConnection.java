/*
 * Receives the Custom Tabs service binding callbacks in one of two modes, chosen by the
 * constructor used. Mode 0 keeps the application object, and on connect it stores the client
 * there, warms up the browser and opens a session. Mode 1 holds a helper weakly; once connected it
 * may launch a pending URL through the launcher that helper refers to and then unbind itself. On
 * disconnect mode 0 clears the stored client, and mode 1 clears the helper's client and session.
 */
package app.injection;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import app.repository.AccountRepository;

import au.com.dortelio.MyApplication;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.zc_2;

import java.lang.ref.WeakReference;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    /**
     * A MyApplication in mode 0 and a WeakReference to the helper in mode 1; the casts in both
     * callbacks rely on this pairing.
     */
    public final Object target;
    public final int mode;

    public CustomTabsConnection(MyApplication myApplication) {
        this.mode = 0;
        this.target = myApplication;
    }

    /**
     * Held weakly so the binding does not keep the helper alive; once it has been collected, both
     * callbacks do nothing in this mode.
     */
    public CustomTabsConnection(zc_2 helper) {
        this.mode = 1;
        this.target = new WeakReference<>(helper);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        int n = this.mode;
        CustomTabsSession tabsSession = null;
        Object o = this.target;
        switch (n) {
            // Mode 0 is handled by the default branch, which any value other than 1 would also
            // reach.
            default:
                jb1.h(componentName, "componentName");
                ((MyApplication) o).settingsStore = customTabsClient;
                customTabsClient.warmup(0L);
                // Read back from the application field rather than from the argument;
                // newSession(null) opens a session without a callback, and a null client leaves
                // the session null.
                customTabsClient = ((MyApplication) o).settingsStore;
                if (customTabsClient != null) {
                    tabsSession = customTabsClient.newSession(null);
                }
                ((MyApplication) o).cacheStore = tabsSession;
                break;
            case 1:
                zc_2 helper = (zc_2) ((WeakReference) o).get();
                if (helper != null) {
                    helper.b = customTabsClient;
                    customTabsClient.warmup(0L);
                    AccountRepository launcher = helper.d;
                    // Without a launcher nothing is pending: the client is stored and warmed up,
                    // and the connection stays bound.
                    if (launcher != null) {
                        zc_2 owner = (zc_2) launcher.tabsHelper;
                        CustomTabsClient client = owner.b;
                        // A missing client clears any old session, while an existing session is
                        // reused rather than replaced.
                        if (client == null) {
                            owner.a = null;
                        } else if (owner.a == null) {
                            owner.a = client.newSession(null);
                        }
                        CustomTabsSession currentSession = owner.a;
                        // Without a session the intent gets no package or session extras from it.
                        CustomTabsIntent.Builder builder = currentSession != null
                                ? new CustomTabsIntent.Builder(currentSession) : new CustomTabsIntent.Builder();
                        CustomTabsIntent launchIntent = builder.setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT).build();
                        launchIntent.intent.setPackage(kn0.H0((Context) launcher.context));
                        launchIntent.launchUrl((Context) launcher.context, (Uri) launcher.uri);
                        zc_2 connectionOwner = (zc_2) launcher.tabsHelper;
                        // The launcher's context must be an Activity, or this cast throws
                        // ClassCastException after the URL has already been launched.
                        Context context = (Activity) (Context) launcher.context;
                        CustomTabsConnection connection = connectionOwner.c;
                        if (connection != null) {
                            // Unbind once the URL has been launched
                            context.unbindService(connection);
                            // All three references are cleared after unbinding, so the next launch
                            // has to bind and connect again.
                            connectionOwner.b = null;
                            connectionOwner.a = null;
                            connectionOwner.c = null;
                        }
                    }
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int n = this.mode;
        Object o = this.target;
        switch (n) {
            default:
                jb1.h(componentName, "name");
                ((MyApplication) o).settingsStore = null;
                break;
            case 1:
                // Mode 1 clears the helper's client and session but leaves its connection
                // reference as it is.
                o = (zc_2) ((WeakReference) o).get();
                if (o != null) {
                    ((zc_2) o).b = null;
                    ((zc_2) o).a = null;
                }
        }
    }
}
