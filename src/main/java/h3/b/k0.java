package h3.b;

public interface k0<T extends h0> {
    /**
     * Receives the model object together with its changes argument.
     */
    void a(T model, u changes);
}
