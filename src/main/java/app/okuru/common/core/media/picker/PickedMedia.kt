package app.okuru.common.core.media.picker

import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature

/**
 * A picked photo: its id (the local path of a device photo) and, for Jalnevel media, its signature.
 */
data class PickedMedia(val id: String, val media: JalnevelMediaSignature?)
