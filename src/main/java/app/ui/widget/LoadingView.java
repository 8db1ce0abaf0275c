/*
 * Wraps a 32dp LoadingIndicatorView as a state component with an empty state. The constructor
 * sizes the indicator and sets its color. Each applyState resets the indicator's x4 padding and
 * sets the wave animation on it, creating the animation on first use and keeping it in
 * waveAnimation.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import drawable.AnimatorDrawable;
import drawable.LoadingIndicatorView;

public final class LoadingView extends StateComponent {

    public AnimatorDrawable waveAnimation;
    public final LoadingIndicatorView indicatorView;

    public static final class LoadingState {}

    @Override public Object createState() { return new LoadingState(); }
    @Override public void applyState(Object o) {
        // Padding is reapplied on every state change, so it replaces any padding set on the
        // indicator in between.
        AppUtils.setPaddingHv(indicatorView, Spacing.x4, Spacing.x4);
        // the wave animation is created once and then reused
        if (waveAnimation == null) {
            waveAnimation = androidx.fragment.app.m_2.b(1);
        }
        // Runs on every apply; after the first apply it passes the same instance again.
        indicatorView.setIndicator(waveAnimation);
    }

    public LoadingView(Context context) {
        LoadingIndicatorView loadingIndicatorView = new LoadingIndicatorView(context);
        loadingIndicatorView.setId(R.id.loadingAV);
        loadingIndicatorView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                AppUtils.dpToPxInt(32),
                AppUtils.dpToPxInt(32)
        ));
        loadingIndicatorView.setIndicatorColor(AppColors.loadingIndicator);
        indicatorView = loadingIndicatorView;
    }

    @Override
    public View getView() { return indicatorView; }
}
