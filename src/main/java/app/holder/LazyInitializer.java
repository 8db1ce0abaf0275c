package app.holder;

import fw.a_2;

import gw.j;

public final class LazyInitializer extends j implements a_2 {
    /**
     * Shared instance with no state.
     */
    public static final LazyInitializer instance = new LazyInitializer();

    public LazyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LazyHolder();
    }
}
