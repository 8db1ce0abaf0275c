/*
 * Factory function that builds a GridSectionView from a Context, sets its horizontal and vertical
 * spacing to Spacing.x16 and Spacing.x0, and returns it typed as BaseComponent. A null Context
 * throws.
 */
package app.ui.eload;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.GridSectionView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFactoryLambda extends Lambda implements Function1 {
   public ItemFactoryLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      Context context = (Context)argument;
      Intrinsics.checkNotNullParameter(context, "context");
      BaseComponent component = new GridSectionView(context);
      component.setHorizontalVertical(Spacing.x16, Spacing.x0);
      return component;
   }
}
