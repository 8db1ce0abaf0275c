package core;

import java.security.MessageDigest;
import androidx.collection.ArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {

  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  /** Copies all option/value pairs of the given {@link Options} into this one. */
  @SuppressWarnings("unchecked")
  public void putAll(Options other) {
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // An option absent from values yields its default. A stored null is returned as null.
    boolean containsKey = values.indexOfKey(option) >= 0;
    return containsKey ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  /**
   * Reads a Glide library option: the value stored under an option with the same key, else the
   * library option's default.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(com.bumptech.glide.load.Option<T> option) {
    for (int i = 0; i < values.size(); i++) {
      // Glide options are equal when their keys are.
      if (com.bumptech.glide.load.Option.memory(values.keyAt(i).key).equals(option)) {
        return (T) values.valueAt(i);
      }
    }
    return option.getDefaultValue();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each option writes its key bytes and value through its own updater.
    for (int i = 0; i < values.size(); i++) {
      Option option = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = option.updater;
      // The key bytes are computed once and cached on the option.
      if (option.cachedKeyBytes == null) {
        // Encoded once with UTF-8 and reused on later calls.
        option.cachedKeyBytes = option.key.getBytes(CHARSET);
      }
      updater.update(option.cachedKeyBytes, value, messageDigest);
    }
  }

  @Override
  public String toString() {
    return "Options{"
      + "values=" + values
      + '}';
  }
}
