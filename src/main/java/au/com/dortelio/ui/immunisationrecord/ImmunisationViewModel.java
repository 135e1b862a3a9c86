/*
 * Holds the ApiRequestFactory used for submission and exposes two streams: a holder from
 * FlowFactory.createShared, also named state, and uploadStatus, which is the repository's own
 * uploadProgress flow object.
 */
package au.com.dortelio.ui.immunisationrecord;

import kotlinx.coroutines.flow.Flow;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ApiRequestFactory;

import app.ui.base.BaseViewModel;

public final class ImmunisationViewModel extends BaseViewModel {
    public final ApiRequestFactory repository;
    public final DiaryRepository mutableState;

    public final DiaryRepository state;

    public final Flow uploadStatus;

    public ImmunisationViewModel(ApiRequestFactory repository) {
        this.repository = repository;
        this.mutableState = FlowFactory.createShared(0, null, 7);
        this.state = this.mutableState;
        this.uploadStatus = repository.uploadProgress;
    }

}
