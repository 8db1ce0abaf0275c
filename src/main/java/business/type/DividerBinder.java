package business.type;

import app.ui.components.ShimmerTitleTextOptImageView;

import basics.Unit;

import functions.Function1;

import references.LambdaBase;

import runtime.Intrinsics;

/**
 * Binds a loading placeholder row.
 */
public final class DividerBinder extends LambdaBase implements Function1 {

  public final int position;

  public DividerBinder(int position) {
    super(1);
    this.position = position;
  }

  @Override
  public Object invoke(Object o) {
    ShimmerTitleTextOptImageView.ShimmerState binding = (ShimmerTitleTextOptImageView.ShimmerState) o;
    Intrinsics.checkNotNullParameter(binding, "$this$bind");
    // Position 0 is bound with loading false. Every later placeholder gets loading true.
    binding.loading = position != 0;
    return Unit.INSTANCE;
  }
}
