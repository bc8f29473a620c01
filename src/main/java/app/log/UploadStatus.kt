/*
 * Upload states expressed as RequestResults: Idle, or UploadSuccess carrying a messageCardId.
 */
package app.log

sealed class UploadStatus : RequestResult() {
    object Idle : UploadStatus()

    data class UploadSuccess(
        val messageCardId: Int
    ) : UploadStatus()
}
