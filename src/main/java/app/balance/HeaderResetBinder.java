/*
 * Unbinder for the total-price header row (id 5): it clears the component through resetState2 on
 * release. A single stateless INSTANCE serves every header item.
 */
package app.balance;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeaderResetBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final HeaderResetBinder INSTANCE = new HeaderResetBinder();

    public HeaderResetBinder() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState2();
        return Unit.INSTANCE;
    }
}
