/*
 * Supplies the root view for HomeSectionShimmer as a one-argument Kotlin function from a Context
 * to a view. The superclass describes it as a reference to IconPanel's Context constructor.
 */
package app.carousel;

import android.content.Context;

import app.cards.IconPanel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import support.StringBuilderFormat;

public final class HomeSectionShimmerFactory extends FunctionReferenceImpl implements Function1 {

 /**
  * Shared instance handed to HomeSectionShimmer's superclass constructor.
  */
 public static final HomeSectionShimmerFactory INSTANCE = new HomeSectionShimmerFactory();
 public HomeSectionShimmerFactory() {
  super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
 }
@Override
 public Object invoke(Object obj) {
  Context context = (Context) obj;
  // Builds the root panel for the given context.
  return StringBuilderFormat.createView(context, "p0", context);
 }
}
