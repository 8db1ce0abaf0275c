/*
 * Singleton function reference, described as TitlePanel's Context constructor, that
 * CircularProgressView passes to its superclass. invoke casts the argument to Context and returns
 * what ContextFactory.create yields for it.
 */
package kyc.progress;

import android.content.Context;

import app.cards.TitlePanel;

import app.factory.ContextFactory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class CircularProgressViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final CircularProgressViewFactory INSTANCE = new CircularProgressViewFactory();

   @Override
   public Object invoke(Object argument) {
      Context context = (Context)argument;
      return ContextFactory.create(context, "p0", context);
   }

   public CircularProgressViewFactory() {
      super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }
}
