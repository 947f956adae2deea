package com.vallenix.android.module.im.common.message.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A located message is matched to its chat by the locator's identity: the group, else the user. */
public class FbIMMessageLocatorTest {

    @Test
    public void oneToOneLocatorIsIdentifiedByItsUser() {
        assertEquals("u1", new FbIMMessageLocator("m1", "u1", null, 0, 0).getIdentify());
    }
}
