package app.ui.components;

import app.layout.LifecycleScopeKt;
import app.ui.component.BaseComponent;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Relative-layout rules for a component built on a PaddedRelativeView (see LifecycleScopeKt). */
public final class LayoutRules {
    private LayoutRules() {
    }

    public static void layoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        LifecycleScopeKt.layoutRules(component, block);
    }
}
