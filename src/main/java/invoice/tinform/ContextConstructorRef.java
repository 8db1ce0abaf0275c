package invoice.tinform;

import android.content.Context;
import app.ui.components2.LargeButton;
import factory.ViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton function reference whose metadata names LargeButton's one-argument Context
 * constructor; invoke passes the Context to ViewFactory.create together with the string "p0", and
 * FormRowBuilder gives this INSTANCE to SingleActionView.
 */
public final class ContextConstructorRef extends FunctionReferenceImpl implements Function1 {
   public static final ContextConstructorRef INSTANCE = new ContextConstructorRef();

   @Override
   public Object invoke(Object o) {
      Context p1 = (Context) o;
      return ViewFactory.create(p1, "p0", p1);
   }

   public ContextConstructorRef() {
      super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }
}
