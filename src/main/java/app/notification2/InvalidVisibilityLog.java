/*
 * Builds a log message for an invalid notification visibility by appending the stored Integer to a
 * prefix; a null value prints as "null".
 */
package app.notification2;

public final class InvalidVisibilityLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Integer visibility;

    public InvalidVisibilityLog(Integer visibility) {
        super(0);
        this.visibility = visibility;
    }

    @Override
    public final Object invoke() {
        return kotlin.jvm.internal.Intrinsics.stringPlus("Received invalid notification visibility ", this.visibility);
    }
}
