/*
 * Handles a tap that moves the user from the notification screen to the detail screen. It first
 * records a register-now event on the view model, then navigates with the view model's screen
 * navigator. Both steps go through requireViewModel, so the view model must be available when the
 * tap happens.
 */
package app.notification4;

import android.view.View;

import androidx.navigation.NavController;

import app.navigation.actions.ScreenNavigator;
import app.provider.NavControllerHelper;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import message.tracking.MessageEvent;

public final class NotificationNavigationClick extends Lambda implements Function1 {
    
    public final NotificationFragment fragment;
    
    public NotificationNavigationClick(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // Tracking runs before navigation, so the event is recorded even if navigation then
        // throws.
        NotificationViewModel.trackEvent$default(this.fragment.requireViewModel(), 
                MessageEvent.RegisterNowEvent.INSTANCE, null, null, null, null, 30);
        NotificationViewModel viewModel  = this.fragment.requireViewModel();
        NavController controller = NavControllerHelper.findNavController(this.fragment);
        // Navigation uses the fragment's nav controller plus the referrer's tracker and screen
        // name. Other options stay at their defaults.
        ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults(viewModel.screenNavigator,
                controller, viewModel.referrerHost.getTracker(), 
                viewModel.referrerHost.getScreenName(), null, 8, null);
        return Unit.INSTANCE;
    }
}
