/*
 * One-argument Kotlin function object that passes its captured state value to a
 * StatefulContainerComponent's applyState and returns Unit. A null component fails the not-null
 * check and throws.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyStateAltLambda extends Lambda implements Function1 {
   public final Function1 state;

   public ApplyStateAltLambda(Function1 state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object argument) {
      StatefulContainerComponent component = (StatefulContainerComponent)argument;
      Intrinsics.checkNotNullParameter(component, "it");
      component.applyState(this.state);
      return Unit.INSTANCE;
   }
}
