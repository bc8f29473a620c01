// Stand-in for AmazonS3Client of the AWS SDK for Android (com.amazonaws), which Maven Central does not serve.
// The objects are read from a local folder instead of S3: <folder>/<bucket>/<key>, where the folder is the
// system property "okuru.s3.dir", by default this file's folder, which holds the bucket's config.json (no
// maintenance, ordering on, the mother's-day flower recommendation on). A run that names another folder puts
// the app's config.json and delivery.json there to give other maintenance and delivery settings.
package com.amazonaws.services.s3

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.services.s3.model.AmazonS3Exception
import com.amazonaws.services.s3.model.GetObjectRequest
import com.amazonaws.services.s3.model.S3Object
import java.io.File

class AmazonS3Client(val credentialsProvider: CognitoCachingCredentialsProvider) {
    /** Opens the object; throws AmazonS3Exception when there is none under the bucket and key. */
    fun getObject(request: GetObjectRequest): S3Object {
        val file = File(File(root(), request.bucketName), request.key)
        if (!file.isFile) {
            throw AmazonS3Exception("NoSuchKey: ${request.bucketName}/${request.key}")
        }
        return S3Object(request.bucketName, request.key, file.inputStream())
    }

    companion object {
        const val ROOT_PROPERTY = "okuru.s3.dir"

        @JvmStatic
        fun root(): File =
            System.getProperty(ROOT_PROPERTY)?.let { File(it) }
                ?: File("stubs/com/amazonaws/services/s3")
    }
}
