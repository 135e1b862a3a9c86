/*
 * Holds one state flow for the staff notification screen, with mutableState and state naming the
 * same object, and keeps the injected ReportRequestFactory; the class starts no requests itself.
 */
package au.com.dortelio.ui.notificationstaff;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ReportRequestFactory;

import app.ui.base.BaseViewModel;

public final class StaffNotificationViewModel extends BaseViewModel {

    public final ReportRequestFactory repository;

    public StaffNotificationViewModel(ReportRequestFactory reportRequestFactory) {
        this.repository = reportRequestFactory;
        this.mutableState = FlowFactory.create(0, null, 7);
        this.state = this.mutableState;
    }

    public final DiaryRepository mutableState;
    public final DiaryRepository state;
}
