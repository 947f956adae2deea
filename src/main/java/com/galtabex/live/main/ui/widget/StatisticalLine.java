package com.galtabex.live.main.ui.widget;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * One server's delay line in the network statistics: the last delays (ms, oldest first) drawn by
 * {@link StatisticalView} with its paint, and the server it measures.
 */
public class StatisticalLine {
    public final List<Integer> delays = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final String ip;
    public String port;
    public String city;
    public boolean isCurrent;

    public StatisticalLine(int color, String ip) {
        this.ip = ip;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }
}
