/*
 * List provider holding exactly one Latin1Payload; Arrays.asList yields a fixed-size list, and a
 * null element is kept as is.
 */
package app.di;

import java.util.Arrays;

import listproviders.ListProvider;
import app.deeplink.params.Latin1Payload;

public final class SingleItemProvider extends ListProvider {
    public SingleItemProvider(Latin1Payload latin1Payload) {
        super(Arrays.asList(new Latin1Payload[]{latin1Payload}));
    }
}
