package core;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * Equality and hash use only the key, so options that share a key are equal even when their
 * defaults or updaters differ.
 */
public final class Option<T> {
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
    @Override
    public void update(byte[] bytes, Object o, MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  public final T defaultValue;
  public final CacheKeyUpdater<T> updater;
  public final String key;

  /**
   * Filled on first use by Options. Concurrent fills store the same UTF-8 bytes.
   */
  public volatile byte[] cachedKeyBytes;

  /** Returns a new {@link Option} whose updater writes nothing to the digest. */
  @SuppressWarnings("unchecked")
  public static <T> Option<T> of(String key, T defaultValue) {
    // Options made here add nothing to the digest, so their values never change the disk cache
    // key.
    return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) EMPTY_UPDATER);
  }

  public Option(
    String key,
    T defaultValue,
    CacheKeyUpdater<T> updater
  ) {
    // Both null and empty keys are rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    // A null updater is rejected at construction.
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
            + "key='"
            + key
            + '\''
            + '}';
  }

  /**
   * Writes an option's key bytes and its value into a digest.
   *
   * @param <T> The type of the value held by the {@link Option}.
   */
  public interface CacheKeyUpdater<T> {
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
