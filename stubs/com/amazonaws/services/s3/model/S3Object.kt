// Stand-in for S3Object of the AWS SDK for Android (com.amazonaws): an object's key and its content stream.
package com.amazonaws.services.s3.model

import java.io.Closeable
import java.io.InputStream

class S3Object(val bucketName: String, val key: String, val objectContent: InputStream) : Closeable {
    override fun close() = objectContent.close()
}
