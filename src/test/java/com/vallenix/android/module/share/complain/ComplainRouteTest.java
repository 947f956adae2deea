package com.vallenix.android.module.share.complain;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A screen of a route table that RouterHub loads by name: the complaint form, opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ComplainRouteTest {

    @Test
    public void routeOpensComplaintFormWithItsPathVariable() throws Exception {
        ComplainActivity shown = (ComplainActivity) MainAppSupport.start("/complain/5?bizId=abc", "");
        assertEquals(5, shown.getBizType());
    }
}
