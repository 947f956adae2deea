package com.vallenix.android.module.im.common.group.data;

import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A group's "Common" custom info decides whether the group is shown among the conversations. */
public class FbIMGroupInfoTest {

    @Test
    public void commonInfoWithoutTheDisplayFlagShowsTheGroup() {
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        group.getCustomInfo().put("Common", "{\"other\":1}".getBytes(StandardCharsets.UTF_8));
        assertTrue(new FbIMGroupInfo(group).getShow());
    }
}
