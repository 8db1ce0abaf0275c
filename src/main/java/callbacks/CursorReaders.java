package callbacks;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import persistence.SQLiteEventStore;

/** Cursor readers of the event store's queries. */
public final class CursorReaders {
    /**
     * Rows of (id, backend name, priority, Base64 extras or null) read into transport contexts, in
     * cursor order.
     */
    public static final SQLiteEventStore.Operation CONTEXT_ROWS = input -> {
        Cursor cursor = (Cursor) input;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String extras = cursor.getString(3);
            contexts.add(builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT)).build());
        }
        return contexts;
    };

    private CursorReaders() {
    }
}
