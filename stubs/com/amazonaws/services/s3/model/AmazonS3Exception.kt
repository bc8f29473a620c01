// Stand-in for AmazonS3Exception of the AWS SDK for Android (com.amazonaws): a failed S3 request.
package com.amazonaws.services.s3.model

class AmazonS3Exception(message: String) : RuntimeException(message)
