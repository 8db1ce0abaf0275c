package core;

/**
 * A part of a runtime that keeps a reference to it; subclasses cast runtime to their own runtime
 * type.
 */
public class RuntimeComponent {
    public final Object runtime;

    public RuntimeComponent(Object runtime) {
        this.runtime = runtime;
    }
}
