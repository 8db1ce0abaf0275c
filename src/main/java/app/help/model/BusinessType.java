package app.help.model;

import java.io.Serializable;

/**
 * One business type to pick at sign-up; kind is its category (grocery, money, agent, other).
 */
public final class BusinessType implements Serializable {
    private final int id;
    private final String name;
    private final String description;
    private final String kind;

    public BusinessType(int id, String name, String description, String kind) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.kind = kind;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKind() {
        return this.kind;
    }
}
