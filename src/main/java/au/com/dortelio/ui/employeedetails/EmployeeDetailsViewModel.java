/*
 * Holds the employee details screen's request objects and two streams: a state flow that starts
 * from an OptionalFieldsModel, and an event stream. The activity observes uiState and events and
 * starts its requests through repository and dataSource.
 */
package au.com.dortelio.ui.employeedetails;

import ht.i0_2;
import ht.j0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.sync2.EventRequests;
import app.sync2.RequestFactory;

import app.ui.base.BaseViewModel;

import model.OptionalFieldsModel;

public final class EmployeeDetailsViewModel
    extends BaseViewModel {
  public final EventRequests repository;
  public final RequestFactory dataSource;

  public final MutableStateFlow uiStateFlow;
  public final MutableStateFlow uiState;
  public final i0_2 eventFlow;
  public final i0_2 events;

  public EmployeeDetailsViewModel(EventRequests eventRequests, RequestFactory childDataSource) {
    repository = eventRequests;
    dataSource = childDataSource;
    uiStateFlow = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
    // uiState is the same object as uiStateFlow, so every value set on uiStateFlow reaches
    // observers of uiState; events shares eventFlow the same way.
    uiState = uiStateFlow;
    eventFlow = j0_2.a(0, null, 7);
    events = eventFlow;
  }
}
