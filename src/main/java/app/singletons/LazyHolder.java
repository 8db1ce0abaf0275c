package app.singletons;

import app.provider.NavControllerHelper;

/**
 * Each field wraps one factory: NewInstanceFactory for lazyRsInstance, DefaultFactory for
 * lazyServiceInstance.
 */
public final class LazyHolder {
    public static final LazyHolder instance = new LazyHolder();
    public static final uv.e_2 lazyRsInstance = NavControllerHelper.lazy(NewInstanceFactory.INSTANCE);
    public static final uv.e_2 lazyServiceInstance = NavControllerHelper.lazy(DefaultFactory.INSTANCE);
}
