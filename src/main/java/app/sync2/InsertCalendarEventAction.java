/*
 * Copies one CalendarModel into the device calendar provider when its start date falls in a chosen
 * month. invoke makes a fresh copy through create and runs invokeSuspend on it. invokeSuspend
 * reads the start month and looks for an event with the same start, end, title and description
 * through the ContentResolver held by the ApiClient's source. It inserts a new row only when no
 * match is found. invoke discards the result of invokeSuspend and always returns Unit.
 */
package app.sync2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import providers.ContentProviderHolder;
import remote.ApiClient;

import au.com.dortelio.domain.model.CalendarModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class InsertCalendarEventAction extends ps.i_2 implements us.e_2<Object, Object, Object> {
    /**
     * month is compared with Calendar month numbers, which start at 0 for January; -1 turns the
     * filter off.
     */
    public InsertCalendarEventAction(CalendarModel calendarModel, int i8, ApiClient apiClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        event = calendarModel;
        month = i8;
        context = apiClient;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InsertCalendarEventAction(event, month, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertCalendarEventAction action = (InsertCalendarEventAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = js.m_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.q0(result);
        Calendar instance = Calendar.getInstance();
        jb1.g(instance, "getInstance(...)");
        CalendarModel calendarModel = event;
        Date date = calendarModel.startDate;
        // A missing start date becomes 0 ms, so the month check then uses the epoch instant in the
        // default time zone.
        instance.setTimeInMillis(date != null ? date.getTime() : 0);
        // Only events in the requested month are inserted; -1 accepts every month
        if (instance.get(2) == month || month == -1) {
            // context.source is cast to ContentProviderHolder outside the try block, so a source
            // of another type throws ClassCastException here instead of being caught.
            Object contentResolver = ((ContentProviderHolder) context.source).contentResolver;
            if (calendarModel != null) {
                String str = calendarModel.description;
                String str2 = calendarModel.title;
                try {
                    ContentResolver contentResolver2 = (ContentResolver) contentResolver;
                    Uri parse = Uri.parse("content://com.android.calendar/events");
                    String[] strArr = {"dtstart", "dtend", "title", "description"};
                    Long valueOf = null;
                    Date date2 = calendarModel.startDate;
                    Long valueOf2 = date2 != null ? Long.valueOf(date2.getTime()) : null;
                    Date date3 = calendarModel.endDate;
                    if (date3 != null) {
                        valueOf = Long.valueOf(date3.getTime());
                    }
                    // Each selection argument goes through String.valueOf, so a null end date,
                    // title or description is sent as the text "null"; for example a missing end
                    // date searches for dtend = 'null'.
                    Cursor query = contentResolver2.query(parse, strArr, "((dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?))",
                            new String[]{String.valueOf(valueOf2), String.valueOf(valueOf), String.valueOf(str2), String.valueOf(str)}, null);
                    // Insert only when no matching event exists yet
                    if (query == null || !query.moveToFirst()) {
                        // The cursor is closed on both branches; when query returned null there is
                        // nothing to close.
                        if (query != null) {
                            query.close();
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("dtstart", date2 != null ? Long.valueOf(date2.getTime()) : null);
                        contentValues.put("dtend", date3 != null ? Long.valueOf(date3.getTime()) : null);
                        contentValues.put("title", str2);
                        contentValues.put("description", str);
                        // The event is stored under the device's default time zone ID and
                        // calendar_id 1.
                        contentValues.put("eventTimezone", TimeZone.getDefault().getID());
                        contentValues.put("calendar_id", 1);
                        ((ContentResolver) contentResolver).insert(CalendarContract.Events.CONTENT_URI, contentValues);
                    } else {
                        query.close();
                    }
                } catch (Exception unused) {
                }
            }
        }
        // Any exception from the query or the insert is swallowed, so a failed insert still ends
        // here with Unit.
        return js.m_2.a;
    }

    public final CalendarModel event;
    public final ApiClient context;
    public final int month;
}
