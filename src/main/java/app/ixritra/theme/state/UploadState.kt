/*
 * Upload states are idle, uploading with a max and a progress count, completed, or an error that
 * keeps its cause.
 */
package app.ixritra.theme.state

sealed class UploadState {
	sealed class ErrorState(val cause: Throwable): UploadState() {
		data class FailedToGenerateOrder(val e: Throwable): ErrorState(e)
		data class NormalError(val e: Throwable): ErrorState(e)
	}
	data class FileUploading(val max: Int, val progress: Int): UploadState()
	object Idle: UploadState()
	object Completed: UploadState()
}
