/*
 * Fills a shimmer placeholder row by setting its loading flag from its position. Row 0 gets false
 * and every later row true; of the seven placeholders, positions 1 to 6 are loading.
 */
package business.type;

import app.ui.components.ShimmerTitleTextOptImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DividerBinder extends Lambda implements Function1 {

  public final int position;

  public DividerBinder(int position) {
    super(1);
    this.position = position;
  }

  @Override
  public Object invoke(Object o) {
    ShimmerTitleTextOptImageView.ShimmerState binding = (ShimmerTitleTextOptImageView.ShimmerState) o;
    Intrinsics.checkNotNullParameter(binding, "$this$bind");
    binding.loading = position != 0;
    return Unit.INSTANCE;
  }
}
