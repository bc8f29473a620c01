package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import app.fenleno.model.ConfirmDialogState
import app.fenleno.model.ScreenState
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The bars the screens include: toolbar_main (ToolbarActionsBinding) and toolbar_edit (TransferActionsBinding), driven by a ScreenState, and
// bottom_tool_bar (ItemPanelBinding, driven by a ConfirmDialogState), bound as DataBinderMapperImpl binds them.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ScreenBarsBindingTest {

    private fun inflate(layout: Int): View = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(layout, null, false)

    @Before
    @After
    fun clearGuard() {
        GlobalFlags.enabled = false
    }

    @Test
    fun theToolbarShowsTheScreenTitleAndItsButtonsRunTheScreenActionsOnce() {
        val binding = ToolbarActionsBinding(null, inflate(R.layout.toolbar_main))
        val runs = mutableListOf<String>()
        val state = ScreenState().apply {
            title.set("Shipping address")
            primaryAction = { runs += "close" }
            secondaryAction = { runs += "reload" }
        }
        binding.setModel(state)
        binding.executePendingBindings()
        assertEquals("Shipping address", binding.titleText.text.toString())

        binding.leftIconButton.performClick()
        // The shared guard is now set, so a second tap (on either side) runs nothing until it is cleared.
        binding.rightTextButton.performClick()
        assertEquals(listOf("close"), runs)

        GlobalFlags.enabled = false
        binding.rightIconButton.performClick()
        assertEquals(listOf("close", "reload"), runs)
    }

    @Test
    fun theBottomBarShowsItsStateAndMapsBackToConfirmAndNextToCancel() {
        val binding = ItemPanelBinding(null, inflate(R.layout.bottom_tool_bar))
        val calls = mutableListOf<String>()
        val state = ConfirmDialogState().apply {
            title.set("3 photos")
            message.set("Choose one more")
            listener = object : ConfirmDialogState.DialogListener {
                override fun onCancel() { calls += "cancel" }
                override fun onConfirm() { calls += "confirm" }
            }
        }
        binding.setState(state)
        binding.executePendingBindings()
        assertEquals("3 photos", binding.titleText.text.toString())
        assertEquals("Choose one more", binding.messageText.text.toString())
        // The bar shows unless its state is loading.
        assertEquals(View.VISIBLE, binding.rootLayout.visibility)

        // The primary button carries the back icon (iconResId): it confirms, i.e. leaves the screen.
        binding.primaryButton.performClick()
        assertEquals(listOf("confirm"), calls)
        assertTrue(GlobalFlags.enabled)

        binding.secondaryButton.performClick()
        assertEquals(listOf("confirm"), calls)
        GlobalFlags.enabled = false
        binding.secondaryButton.performClick()
        assertEquals(listOf("confirm", "cancel"), calls)

        state.loading.set(true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.rootLayout.visibility)
    }

    @Test
    fun theEditToolbarShowsOnlyTheButtonsItsScreenGives() {
        // The page title dialog's toolbar (toolbar_edit): a title and the cancel text, no icons, no right text.
        val binding = TransferActionsBinding(null, inflate(R.layout.toolbar_edit))
        binding.setViewModel(ScreenState().apply { title.set("Title"); message.set("Cancel") })
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.secondButton.visibility)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(binding.firstButton, binding.thirdButton, binding.fourthButton).map { it.visibility })
    }
}
