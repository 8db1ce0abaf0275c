package app.singletons;

import gw.LambdaBase;
import yq.FacebookClickHandler;

/**
 * Supplies lazyServiceInstance in LazyHolder by calling FacebookClickHandler.create().
 */
public final class DefaultFactory extends LambdaBase implements fw.a_2 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public DefaultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return FacebookClickHandler.create();
    }
}
