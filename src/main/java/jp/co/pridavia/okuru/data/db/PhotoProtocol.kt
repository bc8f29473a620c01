/*
 * Gives database photos a shared crop-transform state, with one way to clear it.
 */
package jp.co.pridavia.okuru.data.db

interface PhotoProtocol {

    var id: String

    var assetId: SelectedItem?

    var translationX: Double

    var translationY: Double

    var rotationAngle: Double

    var scale: Double

    var matrixValue: String?

    var cropping: Boolean

    /**
     * Restores the identity transform: no offset, rotation or zoom, and not cropping.
     */
    fun resetCrop(){
        this.translationX = 0.0
        this.translationY = 0.0
        this.rotationAngle = 0.0
        this.scale = 1.0
        this.matrixValue = null
        this.cropping = false
    }
}
