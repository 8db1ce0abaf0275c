/*
 * Builder function applied to a GridSectionState that fills the provider section. It sets the
 * title from the eload_choose_provider string, installs the captured product item list and gives
 * both margins Spacing.x12.
 */
package app.ui.eload;

import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductListBindLambda extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;
   public final List<AbstractItem<?>> productItems;

   public ProductListBindLambda(ELoadProviderListFragment fragment, List<? extends AbstractItem<?>> productItems) {
      super(1);
      this.fragment = fragment;
      // The cast only retypes the wildcard list, so the field holds the caller's list object
      // itself.
      this.productItems = (List<AbstractItem<?>>)(List)productItems;
   }

   @Override
   public Object invoke(Object argument) {
      GridSectionView.GridSectionState section = (GridSectionView.GridSectionState)argument;
      // A null receiver state throws here, before any property is set.
      Intrinsics.checkNotNullParameter(section, "$this$newItem");
      String title = this.fragment.getString(R.string.eload_choose_provider);
      section.titleProp.set(title);
      section.setItems(this.productItems);
      Spacing margin = Spacing.x12;
      section.setHorizontalMargin(margin);
      section.setVerticalMargin(margin);
      return Unit.INSTANCE;
   }
}
