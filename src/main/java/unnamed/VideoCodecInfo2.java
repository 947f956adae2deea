/*
 * Parses the Dolby Vision profile and level from a parsable byte array into a codec string such as
 * dvhe.05.06.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.ParsableByteArray;

/**
 * description: 杜比视界视频编码信息，示例：dvhe.05.06
 */
@UnstableApi
public final class VideoCodecInfo2 {

    //profile + level ,例如：dvhe.05.04 中的05为profile,04为level
    public final int profile;
    public final int level;
    //杜比视界的编码字符串，包含 profile和level 的信息
    public final String codecString;

    public VideoCodecInfo2(int profile, int level, String codecString) {
        this.profile = profile;
        this.level = level;
        this.codecString = codecString;
    }

    @Nullable
    public static VideoCodecInfo2 parse(ParsableByteArray parsableByteArray) {
        parsableByteArray.skipBytes(2);
        int firstByte = parsableByteArray.readUnsignedByte();
        // After the two skipped bytes, the next byte holds the profile in its upper seven bits and
        // the level's top bit in its lowest bit. The following byte's upper five bits hold the
        // rest of the level. For example, 0x0A then 0x30 gives profile 5 and level 6.
        int dv_profile = firstByte >> 1;
        int dv_level = (parsableByteArray.readUnsignedByte() >> 3 & 0x1f) | ((firstByte & 0x01) << 5);
        String prefix = null;
        switch (dv_profile) {
            case 4://dvhe复用
            case 5:
            case 7:
                prefix = "dvhe";
                break;
            case 8:
                prefix = "hev1";
                break;
            case 9:
                prefix = "avc3";
                break;
            default:
                break;
        }
        // Profiles other than 4, 5, 7, 8 and 9 yield null.
        if (prefix == null)
            return null;
        // The profile here is at most 9, so ".0" plus one digit always gives two digits. The level
        // is zero-padded only below 10: level 6 gives .06 and level 12 gives .12.
        final String codecString = prefix + ".0" + dv_profile + (dv_level >= 10 ? "." : ".0") + dv_level;
        return new VideoCodecInfo2(dv_profile, dv_level, codecString);
    }
}
