/*
 * Holds editable title and subtitle texts as LiveData and derives, through countLength, a length,
 * a validity flag and a too-long flag for each. Only the title check rejects empty text, and only
 * when allowEmpty is false.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class IxriTraPageDetailTitleTextInputViewModel(
    defaultText: String,
    @JvmField val maxTextLength: Int,
    val allowEmpty: Boolean,
    defaultSubTitleText: String,
    @JvmField val maxSubTitleTextLength: Int
) : BaseViewModel() {
    companion object {
        // Line separators do not count towards the text length.
        @JvmStatic
        fun countLength(
            viewModel: IxriTraPageDetailTitleTextInputViewModel,
            text: String
        ): Int {
            // With a separator of "\n", "ab\ncd" counts as 4.
            return text.replace(System.lineSeparator(), "").length
        }
    }

    @JvmField val text = MutableLiveData(defaultText)
    @JvmField val textLength: LiveData<Int> = text.map { countLength(this, it) }
    /**
     * Empty text fails only when allowEmpty is false; otherwise a length equal to maxTextLength
     * still passes and one more fails.
     */
    @JvmField val textValid: LiveData<Boolean> = text.map {
        if (!allowEmpty && it.isEmpty()) {
            return@map false
        }
        (countLength(this, it) <= maxTextLength)
    }

    @JvmField val subTitle = MutableLiveData(defaultSubTitleText)
    @JvmField val subTitleValid: LiveData<Boolean> = subTitle.map { (countLength(this, it) <= maxSubTitleTextLength) }
    @JvmField val subTitleLength: LiveData<Int> = subTitle.map { countLength(this, it) }

    @JvmField val subTitleCandidates = MutableLiveData<List<String>>()

    /**
     * Unlike textValid, this ignores emptiness, so an empty title can be invalid without being too
     * long.
     */
    @JvmField val textTooLong: LiveData<Boolean> = textLength.map { it > maxTextLength }
    @JvmField val subTitleTooLong: LiveData<Boolean> = subTitleLength.map { it > maxSubTitleTextLength }
}
