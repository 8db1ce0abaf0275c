package app.carousel;

import android.content.Context;

import app.cards.ActionPanel;

public final class TutorialCardFactory extends gw.i_2 implements fw.l_2<Context, ActionPanel> {
    public static final TutorialCardFactory INSTANCE = new TutorialCardFactory();

    public TutorialCardFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final ActionPanel invoke(Context context) {
        fs.b_2.H0(context, "p0");
        return new ActionPanel(context);
    }

}
