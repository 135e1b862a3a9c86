package app.injection;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.repository.AccountRepository;

import au.com.dortelio.MyApplication;

import binder.TabsCallback;
import binder.TabsService;

import browser.ParamsBuilder;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.zc_2;
import com.google.android.gms.internal.measurement.i3_2;

import compat.BundleHelper;

import java.lang.ref.WeakReference;

import tabs.TabsClient;
import tabs.TabsServiceConnection;
import tabs.TabsSession;

/**
 * One class serves two owners, chosen by the constructor. Mode 0 keeps a strong reference to the
 * application. Mode 1 keeps a weak reference to the helper.
 */
public final class CustomTabsConnection extends TabsServiceConnection {
    public final Object target;
    public final int mode;

    public CustomTabsConnection(MyApplication myApplication) {
        this.mode = 0;
        this.target = myApplication;
    }

    public CustomTabsConnection(zc_2 helper) {
        this.mode = 1;
        // The reference is weak so a pending binding does not keep the helper alive. If the helper
        // has been collected, connect and disconnect do nothing.
        this.target = new WeakReference<>(helper);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, TabsClient customTabsClient) {
        TabsService session = customTabsClient.service;
        int n = this.mode;
        TabsSession tabsSession = null;
        Object o = this.target;
        // Any mode other than 1 takes the default branch, which casts target to MyApplication.
        switch (n) {
            default:
                jb1.h(componentName, "componentName");
                ((MyApplication) o).settingsStore = customTabsClient;
                // A failed warm-up is ignored, and the session is still created below.
                try {
                    session.warmUp();
                }
                catch (RemoteException remoteException) {}
                customTabsClient = ((MyApplication) o).settingsStore;
                if (customTabsClient != null) {
                    tabsSession = customTabsClient.newSession();
                }
                ((MyApplication) o).cacheStore = tabsSession;
                break;
            case 1:
                zc_2 helper = (zc_2) ((WeakReference) o).get();
                if (helper != null) {
                    helper.b = customTabsClient;
                    try {
                        session.warmUp();
                    }
                    catch (RemoteException remoteException) {}
                    AccountRepository launcher = helper.d;
                    if (launcher != null) {
                        zc_2 owner = (zc_2) launcher.tabsHelper;
                        TabsClient client = owner.b;
                        // With no client the session is cleared. An existing session is reused
                        // rather than replaced.
                        if (client == null) {
                            owner.a = null;
                        } else if (owner.a == null) {
                            owner.a = client.newSession();
                        }
                        TabsSession currentSession = owner.a;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ParamsBuilder paramsBuilder = new ParamsBuilder(1);
                        // Without a session the intent gets no package or session extras from it.
                        // The check below then adds a null SESSION binder, so that extra is always
                        // present.
                        if (currentSession != null) {
                            intent.setPackage(((ComponentName) currentSession.componentName).getPackageName());
                            IBinder binder = ((TabsCallback) currentSession.callback).asBinder();
                            PendingIntent sessionId = (PendingIntent) currentSession.sessionId;
                            Bundle bundle = new Bundle();
                            BundleHelper.putBinder(bundle, "android.support.customtabs.extra.SESSION", binder);
                            if (sessionId != null) {
                                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                            }
                            intent.putExtras(bundle);
                        }
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle bundle = new Bundle();
                            BundleHelper.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(bundle);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.putExtras(paramsBuilder.build().toBundle());
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        i3_2 launchIntent = new i3_2(1, intent, null);
                        ((Intent) launchIntent.Y).setPackage(kn0.H0((Context) launcher.context));
                        launchIntent.I((Context) launcher.context, (Uri) launcher.uri);
                        zc_2 connectionOwner = (zc_2) launcher.tabsHelper;
                        Context context = (Activity) (Context) launcher.context;
                        CustomTabsConnection connection = connectionOwner.c;
                        // The unbind runs only while the owner still holds a connection. Clearing
                        // all three fields means a later launch must bind again from scratch.
                        if (connection != null) {
                            // Unbind once the URL has been launched
                            context.unbindService(connection);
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
        // Disconnecting only drops the stored client (and, in mode 1, the session). The binding
        // itself is left in place.
        int n = this.mode;
        Object o = this.target;
        switch (n) {
            default:
                jb1.h(componentName, "name");
                ((MyApplication) o).settingsStore = null;
                break;
            case 1:
                o = (zc_2) ((WeakReference) o).get();
                if (o != null) {
                    ((zc_2) o).b = null;
                    ((zc_2) o).a = null;
                }
        }
    }
}
