package app.invoice;

import app.ui.component.BaseComponent;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Outline under this name: the relative-layout rules of a component (app.ui.layout.LifecycleScopeKt). */
final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    static void applyLayoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        app.ui.layout.LifecycleScopeKt.applyLayoutRules(component, block);
    }
}
