/*
 * Names the steps of a flow as subclasses that each fix an event name. Continue and submit_tin
 * carry a caller-supplied payload, while cancel and no_tin are payload-free singletons.
 */
package app.tin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TinFlowAction {
   public final String eventName;
   public final String payload;

   /**
    * The marker argument is unused, and subclasses pass null for it.
    */
   public TinFlowAction(String eventName, String payload, DefaultConstructorMarker marker) {
      this.eventName = eventName;
      this.payload = payload;
   }

   /** The payload-free actions under the names the form's click handlers use. */
   public static final class Kind {
      /**
       * These refer to the same objects as CancelTinAction.INSTANCE and NoTinAction.INSTANCE, so
       * identity comparisons against either name agree.
       */
      public static final TinFlowAction CANCEL = CancelTinAction.INSTANCE;
      public static final TinFlowAction NO_TIN = NoTinAction.INSTANCE;
   }

   public static final class CancelTinAction extends TinFlowAction {
      public static final TinFlowAction.CancelTinAction INSTANCE = new TinFlowAction.CancelTinAction();

      public CancelTinAction() {
         super("cancel", null, null);
      }
   }

   public static final class ContinueTinAction extends TinFlowAction {
      public ContinueTinAction(String payload) {
         super("continue", payload, null);
      }
   }

   public static final class NoTinAction extends TinFlowAction {
      public static final TinFlowAction.NoTinAction INSTANCE = new TinFlowAction.NoTinAction();

      public NoTinAction() {
         super("no_tin", null, null);
      }
   }

   public static final class SubmitTinAction extends TinFlowAction {
      public SubmitTinAction(String payload) {
         super("submit_tin", payload, null);
      }
   }
}
