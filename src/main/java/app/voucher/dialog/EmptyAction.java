package app.voucher.dialog;

import fw.l_2;

import gw.j;

/**
 * Shared no-op of arity one that ignores its argument entirely.
 */
public final class EmptyAction extends j implements l_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return uv.l_2.a;
    }
}
