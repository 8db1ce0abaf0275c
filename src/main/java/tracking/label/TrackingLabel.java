/*
 * Defines the analytics labels as subclasses of one abstract base, each holding a ready-made label
 * string. Fixed labels are singletons reached through INSTANCE. Labels for a named item are built
 * per call by normalizing the name and passing it to RouteBuilder.concat with a section prefix. A
 * few subclasses reuse another label's string, so two names can report exactly the same value.
 */
package tracking.label;

import a2.RouteBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Locale;
import kotlin.text.StringsKt;

public abstract class TrackingLabel {
    /**
     * Holds the final string passed up by each subclass; nothing in this class changes it after
     * construction.
     */
    public final String label;
    public final String subLabel;

    // The sub label is never stored; it is always null.
    public TrackingLabel(String label, String subLabel, DefaultConstructorMarker marker) {
        this.label = label;
        this.subLabel = null;
    }

    public static final class Account extends TrackingLabel {
        /**
         * Singletons are created on first use of their class; the public constructor still allows
         * extra copies with equal label text.
         */
        public static final Account INSTANCE = new Account();

        public Account() {
            super("account", null, null);
        }
    }

    // Labels built from a name are lower-cased, with spaces turned into dashes.
    public static final class Banner extends TrackingLabel {
        public Banner(String target) {
            // Locale.ROOT keeps lower-casing independent of the device language, so a name such as
            // "TITLE" does not turn into a dotless-i form under a Turkish locale. Only single
            // space characters are replaced, each by one dash: "Summer Sale" becomes
            // "summer-sale", "a  b" becomes "a--b", and tabs stay as they are. A null target
            // throws on toLowerCase.
            super(RouteBuilder.concat("banner-", StringsKt.replace(target.toLowerCase(Locale.ROOT), " ", "-", false)), null, null);
        }
    }

    public static final class PelbeTec extends TrackingLabel {
        public PelbeTec(String productName) {
            // Uses the same normalization as Banner under the game-credits prefix, so a product
            // name "Top Up 50" is turned into "top-up-50" before the prefix is applied.
            super(RouteBuilder.concat("game-credits-", StringsKt.replace(productName.toLowerCase(Locale.ROOT), " ", "-", false)), null, null);
        }
    }

    public static final class PelbeTecSeeAll extends TrackingLabel {
        public static final PelbeTecSeeAll INSTANCE = new PelbeTecSeeAll();

        public PelbeTecSeeAll() {
            super("game-credits-see-all", null, null);
        }
    }

    public static final class NextButton extends TrackingLabel {
        public static final NextButton INSTANCE = new NextButton();

        public NextButton() {
            super("btn_next", null, null);
        }
    }

    public static final class Notification extends TrackingLabel {
        public static final Notification INSTANCE = new Notification();

        public Notification() {
            super("notification", null, null);
        }
    }

    public static final class TutorialApps extends TrackingLabel {
        public TutorialApps(String target) {
            super(RouteBuilder.concat("tutorial-apps-", StringsKt.replace(target.toLowerCase(Locale.ROOT), " ", "-", false)), null, null);
        }
    }

    public static final class NudgeVerify extends TrackingLabel {
        public static final NudgeVerify INSTANCE = new NudgeVerify();

        public NudgeVerify() {
            super("nudge-verify", null, null);
        }
    }

    public static final class NudgeRegister extends TrackingLabel {
        public static final NudgeRegister INSTANCE = new NudgeRegister();

        public NudgeRegister() {
            super("nudge-register", null, null);
        }
    }

    public static final class WalletBalance extends TrackingLabel {
        public static final WalletBalance INSTANCE = new WalletBalance();

        public WalletBalance() {
            super("wallet-balance", null, null);
        }
    }

    public static final class Home extends TrackingLabel {
        public static final Home INSTANCE = new Home();

        public Home() {
            super("home", null, null);
        }
    }

    public static final class ComingSoonGoVote extends TrackingLabel {
        public static final ComingSoonGoVote INSTANCE = new ComingSoonGoVote();

        public ComingSoonGoVote() {
            super("coming-soon-go-vote", null, null);
        }
    }

    public static final class ComingSoon extends TrackingLabel {
        public ComingSoon(String target) {
            super(RouteBuilder.concat("coming-soon-", StringsKt.replace(target.toLowerCase(Locale.ROOT), " ", "-", false)), null, null);
        }
    }

    public static final class ELoad extends TrackingLabel {
        public ELoad(String target) {
            // Changing this prefix or this normalization also changes every ProductClick label,
            // which copies this value.
            super(RouteBuilder.concat("e-load-", StringsKt.replace(target.toLowerCase(Locale.ROOT), " ", "-", false)), null, null);
        }
    }

    public static final class ELoadSeePrice extends TrackingLabel {
        public static final ELoadSeePrice INSTANCE = new ELoadSeePrice();

        public ELoadSeePrice() {
            super("e-load-see-price", null, null);
        }
    }

    public static final class ELoadClick extends TrackingLabel {
        public static final ELoadClick INSTANCE = new ELoadClick();

        public ELoadClick() {
            super("e-load-click", null, null);
        }
    }

    public static final class Transaction extends TrackingLabel {
        public static final Transaction INSTANCE = new Transaction();

        public Transaction() {
            super("transaction", null, null);
        }
    }

    public static final class ContactIcon extends TrackingLabel {
        public static final ContactIcon INSTANCE = new ContactIcon();

        public ContactIcon() {
            super("contact-icon", null, null);
        }
    }

    // The labels above under the names other callers build them by.
    public static final class ProductClick extends TrackingLabel {
        public ProductClick(String productName) {
            // A throwaway ELoad is built only to reuse its normalization, so a ProductClick for
            // "Data 10GB" carries the same "e-load-" label as an ELoad for that name, and
            // analytics cannot tell the two apart.
            super(new ELoad(productName).label, null, null);
        }
    }

    public static final class Tutorial extends TrackingLabel {
        public Tutorial(String target) {
            // Same reuse as ProductClick: a Tutorial and a TutorialApps for one target carry
            // identical labels.
            super(new TutorialApps(target).label, null, null);
        }
    }

    public static final class Title extends TrackingLabel {
        public Title(String target) {
            // Title copies Banner's label, so title taps report under the banner- prefix.
            super(new Banner(target).label, null, null);
        }
    }

    public static final class SeeAll extends TrackingLabel {
        public static final SeeAll INSTANCE = new SeeAll();

        public SeeAll() {
            // Reading PelbeTecSeeAll.INSTANCE here forces that class to load first, so SeeAll
            // always reports "game-credits-see-all".
            super(PelbeTecSeeAll.INSTANCE.label, null, null);
        }
    }
}
