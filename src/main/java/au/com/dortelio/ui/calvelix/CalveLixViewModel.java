package au.com.dortelio.ui.calvelix;

import app.ui.base.BaseViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.StateFlowFactory;

import model.OptionalFieldsModel;

import app.calvelix.CalveLixFlowCollector;

import app.sync2.NoticeRequests;
import app.sync2.RssFeedFlow;

public final class CalveLixViewModel extends BaseViewModel {

    public final NoticeRequests repository;

    // 29 is the bit mask of the constructor's defaulted parameters
    public final DiaryCache mutableState = StateFlowFactory.create(
            new OptionalFieldsModel(false, true, null, null, null, 29)
    );
    /**
     * Same instance as mutableState, not a copy.
     */
    public final DiaryCache state = mutableState;

    public CalveLixViewModel(NoticeRequests repository) {
        super();
        this.repository = repository;
    }

    /**
     * Unlike the meeting list, no session ids are passed here. The feed request runs on the IO
     * dispatcher and its results go to CalveLixFlowCollector.
     */
    public final void loadCalveLix() {
        kn0.Z(kn0.f0(
                kn0.J(
                        new ApiFlow(new RssFeedFlow(repository, null)),
                        Dispatchers.io
                ), new CalveLixFlowCollector(this, null)
        ), d_2.B(this));
    }
}
