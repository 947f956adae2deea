package unnamed;

import java.util.Map;

/**
 * A basic implementation of the {@code Entry} interface.
 */
public abstract class AbstractEntry<K, V> implements Map.Entry<K, V> {

  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  /** {@inheritDoc} */
  @Override
  public V setValue(V value) {
    // Entries are read-only unless a subclass overrides this method.
    throw new UnsupportedOperationException();
  }

  /**
   * Indicates whether some other object is &quot;equal to&quot; this map entry.
   *
   * @param object the reference object with which to compare.
   * @return {@code true} if this object is the same as the first argument; {@code false} otherwise.
   */
  @Override
  public boolean equals(Object object) {
    // Any Map.Entry with an equal key and an equal value counts as equal, whatever its class.
    if (!(object instanceof Map.Entry)) {
      return false;
    }

    Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
    return ObjectsHelper.areEqual(this.getKey(), that.getKey()) && ObjectsHelper.areEqual(this.getValue(), that.getValue());
  }

  /**
   * Returns the hash code for this map entry. The hash code is defined to be the hash code of the
   * key XOR-ed with the hash code of the value.
   */
  @Override
  public int hashCode() {
    K k = getKey();
    V v = getValue();
    // Follows the Map.Entry hash contract, so equal entries get equal hashes. A null part counts
    // as 0. A key hash of 6 and a value hash of 3 give 6 ^ 3 = 5.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  /**
   * Returns a string representation of the form <code>{key}={value}</code>.
   */
  @Override
  public String toString() {
    final String key = String.valueOf(getKey());
    final String value = String.valueOf(getValue());
    // The capacity is exact: the length of both parts plus one for "=". A null key or value prints
    // as "null".
    final StringBuilder resultBuilder = new StringBuilder(key.length() + 1 + value.length());
    resultBuilder.append(key);
    resultBuilder.append("=");
    resultBuilder.append(value);
    return resultBuilder.toString();
  }
}
