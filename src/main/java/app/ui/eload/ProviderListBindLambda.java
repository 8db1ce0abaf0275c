/*
 * Builder function applied to the navigation bar state. It sets the title to the buy-eload string,
 * installs BackClickHandler for the back button and adds a help action button whose click goes to
 * NavigateClickHandler. All of these are bound to the captured fragment.
 */
package app.ui.eload;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderListBindLambda extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;

   public ProviderListBindLambda(ELoadProviderListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object argument) {
      NavBarView.NavBarState navBar = (NavBarView.NavBarState)argument;
      // The not-null check throws on a null state before any field is written.
      Intrinsics.checkNotNullParameter(navBar, "$this$bind");
      String title = this.fragment.getString(R.string.shared_res_buy_eload);
      navBar.titleState.text = title;
      navBar.backClickListener = new BackClickHandler(this.fragment);
      navBar.setActionButton(this.fragment.getString(R.string.shared_res_help), new NavigateClickHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
