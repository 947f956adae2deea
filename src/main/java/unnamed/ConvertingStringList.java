package unnamed;

import com.squareup.moshi.kotlinx.metadata.internal.protobuf.ByteString;
import com.squareup.moshi.kotlinx.metadata.internal.protobuf.h;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoStringList} that wraps an ArrayList. Each entry in the
 * list may be a {@link String}, a {@link ByteString} or a byte array.
 */
public class ConvertingStringList extends AbstractList<String> implements ProtoStringList, RandomAccess {

  /**
   * A shared read-only empty list.
   */
  public final static ProtoStringList EMPTY = new ConvertingStringList().getUnmodifiableView();

  /**
   * Each element is a String, a ByteString or a byte[]. Elements are converted on read.
   */
  public final List<Object> values;

  public ConvertingStringList() {
    values = new ArrayList<Object>();
  }

  public ConvertingStringList(final ProtoStringList from) {
    values = new ArrayList<Object>(from.size());
    addAll(from);
  }

  @Override
  public String get(int index) {
    // The decoded String replaces the stored value only when bs.r() or h.a(ba) is true; otherwise
    // it is decoded again on each call.
    final Object o = values.get(index);
    if (o instanceof String) {
      return (String) o;
    }

    if (o instanceof ByteString) {
      final ByteString bs =
          (ByteString) o;
      final String s = bs.toStringUtf8();
      if (bs.r()) {
        // Replacing an element through values.set does not bump modCount, so open iterators stay
        // valid.
        values.set(index, s);
      }
      return s;
    }

    // Anything that is neither a String nor a ByteString is cast to byte[]; other types throw
    // ClassCastException.
    final byte[] ba = (byte[]) o;
    String s = h.b(ba);
    if (h.a(ba)) {
      values.set(index, s);
    }
    return s;
  }

  @Override
  public ByteString getByteString(int index) {
    final Object o = values.get(index);
    final ByteString b = toByteString(o);
    // A reference check: a converted value is stored, so later calls skip the conversion.
    if (b != o) {
      values.set(index, b);
    }
    return b;
  }

  @Override
  public int size() {
    return values.size();
  }

  @Override
  public String set(int index, String s) {
    // Returns the previous element converted to a String.
    return asString(values.set(index, s));
  }

  @Override
  public void add(int index, String s) {
    values.add(index, s);
    modCount++;
  }

  @Override
  public void addByteString(ByteString s) {
    values.add(s);
    modCount++;
  }

  @Override
  public String remove(int index) {
    Object o = values.remove(index);
    modCount++;
    return asString(o);
  }

  @Override
  public boolean addAll(Collection<? extends String> c) {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> c) {
    boolean ret;
    if (c instanceof ProtoStringList) {
      // Copies the other list's raw elements, keeping their ByteString or byte[] form.
      ret = values.addAll(index, ((ProtoStringList) c).getUnmodifiableList());
    } else {
      ret = values.addAll(index, c);
    }
    // modCount is bumped even when nothing was added.
    modCount++;
    return ret;
  }

  @Override
  public void clear() {
    values.clear();
    modCount++;
  }

  @Override
  public List<?> getUnmodifiableList() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public ProtoStringList getUnmodifiableView() {
    return new UnmodifiableStringList(this);
  }

  /**
   * Helper method that takes an {@link Object} which is a {@link ByteString}, a {@link String}
   * or a byte array and returns it as a {@link ByteString}.
   */
  public static ByteString toByteString(Object o) {
    if (o instanceof ByteString) {
      return (ByteString) o;
    } else if (o instanceof String) {
      return ByteString.copyFromUtf8((String) o);
    } else {
      // otherwise it must be a byte array
      return ByteString.copyFrom((byte[]) o);
    }
  }

  /**
   * Helper method that takes an {@link Object} which is a {@link ByteString}, a {@link String}
   * or a byte array and returns it as a {@link String}.
   */
  public static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      return ((ByteString) o).toStringUtf8();
    } else {
      return h.b((byte[]) o);
    }
  }
}
