package app.bills.list;

import app.checkout.SearchClickParam;

import xs.TypeToken;

// TypeToken<SearchClickParam>
public final class ClickEventTypeTokenTwo extends TypeToken<SearchClickParam> {
}
