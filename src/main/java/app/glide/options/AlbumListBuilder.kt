/*
 * Turns a loaded family list into the album folder entries for one family, as an RxJava mapping
 * step. It finds the family whose id equals the constructor's familyId. It then emits one parent
 * album covering all of that family's images, followed by one child album per name in a
 * string-array resource. Counts and thumbnails come from the family's recommend, favorite and
 * all-image fields. If no family matches, it emits a list holding one default FolderItem.
 */
package app.glide.options

import app.media.picker.FolderKind
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.media.FolderItem

class AlbumListBuilder(
    private val repository: JalnevelRepository,
    private val familyId: String
) : Function<List<JalnevelFamilies>, Single<List<FolderItem>>> {
    override fun apply(families: List<JalnevelFamilies>): Single<List<FolderItem>> {

        // build albums
        val family = families.find { it.id == familyId }
        return if (family != null) {
            // build albums from family
            val allAlbums = mutableListOf<FolderItem>()

            // The parent entry always comes first, and every entry shares the family id as
            // bucketId and the family's first and last tookAt.
            allAlbums.add(
                FolderItem(
                    bucketId = family.id,
                    bucketDisplayName = repository.context.getString(R.string.jalnevel_album_item_name, family.name),
                    count = family.allImageCount,
                    data = family.allImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: "",
                    type = FolderKind.JalnevelParentAlbum,
                    jalnevelMediaSignature = family.allImageThumbnailSignature,
                    isJalnevelRecommend = false,
                    isJalnevelFavorite = false,
                    firstTookAt = family.firstMedium?.tookAt,
                    lastTookAt = family.lastMedium?.tookAt
                )
            )

            val albumNames = repository.context.resources.getStringArray(R.array.album_select_jalnevel_album_name_array)
            // The array must hold at least two names, since the branches index [0] and [1]. Entry
            // 0 maps to recommend data, entry 1 to favorite data and any other entry to all
            // images. Matching is by string equality, so a later name equal to entry 0 also gets
            // recommend data. Example: with all 10, recommend 3, favorite 2 and three names, the
            // child counts are 3, 2 and 10.
            val familyAlbums = albumNames
                .map { name ->
                    FolderItem(
                        bucketId = family.id,
                        bucketDisplayName = name,
                        count = when (name) {
                            albumNames[0] -> family.recommendImageCount
                            albumNames[1] -> family.favoriteImageCount
                            else -> family.allImageCount
                        },
                        data = when (name) {
                            albumNames[0] -> family.recommendImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: ""
                            albumNames[1] -> family.favoriteImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: ""
                            else -> family.allImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: ""
                        },
                        type = FolderKind.JalnevelChildAlbum,
                        jalnevelMediaSignature = when (name) {
                            albumNames[0] -> family.recommendImageThumbnailSignature
                            albumNames[1] -> family.favoriteImageThumbnailSignature
                            else -> family.allImageThumbnailSignature
                        },
                        isJalnevelRecommend = name == albumNames[0],
                        isJalnevelFavorite = name == albumNames[1],
                        firstTookAt = family.firstMedium?.tookAt,
                        lastTookAt = family.lastMedium?.tookAt
                    )
                }

            allAlbums.addAll(familyAlbums)
            // Copies into a read-only list before emitting, so the mutable builder list is not
            // handed out.
            Single.just(allAlbums.toList())
        } else Single.just(
            listOf(FolderItem())
        )
    }
}
