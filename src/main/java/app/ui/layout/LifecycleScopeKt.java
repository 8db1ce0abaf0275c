/*
 * Forwards relative-layout rule calls for a component to app.layout.LifecycleScopeKt, so callers
 * importing this package reach the same helpers; the class holds no state and cannot be
 * instantiated.
 */
package app.ui.layout;

import app.ui.component.BaseComponent;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The relative-layout rules helper of app.layout.LifecycleScopeKt, under the package some call sites import. */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    public static void layoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        app.layout.LifecycleScopeKt.layoutRules(component, block);
    }

    /**
     * Hands the component and block on unchanged, like layoutRules; any difference between the two
     * lies in the target methods.
     */
    public static void applyLayoutRules(BaseComponent component, Function1<? super RelativeLayoutHelper, Unit> block) {
        app.layout.LifecycleScopeKt.applyLayoutRules(component, block);
    }
}
