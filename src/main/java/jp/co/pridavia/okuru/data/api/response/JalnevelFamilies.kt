package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

/**
 * Serializing this also serializes its nested values, so JalnevelFamiliesMedium,
 * JalnevelMediaSignature and Child must stay Serializable or writing it throws
 * NotSerializableException.
 */
@Keep
data class JalnevelFamilies(
    val id: String,
    val name: String,
    val isPremium: Boolean,
    val isOwner: Boolean,
    val relationName: String,
    val allImageCount: Int,
    val firstMedium: JalnevelFamiliesMedium?,
    val lastMedium: JalnevelFamiliesMedium?,
    val favoriteImageCount: Int,
    val recommendImageCount: Int,
    val allImageThumbnailSignature: JalnevelMediaSignature?,
    val favoriteImageThumbnailSignature: JalnevelMediaSignature?,
    val recommendImageThumbnailSignature: JalnevelMediaSignature?,
    val children: List<Child>
): Serializable
