/*
 * Checks photoLeavesMargin for a 4000x3000 photo over a 1000x1000 frame, with a crop that moves,
 * turns or scales the fitted photo.
 */
package app.brareto.edit

import android.util.Size
import jp.co.pridavia.okuru.data.db.BrareToAsset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShapeCoverageTest {

    private val frame = Size(1000, 1000)
    private val photo = Size(4000, 3000)

    /**
     * The defaults leave the photo as fitted: no move, no turn, scale 1.
     */
    private fun crop(x: Double = 0.0, y: Double = 0.0, angle: Double = 0.0, scale: Double = 1.0) =
        BrareToAsset().apply { translationX = x; translationY = y; rotationAngle = angle; this.scale = scale }

    @Test
    fun aPhotoFittedOverTheShapeLeavesNoMarginUntilItIsMovedTurnedOrShrunk() {
        assertFalse(photoLeavesMargin(frame, photo, crop()))
        // The fitted photo is 1333x1000: a sideways move within the spare 166 keeps it covered.
        assertFalse(photoLeavesMargin(frame, photo, crop(x = 150.0)))
        // 200 is past the 166 spare on one side, so an edge of the frame is left bare.
        assertTrue(photoLeavesMargin(frame, photo, crop(x = 200.0)))
        // The fitted height equals the frame's 1000, so any vertical move uncovers it.
        assertTrue(photoLeavesMargin(frame, photo, crop(y = 10.0)))
        // Turned 30°, the frame reaches about 683 from the centre on each axis (500·cos30 +
        // 500·sin30), past the fitted half-height of 500; at scale 2 the half-sizes are 1333 and
        // 1000, which is enough.
        assertTrue(photoLeavesMargin(frame, photo, crop(angle = 30.0)))
        assertFalse(photoLeavesMargin(frame, photo, crop(angle = 30.0, scale = 2.0)))
        // Scale 0.9 gives 1200x900, shorter than the frame.
        assertTrue(photoLeavesMargin(frame, photo, crop(scale = 0.9)))
    }
}
