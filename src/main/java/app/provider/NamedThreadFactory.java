/*
 * Creates threads under one of two fixed names, chosen by which of two shared factory instances
 * makes them.
 */
package app.provider;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public static final ThreadFactory assetPackFactory = new NamedThreadFactory((byte[])null);
   public static final ThreadFactory updateListenerFactory = new NamedThreadFactory();
   public final int variant;

   public NamedThreadFactory() {
      this.variant = 0;
   }

   /**
    * The array is never read; picking this overload is what sets variant to 1.
    */
   public NamedThreadFactory(byte[] marker) {
      this.variant = 1;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // A variant of 1 gives the asset pack name and 0 gives the update listener name.
      return this.variant != 0 ? new Thread(runnable, "AssetPackBackgroundExecutor") : new Thread(runnable, "UpdateListenerExecutor");
   }
}
