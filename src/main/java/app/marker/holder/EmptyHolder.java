/*
 * An empty class: no fields, no methods, only the implicit default constructor.
 */
package app.marker.holder;

public class EmptyHolder {
}
