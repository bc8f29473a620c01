/*
 * Measures a RotatedTextView with unspecified specs, so its size comes only from the text, first
 * flat and then turned by degree. The first test compares the two boxes allowing 1 pixel for
 * rounding; the second checks that a line break adds about a line's height. NATIVE graphics mode
 * lets Robolectric measure text with real font metrics.
 */
package app.frame.render

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The vertical text of a photo-book page (spine/cover title) measures its box after rotating it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RotatedTextViewPageTextTest {

    /**
     * Returns width to height after one measure pass with no limit on either side.
     */
    private fun measured(degree: Float): Pair<Int, Int> {
        val view = RotatedTextView(RuntimeEnvironment.getApplication())
        view.textSize = 40f
        view.text = "Summer 2026 trip"
        view.degree = degree
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        return view.measuredWidth to view.measuredHeight
    }

    @Test
    fun aQuarterTurnSwapsTheMeasuredWidthAndHeight() {
        val (width, height) = measured(0f)
        // Guards the swap check below: with zero sizes the swap would hold trivially.
        assertTrue("a line of text is wider than it is tall: $width x $height", width > height && height > 0)

        val (turnedWidth, turnedHeight) = measured(90f)
        // At 90 degrees the flat height becomes the width and the flat width the height, within 1
        // pixel.
        assertEquals(height.toFloat(), turnedWidth.toFloat(), 1f)
        assertEquals(width.toFloat(), turnedHeight.toFloat(), 1f)
    }

    @Test
    fun aTitleOfTwoLinesIsMeasuredAsTwoLines() {
        val view = RotatedTextView(RuntimeEnvironment.getApplication())
        view.textSize = 40f
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.text = "Summer"
        view.measure(unspecified, unspecified)
        val oneLine = view.measuredHeight
        view.text = "Summer\n2026"
        view.measure(unspecified, unspecified)
        // Integer math: a 50-pixel line needs the two-line box taller than 75, which leaves room
        // for line spacing.
        assertTrue("two lines ${view.measuredHeight}, one line $oneLine", view.measuredHeight > oneLine * 3 / 2)
    }
}
