/*
 * Starts TutorialActivity under Robolectric with an intent whose "drawable_res_id" extra names an
 * edit-tutorial drawable. It checks that the tutorialImage view holds a drawable and that a click
 * on it leaves the activity finishing.
 */
package jp.co.pridavia.okuru.ui.tutorial

import android.content.Intent
import android.widget.ImageView
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job: the editors' tutorial shows the picture it is given and closes on a tap.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class TutorialActivityTest {

    @Test
    fun thePictureShowsAndATapClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TutorialActivity::class.java)
            .putExtra("drawable_res_id", R.drawable.mitenemother_edit_tutorial_02)
        // setup() takes the activity through create, start and resume, so its views exist before
        // the image is looked up.
        val activity = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        val picture = activity.findViewById<ImageView>(R.id.tutorialImage)!!
        assertNotNull(picture.drawable)
        picture.performClick()
        assertTrue(activity.isFinishing)
    }
}
