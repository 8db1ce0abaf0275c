/*
 * Constructor reference that VoucherInputView passes to StatefulContainerComponent: called with a
 * Context, it returns a new IconPanel. INSTANCE is the copy passed there.
 */
package voucher.sheet;

import app.cards.IconPanel;

import android.content.Context;

import app.cards.IconPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VoucherInputViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final VoucherInputViewFactory INSTANCE = new VoucherInputViewFactory();

   public VoucherInputViewFactory() {
      // Arity 1; the name and signature describe IconPanel's one-argument Context constructor.
      super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      return new IconPanel((Context)o);
   }
}
