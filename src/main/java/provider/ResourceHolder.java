package provider;

/** The resources an ImageHolderSource is made with. */
public interface ResourceHolder {
}
