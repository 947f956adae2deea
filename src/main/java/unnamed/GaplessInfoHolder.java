/*
 * Reads an encoder delay and padding pair from metadata or from a packed integer and holds it.
 * Both values start at -1, meaning unset. Each parser writes the two together, and only when at
 * least one of them is positive; otherwise the earlier values stay.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;

@UnstableApi
public final class GaplessInfoHolder {
    public static final Pattern ITUNES_SMPB_PATTERN;
    public int encoderDelay;
    public int encoderPadding;

    static {
        // Matches a leading space and three 8-hex-digit fields, capturing the second and third.
        // For example, " 00000000 00000210 000000C8" gives delay 528 and padding 200; text after
        // the third field is allowed.
        ITUNES_SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    }

    public GaplessInfoHolder() {
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    public final boolean parseCommentData(final String input) {
        final Matcher matcher = GaplessInfoHolder.ITUNES_SMPB_PATTERN.matcher(input);
        if (matcher.find()) {
            try {
                // An 8-digit value above 7FFFFFFF does not fit in an int. The
                // NumberFormatException is caught and the method returns false without touching
                // the fields.
                final int parseInt = Integer.parseInt(Util.castNonNull(matcher.group(1)), 16);
                final int parseInt2 = Integer.parseInt(Util.castNonNull(matcher.group(2)), 16);
                // A pair of zeros is rejected and the earlier values are kept.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.encoderDelay = parseInt;
                    this.encoderPadding = parseInt2;
                    return true;
                }
            } catch (NumberFormatException ex) {}
        }
        return false;
    }

    public boolean hasGaplessInfo() {
        return this.encoderDelay != -1 && this.encoderPadding != -1;
    }

    public boolean parseMetadata(final Metadata metadata) {
        // Stops at the first entry that parses. A comment frame needs only the description to
        // match, while an internal frame must also match the domain.
        for (int i = 0; i < metadata.length(); ++i) {
            final Metadata.Entry value = metadata.get(i);
            if (value instanceof CommentFrame) {
                final CommentFrame commentFrame = (CommentFrame)value;
                if ("iTunSMPB".equals(commentFrame.description) && this.parseCommentData(commentFrame.text)) {
                    return true;
                }
            } else if (value instanceof InternalFrame) {
                final InternalFrame internalFrame = (InternalFrame)value;
                if ("com.apple.iTunes".equals(internalFrame.domain) && "iTunSMPB".equals(internalFrame.description) && this.parseCommentData(internalFrame.text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean setFromPacked(final int n) {
        // The upper bits hold the delay and the low 12 bits hold the padding, so n = 528 * 4096 +
        // 200 gives delay 528 and padding 200. The shift keeps the sign, so a negative n gives a
        // negative delay.
        final int encoderDelay = n >> 12;
        final int encoderPadding = n & 0xFFF;
        if (encoderDelay <= 0 && encoderPadding <= 0) {
            return false;
        }
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        return true;
    }
}
