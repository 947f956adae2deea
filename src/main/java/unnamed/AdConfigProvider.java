package unnamed;

/**
 * The CET course the user is on, "yy4j" (CET-4) or "yy6j" (CET-6), kept in the "cet" preferences
 * table; CET-4 until one is chosen.
 */
public class AdConfigProvider {

    public static final String CET4 = "yy4j";
    public static final String CET6 = "yy6j";

    private static final String TABLE = "cet";
    private static final String KEY_TI_COURSE = "ti_course";

    public static String getTiCourse() {
        return SpCache.get(TABLE, KEY_TI_COURSE, CET4);
    }

    public static String get() { return getTiCourse(); }
    public static String getCetType() { return getTiCourse(); }
    public static String getCachedCourse() { return getTiCourse(); }
    public static String getDefaultTiCourse() { return getTiCourse(); }

    public static void setTiCourse(String tiCourse) {
        SpCache.put(TABLE, KEY_TI_COURSE, tiCourse);
    }

    public static void setCetType(String tiCourse) { setTiCourse(tiCourse); }
    public static void updateCourse(String tiCourse) { setTiCourse(tiCourse); }
    public static void recordSubject(String tiCourse) { setTiCourse(tiCourse); }

    /** "六级" for CET-6, else "四级". */
    public static String getTiCourseName() {
        return CET6.equals(getTiCourse()) ? "六级" : "四级";
    }
}
