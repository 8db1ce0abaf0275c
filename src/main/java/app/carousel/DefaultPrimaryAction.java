package app.carousel;

/**
 * Default primaryAction: invoking it does nothing but return uv.l_2.a.
 */
public final class DefaultPrimaryAction extends gw.j implements fw.a_2 {
    public static final DefaultPrimaryAction INSTANCE = new DefaultPrimaryAction();

    public DefaultPrimaryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
