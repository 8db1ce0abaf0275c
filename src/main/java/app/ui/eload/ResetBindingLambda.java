package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so one shared instance serves every call. It calls resetState2 on the given
 * container.
 */
public final class ResetBindingLambda extends Lambda implements Function1 {
   public static final ResetBindingLambda INSTANCE = new ResetBindingLambda();

   public ResetBindingLambda() {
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
