/*
 * Writes events with a single alert reminder into the device calendar through the CalendarContract
 * provider, and looks them up again. insertEvent and hasEvent both work on the calendar that
 * getCalendarId picks, which is the first row of the Calendars table. hasCalendarInstances only
 * checks whether the Instances table answers a query at all. Every call goes through the
 * ContentResolver of the given Context.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarEventHelper {

    //插入事件，开始时间为startTime，结束时间为endTime
    public static long insertEvent(Context context, String title, String description, long startTime, long endTime, int minutes) {
        // Every failure path returns 0 rather than -1, so callers must treat 0 as "no event
        // inserted".
        int calId = getCalendarId(context);
        if (calId < 0) {
            return 0;
        }
        ContentValues mCalendarEvent = new ContentValues();
        mCalendarEvent.put(CalendarContract.Events.TITLE, title); // 事件名称
        mCalendarEvent.put(CalendarContract.Events.DESCRIPTION, description); // 事件描述
        mCalendarEvent.put(CalendarContract.Events.CALENDAR_ID, calId);
        mCalendarEvent.put(CalendarContract.Events.DTSTART, startTime);
        mCalendarEvent.put(CalendarContract.Events.DTEND, endTime);
        mCalendarEvent.put(CalendarContract.Events.HAS_ALARM, 1);//设置有提醒
        // DTSTART and DTEND are epoch milliseconds, and the time zone is fixed here instead of
        // taken from the device.
        mCalendarEvent.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");//时区

        // On success the provider returns the new row's URI, and parseId reads the event id from
        // its last path segment.
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, mCalendarEvent);
        if (newEvent == null) {
            return 0;
        }
        //提醒时间
        long id = ContentUris.parseId(newEvent);
        // The reminder row is linked to the event only through EVENT_ID.
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, id);
        //提前minutes分钟提醒
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // When this insert fails, the event row inserted above stays in place even though 0 is
        // returned.
        Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        if (uri == null) {
            return 0;
        }
        return id;
    }

    /**
     * Takes the first calendar row without filtering by account or access level. Returns -1 when
     * the cursor is null or empty, and the finally block closes the cursor on every return path.
     */
    public static int getCalendarId(Context context) {
        Cursor userCursor = null;
        try {
            userCursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    null, null, null, null);
            if (userCursor == null) {
                return -1;
            } else {
                int count = userCursor.getCount();

                if (count == 0) {
                    return -1;
                } else {
                    userCursor.moveToFirst();
                    // The projection is null, so every column, including _ID, is present in the
                    // row.
                    return userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                }
            }
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
    }

    public static boolean hasEvent(Context context, long startTime, long endTime) {
        // Builds "calendar_id==? and dtstart >=? and dtend <=?", which matches events lying wholly
        // inside the window; the three placeholders are bound in order from selectionArgs.
        String selection = CalendarContract.Events.CALENDAR_ID
                .concat("==? and ")//拼接条件表达式
                .concat(CalendarContract.Events.DTSTART)
                .concat(" >=? and ")
                .concat(CalendarContract.Events.DTEND)
                .concat(" <=?");

        // A result of -1 from getCalendarId is passed into the query unchanged.
        int calId = getCalendarId(context);
        String[] selectionArgs = new String[]{String.valueOf(calId), String.valueOf(startTime), String.valueOf(endTime)};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    long start = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    long end = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTEND));
                    int deleted = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events.DELETED));

                    String mutators = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.MUTATORS));
                    // The rows are narrowed further to an exact start and end match, rows not
                    // flagged deleted, and a MUTATORS value equal to this app's package name.
                    if (start == startTime
                            && end == endTime
                            && deleted == 0
                            && context.getPackageName().equals(mutators)) {
                        cursor.close();
                        return true;
                    }
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    public static boolean hasCalendarInstances(Context context) {
        try {
            // Queries the window from now to 10 ms later. It returns true whenever the provider
            // hands back a cursor, even an empty one, and any Throwable, such as a missing
            // calendar permission, yields false.
            Cursor cursor = CalendarContract.Instances.query(context.getContentResolver(), new String[]{CalendarContract.Instances._ID},
                    System.currentTimeMillis(), System.currentTimeMillis() + 10);
            if (cursor != null) {
                cursor.close();
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }
}
