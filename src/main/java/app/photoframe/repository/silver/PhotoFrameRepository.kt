/*
 * Declares suspending frame fetches that report success or failure only through Result.
 */
package app.photoframe.repository.silver

import app.data.repository3.Result
import jp.co.pridavia.okuru.data.db.PhotoFrame

interface PhotoFrameRepository {
    suspend fun fetchFrame(photoFrame: PhotoFrame): Result<Unit>
    suspend fun fetchFrameAt(page: Int, photoFrame: PhotoFrame): Result<Unit>
}
