package app.carousel;

/**
 * Default secondaryAction: invoking it does nothing but return kotlin.Unit.INSTANCE.
 */
public final class DefaultSecondaryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultSecondaryAction INSTANCE = new DefaultSecondaryAction();

    public DefaultSecondaryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
