package schema;

/** Holder of the stored schema definitions: a Definition names one schema. */
public final class Schemas {
    private Schemas() {
    }

    /** One schema definition, known by its name. */
    public static class Definition {
        public final String name;

        public Definition(String name) {
            this.name = name;
        }
    }
}
