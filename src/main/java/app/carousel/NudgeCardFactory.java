package app.carousel;

import android.content.Context;

public final class NudgeCardFactory extends gw.i_2 implements fw.l_2<Context, app.cards.IconPanel> {
    public static final NudgeCardFactory INSTANCE = new NudgeCardFactory();

    public NudgeCardFactory() {
        super(1, app.cards.IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    /**
     * Shared factory instance; each call builds a fresh IconPanel for the given context.
     */
    public final app.cards.IconPanel invoke(Context context) {
        fs.b_2.H0(context, "p0");
        return new app.cards.IconPanel(context);
    }

}
