package com.airbnb.deeplinkdispatch.handler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for DeepLinkDispatch 6's handler API (not the real SDK): names the link parameter that
 * fills a constructor argument of a handler's argument class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface DeeplinkParam {
    String name();

    DeepLinkParamType type();
}
