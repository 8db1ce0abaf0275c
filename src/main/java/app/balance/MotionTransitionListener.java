/*
 * Reacts to a MotionLayout's transitions on the checkout section. While the layout moves toward
 * the middle state, its background fades in with progress. When the end state is reached, it reads
 * the view model's current status and then does one of two things: it fades the layout out and
 * passes the views to RemoveViewListener, or it navigates onward through the view model's
 * ListNavigator using the section's arguments. The start and trigger callbacks do nothing.
 */
package app.balance;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.ListNavigator;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MotionTransitionListener implements MotionLayout.TransitionListener {
  public final CheckoutSection screen;
  public final ViewGroup container;
  public final View overlay;
  public final Fragment fragment;

  @Override
  public void onTransitionCompleted(MotionLayout motionLayout, int completedId) {
    // The status is read when the transition completes, not when it starts, so it reflects
    // whatever the state flow holds at the end; a null state leaves statusCode null.
    BalanceViewModel.State value = this.screen.viewModel.stateFlow.getValue();
    Integer statusCode = null;
    if (value != null) {
      statusCode = value.status;
    }
    // Statuses 3, 4 and 5 fade the layout out instead of navigating.
    boolean shouldNavigate = false;
    // A null status leaves shouldNavigate false, so a missing state also takes the fade-out path.
    // For example, status 2 gives true and status 4 gives false.
    if (statusCode != null) {
      int status = statusCode.intValue();
      shouldNavigate = status != 3 && status != 4 && status != 5;
    }
    // Status 2 is outside 3 to 5, so whenever opensFilter is true shouldNavigate is true as well,
    // and the filter branch below is taken.
    boolean opensFilter = statusCode != null && statusCode.intValue() == 2;
    // A completion at any id other than R.id.end falls through both branches and does nothing.
    if (completedId == R.id.end && !shouldNavigate) {
      CheckoutSection checkoutSection = this.screen;
      ViewGroup viewGroup = this.container;
      Objects.requireNonNull(checkoutSection);
      // Resets the view's alpha to opaque so the 300 ms fade starts from a fully visible layout.
      motionLayout.setAlpha(1.0f);
      AlphaAnimation anotherHidden = new AlphaAnimation(1.0f, 0.0f);
      anotherHidden.setDuration(300L);
      // The listener receives the container, this layout and the overlay to act on when the fade
      // animation ends.
      anotherHidden.setAnimationListener(new RemoveViewListener(viewGroup, motionLayout, this.overlay));
      motionLayout.startAnimation(anotherHidden);
    } else if (completedId == R.id.end && shouldNavigate) {
      if (opensFilter) {
        BalanceViewModel balanceViewModel = this.screen.viewModel;
        Fragment fragment = this.fragment;
        // The section's title and memo are passed to the filter navigation; the trailing arguments
        // are fixed values.
        String title = this.screen.args.title;
        String memo = this.screen.args.memo;
        Objects.requireNonNull(balanceViewModel);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ListNavigator listNavigator = balanceViewModel.priceUseCase;
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment hierarchy, so the fragment must still be attached when the transition
        // ends.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        ListNavigator.ListNavigatorDefaults.navigateToFilterWithDefaults(listNavigator, navController, title, memo, null, 0, 24, null);
      } else {
        BalanceViewModel balanceViewModel2 = this.screen.viewModel;
        Fragment fragment2 = this.fragment;
        String category = this.screen.args.category;
        Objects.requireNonNull(balanceViewModel2);
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        Intrinsics.checkNotNullParameter(category, "category");
        // If the state has no orderId, the list navigation is skipped and the completed transition
        // leaves the screen as it is.
        Number orderId = balanceViewModel2.getState().orderId;
        if (orderId != null) {
          // longValue converts whatever Number subtype the state holds.
          long longValue = orderId.longValue();
          ListNavigator listNavigator2 = balanceViewModel2.priceUseCase;
          NavController navController2 = NavHostFragment.findNavController(fragment2);
          Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
          ListNavigator.ListNavigatorDefaults.navigateToListWithDefaults(listNavigator2, navController2, longValue, category, null, null, 24, null);
        }
      }
    }
  }

  @Override
  public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    
  }

  @Override
  public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

  }

  /**
   * Stores the given references without null checks; onTransitionCompleted dereferences screen and
   * its view model.
   */
  public MotionTransitionListener(CheckoutSection checkoutSection, ViewGroup viewGroup, View view, Fragment fragment) {
    this.screen = checkoutSection;
    this.container = viewGroup;
    this.overlay = view;
    this.fragment = fragment;
  }

  @Override
  public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    // Only transitions heading to R.id.middle touch the background. For example, progress 0.5
    // gives alpha (int) 127.5 = 127, and progress 1.0 gives 255.
    if (endId == R.id.middle) {
      Drawable background = motionLayout.getBackground();
      // A layout without a background drawable is left unchanged.
      if (background != null) {
        background.setAlpha((int) (progress * 255));
      }
    }
  }
}
