/*
 * Reads and writes mkds beans through the shared Moshi from JsonConfig. It checks which adapter
 * that Moshi hands out and how EnrollInfo maps enrollStatus and recommend. It also checks that a
 * kick-out status missing its required status field fails to parse.
 */
package com.vallenix.android.gwy.mkds.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import org.junit.Test;
import unnamed.JsonConfig;

/** The mkds beans read and written through their generated adapters on the app's shared Moshi. */
public class MkdsDataJsonTest {

    @Test
    public void enrollInfoReadsThroughItsAdapterAndWritesBack() throws Exception {
        JsonAdapter<EnrollInfo> adapter = JsonConfig.getMoshi().adapter(EnrollInfo.class);
        // Stripping .nullSafe() leaves the adapter's own name, so the check holds whether or not
        // the returned adapter is wrapped as null-safe.
        assertEquals("GeneratedJsonAdapter(EnrollInfo)", adapter.toString().replace(".nullSafe()", ""));

        String json = "{\"enrollStatus\":3,\"recommend\":[{\"id\":7,\"name\":\"北京\"}],\"extra\":1}";
        EnrollInfo info = adapter.fromJson(json);
        assertTrue(info.isEnroll());
        assertEquals(new UserPosition(7, "北京"), info.getRecommend().get(0));
        // The extra field is dropped on read, so writing back yields only enrollStatus and
        // recommend, in that order.
        assertEquals("{\"enrollStatus\":3,\"recommend\":[{\"id\":7,\"name\":\"北京\"}]}", adapter.toJson(info));
    }

    @Test
    public void absentOrNullEnrollStatusReadsAsNotEnrolled() throws Exception {
        JsonAdapter<EnrollInfo> adapter = JsonConfig.getMoshi().adapter(EnrollInfo.class);
        // Both a null enrollStatus and an absent recommend must read without error, as not
        // enrolled and as a null list.
        assertFalse(adapter.fromJson("{\"enrollStatus\":null}").isEnroll());
        assertEquals(null, adapter.fromJson("{}").getRecommend());
    }

    @Test(expected = JsonDataException.class)
    public void kickOutStatusWithoutItsRequiredStatusIsRejected() throws Exception {
        // Only kickOut is given, so the parse must throw JsonDataException.
        JsonConfig.getMoshi().adapter(MkdsKickOutStatus.class).fromJson("{\"kickOut\":true}");
    }
}
