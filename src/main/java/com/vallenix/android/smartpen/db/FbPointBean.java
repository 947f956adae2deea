/*
 * Holds one smart-pen point as both a Moshi JSON model and a database row, with fields matching
 * the point table columns: stroke start/end flags, page id, paper type, coded color and width, and
 * a device timestamp. Helper methods turn the stored codes into usable values. Paper type becomes
 * a millimetre size through a static table, color and width codes become Pen constants, and
 * second-based timestamps become milliseconds. Subclasses such as the server cache row take their
 * data from an existing point through the copy constructor.
 */
package com.vallenix.android.smartpen.db;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.smartpen.manager.Pen;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logs;
import com.squareup.moshi.Json;
import unnamed.LogTag;

public class FbPointBean extends BaseData {

    /**
     * Threshold used by getSmartpenTime: a stored time below it is taken as seconds and scaled to
     * milliseconds.
     */
    public final static long MILLISECONDS_2000 = 946656001000L;
    public final static long SECONDS_2000 = 946656001L;
    public final static long SECONDS_2999 = 32472115201L;

    /**
     * The copy constructor does not copy this field or uid, so a copy starts with both null.
     */
    public Long id;
    /**
     * Transient, so Moshi leaves the user id out of JSON.
     */
    public transient Long uid;
    @Deprecated
    public Integer press = 1;   // 笔迹压感
    public Float x, y;
    @Json(name = "width")
    public Float smartpenRawWidth;        // 原始的线宽

    public Integer stroke_width;
    public Integer color;

    public Boolean stroke_start;
    @Json(name = "is_last")
    public Boolean stroke_end;
    @Json(name = "page_id")
    public Long smartpenPageId;
    public Integer paper_type;
    /**
     * Serialized as time_stamp; it may hold seconds or milliseconds, see getSmartpenTime.
     */
    @Json(name = "time_stamp")
    public Long smartpenTime;

    // standard paper size, key: PaperType, value:[width_mm, height_mm]
    private static Map<Integer, List<Object>> paper_config = new HashMap<Integer, List<Object>>()
    {
        {
            put(0, Arrays.asList(210, 297)); // A4
            put(1, Arrays.asList(297, 210));
            put(2, Arrays.asList(148, 210)); // A5
            put(3, Arrays.asList(210, 148));
            put(4, Arrays.asList(420, 297)); // A3
            put(5, Arrays.asList(297, 420));
            put(6, Arrays.asList(420, 594));
            put(7, Arrays.asList(176, 250)); // B5
            put(8, Arrays.asList(250, 176));
            put(9, Arrays.asList(250, 353));
            put(10, Arrays.asList(353, 250));
            put(11, Arrays.asList(570, 420));
            put(12, Arrays.asList(420, 285));
            put(13, Arrays.asList(370, 260));
            put(14, Arrays.asList(210, 285));
            put(15, Arrays.asList(285, 210));
            put(16, Arrays.asList(185, 260));
            put(17, Arrays.asList(260, 185));
            put(18, Arrays.asList(170, 230));
            put(19, Arrays.asList(130, 185));
            put(20, Arrays.asList(185, 130));
            put(21, Arrays.asList(115, 170));
            put(22, Arrays.asList(170, 115));
            // Mixed Integer and Double entries are why the getters convert through toString
            // instead of casting.
            put(23, Arrays.asList(215.9, 279.4));
            put(24, Arrays.asList(215.9, 355.6));
            put(25, Arrays.asList(130, 185));
        }
    };

    public FbPointBean() {

    }

    /**
     * Copies every field except id and uid, leaving those null.
     */
    public FbPointBean(FbPointBean p) {
        this.smartpenPageId = p.smartpenPageId;
        this.paper_type = p.paper_type;
        this.x = p.x;
        this.y = p.y;
        this.press = p.press;
        this.smartpenRawWidth = p.smartpenRawWidth;
        this.stroke_start = p.stroke_start;
        this.stroke_end = p.stroke_end;
        this.smartpenTime = p.smartpenTime;
        this.color = p.color;
        this.stroke_width = p.stroke_width;
    }

    /**
     * Looks up the size for this point's own paper_type in the static table.
     */
    public float getPaperWidth() {
        return getPaperWidth(paper_type);
    }
    public float getPaperHeight() {
        return getPaperHeight(paper_type);
    }

    /**
     * Any color code other than blue or red, including an unknown one, renders as black.
     */
    public int getRealColor() {
        if (Pen.PenColor.BLUE.type == color) {
            return Pen.PenColor.BLUE.color;
        }
        if (Pen.PenColor.RED.type == color) {
            return Pen.PenColor.RED.color;
        }
        return Pen.PenColor.BLACK.color;
    }

    /**
     * Falls back to the normal width for any code that is neither thin nor thick.
     */
    public float getRealThickness() {
        if (Pen.PenThickness.THIN.type == stroke_width) {
            return Pen.PenThickness.THIN.width;
        }
        if (Pen.PenThickness.THICK.type == stroke_width) {
            return Pen.PenThickness.THICK.width;
        }
        return Pen.PenThickness.NORMAL.width;
    }

    /**
     * A zero time is returned as 0 unchanged. Otherwise a value below the threshold is treated as
     * seconds and multiplied by 1000, so 1700000000 becomes 1700000000000. The field itself is
     * overwritten, so later calls see milliseconds and do not scale it again.
     */
    public Long getSmartpenTime() {
        if (smartpenTime == 0) {
            return 0L;
        }
        // 秒级时间戳转为毫秒
        if (smartpenTime < MILLISECONDS_2000) {
            smartpenTime = smartpenTime * 1000;
        }
        return smartpenTime;
    }

    public void setSmartpenTime(Long smartpenTime) {
        this.smartpenTime = smartpenTime;
    }

    /**
     * Unknown types log an error and return 0.0f instead of throwing. Type 23 parses "215.9" to
     * 215.9f, and type 0 parses "210" to 210.0f.
     */
    public static float getPaperWidth(int paperType) {
        if (!paper_config.containsKey(paperType)) {
            Logs.logger.error(LogTag.TAG, String.format("illegal paperType:" + paperType));
            return 0.0f;
        }
        return Float.valueOf(paper_config.get(paperType).get(0).toString());
    }

    /**
     * Same lookup as getPaperWidth, but reads index 1, the height in mm.
     */
    public static float getPaperHeight(int paperType) {
        if (!paper_config.containsKey(paperType)) {
            Logs.logger.error(LogTag.TAG, String.format("illegal paperType:" + paperType));
            return 0.0f;
        }
        return Float.valueOf(paper_config.get(paperType).get(1).toString());
    }
}
