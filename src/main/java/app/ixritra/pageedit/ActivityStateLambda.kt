/*
 * Supplies the duplicate-asset alert body by reading editorState.duplicateAssetContent through the
 * alert lambda's owner.
 */
package app.ixritra.pageedit

class ActivityStateLambda(private val owner: DuplicateAssetAlertLambda) : Function0<Any?> {
    override fun invoke(): Any? {
        return owner.owner.editorState.duplicateAssetContent
    }
}
