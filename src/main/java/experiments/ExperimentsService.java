package experiments;

/**
 * The A/B experiments service.
 */
public interface ExperimentsService {
    /** One variant of an experiment. */
    interface Variant {
    }
}
