/*
 * Holds a list of shape groups with a type character, label, name and scale, and derives its hash
 * code from the type, label and name only.
 */
package app.cache;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

import route.RouteBuilder;

public class CacheKey {
    public final List<ShapeGroup> items;
    public final char type;
    public final String label;
    public final String name;
    public final double scale;

    // the first of the two sizes is not kept
    public CacheKey(List<ShapeGroup> items, char type, double x, double y, String label, String name) {
        this.items = items;
        this.type = type;
        this.scale = y;
        this.name = name;
        this.label = label;
    }

    public static int combineHash(char type, String label, String name) {
        // The type is multiplied by 31 and passed as the seed, so type 'a' (97) seeds mixHash with
        // 3007; a null name throws when its hashCode is taken.
        int partial = RouteBuilder.mixHash(label, type * 31, 31);
        return name.hashCode() + partial;
    }

    @Override
    public int hashCode() {
        return combineHash(this.type, this.label, this.name);
    }
}
