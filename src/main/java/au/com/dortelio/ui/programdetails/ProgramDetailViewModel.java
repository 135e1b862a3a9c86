/*
 * Holds the streams a program detail screen reads: the repository's upload progress and three
 * event streams. Each stream is created once in the constructor and then stored under several
 * field names. All those names refer to one object, so an emission is seen through every alias.
 * The injected holder and config are only stored.
 */
package au.com.dortelio.ui.programdetails;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.receiver.TaggedHolder;

import app.sync2.ApiRequestFactory;
import app.sync2.EventRequests;

import app.ui.base.BaseViewModel;

public final class ProgramDetailViewModel extends BaseViewModel {
  public final TaggedHolder holder;

  public final ApiRequestFactory programRepository;

  public final kotlinx.coroutines.flow.Flow programState;

  // The screen and its collectors name the same streams by what they carry.
  public final kotlinx.coroutines.flow.Flow programDetails;
  public final DiaryRepository updateEvents;
  public final DiaryRepository updateEventsView;
  public final DiaryRepository pendingEvents;
  public final DiaryRepository pendingEventsView;
  public final DiaryRepository errorEvents;
  public final DiaryRepository errorEventsView;

  public final DiaryRepository detailEvents;
  public final DiaryRepository detailEventsView;
  public final DiaryRepository actionEvents;

  public final EventRequests programConfig;

  public final DiaryRepository actionEventsView;

  public final DiaryRepository messageEvents;

  public final DiaryRepository messageEventsView;

  public ProgramDetailViewModel(
          final TaggedHolder holder,
          final ApiRequestFactory programRepository,
          final EventRequests programConfig
  ) {
    this.holder = holder;
    this.programRepository = programRepository;
    this.programConfig = programConfig;
    // Holds the repository's own uploadProgress stream, not a separate state, so it reflects whatever the
    // repository publishes.
    this.programState = programRepository.uploadProgress;
    // The three event streams come from separate newRepository calls with the same arguments, so
    // they are distinct objects that start alike. Only the assignments below link names to them.
    this.detailEvents = FlowFactory.newRepository(0, null, 7);
    this.detailEventsView = detailEvents;
    this.actionEvents = FlowFactory.newRepository(0, null, 7);
    this.actionEventsView = actionEvents;
    this.messageEvents = FlowFactory.newRepository(0, null, 7);
    this.messageEventsView = messageEvents;
    // programDetails is the same object as programState, which is the repository's uploadProgress.
    this.programDetails = programState;
    // update* aliases detail*, pending* aliases action*, and error* aliases message*. Replacing
    // one of the original fields without updating these would leave the aliases carrying the old
    // stream.
    this.updateEvents = detailEvents;
    this.updateEventsView = detailEvents;
    this.pendingEvents = actionEvents;
    this.pendingEventsView = actionEvents;
    this.errorEvents = messageEvents;
    this.errorEventsView = messageEvents;
  }
}
