/*
 * ViewModel that stores three request objects from its constructor and builds one cache and two
 * repositories with FlowFactory, each held in a mutable field and a second field sharing the same
 * reference; a helper joins strings with '|'.
 */
package au.com.dortelio.ui.reenrolments;

import com.google.android.gms.internal.ads.jb1;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.ApiCallFactory;
import app.sync2.WeekScheduleRequests;

import app.ui.base.BaseViewModel;

public final class WelteRexViewModel
        extends BaseViewModel
{
    public final WeekScheduleRequests repository;

    public final ApiCallFactory firstRepository;

    public final ApiCallFactory secondRepository;

    public final DiaryCache mutableUiState;

    public final DiaryCache uiState;

    public final DiaryRepository mutableEvents;

    public final DiaryRepository events;

    public final DiaryRepository mutableMessages;

    public final DiaryRepository messages;

    public WelteRexViewModel(WeekScheduleRequests repository, ApiCallFactory firstRepository,
            ApiCallFactory secondRepository)
    {
        this.repository = repository;
        this.firstRepository = firstRepository;
        this.secondRepository = secondRepository;
        mutableUiState = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        // Same object as mutableUiState, so changes made through either field are seen through
        // both.
        uiState = mutableUiState;
        mutableEvents = FlowFactory.newRepository(0, null, 7);
        events = mutableEvents;
        // Built by its own call with the same arguments as mutableEvents.
        mutableMessages = FlowFactory.newRepository(0, null, 7);
        messages = mutableMessages;
    }

    // Appends s to value with a '|' separator; an empty value at a non-zero index yields a leading '|'.
    public String wrapWithPipes(String value, int i, String s)
    {
        jb1.h(value, "value");
        // Example: ("a", 2, "b") gives "a|b", ("", 0, "b") gives "b", and ("", 3, "b") gives "|b".
        return (i == 0 || value.length() != 0 ? "" : "|") +
               value + (value.length() == 0 ? "" : "|") + s;
    }
}
