/*
 * Reports whether the active network is Wi-Fi. The active network is classified into one of the
 * private type codes, and only the Wi-Fi code counts as connected, so mobile, VPN, other and no
 * network all return false. API 23 and later read the active network's capabilities; older
 * versions read the active NetworkInfo.
 */
package app.network

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat

class AndroidConnectivityChecker(
    val application: Application
) : ConnectivityChecker {

    override fun isConnected(): Boolean {
        var result = NETWORK_TYPE_NONE
        val service = ContextCompat.getSystemService(application.applicationContext, ConnectivityManager::class.java)
        // A missing ConnectivityManager leaves the result at NETWORK_TYPE_NONE.
        if (service != null) {
            var i = android.os.Build.VERSION.SDK_INT
            if (i >= 23) {
                val networkCapabilities = service.getNetworkCapabilities(service.activeNetwork)
                // Transports are tested in this order, so a network reporting several gets the
                // first match; null capabilities mean no active network.
                result = if (networkCapabilities == null) {
                    NETWORK_TYPE_NONE
                } else if (networkCapabilities.hasTransport(1)) {
                    NETWORK_TYPE_WIFI
                } else if (networkCapabilities.hasTransport(0)) {
                    NETWORK_TYPE_MOBILE
                } else if (networkCapabilities.hasTransport(4)) {
                    NETWORK_TYPE_VPN
                } else {
                    NETWORK_TYPE_OTHER
                }
            } else {
                val activeNetworkInfo = service.activeNetworkInfo
                result = if (activeNetworkInfo == null) {
                    NETWORK_TYPE_NONE
                } else {
                    val type =
                        activeNetworkInfo.type
                    // Type values other than the three listed fall to NETWORK_TYPE_OTHER.
                    if (type == 0) {
                        NETWORK_TYPE_MOBILE
                    } else if (type == 1) {
                        NETWORK_TYPE_WIFI
                    } else if (type == 17) {
                        NETWORK_TYPE_VPN
                    } else {
                        NETWORK_TYPE_OTHER
                    }
                }
            }
        }

        // Compares against the value of NETWORK_TYPE_WIFI.
        return result == 1
    }

    private companion object {
        const val NETWORK_TYPE_NONE = 0
        const val NETWORK_TYPE_WIFI = 1
        const val NETWORK_TYPE_MOBILE = 2
        const val NETWORK_TYPE_VPN = 3
        const val NETWORK_TYPE_OTHER = 4
    }
}
