/*
 * A one-argument Kotlin function object: given a nav bar state, it sets that state's action to the
 * stored text and click listener and returns Unit.
 */
package app.filter.ui;

import android.view.View;

import app.navbar.NavBarView;
import app.navbar.NavBarView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionButtonBinder extends Lambda implements Function1 {
   public final String actionText;
   public final Function1<View, Unit> actionListener;

   public ActionButtonBinder(String actionText, Function1<? super View, Unit> actionListener) {
      super(1);
      this.actionText = actionText;
      this.actionListener = (Function1<View, Unit>) actionListener;
   }

   @Override
   public Object invoke(Object target) {
      // The cast throws ClassCastException if the argument is not a NavBarState, and the null
      // check then rejects a null state.
      NavBarView.NavBarState scope = (NavBarView.NavBarState) target;
      Intrinsics.checkNotNullParameter(scope, "$this$bind");
      scope.setAction(this.actionText, this.actionListener);
      return Unit.INSTANCE;
   }
}
