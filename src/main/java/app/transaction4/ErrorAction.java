/*
 * A fixed set of tracked actions offered after a transaction error. Each is a singleton subclass
 * that passes its snake_case name to TransactionClickSource along with a null second argument, and
 * also keeps that name in its own name field.
 */
package app.transaction4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorAction extends app.tracking.source.TransactionClickSource {

  public final String label;
  public final String name;

  // The label argument is not stored; the label is always null.
  public ErrorAction(String name, String label, DefaultConstructorMarker marker) {
    super(name, null);
    this.name = name;
    this.label = null;
  }

  public final static class ContactSupportAction extends ErrorAction {

    /**
     * There is no state beyond the name, so this one object serves every use.
     */
    public final static ContactSupportAction INSTANCE = new ContactSupportAction();

    public ContactSupportAction() {
      super("contact_support", null, null);
    }

  }

  public final static class DetailInfoAction extends ErrorAction {

    /**
     * Single shared instance, named "detail_info".
     */
    public final static DetailInfoAction INSTANCE = new DetailInfoAction();

    public DetailInfoAction() {
      super("detail_info", null, null);
    }

  }

  public final static class ReloadAction extends ErrorAction {

    /**
     * Single shared instance, named "reload".
     */
    public final static ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
      super("reload", null, null);
    }

  }

  public final static class TransactionReceiptAction extends ErrorAction {

    /**
     * Single shared instance, named "transaction_receipt".
     */
    public final static TransactionReceiptAction INSTANCE = new TransactionReceiptAction();

    public TransactionReceiptAction() {
      super("transaction_receipt", null, null);
    }

  }

}
