/*
 * Frame data that carries a text string, encoded as type 1 with its UTF-8 bytes.
 */
package unnamed;

public final class Utf8StringEntity extends FrameHeaderData {

    public final String text;

    public Utf8StringEntity(String text) {
        this.text = text;
    }

    @Override
    public void encode() throws Exception {
        type = 1;
        bytes = text.getBytes("UTF-8");
        // The byte count is narrowed to a byte. Counts of 0 to 127 are kept as they are; 200 is
        // stored as -56.
        length = (byte) bytes.length;
    }
}
