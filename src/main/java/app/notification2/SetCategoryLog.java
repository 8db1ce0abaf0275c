/*
 * Returns a fixed log message when invoked, noting that a notification category is being set; one
 * static instance.
 */
package app.notification2;

public final class SetCategoryLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SetCategoryLog instance = new SetCategoryLog();

    public SetCategoryLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setting category for notification";
    }
}
