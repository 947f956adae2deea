/*
 * Guava PrimitiveSink narrowed so each put method returns HashSink, letting calls chain and end in
 * hash(), which returns a HashCode. putObject lets a Funnel write the instance into the sink.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import com.google.common.hash.PrimitiveSink;

public interface HashSink extends PrimitiveSink {
  HashSink putBytes(byte[] bytes, int off, int len);

  HashSink putByteBuffer(ByteBuffer buffer);

  HashSink putInt(int value);

  HashSink putLong(long value);

  HashSink putString(CharSequence charSequence);

  HashSink putStringWithCharset(CharSequence charSequence, Charset charset);

  <T> HashSink putObject(T instance, Funnel<? super T> funnel);

  HashCode hash();
}
