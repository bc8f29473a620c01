/*
 * Supplies the insufficient-resolution alert body by reading
 * editorState.insufficientResolutionContent through the alert's owner.
 */
package app.ixritra.pageedit

class PageBinderLambda(private val owner: InsufficientResolutionAlert) :
    Function0<Any?> {

    override fun invoke(): Any? {
        return owner.owner.editorState.insufficientResolutionContent
    }
}
