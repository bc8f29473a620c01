/*
 * Pairs a refreshable pre-signed URL holder with its image pager source.
 */
package app.calendarpreview.base

import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable

interface ImagePagerProvider : PreSignedUrlRefreshable {
    val imagePager: ImagePagerSource
}
