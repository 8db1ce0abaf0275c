package app.bills.list;

import app.checkout.SearchClickParam;

import xs.TypeToken;

// TypeToken<SearchClickParam>
public final class ClickEventTypeTokenOne extends TypeToken<SearchClickParam> {
}
