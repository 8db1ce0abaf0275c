/*
 * Builder function that fills one ProductBlockState from a captured operator Product. The image
 * source comes from the operator's image URL and the text from its name. The click handler runs
 * SelectOperatorAction for the same fragment and operator.
 */
package app.ui.eload;

import app.payment.Product;
import app.ui.components.ProductBlockView;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderItemBinder extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;
   public final Product operator;

   public ProviderItemBinder(Product operator, ELoadProviderListFragment fragment) {
      super(1);
      this.operator = operator;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object argument) {
      ProductBlockView.ProductBlockState item = (ProductBlockView.ProductBlockState)argument;
      Intrinsics.checkNotNullParameter(item, "$this$newItem");
      String imageUrl = this.operator.getImageUrl();
      ImageSource image;
      // A null URL becomes an ImageSource built from an empty string, so imageProperty never
      // receives null here.
      if (imageUrl == null) {
         image = new ImageSource("");
      } else {
         image = new ImageSource(imageUrl);
      }

      item.imageProperty.set(image);
      String name = this.operator.getName();
      item.textProperty.set(name);
      // Each binding creates a new action object that captures this fragment and operator.
      item.onClick = new SelectOperatorAction(this.fragment, this.operator);
      return Unit.INSTANCE;
   }
}
