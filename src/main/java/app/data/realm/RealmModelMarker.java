/*
 * An empty interface with no methods; implementing it only adds this type.
 */
package app.data.realm;

public interface RealmModelMarker {
}
