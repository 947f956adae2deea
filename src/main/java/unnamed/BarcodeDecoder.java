/*
 * Base for decoders that hold a ByteMatrix source and turn it into a ZXing BitMatrix, possibly
 * throwing NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public abstract class BarcodeDecoder {

    public final ByteMatrix source;

    public BarcodeDecoder(ByteMatrix source) {
        this.source = source;
    }

    public abstract BitMatrix decode() throws NotFoundException;

    public final ByteMatrix getSource() {
        return source;
    }

}
