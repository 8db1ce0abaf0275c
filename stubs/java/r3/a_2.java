package r3;

import com.braze.models.outgoing.BrazeProperties;

/**
 * Stand-in for Braze's event properties under their shrunk name (r3.a_2 = BrazeProperties, which
 * the SDK makes final; not the real class): a(key, value) adds one property to the wrapped
 * BrazeProperties that the events are logged with.
 */
public final class a_2 {
    public final BrazeProperties properties = new BrazeProperties();

    public a_2 a(String key, Object value) {
        properties.addProperty(key, value);
        return this;
    }
}
