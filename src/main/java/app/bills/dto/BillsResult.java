/*
 * Holds one page of bill products together with the cursor string returned alongside them.
 */
package app.bills.dto;

import app.payment.Product;

import java.util.List;

public final class BillsResult {
	public final String cursor;
	public final List<Product> items;

	public BillsResult(List<Product> items, String cursor) {
		super();
		this.items = items;
		this.cursor = cursor;
	}
}
