/*
 * Serializable catalog product with id, name, description, image URL and status, all fixed at
 * construction. Availability is derived from the status once, in the constructor.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Product implements Serializable {
    private final String description;
    private final int id;
    private final String imageUrl;
    private final boolean isAvailable;
    private final String name;
    private final String status;

    public Product(int id, String name, String description, String imageUrl, String status) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.status = status;
        // isAvailable is true only when status equals "available" exactly, so "Available" or null
        // yield false, and it never changes afterwards.
        isAvailable = Intrinsics.areEqual(status, "available");
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    /** The code the detail screen opens with; the denomination list reads it as the game's description. */
    public final String getCode() {
        // Returns the description field itself; no separate code is stored.
        return description;
    }
}
