package app.util

import jp.co.pridavia.okuru.data.media.PhotoItem

/**
 * The shape code of a photo as shown, as the page masks read it: portrait 1, landscape 2, square 0.
 */
val PhotoItem.shapeType: Int
    get() = when {
        isPortraitPhoto -> 1
        isLandscapePhoto -> 2
        else -> 0
    }
