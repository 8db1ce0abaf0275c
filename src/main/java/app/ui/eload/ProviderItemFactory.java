/*
 * Factory function that builds a new ProductBlockView for each Context it receives. A null Context
 * fails the not-null check and throws.
 */
package app.ui.eload;

import android.content.Context;

import app.ui.components.ProductBlockView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderItemFactory extends Lambda implements Function1 {
   public ProviderItemFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      Context context = (Context)argument;
      Intrinsics.checkNotNullParameter(context, "context");
      return new ProductBlockView(context);
   }
}
