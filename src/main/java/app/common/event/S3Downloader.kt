/*
 * Downloads JSON objects from an S3 bucket with Cognito credentials and parses them with Gson into
 * a given class. downloadJson does the blocking network and parsing work. downloadJsonAsync runs
 * it in GlobalScope and delivers the result on the main thread. downloadJsonBlocking waits for it
 * on the calling thread. Every failure surfaces as null rather than an exception.
 */
package app.common.event

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GetObjectRequest
import com.google.gson.Gson
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils

class S3Downloader(val context: Context) {
    val s3Client: AmazonS3Client

    init {
        val credentialsProvider = CognitoCachingCredentialsProvider(context, "YOUR_COGNITO_IDENTITY_POOL_ID", Regions.AP_NORTHEAST_1)
        // The client is built once here and shared by every download from this instance.
        s3Client = AmazonS3Client(credentialsProvider)
        val awsClient = AWSMobileClient.getInstance()
        val transferUtility = TransferUtility.builder()
                .s3Client(s3Client)
                .context(context)
                .build()
    }

    // Reads the object as text (copied into a local file first when fileName is given) and parses it with Gson
    fun <T> downloadJson(requestKey: String, fileName: String? = null, clazz: Class<T>): T? {
        // Any exception from the request, the stream, the file copy or Gson parsing makes the
        // result null.
        return try {
            val key = GetObjectRequest("YOUR_S3_BUCKET", requestKey)
            val obj = s3Client.getObject(key)
            // use closes the object stream after either branch, even when reading throws.
            obj.objectContent.use { inputStream ->
                if (fileName == null) {
                    IOUtils.toString(inputStream, Charset.forName("utf-8"))
                } else {
                    // The file under filesDir is overwritten and stays on disk after it has been
                    // read.
                    val outputFile = File(context.filesDir, fileName)
                    FileUtils.copyInputStreamToFile(inputStream, outputFile)
                    FileUtils.readFileToString(outputFile, "utf-8")
                }
            }?.let {
                Gson().fromJson(it, clazz)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun <T> downloadJsonAsync(requestKey: String, fileName: String? = null, clazz: Class<T>, callback: (T?) -> Unit) {
        GlobalScope.launch {
            val result = downloadJson(requestKey, null, clazz)
            // The callback is dispatched to the main thread, after the download finished on a
            // background dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    fun <T> downloadJsonBlocking(requestKey: String, fileName: String? = null, clazz: Class<T>): T? {
        var result: T? = null
        // The calling thread stays blocked until the launched job, including the whole network
        // read, completes.
        runBlocking {
            val j = GlobalScope.launch {
                result = downloadJson(requestKey, null, clazz)
            }
            j.join()
        }
        return result
    }
}
