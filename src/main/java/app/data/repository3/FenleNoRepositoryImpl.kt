/*
 * Fetches front covers and canvas previews through the API, with each call wrapped by the
 * inherited callApi. getPreview turns one preview response into an ordered list of PreviewInfo.
 * The message card comes first when present. It is followed by one detail canvas for Single, or by
 * left, center and right canvases for Triple. Too few canvases turn a successful response into a
 * Failure.
 */
package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.FenleNoCovers
import jp.co.pridavia.okuru.data.view.CanvasType

class FenleNoRepositoryImpl(
    private val api: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader
) : OkuruRepository(crashlytics, serverConfigLoader), FenleNoRepository {

    override suspend fun getFrontCover(photoCardId: String): Result<FenleNoCovers> {
        return callApi { api.getFenleNoCovers(photoCardId) }
    }

    override suspend fun getPreview(
        productId: Int,
        canvasType: CanvasType
    ): Result<List<PreviewInfo>> {
        // Only the throwable of a failed call is carried over. A success goes on to be mapped into
        // preview entries.
        return when (val result = callApi { api.getPhotoCanvasesPreview(productId) }) {
            is Result.Failure -> Result.Failure(result.throwable)
            is Result.Success -> {
                val canvasDetailInfoList = mutableListOf<PreviewInfo>()
                val frontCover = result.data.messageCard
                // The message card is optional. When it is null, the list starts directly with the
                // canvas entries.
                if (frontCover != null) {
                    canvasDetailInfoList.add(
                        PreviewInfo(
                            PreviewType.MessageCard,
                            frontCover.printImageUrl,
                            frontCover.printThumbnailImageUrl
                        )
                    )
                }
                when (canvasType) {
                    CanvasType.Single -> {
                        if (result.data.photoCanvases.isEmpty()) {
                            // An empty canvas list fails the whole call, even when a message card
                            // was found. Any canvases after the first are ignored.
                            return Result.Failure(Exception("Invalid FenleNo Size"))
                        } else {
                            val canvas = result.data.photoCanvases[0]
                            canvasDetailInfoList.add(
                                PreviewInfo(
                                    PreviewType.Detail,
                                    canvas.printImageUrl,
                                    canvas.printThumbnailImageUrl
                                )
                            )
                        }
                    }
                    CanvasType.Triple -> {
                        // Triple needs at least three canvases. A response with 2 returns Failure,
                        // and with 4 the fourth is dropped.
                        if (result.data.photoCanvases.size < 3) {
                            return Result.Failure(Exception("Invalid FenleNo Size"))
                        } else {
                            val previewTypes = listOf(
                                PreviewType.TripleLeft,
                                PreviewType.TripleCenter,
                                PreviewType.TripleRight
                            )
                            // The index pairs canvas i with previewTypes[i], so canvas 0 becomes
                            // TripleLeft, canvas 1 TripleCenter and canvas 2 TripleRight.
                            for (i in 0..2) {
                                val canvas = result.data.photoCanvases[i]
                                canvasDetailInfoList.add(
                                    PreviewInfo(
                                        previewTypes[i],
                                        canvas.printImageUrl,
                                        canvas.printThumbnailImageUrl
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
                // A Triple response with a message card yields four entries: MessageCard,
                // TripleLeft, TripleCenter and TripleRight. Any other canvas type adds nothing
                // beyond the optional message card, so the list may be empty.
                Result.Success(canvasDetailInfoList)
            }
        }
    }
}
