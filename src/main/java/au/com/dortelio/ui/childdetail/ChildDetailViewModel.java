/*
 * View model for the child detail screen. It stores six injected collaborators and creates five
 * FlowFactory channels, each under a mutable name and a second name for the same object. A static
 * helper turns a millisecond duration into hour and minute text, using unit strings from an
 * activity's resources.
 */
package au.com.dortelio.ui.childdetail;

import au.com.dortelio.ui.base.BaseActivity;

import app.receiver.TaggedHolder;

import app.sync2.ChildRequests;
import app.sync2.EventRequests;
import app.sync2.RoomRequests;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.dispatch.StringFormatter;

import au.com.dortelio.R;

import java.util.concurrent.TimeUnit;

import app.download.MediaUploader;

import model.OptionalFieldsModel;

import util.JsonBuilder;

import app.ui.base.BaseViewModel;

public final class ChildDetailViewModel extends BaseViewModel {

    public final MediaUploader repository;
    public final TaggedHolder session;
    public final RoomRequests detailRepository;
    public final ChildRequests attendanceRepository;
    public final ChildRequests documentRepository;
    public final EventRequests filters;

    public final DiaryRepository mutableLoading;
    public final DiaryRepository loading;

    public final DiaryCache mutableUiState;
    public final DiaryCache uiState;

    public final DiaryRepository mutableTicker;
    public final DiaryRepository ticker;

    public final DiaryRepository mutableRefresh;
    public final DiaryRepository refresh;

    public final DiaryRepository mutableToast;
    public final DiaryRepository toast;

    public ChildDetailViewModel(
            MediaUploader repository,
            TaggedHolder session,
            RoomRequests detailRepository,
            ChildRequests attendanceRepository,
            ChildRequests documentRepository,
            EventRequests filters
    ) {
        this.repository = repository;
        this.session = session;
        this.detailRepository = detailRepository;
        this.attendanceRepository = attendanceRepository;
        this.documentRepository = documentRepository;
        this.filters = filters;

        mutableLoading = FlowFactory.newRepository(0, null, 7);
        loading = mutableLoading;

        // The only cache here; the other four channels are FlowFactory repositories created with
        // the same arguments.
        mutableUiState = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        uiState = mutableUiState;

        mutableTicker = FlowFactory.newRepository(0, null, 7);
        ticker = mutableTicker;

        mutableRefresh = FlowFactory.newRepository(0, null, 7);
        refresh = mutableRefresh;

        mutableToast = FlowFactory.newRepository(0, null, 7);
        toast = mutableToast;
    }

    public static String formatDuration(BaseActivity baseActivity, long elapsedMillis) {
        // Both parts truncate: 5,400,000 ms gives hours 1 and toMinutes 90, minus 60, so minutes
        // 30; seconds are dropped.
        long hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) - TimeUnit.HOURS.toMinutes(hours);
        String string = baseActivity.getString(R.string.min);
        String string2 = baseActivity.getString(R.string.hour);
        // Anything under one minute, such as 59,000 ms, yields hours 0 and minutes 0 and so an
        // empty string.
        if (hours == 0 && minutes == 0){
            return "";
        }  else if (hours == 0){
            // Minutes only: for example, 125,000 ms gives 2, which the %02d pattern prints as 02
            // with the minute unit.
            string = JsonBuilder.concat("%02d", string, " ");
            return StringFormatter.format(new Object[]{minutes}, 1, string, "format(format, *args)");
        }   else if (minutes == 0){
            string = JsonBuilder.concat("%02d", string2, " ");
            return StringFormatter.format(new Object[]{hours}, 1, string, "format(format, *args)");
        }
        else{
            // Both parts: 5,400,000 ms becomes 01, the hour unit, a space, 30, then the minute
            // unit.
            string = "%02d" + string2 + " %02d" + string;
            return StringFormatter.format(new Object[]{hours,minutes}, 2, string, "format(format, *args)");
        }
    }

}
