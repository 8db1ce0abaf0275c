package app.ui.layout;

import app.ui.component.BaseComponent;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The relative-layout rules helper of app.layout.LifecycleScopeKt, under the name some call sites use. */
public final class RelativeLayoutRules {
    private RelativeLayoutRules() {
    }

    public static void layoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        app.layout.LifecycleScopeKt.layoutRules(component, block);
    }
}
