/*
 * Marker type for response envelopes; it declares no members.
 */
package com.rensavan.smartsari.lib.api.dto;

public interface ApiResponseInterface<S> {
}
