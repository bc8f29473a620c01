package app.glide.options

import app.media.picker.FolderKind
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.media.FolderItem

class AlbumListBuilder<T, R>(
    private val repository: JalnevelRepository,
    private val familyId: String
) : Function<List<JalnevelFamilies>, Single<List<FolderItem>>> {
    override fun apply(families: List<JalnevelFamilies>): Single<List<FolderItem>> {

        // build albums
        val family = families.find { it.id == familyId }
        // With no matching family, one default FolderItem is returned, never an empty list.
        return if (family != null) {
            // build albums from family
            val allAlbums = mutableListOf<FolderItem>()

            // The parent album covering all images always comes first.
            allAlbums.add(
                FolderItem(
                    id = family.id,
                    displayName = repository.context.getString(R.string.jalnevel_album_item_name, family.name),
                    count = family.allImageCount,
                    signature = family.allImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: "",
                    folderType = FolderKind.JalnevelParentAlbum,
                    sampleParent = family.allImageThumbnailSignature,
                    isRecommended = false,
                    isFavorite = false,
                    fromDate = family.firstMedium?.tookAt,
                    toDate = family.lastMedium?.tookAt
                )
            )

            // Order matters here. Entry 0 is the recommended album, entry 1 is favorites, and any
            // other entry shows all images. Fewer than two entries makes the albumNames[1] lookup
            // throw.
            val albumNames = repository.context.resources.getStringArray(R.array.album_select_jalnevel_album_name_array)
            // Every child album reuses family.id, so only isRecommended and isFavorite tell them
            // apart.
            val familyAlbums = albumNames
                .map { name ->
                    FolderItem(
                        id = family.id,
                        displayName = name,
                        count = when (name) {
                            // Matching is by string value, so a duplicate of the first name also
                            // takes this branch.
                            albumNames[0] -> family.recommendImageCount
                            albumNames[1] -> family.favoriteImageCount
                            else -> family.allImageCount
                        },
                        signature = when (name) {
                            // A missing thumbnail signature gives an empty string, not null.
                            albumNames[0] -> family.recommendImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: ""
                            albumNames[1] -> family.favoriteImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: ""
                            else -> family.allImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: ""
                        },
                        folderType = FolderKind.JalnevelChildAlbum,
                        sampleParent = when (name) {
                            albumNames[0] -> family.recommendImageThumbnailSignature
                            albumNames[1] -> family.favoriteImageThumbnailSignature
                            else -> family.allImageThumbnailSignature
                        },
                        isRecommended = name == albumNames[0],
                        isFavorite = name == albumNames[1],
                        fromDate = family.firstMedium?.tookAt,
                        toDate = family.lastMedium?.tookAt
                    )
                }

            allAlbums.addAll(familyAlbums)
            Single.just(allAlbums.toList())
        } else Single.just(
            listOf(FolderItem())
        )
    }
}
