package app.ixritra.theme.list.recommend

import app.media.picker.FolderKind
import app.ixritra.images.gallery.TargetImages
import app.ui.util.begin
import app.ui.util.end
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelRecommendEvent
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

/**
 * Turns each recommended event into one theme list item. T must be a List of JalnevelRecommendEvent
 * and R a list of ThemeListItem, because both casts are unchecked.
 */
class RecommendEventMapper<T, R : Any>(val viewModel: IxriTraThemeListViewModel, private val bucketId: String?) : Function<T, R> {
    override fun apply(events: T & Any): R = (events as List<JalnevelRecommendEvent>).map {
        // 14: item view type of a recommended event
        ThemeListItem(14,
                      TargetImages(TargetImages.TargetType.Event,
                                   it.mediaFiles.map {
                                       // Each media file becomes a photo at SMALL cell size. These
                                       // photos feed only the folder cover and count.
                                       viewModel.imageModule.toPhotoItem(it, MediaFileSignatureCellSize.SMALL)
                                   }.let { photos ->
                                       photos.minByOrNull {
                                           // The earliest-taken photo is the cover. An event with
                                           // no media files gets count 0, empty data and a null
                                           // jalnevelSig.
                                           it.dateTaken
                                       }.let { philImage ->
                                           FolderItem(bucketId.orEmpty(),
                                                      it.name, count = photos.size, data = philImage?.data.orEmpty(),
                                                      type = FolderKind.JalnevelChildAlbum,
                                                      jalnevelMediaSignature = philImage?.jalnevelMediaSignature,
                                                      isJalnevelRecommend = false,
                                                      isJalnevelFavorite = false)
                                       }
                                   },
                                   it.mediaFiles.map {
                                       // A second mapping at the same cell size, kept as the
                                       // event's own photo list.
                                       viewModel.imageModule.toPhotoItem(it, MediaFileSignatureCellSize.SMALL)
                                   },
                                   isJalnevel = true,
                                   beginDate = it.interval.begin,
                                   endDate = it.interval.end)).apply {
            // The click listener holds a reference to this mapper, not to the event.
            itemClickListener = ThemeItemClickListener(this@RecommendEventMapper)
        }
    } as R
}
