// Stand-in for TransferUtility of the AWS SDK for Android (com.amazonaws): its builder only, which the code
// calls; the transfers go through AmazonS3Client.getObject.
package com.amazonaws.mobileconnectors.s3.transferutility

import android.content.Context
import com.amazonaws.services.s3.AmazonS3Client

class TransferUtility private constructor(val s3Client: AmazonS3Client?, val context: Context?) {
    class Builder {
        private var s3Client: AmazonS3Client? = null
        private var context: Context? = null

        fun s3Client(client: AmazonS3Client) = apply { s3Client = client }

        fun context(context: Context) = apply { this.context = context.applicationContext ?: context }

        fun build() = TransferUtility(s3Client, context)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
