package app.singletons;

import gw.LambdaBase;
import rs.ImageHolderSource;

/**
 * Supplies lazyRsInstance in LazyHolder; each invoke builds a new ImageHolderSource.
 */
public final class NewInstanceFactory extends LambdaBase implements fw.a_2 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ImageHolderSource();
    }
}
