/*
 * Reports JalnevelUtil.isConfigured afresh on every invocation, as a function returning a Boolean.
 */
package app.di

import app.media.util.JalnevelUtil

object OkuruDefaultsProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return JalnevelUtil.isConfigured
    }
}
