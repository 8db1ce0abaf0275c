/*
 * Keeps a single o_2 instance, fixed when constructed, in a public final field.
 */
package app.lifecycle3;

import androidx.lifecycle.o_2;

public final class LifecycleOwnerWrapper {

  public final o_2 owner;

  public LifecycleOwnerWrapper(o_2 owner) {
    this.owner = owner;
  }

}
