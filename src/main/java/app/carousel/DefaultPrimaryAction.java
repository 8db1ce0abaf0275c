package app.carousel;

/**
 * Default primaryAction: invoking it does nothing but return kotlin.Unit.INSTANCE.
 */
public final class DefaultPrimaryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultPrimaryAction INSTANCE = new DefaultPrimaryAction();

    public DefaultPrimaryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
