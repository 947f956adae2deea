/*
 * Combines a source key and a signature key into one cache key; equality, hashing and the disk-key
 * digest all use both parts, so two keys match only when both parts match.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
  public final CacheKey sourceKey;
  public final CacheKey signature;

  public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DataCacheKey)) {
      return false;
    }
    DataCacheKey other = (DataCacheKey) o;
    return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // This is the usual 31-multiplier mix: a source hash of 2 and a signature hash of 5 give
    // 31*2+5 = 67.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The source is digested before the signature, and swapping the order would give a different
    // digest for the same pair.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + '}';
  }
}
