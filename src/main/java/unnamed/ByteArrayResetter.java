/*
 * reset() sets the inherited length to zero and replaces data with a new empty byte array.
 */
package unnamed;

public final class ByteArrayResetter extends TrailerData
{
    @Override
    public void reset() {
        length = 0;
        data = new byte[0];
    }
}
