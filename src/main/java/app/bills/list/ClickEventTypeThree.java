package app.bills.list;

import app.checkout.SearchClickParam;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

// TypeToken<SearchClickParam>, with the type as the field the back click reads.
public final class ClickEventTypeThree extends TypeToken<SearchClickParam> {
    public final Type type = getType();
}
