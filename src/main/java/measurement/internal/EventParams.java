package measurement.internal;

import android.os.Bundle;

/** The parameters of one logged event, held in a bundle; iterated through their keys. */
public final class EventParams implements Iterable<String> {
    public final Bundle data;

    public EventParams(Bundle data) {
        this.data = data;
    }

    @Override
    public java.util.Iterator<String> iterator() {
        return new KeyIterator(this);
    }
}
