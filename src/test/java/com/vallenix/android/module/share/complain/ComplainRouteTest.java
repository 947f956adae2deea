package com.vallenix.android.module.share.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A screen of a route table that RouterHub loads by name: the complaint form, opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ComplainRouteTest {

    @Test
    public void routeOpensComplaintFormWithItsPathVariable() throws Exception {
        ComplainActivity shown = (ComplainActivity) MainAppSupport.start("/complain/5?bizId=abc", "");
        assertEquals(5, shown.getBizType());
    }

    @Test
    public void complaintWithoutTypeIsNotSent() throws Exception {
        ComplainActivity shown = (ComplainActivity) MainAppSupport.start("/complain/5?bizId=abc", "");
        shown.submitComplaint("spam", Collections.emptyList(), Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少选择一个举报类型", ShadowToast.getTextOfLatestToast());
        assertFalse(shown.isFinishing());
    }
}
