/*
 * A contract for uploading a payload's files and fetching the registration result. uploadFiles
 * reports each RequestResult through onResult and returns a nullable MessageException.
 */
package app.log

import kotlinx.coroutines.ExecutorCoroutineDispatcher

interface PayloadUploader {
    suspend fun fetchResult(id: Int, source: PayloadSource): RegisterProductResult?
    suspend fun uploadFiles(dispatcher: ExecutorCoroutineDispatcher, source: PayloadSource, onResult: suspend (RequestResult) -> Unit): MessageException?
}
