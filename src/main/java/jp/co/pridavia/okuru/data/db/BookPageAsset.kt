/*
 * Defines a Realm-stored record that places one selected item on a book page, along with its
 * translation, rotation, scale, optional matrix string and cropping flag. The constructor defaults
 * and resetTrimmingInfo both take their starting values from the companion constants. toString and
 * transFormInfo turn the record into text.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * The primary key defaults to a new random UUID string, so each instance built without an explicit
 * id gets a distinct key.
 */
open class BookPageAsset(
    @PrimaryKey open override var id: String = UUID.randomUUID().toString(),
    open override var assetId: SelectedItem? = null,
    var photoId: kotlin.Int? = null,
    open override var translationX: kotlin.Double = Companion.initialTranslationX,
    open override var translationY: kotlin.Double = Companion.initialTranslationY,
    open override var rotationAngle: kotlin.Double = Companion.initialRotationAngle,
    open override var scale: kotlin.Double = Companion.initialScale,
    var originalImageWidth: kotlin.Int = 0,
    var originalImageHeight: kotlin.Int = 0,
    open override var matrixValue: kotlin.String? = null,
    open override var cropping: Boolean = false) : RealmObject(), PhotoProtocol {

    /**
     * Null when assetId is null; otherwise it is read from the selected item each time.
     */
    val creationDate: Date?
        get() = assetId?.creationDate

    fun resetTrimmingInfo() {
        translationX = initialTranslationX
        translationY = initialTranslationY
        rotationAngle = initialRotationAngle
        scale = initialScale

        // A reset also drops the stored matrix and the cropping flag, so no earlier transform
        // remains beside the default values.
        matrixValue = null
        cropping = false
    }

    /**
     * Only the id and the asset's path are shown; the path prints as "null" when assetId is null.
     */
    override fun toString(): kotlin.String {
        return StringBuilder("BookPageAsset(id='").append(id).append("', assetId=[url=")
            .append(assetId?.path).append("])").toString()
    }

    /**
     * Each of the four lines starts with indent, and the lines are joined by ",\n" with no
     * trailing newline; with indent "  " the output begins "  translationX=0.0,\n
     * translationY=0.0".
     */
    fun transFormInfo(indent: kotlin.String): kotlin.String {

        return ("" + indent + "translationX=" + translationX + ",\n" +
                indent + "translationY=" + translationY + ",\n" +
                indent + "rotationAngle=" + rotationAngle + ",\n" +
                indent + "scale=" + scale
                );
    }

    /**
     * The constructor defaults and resetTrimmingInfo both use these constants, so a new asset and
     * a reset asset hold the same transform values.
     */
    companion object {
        /** Initial value for `translation X` of [BookPageAsset] */
        const val initialTranslationX = 0.0
        /** Initial value for `translation Y` of [BookPageAsset] */
        const val initialTranslationY = 0.0
        /** Initial value for `rotation angle` of [BookPageAsset] */
        const val initialRotationAngle = 0.0
        /** Initial value for `scale` of [BookPageAsset] */
        const val initialScale = 1.0

    }


}
