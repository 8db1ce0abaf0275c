/*
 * Builds the screen's floating button when invoked with a CoordinatorLayout. It creates a SmallFab
 * from the fragment's context and stores it in the fragment's floatingButton field. It then adds
 * the button at the bottom center with a bottom margin and binds it through MarkAllAsReadBind,
 * which installs MarkAllAsReadClick as its click handler. The fragment must be attached, because
 * requireContext is called before anything else.
 */
package app.notification4;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.component.ComponentViewUtils;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.components2.SmallFab;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Creates the floating button and adds it to the bottom center of the coordinator layout. */
public final class FloatingButtonSetup extends Lambda implements Function1 {
    /**
     * Fragment that receives the created button in its floatingButton field and supplies the
     * context and strings for the binding.
     */
    public final NotificationFragment fragment;

    @Override
    public Object invoke(Object layout) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) layout;
        Context context = fragment.requireContext();
        fragment.floatingButton = new SmallFab(context);
        StateComponent button = this.fragment.floatingButton;
        if (button != null) {
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = Spacing.x16.getValue();
            // 81 = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            ComponentViewUtils.addComponent(coordinatorLayout, button, 0, layoutParams, 2);
            // Binding runs only after the button is in the layout; the bind lambda fills the
            // button state with the icon, text, colors and click handler.
            button.bind(new MarkAllAsReadBind(this.fragment));
        }
        return Unit.INSTANCE;
    }

    public FloatingButtonSetup(NotificationFragment fragment) {
        // Arity 1 matches the single layout argument of invoke.
        super(1);
        this.fragment = fragment;
    }
}
