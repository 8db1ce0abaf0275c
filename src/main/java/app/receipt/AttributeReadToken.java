/*
 * Captures List<? extends ReceiptAttribute> so Gson can read attribute JSON back.
 */
package app.receipt;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AttributeReadToken extends TypeToken<List<? extends ReceiptAttribute>> {
}
