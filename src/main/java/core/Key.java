package core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Options uses CHARSET (UTF-8) to turn option keys into digest bytes.
 */
public interface Key {
  Charset CHARSET = Charset.forName("UTF-8");

  boolean equals(Object o);

  int hashCode();

  /** Writes the bytes that identify this key into the given digest. */
  void updateDiskCacheKey(MessageDigest messageDigest);
}
