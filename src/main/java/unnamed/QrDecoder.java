package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

/**
 * <p>Decodes the contents of a QR Code from its matrix of modules, correcting errors
 * in each data block.</p>
 */
public final class QrDecoder {
  public final ReedSolomonCorrector rsDecoder;

  public QrDecoder() {
    // QR codes use GF(256) with a generator base of 0, so this field must match that.
    rsDecoder = new ReedSolomonCorrector(GaloisField.FIELD_256_ZERO_BASED);
  }

  public final void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
    int numCodewords = codewordBytes.length;
    // First read into an array of ints
    int[] codewordsInts = new int[numCodewords];
    for (int i = 0; i < numCodewords; i++) {
      // Masking turns signed bytes into 0..255. For example, byte 0xF0 is -16 without the mask and
      // 240 with it.
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    try {
      // The second argument is the number of error-correction codewords. For example, 26 codewords
      // with 16 data codewords give 10, which corrects up to 5 wrong codewords.
      rsDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
    } catch (ReedSolomonException ignored) {
      // Any Reed-Solomon failure is reported as a checksum error.
      throw ChecksumException.getChecksumInstance();
    }
    // Copy back into array of bytes -- only need to worry about the bytes that were data
    // We don't care about errors in the error-correction codewords
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }

  /**
   * <p>Decodes a QR Code from its module matrix. If the first attempt fails, the matrix
   * is read again mirrored.</p>
   *
   * @param image the QR Code's modules
   * @param hints decoding hints that should be used to influence decoding
   * @return text and bytes encoded within the QR Code
   * @throws FormatException if the QR Code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  public QrDecodeResult decode(lo0 image, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {

    // Construct a parser
    com.google.zxing.qrcode.decoder.BitMatrixParser parser = new com.google.zxing.qrcode.decoder.BitMatrixParser(image);
    // Errors from the first read are kept, so a failed mirrored retry reports them instead of its
    // own.
    FormatException fe = null;
    ChecksumException ce = null;
    try {
      return decodeMatrix(parser, hints);
    } catch (FormatException e) {
      fe = e;
    } catch (ChecksumException e) {
      ce = e;
    }

    try {

      // Retry with the matrix read mirrored
      parser.f();
      parser.g(true);
      parser.e();
      parser.d();
      parser.b();

      QrDecodeResult result = decodeMatrix(parser, hints);
      // Marks that only the mirrored read succeeded.
      result.setMetadata(new MirrorMetadata(true));
      return result;
    } catch (FormatException | ChecksumException e) {
      // A format error from the first read takes precedence over a checksum error.
      if (fe != null) {
        throw fe;
      }
      throw ce;
    }
  }

  public final QrDecodeResult decodeMatrix(com.google.zxing.qrcode.decoder.BitMatrixParser parser, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {
    svi version = parser.e();
    // Read format information
    ErrorCorrectionLevel ecLevel = parser.d().d();

    // Get the data blocks
    CodewordBlock[] dataBlocks = CodewordBlock.split(parser.c(), version, ecLevel);

    // Count total number of data bytes
    int totalBytes = 0;
    for (CodewordBlock dataBlock : dataBlocks) {
      totalBytes += dataBlock.getNumDataCodewords();
    }
    // Data codewords of all blocks are concatenated in block order, and the error-correction
    // codewords are dropped.
    byte[] resultBytes = new byte[totalBytes];
    int resultOffset = 0;

    // Error-correct and copy data blocks together into a stream of bytes
    for (CodewordBlock dataBlock : dataBlocks) {
      byte[] codewordBytes = dataBlock.getCodewords();
      int numDataCodewords = dataBlock.getNumDataCodewords();
      // Corrects the block in place. Afterwards only its first numDataCodewords bytes are copied
      // out.
      correctErrors(codewordBytes, numDataCodewords);
      for (int i = 0; i < numDataCodewords; i++) {
        resultBytes[resultOffset++] = codewordBytes[i];
      }
    }

    // Decode the contents of that stream of bytes
    return BitStreamParser.decode(resultBytes, version, ecLevel, hints);
  }

}
