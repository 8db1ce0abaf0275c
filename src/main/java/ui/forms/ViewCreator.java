/*
 * Shared singleton that FormFieldBase passes to StatefulContainerComponent as its container
 * factory. Each invoke builds a new PaddedBoxView, so the singleton holds no state.
 */
package ui.forms;

import android.content.Context;

import app.ui.card.PaddedBoxView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Constructor reference that builds the PaddedBoxView container for a context.
public final class ViewCreator extends FunctionReferenceImpl implements Function1 {
   public static final ViewCreator INSTANCE = new ViewCreator();

   public ViewCreator() {
      // Describes the referenced constructor: one parameter, on PaddedBoxView, taking a Context.
      super(1, PaddedBoxView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      // A null context fails this check and throws before any view is built.
      Intrinsics.checkNotNullParameter(context, "p0");
      return new PaddedBoxView(context);
   }
}
