/*
 * Captures the same list type for Gson when writing attributes as JSON.
 */
package app.receipt;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AttributeWriteToken extends TypeToken<List<? extends ReceiptAttribute>> {
}
