/*
 * Mutable x and y scroll offset, both defaulting to zero.
 */
package app.fenleno.model

class ScrollOffset(
    var x: Float = 0f,
    var y: Float = 0f
)
