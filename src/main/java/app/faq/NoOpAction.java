package app.faq;

import gw.j;

/**
 * Shared instance that ignores its argument and returns unit.
 */
public final class NoOpAction extends j implements fw.l_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return uv.l_2.a;
    }
}
