package au.com.dortelio.ui.evacuation;

import ht.i0_2;
import ht.j0_2;
import ht.w0_2;

import model.OptionalFieldsModel;

import app.sync2.ChildRequests;
import app.sync2.ClientHolder;

import app.ui.base.BaseViewModel;

/**
 * Holds the evacuation screen state. uiState and events are the same objects as uiStateFlow and
 * eventFlow.
 */
public final class EvacuationViewModel
    extends BaseViewModel {
  public final ChildRequests repository;
  public final ClientHolder dataSource;

  public final w0_2 uiStateFlow;
  public final w0_2 uiState;
  public final i0_2 eventFlow;
  public final i0_2 events;

  public EvacuationViewModel(ChildRequests childRequests, ClientHolder childDataSource) {
    repository = childRequests;
    dataSource = childDataSource;
    // State starts from this model until a later update replaces it.
    uiStateFlow = j0_2.b(new OptionalFieldsModel(false, true, null, null, null, 29));
    uiState = uiStateFlow;
    eventFlow = j0_2.a(0, null, 7);
    events = eventFlow;
  }
}
