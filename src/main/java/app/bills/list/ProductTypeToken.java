package app.bills.list;

import app.checkout.IconParam;

import com.google.gson.reflect.TypeToken;

// TypeToken<IconParam>
public final class ProductTypeToken extends TypeToken<IconParam> {
}
