/*
 * Reads bit fields from a byte array, least-significant bit first, tracking a byte index and a bit
 * offset within that byte. Every read moves the cursor through skipBits, which checks bounds only
 * after the position has changed.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

/**
 * A wrapper for reading unaligned bits from a byte array.
 */
@UnstableApi
public final class BitReader3 {

  public final byte[] data;
  public final int length;

  public int bitPos;
  public int bytePos;

  public BitReader3(byte[] data) {
    this.data = data;
    this.length = data.length;
  }

  public boolean readBoolean() {
    boolean result = (((data[bytePos] & 0xFF) >> bitPos) & 0x1) == 1;
    skipBits(1);
    return result;
  }

  /**
   * Takes the first bits from what remains of the current byte, then ORs each following whole byte
   * in at higher positions. Example: with bitPos 3 and numBits 7, it takes 5 bits through mask
   * 0x1F, ORs in the next byte shifted left by 5, and then masks the total to 7 bits.
   */
  public int readBits(int numBits) {
    int tempBytePos = bytePos;
    int numBitsRead = Math.min(numBits, 8 - bitPos);
    // Low bits come from the remainder of the current byte, then whole bytes follow
    int accumulator = ((data[tempBytePos] & 0xFF) >> bitPos) & (0xFF >> (8 - numBitsRead));
    tempBytePos++;
    while (numBitsRead < numBits) {
      accumulator |= (data[tempBytePos] & 0xFF) << numBitsRead;
      numBitsRead += 8;
      tempBytePos++;
    }

    skipBits(numBits);
    return accumulator & (0xFFFFFFFF >>> (32 - numBits));
  }

  public void skipBits(int numBits) {
    int numBytesToSkip = numBits / 8;
    int remainingBits = numBits - (numBytesToSkip * 8);
    bytePos += numBytesToSkip;
    bitPos += remainingBits;
    // Carries an overflowing bit offset into the next byte, so offset 6 plus 3 becomes byte +1,
    // offset 1.
    if (bitPos > 7) {
      bytePos++;
      bitPos -= 8;
    }
    checkBounds();
  }

  /**
   * The position one past the last byte is allowed only at bit 0, that is, when every byte has
   * been fully consumed.
   */
  public final void checkBounds() {
    Assertions.checkState(bytePos >= 0 && (bytePos < length || (bytePos == length && bitPos == 0)));
  }

  public int getBitPosition() {
    return (bytePos * 8) + bitPos;
  }
}
