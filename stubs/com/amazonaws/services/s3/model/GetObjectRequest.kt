// Stand-in for GetObjectRequest of the AWS SDK for Android (com.amazonaws): which object to read.
package com.amazonaws.services.s3.model

class GetObjectRequest(val bucketName: String, val key: String)
