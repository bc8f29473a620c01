package app.util

import android.content.Context

/**
 * Payloads saved when a screen pauses (BaseViewModel.checkData), as JSON under the payload's key.
 */
private const val SAVED_PAYLOADS = "saved_payloads"

fun loadSavedData(context: Context, key: String): String? =
    context.getSharedPreferences(SAVED_PAYLOADS, Context.MODE_PRIVATE).getString(key, null)

fun saveData(context: Context, key: String, json: String) {
    context.getSharedPreferences(SAVED_PAYLOADS, Context.MODE_PRIVATE).edit().putString(key, json).apply()
}
