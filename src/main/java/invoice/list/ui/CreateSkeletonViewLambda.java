/*
 * Factory that returns a new EmptyStateInSectionBlock for the given Context. The context must be
 * non-null, and the block comes back with no state set, so the caller has to configure it.
 */
package invoice.list.ui;

import android.content.Context;

import app.blocks.EmptyStateInSectionBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateSkeletonViewLambda extends Lambda implements Function1 {
   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      return new EmptyStateInSectionBlock(context);
   }

   public CreateSkeletonViewLambda() {
      super(1);
   }
}
