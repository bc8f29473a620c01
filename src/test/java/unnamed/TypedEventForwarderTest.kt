/*
 * Connects three MutableLiveData sources to one MediatorLiveData through TypedEventForwarder with
 * kinds 0, 2 and 3. The first two are sent a non-error value and then an error, and the third gets
 * an error only. Exactly the three errors must arrive, in the order they were set.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ixritra.pages.usecase.PageEditListResult
import app.ixritra.pages.usecase.SaveIxriTraResult
import app.ixritra.pages.usecase.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The photo book page list gathers the errors of its result streams into one error stream.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypedEventForwarderTest {

    @Test
    fun onlyTheErrorsOfEachStreamReachTheErrorStream() {
        val errors = MediatorLiveData<Any>()
        val seen = mutableListOf<Any?>()
        // observeForever keeps the mediator active; MediatorLiveData listens to its sources only
        // while it has an active observer, so without this nothing would be forwarded.
        errors.observeForever { seen += it }
        val states = MutableLiveData<Any>()
        val lists = MutableLiveData<Any>()
        val saves = MutableLiveData<Any>()
        errors.addSource(states, TypedEventForwarder<Any>(0, errors))
        errors.addSource(lists, TypedEventForwarder<Any>(2, errors))
        errors.addSource(saves, TypedEventForwarder<Any>(3, errors))

        val broken = IllegalStateException("broken")
        // Loading here, like Success below, must be dropped; only the error values may reach the
        // list.
        states.value = UiState.Loading
        states.value = UiState.ErrorState(broken)
        lists.value = PageEditListResult.Success(emptyList())
        lists.value = PageEditListResult.Error(broken)
        saves.value = SaveIxriTraResult.Error(broken)

        assertEquals(listOf(UiState.ErrorState(broken), PageEditListResult.Error(broken), SaveIxriTraResult.Error(broken)), seen)
    }
}
