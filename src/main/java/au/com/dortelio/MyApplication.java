/*
 * Application entry point that first applies the saved language to the base context. At creation
 * it then sets up analytics, push messaging, startup tasks, a StrictMode VM policy, the ads SDK
 * and a Custom Tabs browser binding. Shared preferences are opened lazily into AppUtils.prefs, so
 * later code reuses one instance and editor. Ads setup is guarded by the manager's state flags
 * under stateLock, so only the first caller initializes and later calls skip that block.
 */
package au.com.dortelio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.os.StrictMode;

import adsetup.AdsSettingManager;
import adsetup.ApiServiceHolder;
import adsetup.ClientSettings;
import adsetup.InitCallback;
import adsetup.InitTask;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.aj_2;
import com.google.android.gms.internal.ads.bp_2;
import com.google.android.gms.internal.ads.ip_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.od_2;
import com.google.android.gms.internal.ads.pc_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.internal.c_2;

import config.RequestConfig;

import debug.DebugSettingsImpl;

import app.injection.CustomTabsConnection;
import app.injection.StringRes;

import kotlin.Lazy;

import app.ui.listing.SessionPrefs;

import logging.DebugSettings;
import logging.LogLevel;

import push.PushProvider;

import startup.AppStartup;

import me.AppUtils;

public class MyApplication extends Hilt_MyApplication {
    public CustomTabsClient settingsStore;
    public FirebaseAnalytics analytics;
    public CustomTabsSession cacheStore;

    @Override
    public final void attachBaseContext(Context context) {
        jb1.h(context, "base");
        String packageName = context.getPackageName();
        jb1.g(packageName, "getPackageName(...)");
        // Preferences are opened once per process and kept statically; the file is named after the
        // package and opened in private mode (0).
        if (AppUtils.prefs == null) {
            AppUtils.prefs = context.getSharedPreferences(packageName, 0);
        }
        SharedPreferences sharedPreferences = AppUtils.prefs;
        jb1.e(sharedPreferences);
        AppUtils.prefsEditor = sharedPreferences.edit();
        SharedPreferences prefs = AppUtils.prefs;
        // Each branch leaves language non-null, falling back to the default whenever preferences
        // or the stored value are missing.
        String language = "";
        if (prefs != null) {
            String tmp = prefs.getString("pref_setting_language", "");
            if (tmp != null) language = tmp;
            else language = "";
        } else language = "";
        // The context returned by SessionPrefs.setLanguage, not the raw one, becomes the
        // application's base context.
        super.attachBaseContext(SessionPrefs.setLanguage(context, language));
    }

    @Override
    public final void onCreate() {
        // Runs the Hilt base onCreate first, which looks up the component before any setup below.
        super.onCreate();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        jb1.g(instance, "getInstance(...)");
        analytics = instance;

        kn0.o0();
        Lazy oneSignal = PushProvider.instance;
        // The log level is set before initWithContext, so the setting is already in place during
        // initialization.
        DebugSettings debug = ((c_2) oneSignal.getValue()).getDebug();
        ((DebugSettingsImpl) debug).setLogLevel(LogLevel.NONE);
        String appId = getString(StringRes.one_signal_id);
        jb1.g(appId, "getString(...)");
        ((c_2) oneSignal.getValue()).initWithContext(this, appId);
        AppStartup.init(this);

        // A builder with nothing enabled gives an empty VM policy, which replaces any VM policy
        // set earlier in the process.
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);

        AdsSettingManager manager = AdsSettingManager.getInstance();
        boolean alreadyStarted;
        // Check-and-set under stateLock: only a caller that finds neither initializing nor
        // initialized marks initializing and goes on, and every other caller skips the whole
        // block.
        synchronized (manager.stateLock) {
            alreadyStarted = manager.initializing || manager.initialized;
            if (!alreadyStarted) {
                manager.initializing = true;
            }
        }
        if (!alreadyStarted) {
            synchronized (manager.initLock) {
                try {
                    manager.ensureClient(this);
                    ((ApiServiceHolder) manager.client).setInitCallback(new InitCallback(manager));
                    ((ApiServiceHolder) manager.client).setAdapterCreator(new aj_2());
                    RequestConfig requestConfig = (RequestConfig) manager.requestConfiguration;
                    // The request configuration is pushed to the client only when at least one of
                    // its two values differs from -1.
                    if (requestConfig.primaryValue != -1 || requestConfig.secondaryValue != -1) {
                        try {
                            ((ApiServiceHolder) manager.client).setRequestConfiguration(new zzff(requestConfig));
                        } catch (RemoteException e) {
                            ip_2.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException during client setup is logged and swallowed, so the
                    // initialization steps below still run.
                    ip_2.h("MobileAdsSettingManager initialization failed", e);
                }
                pc_2.a(this);
                // Two flag pairs choose where manager initialization runs: InitTask mode 0 on
                // executor bp_2.a, InitTask mode 1 on bp_2.b, or otherwise synchronously on this
                // thread.
                if (((Boolean) od_2.a.l()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(pc_2.N8)).booleanValue()) {
                    ip_2.b("Initializing on bg thread");
                    bp_2.a.execute(new InitTask(manager, this, 0));
                } else if (((Boolean) od_2.b.l()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(pc_2.N8)).booleanValue()) {
                    bp_2.b.execute(new InitTask(manager, this, 1));
                } else {
                    ip_2.b("Initializing on calling thread");
                    manager.initialize(this);
                }
            }
        }

        CustomTabsConnection connection = new CustomTabsConnection(this);
        // Returns the package of a browser that supports Custom Tabs, or null when there is none,
        // in which case no binding is attempted.
        String browserPackage = CustomTabsClient.getPackageName(this, null);
        if (browserPackage != null) {
            CustomTabsClient.bindCustomTabsService(this, browserPackage, connection);
        }
    }
}
