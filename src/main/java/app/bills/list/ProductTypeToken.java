package app.bills.list;

import app.checkout.IconParam;

import xs.TypeToken;

// TypeToken<IconParam>
public final class ProductTypeToken extends TypeToken<IconParam> {
}
