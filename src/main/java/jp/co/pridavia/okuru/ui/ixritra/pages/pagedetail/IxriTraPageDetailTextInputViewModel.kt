/*
 * Holds the text being edited and derives a live character count and validity from defaultText
 * against the maximum length. Line separators are not counted.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class IxriTraPageDetailTextInputViewModel(
    defaultText: String,
    maxTextLength: Int,
    private val allowEmpty: Boolean,
    @JvmField val kind: TextKind
) : BaseViewModel() {

    enum class TextKind {
        TITLE,
        TEXT
    }

    @JvmField val maxLength: Int = maxTextLength

    @JvmField val defaultText = MutableLiveData<String>(defaultText)
    @JvmField val editedText = MutableLiveData<String>()

    /**
     * Example: "ab", separator, "cd" counts 4.
     */
    @JvmField val charCount = this.defaultText.map { newText ->
        newText.replace(System.lineSeparator(), "").length
    }
    /**
     * Empty text fails only when allowEmpty is false. Otherwise the separator-free length must not
     * exceed maxLength, so 10 characters with maxLength 10 is valid.
     */
    @JvmField val valid = this.defaultText.map { newText ->
        if (!allowEmpty && newText.isEmpty()) {
            false
        } else {
            newText.replace(System.lineSeparator(), "").length <= maxLength
        }
    }
    /**
     * Mirrors the length test in valid: 11 characters with maxLength 10 makes this true and valid
     * false.
     */
    @JvmField val exceedsLimit = charCount.map { count ->
        count > maxLength
    }
}
