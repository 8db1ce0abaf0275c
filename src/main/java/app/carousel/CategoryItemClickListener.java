/*
 * Click handler that CategoryItemShimmer installs for a bound CategoryItemState. It runs the
 * state's onClick, if any, and returns Unit.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemClickListener extends Lambda implements Function1 {
 public final CategoryItemShimmer.CategoryItemState $state;
 public CategoryItemClickListener(CategoryItemShimmer.CategoryItemState categoryItemState) {
  super(1);
  this.$state = categoryItemState;
 }
@Override
 public final Object invoke(Object obj) {
  // onClick is read at click time, so a value assigned after binding is still used; when it is
  // null the click does nothing.
  Function0<Unit> onClick = $state.onClick;
  if (onClick != null) {
   onClick.invoke();
  }
  return Unit.INSTANCE;
 }
}
