/*
 * A padded container component that hosts one label widget, built by a producer the caller passes
 * in, and forwards bound state to it. ContextFactory makes the container's own view. bind pushes
 * the state into the widget first and then wires the optional click handler, turning the
 * selectable foreground on only when a handler is present.
 */
package app.imageview;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import app.ui.card.PaddedContainerView;

public abstract class BaseWidgetView extends StatefulContainerComponent<BaseWidgetView.ClickParams, PaddedContainerView> {
    public final StatefulLabelView widget;

    public BaseWidgetView(Context context, Function1<? super Context, ? extends StatefulLabelView> widgetProducer) {
        super(context, ContextFactory.INSTANCE);

        widget = widgetProducer.invoke(context);
        this.applyHorizontalVertical(Spacing.x16, Spacing.x0);
        StatefulContainerComponent.addComponent$default(this, widget, 0, null, 6, null);
    }

    public void bind(ClickParams state) {
        widget.bindState(state);

        AppUtils.setSelectableForeground(getView(), state.onClick != null);
        setOnClick(state.onClick);
    }

    public static class ClickParams extends StatefulLabelView.LabelState {
        public Function1<? super View, Unit> onClick;
    }
}
