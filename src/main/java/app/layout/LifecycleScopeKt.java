package app.layout;

import app.ui.card.PaddedRelativeView;
import app.ui.component.BaseComponent;
import app.ui.component.StatefulContainerComponent;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs relative-layout rules on a component whose view is a relative layout: a PaddedRelativeView,
 * or a stateful component whose container is one.
 */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    public static void layoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        BaseComponent target = component instanceof StatefulContainerComponent
                ? ((StatefulContainerComponent<?, ?>) component).container : component;
        ((PaddedRelativeView) target).configure(block);
    }

    public static void applyLayoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        layoutRules(component, block);
    }
}
