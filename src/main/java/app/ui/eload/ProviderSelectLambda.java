/*
 * Function bound to one grid position and operator that reports an impression through the view
 * model's trackImpression. It passes the position and the operator's name.
 */
package app.ui.eload;

import app.payment.Product;
import app.ui.components.ProductBlockView;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ProviderSelectLambda extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;
   public final int position;
   public final Product operator;

   public ProviderSelectLambda(ELoadProviderListFragment fragment, int position, Product operator) {
      super(1);
      this.fragment = fragment;
      this.position = position;
      this.operator = operator;
   }

   @Override
   public Object invoke(Object argument) {
      ProductBlockView view = (ProductBlockView)argument;
      // Unlike RefreshPricesLambda, this passes the name as it comes, without replacing null by an
      // empty string.
      this.fragment.requireViewModel().trackImpression(this.position, this.operator.getName());
      return Unit.INSTANCE;
   }
}
