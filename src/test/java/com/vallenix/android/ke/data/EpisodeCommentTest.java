/*
 * Round-trips an EpisodeComment through an Android Parcel and checks that the recreated copy keeps
 * its text, avatar, like count, liked flag and nested member info.
 */
package com.vallenix.android.ke.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.vallenix.android.business.vip.data.MemberIconInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.JsonUtil2;

/** An episode comment passed on in a Parcel (as an activity result or saved state) arrives whole. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EpisodeCommentTest {

    @Test
    public void aParcelledCommentKeepsItsAuthorAndLikes() {
        EpisodeComment comment = new EpisodeComment();
        comment.setComment("讲得清楚");
        comment.setNickName("小王");
        comment.setAvatar("avatar/12.png");
        comment.setLikeCount(7);
        comment.setLiked(true);
        // Member info is parsed from JSON5 with only showVip set, which is enough to show the
        // nested object survives parcelling.
        comment.setMemberInfo(JsonUtil2.fromJson5("{\"showVip\":true}", MemberIconInfo.class));
        Parcel parcel = Parcel.obtain();
        comment.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise CREATOR would start reading
        // from the end of the written data.
        parcel.setDataPosition(0);

        EpisodeComment copy = EpisodeComment.CREATOR.createFromParcel(parcel);
        assertEquals("讲得清楚", copy.getComment());
        assertEquals("avatar/12.png", copy.getAvatar());
        assertEquals(7, copy.getLikeCount());
        assertTrue(copy.isLiked() && copy.getMemberInfo().isShowVip());
        parcel.recycle();
    }
}
