/*
 * Callback that receives a single value of type T.
 */
package app.data.realm;

public interface ValueCallback<T> {
    void accept(T t);
}
