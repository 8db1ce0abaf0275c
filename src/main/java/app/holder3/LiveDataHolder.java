/*
 * Wraps one lifecycle-package object in an immutable public field.
 */
package app.holder3;

import androidx.lifecycle.o_2;

public final class LiveDataHolder {
  public LiveDataHolder(o_2 source) {
    this.source = source;
  }

  public final o_2 source;
}
