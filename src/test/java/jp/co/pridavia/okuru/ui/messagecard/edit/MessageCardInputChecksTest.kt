/*
 * Exercises MessageCardInputActivity with limits of five characters per line and two lines, passed
 * in the intent as ValidationData. Before each test, Koin starts with an Edit-scoped definition
 * that builds MessageCardInputViewModel from the message and the limits given as parameters. The
 * Edit scope is created up front, so it exists when the activity asks for its view model. The done
 * button is reached two ways: through the view model's requestHelper, and through a real touch
 * dispatched to the window. The keyboard test runs ShowKeyboardCoroutine directly.
 */
package jp.co.pridavia.okuru.ui.messagecard.edit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import app.databinding.ToolbarActionsBinding
import app.messagecard.edit.ShowKeyboardCoroutine
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The message card's text input: the done button (the bar's right one) checks the lines against the card's limits and
 * either names the limit that is passed or hands the text back; the keyboard opens with the cursor
 * after the text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageCardInputChecksTest {

    @Before
    fun start() {
        startKoin {
            modules(module {
                scope(named(PayloadMode.Edit)) {
                    // Definition parameters are taken by position, so the message must come first
                    // and the ValidationData second.
                    viewModel { (msg: String, data: MessageCardInputViewModel.ValidationData) -> MessageCardInputViewModel(msg, data) }
                }
            })
        }
        // The scope's id is the enum's name and its qualifier is the enum itself. Creating it here
        // means lookups in that scope find an existing scope.
        GlobalContext.get().getOrCreateScope(PayloadMode.Edit.name, named(PayloadMode.Edit))
    }

    @After
    fun stop() = stopKoin()

    private fun open(text: String): MessageCardInputActivity {
        // Every screen opened by this helper gets a limit of 5 characters per line and 2 lines.
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageCardInputActivity::class.java)
            .putExtra("PARAM_MESSAGE", text)
            .putExtra("PARAM_VALIDATION_DATA", MessageCardInputViewModel.ValidationData(maxNumberOfTextPerLine = 5, maxNumberOfLine = 2))
        return Robolectric.buildActivity(MessageCardInputActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDoneButtonNamesThePassedLimitOrHandsTheTextBack() {
        // Three one-character lines exceed only the line limit (3 > 2). The lines alert is named
        // and the screen stays open.
        val tooManyLines = open("a\nb\nc")
        tooManyLines.viewModel.requestHelper.triggerSecondary()
        assertEquals(R.string.message_card_edit_show_number_of_lines_alert_title, tooManyLines.viewModel.errorLiveData.value)
        assertFalse(tooManyLines.isFinishing)

        // A line that is too long is named even when there are also too many lines.
        val tooLong = open("abcdef\nb\nc")
        tooLong.viewModel.requestHelper.triggerSecondary()
        assertEquals(R.string.message_card_edit_show_number_of_text_per_line_alert_title, tooLong.viewModel.errorLiveData.value)

        // "abcde" has exactly 5 characters and there are exactly 2 lines, so both limits accept a
        // value equal to the limit.
        val fits = open("abcde\nb")
        fits.viewModel.requestHelper.triggerSecondary()
        assertTrue(fits.isFinishing)
        // The screen finishes with RESULT_OK and returns the text unchanged under PARAM_MESSAGE.
        assertEquals(Activity.RESULT_OK, shadowOf(fits).resultCode)
        assertEquals("abcde\nb", shadowOf(fits).resultIntent.getStringExtra("PARAM_MESSAGE"))
    }

    /** The bar's right text button, which no screen enables, answers a finger's tap at its place. */
    @Test
    fun theDoneButtonAnswersATouch() {
        // Three lines exceed the two-line limit, so a tap that reaches the button shows the lines
        // alert.
        val activity = open("a\nb\nc")
        val done = (activity.binding.toolbarBinding as ToolbarActionsBinding).rightTextButton
        // Idling first lets posted layout work run, so the button has a size and position to aim
        // at.
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { done.getLocationInWindow(it) }
        // The button's centre in window coordinates. For example, a button at (300, 40) sized 100
        // by 48 is hit at (350, 64).
        val x = at[0] + done.width / 2f
        val y = at[1] + done.height / 2f
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, go through the decor view. The touch
        // therefore meets the real hit testing and enabled checks, which performClick would skip.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.message_card_edit_show_number_of_lines_alert_title, activity.viewModel.errorLiveData.value)
    }

    @Test
    fun theKeyboardOpensWithTheCursorAfterTheText() {
        val activity = open("hello")
        val field = activity.binding.inputField
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The cursor is moved to the start and the keyboard hidden first. The later assertions
        // then show that the coroutine made those changes, not setup.
        field.setSelection(0)
        imm.hideSoftInputFromWindow(field.windowToken, 0)
        assertFalse(shadowOf(imm).isSoftInputVisible)

        // invoke is a suspend function, so it runs inside runBlocking.
        runBlocking { ShowKeyboardCoroutine(activity).invoke() }
        // "hello" has 5 characters, so a cursor after the text sits at index 5.
        assertEquals(5, field.selectionStart)
        assertTrue(shadowOf(imm).isSoftInputVisible)
    }
}
