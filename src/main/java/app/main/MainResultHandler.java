/*
 * Turns results delivered through the onGenericError callback of ErrorStateObserver into
 * main-screen actions, after the base class has seen each value. The kind fixed at construction
 * decides how the value is cast, so a handler must only be fed the matching type.
 */
package app.main;

import android.content.Intent;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import app.ui.base.ErrorStateObserver;

import app.notifications.NotificationsResponse;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;

import app.injection.StringRes;

import me.AppHelpers;
import me.AppUtils;

/**
 * Observes results for the main screen. Kind 0 expects a Boolean over-limit answer; any other kind
 * expects a NotificationsResponse.
 */
public final class MainResultHandler extends ErrorStateObserver {
    public final int kind;
    public final MainActivity activity;

    /**
     * The activity goes to the base observer and is also kept here for the branches below.
     */
    public MainResultHandler(MainActivity mainActivity, int i) {
        super(mainActivity);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Boolean bool = (Boolean) obj;
                super.onGenericError(bool);
                // Only Boolean.TRUE blocks the upload with the over-limit dialog. FALSE and null
                // both open UploadActivity.
                if (jb1.a(bool, Boolean.TRUE)) {
                    String string = mainActivity.getString(StringRes.post_over_limit);
                    jb1.g(string, "getString(...)");
                    AppUtils.showOkDialog(mainActivity, string);
                } else {
                    Navigator navigator = AppHelpers.navigator;
                    jb1.h(mainActivity, "atc");
                    mainActivity.startActivity(new Intent(mainActivity, UploadActivity.class));
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                NotificationsResponse result = (NotificationsResponse) obj;
                super.onGenericError(result);
                // The notifications result is handed to a new MainActivityListCollector rather than
                // applied here.
                jb1.o(com.bumptech.glide.c_2.l(mainActivity2), null, 0, new MainActivityListCollector(mainActivity2, result), 3);
                return;
        }
    }
}
