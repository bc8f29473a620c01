/*
 * Decodes a type after optionally unwrapping it from a named root member. Reading parses the input
 * into a JsonElement tree and passes the chosen subtree to the next Gson adapter, while writing
 * emits the value unwrapped.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

open class RootJsonAdapterFactory : TypeAdapterFactory {
    val rootNames: List<String>

    constructor(rootName: String) {
        rootNames = listOf(rootName)
    }

    constructor(rootNames: List<String>) {
        this.rootNames = rootNames
    }

    // Unwraps the first matching root member of a JSON object, if any
    private fun getTargetElement(element: JsonElement): JsonElement {
        // Arrays and primitives carry no root member, so they pass through unchanged.
        if (!element.isJsonObject) {
            return element
        }

        val jsonObject = element.asJsonObject
        var targetElement = element

        // List order sets priority: if both "a" and "b" exist, "a" wins, and if neither exists the
        // whole object is decoded.
        for (rootName in rootNames) {
            if (jsonObject.get(rootName) != null) {
                targetElement = jsonObject.get(rootName)
                break
            }
        }

        return targetElement
    }

    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the delegate decodes the type without
        // recursing into create.
        val delegate = gson!!.getDelegateAdapter(this, type)
        val adapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(`in`: JsonReader): T {
                val jsonElement = adapter.read(`in`)
                val targetElement = getTargetElement(jsonElement)
                return delegate.fromJsonTree(targetElement)
            }
        }
    }
}
