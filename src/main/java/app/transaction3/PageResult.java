/*
 * Holds one page of transactions with a cursor string, both stored as given.
 */
package app.transaction3;

import java.util.List;

public final class PageResult {
  public PageResult(List<Transaction> items, String cursor) {
    this.items = items;
    this.cursor = cursor;
  }

  public final List<Transaction> items;

  public final String cursor;
}
