package com.airbnb.deeplinkdispatch.handler;

/**
 * Stand-in for DeepLinkDispatch 6's handler API (not the real SDK): where a parameter is read from.
 */
public enum DeepLinkParamType {
    Path,
    Query
}
