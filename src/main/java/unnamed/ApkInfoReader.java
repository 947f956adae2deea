package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel tag from an APK: the JSON {"channel": ...} kept under id 0x71777777 in the APK
 * Signing Block (found from the zip's end-of-central-directory record). Null when the file is
 * missing, carries no signing block or no tag.
 */
public final class ApkInfoReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIZE = 22;

    private ApkInfoReader() {
    }

    public static ApkInfo read(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // The end-of-central-directory record: its signature, searched back over the comment.
            long eocd = -1;
            for (long pos = length - EOCD_SIZE; pos >= Math.max(0, length - EOCD_SIZE - 0xffff); pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                    eocd = pos;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            file.seek(eocd + 16);
            long centralDir = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
            if (centralDir < 24) {
                return null;
            }
            // The block ends with its size (8 bytes) and the magic "APK Sig Block 42" (16 bytes).
            ByteBuffer footer = readAt(file, centralDir - 24, 24);
            long blockSize = footer.getLong(0);
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > centralDir - 8) {
                return null;
            }
            ByteBuffer pairs = readAt(file, centralDir - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                int id = pairs.getInt();
                int valueLength = (int) (pairLength - 4);
                if (valueLength < 0 || valueLength > pairs.remaining()) {
                    return null;
                }
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    String channel = new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                    return channel == null ? null : new ApkInfo(channel);
                }
                pairs.position(pairs.position() + valueLength);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static ByteBuffer readAt(RandomAccessFile file, long offset, int size) throws java.io.IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
