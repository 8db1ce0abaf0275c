/*
 * Stateless singleton function, shared through INSTANCE, that calls resetState on the
 * StatefulContainerComponent it receives and returns Unit. A null argument fails the not-null
 * check and throws.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClearBindingLambda extends Lambda implements Function1 {
   public static final ClearBindingLambda INSTANCE = new ClearBindingLambda();

   public ClearBindingLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      StatefulContainerComponent component = (StatefulContainerComponent)argument;
      Intrinsics.checkNotNullParameter(component, "it");
      component.resetState();
      return Unit.INSTANCE;
   }
}
