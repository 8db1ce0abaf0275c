package dralabex.denomlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A state block that ignores its argument and changes nothing. The loading placeholders bind with
 * it through DenomStateBinder.
 */
public final class EmptyAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(1);
    }

    @Override
    public Unit invoke(Object state) {
        return Unit.INSTANCE;
    }
}
