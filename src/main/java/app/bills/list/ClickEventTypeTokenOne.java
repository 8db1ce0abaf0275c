package app.bills.list;

import app.checkout.SearchClickParam;

import com.google.gson.reflect.TypeToken;

// TypeToken<SearchClickParam>
public final class ClickEventTypeTokenOne extends TypeToken<SearchClickParam> {
}
