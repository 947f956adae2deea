package com.vallenix.android.business.salecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pay route table's sale guide center: an all-digit path segment is the center's id, not its biz name. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SaleCentersRouteTest {

    @Test
    public void numericSegmentOpensTheCenterById() throws Exception {
        SaleCentersActivity shown = (SaleCentersActivity) MainAppSupport.start("/sale/guide/center/12", "");
        assertEquals(12, shown.centerId);
        assertNull(shown.bizName);
    }
}
