// Stand-in for the logging interface com.amazonaws.logging.Log of the AWS SDK for Android. The code calls
// one member, under the shrunk name the release build gave it (a: write a message).
package com.amazonaws.logging

interface Log {
    fun a(message: Any?)
}
