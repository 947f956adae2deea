/*
 * Wraps another ExtractorInput and passes each overridden call straight to it, returning its
 * result and letting its IOException propagate unchanged. No state is kept beyond the delegate, so
 * read and peek positions are always the delegate's. A subclass can override single methods to
 * watch or change behaviour while inheriting forwarding for the rest.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/**
 * Forwards all methods to another {@link ExtractorInput}.
 */
@UnstableApi
public class ForwardingExtractorInput implements ExtractorInput {

  /**
   * Reads, skips and peeks made through this wrapper advance this same object, so anyone else
   * holding it sees the moved positions.
   */
  public final ExtractorInput delegate;

  /**
   * @param delegate The instance to which all methods are forwarded.
   */
  public ForwardingExtractorInput(ExtractorInput delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    // End-of-input handling, including what allowEndOfInput changes, is decided entirely by the
    // delegate.
    return delegate.readFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public void resetPeekPosition() {
    delegate.resetPeekPosition();
  }

  @Override
  public boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.peekFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public long getPeekPosition() {
    return delegate.getPeekPosition();
  }

  @Override
  public long getLength() {
    return delegate.getLength();
  }

  @Override
  public long getPosition() {
    return delegate.getPosition();
  }

  @Override
  public void skipFully(int length) throws IOException {
    delegate.skipFully(length);
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    return delegate.peek(target, offset, length);
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    // Only the peek position moves; the read position reported by getPosition stays put, per the
    // ExtractorInput contract.
    delegate.advancePeekPosition(length);
  }

  @Override
  public boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException {
    return delegate.skipFullyOrEnd(length, allowEndOfInput);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    delegate.peekFully(target, offset, length);
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    return delegate.read(target, offset, length);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    delegate.readFully(target, offset, length);
  }

  @Override
  public int skip(int length) throws IOException {
    return delegate.skip(length);
  }
}
