/*
 * Picks a charset name for raw bytes by running UTF-8, ISO-8859-1 and Shift_JIS checks side by
 * side over each byte, each able to rule its encoding out, while counting multibyte characters and
 * runs of Shift_JIS characters. A charset given in the decode hints wins outright. After the scan,
 * fixed priority rules choose among the surviving candidates, and the platform default name is
 * returned when none survives.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * 自动猜测编码
 */
public final class EncodingGuesser {

    /**
     * True when the platform default charset name equals SJIS or EUC_JP, ignoring case; Shift_JIS
     * then wins whenever it survives and UTF-8 has not already been chosen.
     */
    public static final boolean isDefaultJapanese;
    public static final String defaultEncoding;

    static {
        Charset defaultCp = Charset.defaultCharset();
        defaultEncoding = defaultCp.name();

        isDefaultJapanese = "SJIS".equalsIgnoreCase(defaultEncoding) || "EUC_JP".equalsIgnoreCase(defaultEncoding);
    }

    public static String guessEncoding(byte[] bytes, Map<DecodeHintType, ?> hints) {
        // The hint value is returned through toString without examining the bytes.
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        }

        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        int utf8BytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisLowChars = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        // A leading UTF-8 byte order mark counts only when more than three bytes are present.
        boolean hasBOMMarker = bytes.length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF;

        // The scan stops early once all three candidates are excluded.
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
            int value = bytes[i] & 0xFF;

            // UTF-8 stuff
            if (canBeUTF8) {

                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) != 0) {
                        utf8BytesLeft--;
                    } else {
                        canBeUTF8 = false;
                    }
                } else if ((value & 0x80) != 0) {
                    if ((value & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }

            // ISO-8859-1 stuff
            if (canBeISO88591) {
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F) {
                    if (value < 0xC0 || value == 0xD7 || value == 0xF7) {
                        // Although kept in the ISO-8859-1 branch, this count feeds the
                        // Shift_JIS-versus-ISO tie-break after the loop.
                        sjisLowChars++;
                    }

                }
            }

            // Shift_JIS stuff
            if (canBeShiftJIS) {

                if (sjisBytesLeft > 0) {
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    sjisKatakanaChars++;
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 0x7F) {
                    sjisBytesLeft++;
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                } else {
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }

        // A sequence cut off by the end of input excludes the encoding.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        if (canBeUTF8 && (hasBOMMarker || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return "UTF8";

        } else if (canBeShiftJIS && (isDefaultJapanese || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return "SJIS";

        } else if (canBeISO88591 && canBeShiftJIS) {
            // Example: 20 bytes with two counted low bytes gives 20 >= 20, so SJIS. An empty array
            // returns SJIS either here (0 >= 0) or through the default-Japanese check.
            return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || sjisLowChars * 10 >= length
                    ? "SJIS" : "ISO8859_1";

        } else if (canBeISO88591) {
            return "ISO8859_1";

        } else if (canBeShiftJIS) {
            return "SJIS";

        } else if (canBeUTF8) {
            return "UTF8";
        }

        // Reached only when every candidate has been excluded.
        return defaultEncoding;
    }

}
