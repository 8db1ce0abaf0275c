/*
 * Models the actions offered on a receipt screen as a family of subclasses, each fixing a key
 * string, with continue, download and share also carrying a caller-supplied value. Actions with no
 * value are singletons reached through INSTANCE, while those with a value are created per use.
 * Share and Download build the same keys as ShareReceiptAction and DownloadReceiptAction but are
 * distinct classes.
 */
package app.receipt3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReceiptAction {
   public final String key;
   public final String value;

   /**
    * The DefaultConstructorMarker argument is never read, and every subclass passes null.
    */
   public ReceiptAction(String key, String value, DefaultConstructorMarker marker) {
      this.key = key;
      this.value = value;
   }

   public static final class BackReceiptAction extends ReceiptAction {
      /**
       * ReceiptAction does not override equals, so two actions are equal only when they are the
       * same object; the shared INSTANCE lets callers rely on that for value-free actions.
       */
      public static final ReceiptAction.BackReceiptAction INSTANCE = new ReceiptAction.BackReceiptAction();

      public BackReceiptAction() {
         super("back", null, null);
      }
   }

   public static final class ContinueReceiptAction extends ReceiptAction {
      public ContinueReceiptAction(String value) {
         super("continue", value, null);
      }
   }

   public static final class DownloadReceiptAction extends ReceiptAction {
      public DownloadReceiptAction(String value) {
         super("download", value, null);
      }
   }

   public static final class PrintReceiptAction extends ReceiptAction {
      public static final ReceiptAction.PrintReceiptAction INSTANCE = new ReceiptAction.PrintReceiptAction();

      public PrintReceiptAction() {
         super("print", null, null);
      }
   }

   public static final class SellingPriceReceiptAction extends ReceiptAction {
      public static final ReceiptAction.SellingPriceReceiptAction INSTANCE = new ReceiptAction.SellingPriceReceiptAction();

      public SellingPriceReceiptAction() {
         super("selling_price", null, null);
      }
   }

   public static final class SettingsReceiptAction extends ReceiptAction {
      public static final ReceiptAction.SettingsReceiptAction INSTANCE = new ReceiptAction.SettingsReceiptAction();

      public SettingsReceiptAction() {
         super("settings", null, null);
      }
   }

   public static final class ShareReceiptAction extends ReceiptAction {
      public ShareReceiptAction(String value) {
         super("share", value, null);
      }
   }

   /** Share and download under the short names the preview's result consumer builds them by. */
   public static final class Share extends ReceiptAction {
      public Share(String value) {
         super("share", value, null);
      }
   }

   public static final class Download extends ReceiptAction {
      public Download(String value) {
         super("download", value, null);
      }
   }
}
