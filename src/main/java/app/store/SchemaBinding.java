package app.store;

import schema.Metadata;
import schema.Schemas;

public final class SchemaBinding {
    public final Schemas.Definition schema;
    public final Metadata options;

    /**
     * Both fields are final and set only here; the Metadata argument is kept as options.
     */
    public SchemaBinding(Schemas.Definition definition, Metadata bridge) {
        this.schema = definition;
        this.options = bridge;
    }
}
