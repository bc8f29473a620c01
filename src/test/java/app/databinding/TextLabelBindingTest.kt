/*
 * Tests the photo list's section header binding. One test checks that the binding maps the tagged
 * views, clears their tags and can be found from its root. The other checks when a title reaches
 * its view under a lifecycle owner: held back while CREATED, applied when the owner moves to
 * STARTED, and after that posted to the main looper.
 */
package app.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import jp.co.pridavia.okuru.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The section header of the photo list, bound as DataBinderMapperImpl binds photo_select_section_view.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TextLabelBindingTest {

    /**
     * A LifecycleOwner whose state the test moves by hand.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun inflate(): View = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.photo_select_section_view, null, false)

    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLayoutsTaggedViewsFillTheBindingAndTheRootLeadsBackToIt() {
        val root = inflate()
        val binding = TextLabelBinding(null, root)

        assertSame(root, binding.root)
        assertSame(root, binding.labelLayout)
        // The title view is the root's first child.
        assertSame((root as ViewGroup).getChildAt(0), binding.titleText)
        // The binding tags are cleared once mapped, and the root holds its binding.
        assertNull(root.tag)
        // Both the root tag and the child's tag are cleared.
        assertNull(binding.titleText.tag)
        assertSame(binding, DataBindingUtil.getBinding<TextLabelBinding>(root))
    }

    @Test
    fun aNewTitleReachesItsViewOnTheMainThreadOnceTheOwnerHasStarted() {
        val binding = TextLabelBinding(null, inflate())
        // Runs any rebind posted at construction, so later checks see only what setTitle causes.
        idleMainLooper()
        val owner = Owner()
        // CREATED is below STARTED, so the binding holds the new title back, and the view stays
        // empty even after idling.
        owner.registry.currentState = Lifecycle.State.CREATED
        binding.lifecycleOwner = owner

        binding.setTitle("Spring")
        idleMainLooper()
        assertEquals("", binding.titleText.text.toString())

        // Reaching STARTED applies the held title at once, with no idle in between.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals("Spring", binding.titleText.text.toString())

        binding.setTitle("Summer")
        // Once started, a new title is posted to the main looper, and the old text stays until the
        // looper runs.
        assertEquals("Spring", binding.titleText.text.toString())
        idleMainLooper()
        assertEquals("Summer", binding.titleText.text.toString())
    }
}
