package unnamed;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class HexCodec {
    public static final char[] EMPTY_CHARS = new char[0];
    public static final char[] HEX_DIGITS_UPPER =
            new char[]{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static String bytesToHex(final byte[] bytes, final boolean upperCase) {
        if (bytes == null) {
            return "";
        }
        final char[] v = upperCase ? HEX_DIGITS_UPPER : EMPTY_CHARS;
        final int length = bytes.length;
        if (length <= 0) {
            return "";
        }
        final char[] chars = new char[length << 1];
        int position = 0;
        for (int i = 0; i < length; i++) {
            chars[position++] = v[(bytes[i] >> 4) & 0x0F];
            chars[position++] = v[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public static String bytesToUpperHex(final byte[] bytes) {
        return bytesToHex(bytes, true);
    }

    public static String decodeString(byte[] bytes, String charsetName) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, validCharsetOrDefault(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new String(bytes);
        }
    }

    public static String bytesToString(byte[] bytes) {
        return decodeString(bytes, "");
    }

    public static int floatToIntHalfUp(final float f) {
        return ConvertUtils.dp2px(f);
    }

    public static int floatToIntFloor(final float f) {
        return ConvertUtils.px2dp(f);
    }

    public static int floatToIntCeil(final float f) {
        return ConvertUtils.sp2px(f);
    }

    public static byte[] encodeString(String input, String charsetName) {
        if (input == null) {
            return null;
        }
        try {
            return input.getBytes(validCharsetOrDefault(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return input.getBytes();
        }
    }

    public static String validCharsetOrDefault(String charsetName) {
        return (StringUtils.isSpace(charsetName) || !Charset.isSupported(charsetName))
                ? "UTF-8" : charsetName;
    }

    public static byte[] encodeUtf8(String input) {
        return encodeString(input, "");
    }
}
