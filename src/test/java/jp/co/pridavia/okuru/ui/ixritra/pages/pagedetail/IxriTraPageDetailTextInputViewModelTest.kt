/*
 * Checks the text input view model's derived LiveData. The character count ignores line
 * separators. exceedsLimit flags a count above the limit. valid needs a non-empty text within the
 * limit, unless the field is allowed to stay empty.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageDetailTextInputViewModelTest {

    @Test
    fun theTextIsCountedWithoutLineBreaksAndCheckedAgainstItsLimit() {
        val model = IxriTraPageDetailTextInputViewModel("ab", 4, false, IxriTraPageDetailTextInputViewModel.TextKind.TEXT)
        val seen = mutableListOf<Triple<Int, Boolean, Boolean>>()
        // Empty observers keep charCount and exceedsLimit active, so they hold current values when
        // valid's observer reads them.
        model.charCount.observeForever { }
        model.exceedsLimit.observeForever { }
        model.valid.observeForever { seen += Triple(model.charCount.value!!, it, model.exceedsLimit.value!!) }

        // ab, separator, cd counts 4, equal to the limit, so it stays valid; abcde counts 5, over
        // the limit; the empty text counts 0 and is invalid because this field may not be empty.
        model.defaultText.value = "ab" + System.lineSeparator() + "cd"
        model.defaultText.value = "abcde"
        model.defaultText.value = ""

        // The first triple is the emission for the initial ab, made as soon as valid is observed.
        assertEquals(
            listOf(Triple(2, true, false), Triple(4, true, false), Triple(5, false, true), Triple(0, false, false)),
            seen
        )
    }

    @Test
    fun anEmptyTextPassesWhereTheFieldMayStayEmpty() {
        val model = IxriTraPageDetailTextInputViewModel("", 10, true, IxriTraPageDetailTextInputViewModel.TextKind.TITLE)
        var valid: Boolean? = null
        model.valid.observeForever { valid = it }
        // The observer runs at once on attach, so valid is already true for the empty initial
        // text.
        assertEquals(true, valid)
    }
}
