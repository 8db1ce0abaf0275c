package app.notification2;

public final class InvalidVisibilityLog extends gw.j implements fw.a_2 {
    public final Integer visibility;

    /**
     * Keeps the received value so that invoke can put it in the message.
     */
    public InvalidVisibilityLog(Integer visibility) {
        super(0);
        this.visibility = visibility;
    }

    @Override
    public final Object invoke() {
        return fs.b_2.r3("Received invalid notification visibility ", this.visibility);
    }
}
