package app.carousel;

/**
 * Default secondaryAction: invoking it does nothing but return uv.l_2.a.
 */
public final class DefaultSecondaryAction extends gw.j implements fw.a_2 {
    public static final DefaultSecondaryAction INSTANCE = new DefaultSecondaryAction();

    public DefaultSecondaryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return uv.l_2.a;
    }
}
