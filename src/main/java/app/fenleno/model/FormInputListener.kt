/*
 * Callback for text typed into a form input and for the input's dismissal.
 */
package app.fenleno.model

interface FormInputListener {
    fun onInput(text: String)
    fun onDismiss()
}
