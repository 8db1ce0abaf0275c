/*
 * A summary row with a title on the left, a balance on the right and a message line below the
 * title. createState supplies a fresh ViewState. applyState binds the title and balance
 * sub-states, then branches on loading. While loading it hides the message line and click
 * handling. Otherwise it shows the first message, installs an ActionClickListener and, when
 * hasDelay is set, queues two delayed runnables on a main-thread Handler. resetState drops the
 * state, blanks the texts and cancels whatever is still queued on that handler.
 */
package checkout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.EmptyList;
import com.rensavan.smartsari.R;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import shared.DelayedRunnable;
import app.theme.AppColors;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.Title16Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;
import app.component.ComponentViewUtils;

import java.util.List;

public final class BalanceSummaryView extends StatefulContainerComponent {
    public final CaptionOrBody16Text balanceView;
    /**
     * Message line under the title; its child views come from ViewSwitcherFactory, which colours
     * them with AppColors.errorColor.
     */
    public final TextSwitcher errorSwitcher;
    /**
     * Bound to the main looper, so the delayed runnables run on the UI thread; every applyState
     * call with hasDelay posts to it, and only resetState empties it.
     */
    public final Handler handler;
    public final Title16Text titleView;

    @Override
    public Object createState() {
        return new ViewState();
    }

    @Override
    public void applyState(Object obj) {
        // The cast and the null check run before anything is bound, so a null or wrong-typed state
        // fails without touching the child views.
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(viewState, "state");
        this.titleView.bindState(viewState.titleState);
        this.balanceView.bindState(viewState.balanceState);
        // Title and balance are already bound above. Here the message line is hidden, the click
        // handler removed and the whole component marked not visible.
        if (viewState.loading) {
            AppUtils.hideView(this.errorSwitcher);
            setOnClick(null);
            ComponentViewUtils.setComponentVisible(this, false);
        } else {
            AppUtils.showView(this.errorSwitcher);
            // When not loading, the first entry of items is shown. An empty list, such as the
            // default one, clears the message line.
            this.errorSwitcher.setText(viewState.items.isEmpty() ? null : viewState.items.get(0));
            // A new listener is made on each apply and captures this state object.
            setOnClick(new ActionClickListener(viewState));
            ComponentViewUtils.setComponentVisible(this, true);
            // Each such apply queues two more callbacks, at 500 ms and 2500 ms. Callbacks from an
            // earlier apply are not removed here, so two applies without a reset leave four
            // queued.
            if (viewState.hasDelay) {
                this.handler.postDelayed(new androidx.window.embedding.e_2(this, viewState, 4), 500L);
                this.handler.postDelayed(new DelayedRunnable(this, viewState, 6), 2500L);
            }
        }
    }

    @Override
    public void resetState() {
        // Clears the state of this component and of both text views by assigning the fields
        // directly. removeCallbacksAndMessages(null) then drops every pending callback, because a
        // null token matches all of them.
        this.state = null;
        this.errorSwitcher.setCurrentText(null);
        this.titleView.state = null;
        this.balanceView.state = null;
        this.handler.removeCallbacksAndMessages(null);
    }

    public BalanceSummaryView(Context context) {
        super(context, ContextCtorRef.INSTANCE);
        Title16Text title16Text = new Title16Text(context);
        title16Text.setComponentId(R.id.balanceSummaryMV_title);
        this.titleView = title16Text;
        CaptionOrBody16Text appChangeListener = new CaptionOrBody16Text(context, 1);
        appChangeListener.setComponentId(R.id.balanceSummaryMV_balance);
        this.balanceView = appChangeListener;
        TextSwitcher textSwitcher = new TextSwitcher(context);
        textSwitcher.setId(R.id.balanceSummaryMV_error);
        textSwitcher.setFactory(new ViewSwitcherFactory(context));
        this.errorSwitcher = textSwitcher;
        this.handler = new Handler(Looper.getMainLooper());
        setComponentId(R.id.balanceSummaryMV);
        Spacing spacing = Spacing.x16;
        applyMargins(spacing, spacing, Spacing.x12, spacing);
        // Title width 0 means match-constraints. It stretches from the parent's left edge (id 0 is
        // the parent) to the balance view's left edge, less a Spacing.x16 margin.
        ConstraintLayout.LayoutParams aVar = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        aVar.leftToLeft = 0;
        aVar.topToTop = 0;
        aVar.rightToLeft = this.balanceView.getViewId();
        aVar.rightMargin = spacing.getValue();
        StatefulContainerComponent.addComponentWithDefaults$default(this, this.titleView, 0, aVar, 2, null);
        ConstraintLayout.LayoutParams aVar2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        aVar2.rightToRight = 0;
        aVar2.topToTop = 0;
        StatefulContainerComponent.addComponentWithDefaults$default(this, this.balanceView, 0, aVar2, 2, null);
        // The TextSwitcher is a plain platform view, so it goes into getContainer() with addView.
        // It sits Spacing.x4 below the title and, like the title, ends Spacing.x16 before the
        // balance.
        ViewGroup viewGroup = getContainer();
        ConstraintLayout.LayoutParams aVar3 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        aVar3.topToBottom = this.titleView.getViewId();
        aVar3.topMargin = Spacing.x4.getValue();
        aVar3.rightToLeft = this.balanceView.getViewId();
        aVar3.rightMargin = spacing.getValue();
        viewGroup.addView(this.errorSwitcher, aVar3);
    }

    /**
     * Mutable state for one row. loading and hasDelay choose the path in applyState, items feeds
     * the message line and onAction backs the click. The property references read and write the
     * text fields of the two sub-states.
     */
    public final static class ViewState {
        public boolean loading;
        public final KMutableProperty0 balanceProperty;
        public final AppTextView.AppTextViewState balanceState;
        public boolean hasDelay;
        public List<String> items;
        public Function0<Unit> onAction;
        public final KMutableProperty0 titleProperty;
        public final TitleTextView.TitleTextViewState titleState;
        /** Names the withdraw form's summary row uses: title and value are the two text properties. */
        public final KMutableProperty0 title;
        public final KMutableProperty0 value;
        /** Set for a bold (emphasised) balance; the view does not style it differently. */
        public boolean emphasized;
        public ViewState() {
            TitleTextView.TitleTextViewState navIconState = new TitleTextView.TitleTextViewState();
            navIconState.textColor = AppColors.titleColor;
            this.titleState = navIconState;
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            appTextViewState.textColor = AppColors.balanceColor;
            this.balanceState = appTextViewState;
            TitleTextView.TitleTextViewState label = this.titleState;
            // Hand-built property over titleState.text: get and set work on the captured receiver,
            // so a write through titleProperty (or its alias title) changes what the next
            // applyState binds.
            this.titleProperty = new MutablePropertyReference0Impl(label, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TitleTextView.TitleTextViewState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((TitleTextView.TitleTextViewState) this.receiver).text = (String) obj;
                }
            };
            AppTextView.AppTextViewState buttonStyle = this.balanceState;
            this.balanceProperty = new MutablePropertyReference0Impl(buttonStyle, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
                }
            };
            // title and value are the same objects as titleProperty and balanceProperty, not
            // copies.
            this.title = this.titleProperty;
            this.value = this.balanceProperty;
            // The default action does nothing when a click arrives before onAction is replaced.
            this.onAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            };
            this.items = EmptyList.INSTANCE;
        }
    }
}
