/*
 * Factory that returns a new EmptyStateFullBlock for the supplied Context, after the Kotlin
 * non-null check on the context. Each call creates a fresh block with no state set.
 */
package invoice.list.ui;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateFooterViewLambda extends Lambda implements Function1 {
   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      return new EmptyStateFullBlock(context);
   }

   public CreateFooterViewLambda() {
      super(1);
   }
}
