/*
 * View model that holds the ReportRequestFactory and one shared flow. That flow is created by
 * FlowFactory.createSharedFlow and exposed through both mutableState and state, which refer to the
 * same object.
 */
package au.com.dortelio.ui.relatedposts;

import app.sync2.ReportRequestFactory;

import app.ui.base.BaseViewModel;

import flow.FlowFactory;
import flow.DiaryRepository;

public final class RelatedPostViewModel extends BaseViewModel {

    public final ReportRequestFactory repository;

    public final DiaryRepository mutableState;

    public final DiaryRepository state;

    public RelatedPostViewModel(ReportRequestFactory repositoryImpl) {
        this.repository = repositoryImpl;
        this.mutableState = FlowFactory.createSharedFlow(0, null, 7);
        this.state = this.mutableState;
    }
}
