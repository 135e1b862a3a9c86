package au.com.dortelio.ui.lanlenix.add;

import app.sync2.ApiRequestFactory;

import app.ui.base.BaseViewModel;

import flows.FlowFactory;
import flows.MutableFlow;
import flows.ObservableFlow;

/**
 * uiEventFlow is the same instance as messageFlow, so emissions on one reach observers of the
 * other. Both state flows come from the repositories' scope fields.
 */
public final class AddSellItemViewModel extends BaseViewModel {
    public final ApiRequestFactory createRepository;
    public final ApiRequestFactory updateRepository;
    public final MutableFlow messageFlow;
    public final ObservableFlow createStateFlow;
    public final ObservableFlow updateStateFlow;
    public final MutableFlow uiEventFlow;
    public final MutableFlow resultFlow;

    public AddSellItemViewModel(ApiRequestFactory apiRequestFactory, ApiRequestFactory apiRequestFactory1) {
        super();
        this.createRepository = apiRequestFactory;
        this.updateRepository = apiRequestFactory1;
        this.messageFlow = FlowFactory.create(0, null, 7);
        this.uiEventFlow = this.messageFlow;
        this.resultFlow = FlowFactory.create(0, null, 7);
        this.createStateFlow = apiRequestFactory.scope;
        this.updateStateFlow = apiRequestFactory1.scope;
    }
}
