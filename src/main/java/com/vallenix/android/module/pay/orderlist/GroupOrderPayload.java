/*
 * Holds a group-buy order's parsed fields and builds a countdown to its end time as styled text.
 * The countdown reads the device clock on each call, so the caller must call it again to refresh
 * what is shown.
 */
package com.vallenix.android.module.pay.orderlist;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.data.BaseData;

import unnamed.DensityUtils;
import unnamed.RoundedBackgroundSpan;

public class GroupOrderPayload extends BaseData {

    public static final int TYPE_GROUP_ORDER = 3;

    public static final int STATUS_EXPIRED = -1;
    public static final int STATUS_CREATE = 0;
    public static final int STATUS_FINISHED = 4;

    private int grouponId;
    private int type;
    private long endTime;
    private int status;
    private int restParticipantCount;
    private int userGrouponId;
    private float minGrouponPrice;
    private ContentKey contentKey;

    public ContentKey getContentKey() {
        return contentKey;
    }

    public static class ContentKey extends BaseData {
        private int contentId;
        private int type;

        public int getContentId() {
            return contentId;
        }

        public int getType() {
            return type;
        }
    }

    public int getGrouponId() {
        return grouponId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getRestParticipantCount() {
        return restParticipantCount;
    }

    public float getMinGrouponPrice() {
        return minGrouponPrice;
    }

    public int getUserGrouponId() {
        return userGrouponId;
    }

    /**
     * For example, a restParticipantCount of 2 gives "差2人, 邀请好友参团".
     */
    public String getInviteText() {
        return String.format("差%d人, 邀请好友参团", restParticipantCount);
    }

    /**
     * Splits the time left until endTime into hours, minutes and seconds, each drawn as a rounded
     * chip. A past endTime is clamped to zero, giving "00 : 00". Hours are left out entirely when
     * they are zero, and there is no day field, so 30 hours shows as 30. For example, 3,725,000 ms
     * left gives 1 h, 2 min and 5 s, shown as "01 : 02 : 05".
     */
    public SpannableStringBuilder getCountDownStatusStr() {
        long now = System.currentTimeMillis();
        long diff = Math.max(0L, getEndTime() - now);
        long hours = MILLISECONDS.toHours(diff);
        // Each smaller unit is taken from what remains after subtracting the larger ones, so
        // minutes and seconds stay below 60.
        long minutes = MILLISECONDS.toMinutes(diff - HOURS.toMillis(hours));
        long seconds = MILLISECONDS.toSeconds(diff - HOURS.toMillis(hours)
                - MINUTES.toMillis(minutes));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距结束 ").setForegroundColor(0xFF1B2126);
        int padding = DensityUtils.dp(1.5f);
        if (hours > 0) {
            // Values under 10 get a leading zero, and the chip span applies to the text just
            // appended.
            spanUtils.append(hours < 10 ? "0" + hours : String.valueOf(hours))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2,
                            0x66FF6619)
                            .setPadding(padding, padding, padding, padding))
                    .append(" : ");
        }
        spanUtils.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                        DensityUtils.dp(3), DensityUtils.dp(5),  0, 2,
                        0x66FF6619)
                        .setPadding(padding, padding, padding, padding))
                .append(" : ").setForegroundColor(0xFFFF6D25)
                .append(seconds < 10 ? "0" + seconds : String.valueOf(seconds))
                .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                        DensityUtils.dp(3), DensityUtils.dp(5),  0, 2,
                        0x66FF6619)
                        .setPadding(padding, padding, padding, padding))
                .setSpans();
        return spanUtils.create();
    }
}
