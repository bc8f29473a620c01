// Stand-in for PreferenceHolder of the KotlinPreferences library (com.marcinmoskala.kotlinpreferences), which
// Maven Central does not serve: an object whose delegated properties are stored in the app's shared
// preferences, under the key given or else the property's name. Booleans, numbers and strings are stored.
package com.marcinmoskala.kotlinpreferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

abstract class PreferenceHolder {
    protected inline fun <reified T : Any> bindToPreferenceField(
        default: T,
        key: String? = null,
    ): ReadWriteProperty<PreferenceHolder, T> = PreferenceFieldBinder(T::class, default, key)

    protected inline fun <reified T : Any> bindToPreferenceFieldNullable(
        key: String? = null,
    ): ReadWriteProperty<PreferenceHolder, T?> = PreferenceFieldBinderNullable(T::class, key)

    class PreferenceFieldBinder<T : Any>(
        private val clazz: KClass<T>,
        private val default: T,
        private val key: String?,
    ) : ReadWriteProperty<PreferenceHolder, T> {
        override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T =
            read(clazz, key ?: property.name) ?: default

        override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T) =
            write(clazz, key ?: property.name, value)
    }

    class PreferenceFieldBinderNullable<T : Any>(
        private val clazz: KClass<T>,
        private val key: String?,
    ) : ReadWriteProperty<PreferenceHolder, T?> {
        override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T? =
            read(clazz, key ?: property.name)

        override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T?) =
            write(clazz, key ?: property.name, value)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        /** Must be called once, with the application, before any property is read or written. */
        @JvmStatic
        fun setContext(context: Context) {
            this.context = context.applicationContext ?: context
        }

        private val preferences: SharedPreferences
            get() {
                val context = checkNotNull(context) { "PreferenceHolder.setContext was not called" }
                return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Any> read(clazz: KClass<T>, key: String): T? {
            val prefs = preferences
            if (!prefs.contains(key)) return null
            // Only Boolean, Int, Long, Float and String are read or written here, and any other
            // type throws IllegalArgumentException, whereas the library also stores string sets
            // and other types through a serializer.
            return when (clazz) {
                Boolean::class -> prefs.getBoolean(key, false)
                Int::class -> prefs.getInt(key, 0)
                Long::class -> prefs.getLong(key, 0L)
                Float::class -> prefs.getFloat(key, 0f)
                String::class -> prefs.getString(key, null)
                else -> throw IllegalArgumentException("Not stored in preferences: $clazz")
            } as T?
        }

        private fun <T : Any> write(clazz: KClass<T>, key: String, value: T?) {
            val editor = preferences.edit()
            when (value) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                else -> throw IllegalArgumentException("Not stored in preferences: $clazz")
            }
            editor.apply()
        }
    }
}
