package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.TodayTimeData;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The study statistics page's texts: the card title is the title in 19 dp, one space, then the
 * subtitle in 10 dp; today's time by kind lists lessons (4), words (2), exercises (1) in that order
 * and merges every other kind into one "other" row, each with its share of the whole day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StudyStatsHelperTest {

    @Test
    public void titleSpanIsTitleSpaceSub() {
        Spanned title = (Spanned) StudyStatsHelper.buildTitleSpan("学习", "本周");
        assertEquals("学习 本周", title.toString());
        AbsoluteSizeSpan[] sizes = title.getSpans(0, title.length(), AbsoluteSizeSpan.class);
        assertEquals(2, sizes.length);
        assertEquals(0, title.getSpanStart(sizes[0]));
        assertEquals(DensityUtils.dp2px(19f), sizes[0].getSize());
        assertEquals(3, title.getSpanStart(sizes[1]));
        assertEquals(DensityUtils.dp2px(10f), sizes[1].getSize());
    }

    private static TodayTimeData row(int type, long secs) {
        TodayTimeData d = new TodayTimeData();
        d.setType(type);
        d.setSecs(secs);
        return d;
    }

    @Test
    public void todayTimeByKindInFixedOrderWithOtherMerged() {
        LearnData data = new LearnData();
        List<TodayTimeData> rows = new ArrayList<>();
        rows.add(row(1, 60));
        rows.add(row(3, 100));
        rows.add(row(4, 3725));
        rows.add(row(5, 20));
        rows.add(row(2, 0));
        data.setUserTodayStudyTimeTypeVOS(rows);
        BaseRsp<LearnData> rsp = new BaseRsp<>();
        rsp.setData(data);

        StudyStatsHelper.fillTodayStudyTimeTypes(rsp);

        List<String> shown = new ArrayList<>();
        for (TodayTimeData d : data.getUserTodayStudyTimeTypeVOS()) {
            shown.add(d.getType() + " " + d.getLocalDescription() + " " + Math.round(d.getLocalRatio() * 3905));
        }
        assertEquals("[4 听课：1h2m5s 3725, 2 背词：0s 0, 1 刷题：1m 60, 5 其他：2m 120]", shown.toString());
        assertEquals(3905L, data.getLocalTodayStudyTime());
    }
}
