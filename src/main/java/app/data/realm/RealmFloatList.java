/*
 * Adapts a native Realm float list to ManagedList: add, insert and set convert any Number to float
 * before calling the native list, and get casts the result of osList.a to Float.
 */
package app.data.realm;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class RealmFloatList extends ManagedList {

  public RealmFloatList(BaseRealm realm, OsList osList, Class<?> clazz) {
    super(realm, osList, clazz);
  }

  @Override
  public void add(Object value) {
    // A value that is not a Number throws ClassCastException, and a double such as 0.1 is narrowed
    // to the nearest float.
    OsList.nativeAddFloat(osList.e, ((Number) value).floatValue());
  }

  @Override
  public void insert(int location, Object value) {
    OsList.nativeInsertFloat(osList.e, location, ((Number) value).floatValue());
  }

  @Override
  public void set(int location, Object value) {
    OsList.nativeSetFloat(osList.e, location, ((Number) value).floatValue());
  }

  @Override
  public Object get(int location) {
    return (Float) osList.a(location);
  }

  @Override
  public void remove(Object value) {
    // A null value returns quietly, while a value that is not a Number throws with its class name
    // in the message.
    if (value == null) {
      return;
    }

    if (!(value instanceof Number)) {
      throw new IllegalArgumentException(String.format(Locale.ENGLISH,"Unacceptable value type. Acceptable: " +
            "%1$s, actual: %2$s .",
          "java.lang.Number", value.getClass().getName()));
    }
  }
}
