/*
 * Supplies, only when invoke runs, a fixed message for the case where current and preferred
 * orientation are both portrait; the single shared INSTANCE holds no state and serves every
 * caller.
 */
package app.util2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PortraitOrientationMessage extends Lambda implements Function0 {
    public static final PortraitOrientationMessage INSTANCE = new PortraitOrientationMessage();

    public PortraitOrientationMessage() {
        super(0);
    }

    @Override // functions.Function0
    public Object invoke() {
        return "Current and preferred orientation are portrait.";
    }
}
