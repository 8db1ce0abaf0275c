package app.pininput;

/**
 * A view factory written as a reference to a view's constructor: it records the arity, the view
 * class, the name and the signature of the constructor it calls (what Kotlin's
 * FunctionReferenceImpl records), while its Function1 type comes from the factory itself.
 */
public abstract class ViewConstructorReference {
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected ViewConstructorReference(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
