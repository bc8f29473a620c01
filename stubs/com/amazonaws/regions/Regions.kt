// Stand-in for Regions of the AWS SDK for Android (com.amazonaws), which Maven Central does not serve.
package com.amazonaws.regions

enum class Regions(val regionName: String) {
    AP_NORTHEAST_1("ap-northeast-1"),
}
