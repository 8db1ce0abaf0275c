/*
 * Click action for one operator tile in the eload provider list. It first records a provider click
 * against the denomination-selection route, then asks the view model to validate the phone number.
 * On success it hides the keyboard when the fragment has an activity. It then navigates to
 * denomination selection with the prefixed phone number, the operator's name, id and image URL,
 * and the view model's two navigation arguments. On failure it stores the message in errorMessage
 * and, for a non-null message, raises an error-tone snackbar event.
 */
package app.ui.eload;

import android.content.Context;

import androidx.appcompat.widget.u0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.SingleLiveEvent;
import app.eload.analytics.ClickAction;
import app.navigation.actions.FragmentNavigator;
import app.payment.Product;
import app.tracking.route.ScreenRoutes;
import app.util.AppUtils;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import routing.RouteBuilder;

import snackbar.SnackbarMessage;

public final class SelectOperatorAction extends Lambda implements Function0 {
   public final ELoadProviderListFragment fragment;
   public final Product operator;

   public SelectOperatorAction(ELoadProviderListFragment fragment, Product operator) {
      super(0);
      this.fragment = fragment;
      this.operator = operator;
   }

   @Override
   public Object invoke() {
      ELoadProviderListViewModel trackingModel = this.fragment.requireViewModel();
      ClickAction.ProviderAction action = new ClickAction.ProviderAction(this.operator.getName());
      ScreenRoutes routes = ScreenRoutes.INSTANCE;
      // Tracking happens before validation, so a click is recorded even when the phone number is
      // rejected.
      trackingModel.trackAction(action, ScreenRoutes.eLoadDenomSelection.getName());
      ELoadProviderListViewModel viewModel = this.fragment.requireViewModel();
      Fragment fragment = this.fragment;
      Product operator = this.operator;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(operator, "operator");
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
      // The pair holds the validity flag first and the error message second, and the message may
      // be null.
      Pair<Boolean, String> validation = viewModel.validatePhoneNumber(context);
      boolean isValid = validation.getFirst().booleanValue();
      String message = validation.getSecond();
      if (isValid) {
         FragmentActivity activity = fragment.getActivity();
         // getActivity is null while the fragment is detached, and then the keyboard step is
         // skipped.
         if (activity != null) {
            AppUtils.hideKeyboard(activity, false, 1);
         }

         FragmentNavigator navigator = viewModel.navigator;
         // findNavController throws IllegalStateException when the fragment is not inside a
         // navigation host.
         NavController controller = NavHostFragment.findNavController(fragment);
         Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
         String phoneNumber = RouteBuilder.build(fragment.getString(R.string.shared_res_prefix_phone), viewModel.getPhoneNumber());
         String name = operator.getName();
         Integer id = operator.getId();
         String imageUrl = operator.getImageUrl();
         // As in ProviderItemBinder, a null image URL is replaced with an empty string before
         // navigation.
         if (imageUrl == null) {
            imageUrl = "";
         }

         navigator.navigateToDenomSelection(controller, phoneNumber, name, id, imageUrl, viewModel.navigationArgs.getFirst(), viewModel.navigationArgs.getSecond());
      } else {
         // The message is stored even when it is null, but only a non-null message reaches the
         // snackbar event.
         viewModel.errorMessage.setValue(message);
         if (message != null) {
            SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> snackbarEvent = viewModel.snackbarEvent;
            u0_2.o(SnackbarMessage.Tone.ERROR, message, snackbarEvent);
         }
      }

      return Unit.INSTANCE;
   }
}
