/*
 * Stable-id provider for text-list rows. It returns the hash code of the model's id string as a
 * Long, or null when the model or its id is null. For example, id "1" hashes to 49, giving 49L.
 */
package app.textlist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemIdLambda extends Lambda implements Function1 {
    public static final ItemIdLambda instance = new ItemIdLambda();

    public ItemIdLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        String id;
        TextListRowView.TextList textList = (TextListRowView.TextList) p1;
        if (textList == null || (id = textList.id) == null) {
            return null;
        }
        return Long.valueOf((long) id.hashCode());
    }
}
