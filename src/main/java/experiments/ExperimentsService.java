package experiments;

/**
 * The A/B experiments service.
 */
public interface ExperimentsService {
    /** One variant of an experiment. */
    interface Variant {
    }

    /** A metric scored for an experiment (name and value), sent with fetchWithCallback. */
    final class Params implements Variant {
        public final String metric;
        public final long value;

        public Params(String metric, long value) {
            this.metric = metric;
            this.value = value;
        }
    }
}
