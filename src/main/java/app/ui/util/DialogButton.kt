/*
 * Names the three standard dialog buttons; ButtonClickListener posts these values to LiveData.
 */
package app.ui.util

enum class DialogButton { POSITIVE, NEUTRAL, NEGATIVE }
