/*
 * Outcome of an upload: Done, or Failure holding the causing throwable.
 */
package app.photoframe.upload

sealed class UploadResult {
    data class Failure(val error: Throwable) : UploadResult() {
        override fun toString(): String = "Error(error=$error)"
    }
    object Done : UploadResult()
}
