package au.com.dortelio.ui.lanlenix.add;

import app.sync2.ApiRequestFactory;

import app.ui.base.BaseViewModel;

import flow.FlowFactory;
import flow.DiaryRepository;

/**
 * uiEventFlow is the same instance as messageFlow, so emissions on one reach observers of the
 * other. Both state flows come from the repositories' uploadProgress fields.
 */
public final class AddSellItemViewModel extends BaseViewModel {
    public final ApiRequestFactory createRepository;
    public final ApiRequestFactory updateRepository;
    public final DiaryRepository messageFlow;
    public final ht.i0_2 createStateFlow;
    public final ht.i0_2 updateStateFlow;
    public final DiaryRepository uiEventFlow;
    public final DiaryRepository resultFlow;

    public AddSellItemViewModel(ApiRequestFactory apiRequestFactory, ApiRequestFactory apiRequestFactory1) {
        super();
        this.createRepository = apiRequestFactory;
        this.updateRepository = apiRequestFactory1;
        this.messageFlow = FlowFactory.create(0, null, 7);
        this.uiEventFlow = this.messageFlow;
        this.resultFlow = FlowFactory.create(0, null, 7);
        this.createStateFlow = apiRequestFactory.uploadProgress;
        this.updateStateFlow = apiRequestFactory1.uploadProgress;
    }
}
