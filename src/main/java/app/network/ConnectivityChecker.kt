/*
 * Contract for asking whether the device is connected; AndroidConnectivityChecker implements it.
 */
package app.network

interface ConnectivityChecker {
    fun isConnected(): Boolean
}
