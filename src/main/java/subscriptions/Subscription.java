package subscriptions;

/** A registration the withdraw-destination screen keeps while its view lives (event and navigation streams). */
public interface Subscription {
}
