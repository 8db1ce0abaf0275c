package schema;

import java.util.Collections;
import java.util.Map;

/** Options a schema is bound with (SchemaBinding keeps them next to its definition). */
public class Metadata {
    public final Map<String, Object> values;

    public Metadata(Map<String, Object> values) {
        this.values = values == null ? Collections.emptyMap() : values;
    }
}
