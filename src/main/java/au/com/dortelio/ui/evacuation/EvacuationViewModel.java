/*
 * Holds the evacuation screen's request objects and two streams: a state flow that starts from an
 * OptionalFieldsModel, and an event stream. uiState refers to the same object as uiStateFlow, and
 * events to the same object as eventFlow.
 */
package au.com.dortelio.ui.evacuation;

import ht.i0_2;
import ht.j0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.OptionalFieldsModel;

import app.sync2.ChildRequests;
import app.sync2.ClientHolder;

import app.ui.base.BaseViewModel;

public final class EvacuationViewModel
    extends BaseViewModel {
  public final ChildRequests repository;
  public final ClientHolder dataSource;

  public final MutableStateFlow uiStateFlow;
  public final MutableStateFlow uiState;
  public final i0_2 eventFlow;
  public final i0_2 events;

  public EvacuationViewModel(ChildRequests childRequests, ClientHolder childDataSource) {
    repository = childRequests;
    dataSource = childDataSource;
    // Starts from the same OptionalFieldsModel arguments as EmployeeDetailsViewModel, so both
    // screens begin in the same state.
    uiStateFlow = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
    uiState = uiStateFlow;
    eventFlow = j0_2.a(0, null, 7);
    events = eventFlow;
  }
}
