/*
 * Static helpers that submit two raw course-calendar analytics events: a click with the target
 * content, and a show with the previous page.
 */
package unnamed;

public final class CalendarTracker {

  public static void trackCalendarClick(String to){
      AnalyticsEventBuilder.obtain()
              .putString("element_content", to)
              .submitRaw("fb_course_calendar_click");
  }

  public static void trackCalendarShow(String lastPage){
      AnalyticsEventBuilder.obtain()
              .putString("prev_page", lastPage)
              .submitRaw("fb_course_calendar_show");
  }
}
