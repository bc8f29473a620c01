// Stand-in for AWSMobileClient of the AWS SDK for Android (com.amazonaws), a sign-in client. Plain stand-in.
package com.amazonaws.mobile.client

class AWSMobileClient private constructor() {
    companion object {
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance(): AWSMobileClient = instance
    }
}
