/*
 * A closed family of named UI actions. Each of the ten nested classes passes a fixed snake_case
 * name and a null value to the base constructor and exposes a shared INSTANCE, so callers read the
 * name field to tell one action from another.
 */
package app.transaction2;

public abstract class UiAction {

    public final String name;

    public final String value;

    /**
     * Because this constructor is private, only classes nested in UiAction can extend it, which
     * limits the subclasses to those declared here. Every one of them passes null as value.
     */
    private UiAction(String str, String str2){
        this.name = str;
        this.value = str2;
    }

    public final static class ApplyFiltersAction
            extends UiAction {

        /**
         * The nested constructors are public, so callers can create more instances. UiAction
         * declares no equals, so such copies differ from INSTANCE under both equals and ==, while
         * comparing by class or by name matches them.
         */
        public final static ApplyFiltersAction INSTANCE = new ApplyFiltersAction();

        public ApplyFiltersAction() {
            // This name is plural, unlike change_filter, filter and reset_filter, so code that
            // matches on name must use this exact spelling.
            super("apply_filters", null);
        }
    }

    public final static class BackAction
            extends UiAction {

        public final static BackAction INSTANCE = new BackAction();

        public BackAction() {
            super("back", null);
        }
    }

    public final static class ChangeFilterAction
            extends UiAction {

        public final static ChangeFilterAction INSTANCE = new ChangeFilterAction();

        public ChangeFilterAction() {
            super("change_filter", null);
        }
    }

    public final static class Click
            extends UiAction {

        public final static Click INSTANCE = new Click();

        public Click() {
            super("click", null);
        }
    }

    public final static class CloseAction
            extends UiAction {

        public final static CloseAction INSTANCE = new CloseAction();

        public CloseAction() {
            super("close", null);
        }
    }

    public final static class FilterAction
            extends UiAction {

        public final static FilterAction INSTANCE = new FilterAction();

        public FilterAction() {
            super("filter", null);
        }
    }

    public final static class ProductsAction
            extends UiAction {

        public final static ProductsAction INSTANCE = new ProductsAction();

        public ProductsAction() {
            super("products", null);
        }
    }

    public final static class ResetFilterAction
            extends UiAction {

        public final static ResetFilterAction INSTANCE = new ResetFilterAction();

        public ResetFilterAction() {
            super("reset_filter", null);
        }
    }

    public final static class TransactionAction
            extends UiAction {

        public final static TransactionAction INSTANCE = new TransactionAction();

        public TransactionAction() {
            super("transaction", null);
        }
    }

    public final static class WalletAction
            extends UiAction {

        public final static WalletAction INSTANCE = new WalletAction();

        public WalletAction() {
            super("wallet", null);
        }
    }
}
