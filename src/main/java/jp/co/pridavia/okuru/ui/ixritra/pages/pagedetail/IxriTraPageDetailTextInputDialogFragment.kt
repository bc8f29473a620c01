/*
 * Full-screen dialog for editing a book's cover title or afterword text within character and line
 * limits. newInstance puts the target, the limits and the current body into the fragment
 * arguments. onViewCreated turns those arguments into nullable limits, binds the layout to a
 * text-input view model built from the same arguments in the Koin "Edit" scope, and attaches a
 * watcher when there is a line cap. On each edit the watcher calls validateText and removes the
 * character before the cursor when the line cap is exceeded.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.IxriTraPageDetailTextInputBinding
import app.ixritra.pagedetail.actions.DismissDialogAction
import app.ixritra.pagedetail.actions.TextInputObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookText
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class IxriTraPageDetailTextInputDialogFragment : DialogFragment() {
    /**
     * Chooses the view model's TextKind: COVER_TITLE gives TITLE, and any other target gives TEXT.
     */
    enum class UpdateTarget {
        COVER_TITLE, AFTERWORD
    }

    /**
     * Activity-scoped view model from Koin, shared through the host activity.
     */
    val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()
    /**
     * Resolved when the fragment is constructed, so the "Edit" scope must already be open at that
     * time.
     */
    private val scope = getKoin().getScope("Edit")
    /**
     * Created lazily on first access in onViewCreated. The four parameters follow the view model's
     * constructor order (text, max length, allowEmpty, kind), and reading target here forces its
     * lazy lookup.
     */
    private val textInputViewModel: IxriTraPageDetailTextInputViewModel by scope.viewModel(owner = { ViewModelOwner.from(this) }) {
        parametersOf(requireArguments()[KEY_BUNDLE_DEFAULT_TEXT] as String, requireArguments()[KEY_BUNDLE_MAX_LENGTH] as Int,
                requireArguments()[KEY_BUNDLE_ALLOW_EMPTY] as Boolean,
                if (target == UpdateTarget.COVER_TITLE) IxriTraPageDetailTextInputViewModel.TextKind.TITLE else IxriTraPageDetailTextInputViewModel.TextKind.TEXT)
    }
    private lateinit var binding: IxriTraPageDetailTextInputBinding
    val target by lazy {
        requireArguments()[KEY_BUNDLE_TARGET] as UpdateTarget
    }
    /**
     * Null means no limit. onViewCreated maps any argument of zero or less to null.
     */
    var maxLines: Int? = null
    var maxLength: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
        // The activity window ignores the keyboard, while onViewCreated lets the dialog's own
        // window resize for it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_book_page_detail_text_input, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Puts the cursor after the last character each time the dialog resumes, so typing
        // continues at the end.
        binding.editText.setSelection(binding.editText.text.length)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: a maxLineNum of 3 gives maxLines 3, while 0 gives null, so no line cap is set
        // and no watcher is installed.
        maxLines = if ((requireArguments()[KEY_BUNDLE_MAX_LINE_NUM] as Int) > 0) (requireArguments()[KEY_BUNDLE_MAX_LINE_NUM] as Int) else null
        maxLength = if ((requireArguments()[KEY_BUNDLE_MAX_LENGTH] as Int) > 0) (requireArguments()[KEY_BUNDLE_MAX_LENGTH] as Int) else null

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = textInputViewModel

        binding.editText.run {
            typeface = ResourcesCompat.getFont(context, R.font.notosans_cjkjp_regular)
            // A cap of exactly one line switches the field to single-line mode; null or larger
            // values keep multi-line input.
            setSingleLine(this@IxriTraPageDetailTextInputDialogFragment.maxLines == 1)
            // The watcher is added only when a line cap exists, since validateText checks nothing
            // unless maxLines is set.
            this@IxriTraPageDetailTextInputDialogFragment.maxLines?.let { v ->
                setMaxLines(v)
                addTextChangedListener(EditTextWatcher(this, this@IxriTraPageDetailTextInputDialogFragment))
            }
        }

        textInputViewModel.editedText.observe(viewLifecycleOwner, TextInputObserver(this))
        textInputViewModel.requestHelper.apply {
            // The header string follows the kind chosen from the target. The cancel label goes
            // into message, and dismissal is routed through DismissDialogAction.
            title.set(getString(if (textInputViewModel.kind == IxriTraPageDetailTextInputViewModel.TextKind.TITLE) R.string.photo_book_page_detail_text_input_title else R.string.photo_book_page_detail_text_input_text))
            message.set(getString(R.string.button_cancel))
            dismissAction = DismissDialogAction(this@IxriTraPageDetailTextInputDialogFragment)
        }

        dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.window?.setWindowAnimations(R.style.DialogSlideInAnimation_Window)

        binding.editText.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Re-checks the whole text on every change. Only result 2 triggers a correction; results 1 and
     * 3 leave the text as it is.
     */
    class EditTextWatcher(private val editText: EditText, private val fragment: IxriTraPageDetailTextInputDialogFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val z = fragment.binding.editText
            // Example: with maxLines 2 and text "ab", break, "cd", pressing Enter at the end makes
            // three lines. validateText returns 2, and the range from one before the cursor up to
            // the cursor, which holds the typed line break, is deleted.
            if (fragment.validateText(editText.text.toString()) == 2) {
                z.text.delete(z.selectionEnd - 1, z.selectionStart) // cannot exceed max line
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun validateText(text: String): Int { // 1 = OK, 2 = too many lines, 3 = a line is too long
        // Without a line.separator property nothing is checked, and the text counts as OK.
        val separator = System.getProperty("line.separator") ?: return 1
        val textLines = text.split(separator)
        // Limits apply only when maxLines is set; maxLength on its own is never checked here.
        maxLines?.let { maxlines ->
            if (textLines.size > maxlines) return 2  // cannot exceed max line
            // The per-line cap is maxLength split evenly over maxLines with integer division. For
            // example, maxLength 40 and maxLines 3 give 13, so a 14-character line returns 3.
            maxLength?.let { maxlength ->
                textLines.forEach { if (it.length > maxlength / maxlines) return 3 }
            }
        }
        return 1

    }

    companion object {
        private const val KEY_BUNDLE_TARGET = "key.bundle.target"
        private const val KEY_BUNDLE_MAX_LENGTH = "key.bundle.maxLength"
        private const val KEY_BUNDLE_MAX_LINE_NUM = "key.bundle.maxLineNum"
        private const val KEY_BUNDLE_DEFAULT_TEXT = "key.bundle.defaultText"
        private const val KEY_BUNDLE_ALLOW_EMPTY = "key.bundle.allowEmpty"

        /**
         * Copies the BookText limits and body into the arguments so they are restored with the
         * fragment. allowEmpty defaults to true.
         */
        fun newInstance(target: UpdateTarget, text: BookText, allowEmpty: Boolean = true) =
                IxriTraPageDetailTextInputDialogFragment().apply {
                    arguments = bundleOf(KEY_BUNDLE_TARGET to target, KEY_BUNDLE_MAX_LENGTH to text.maxCharacters,
                            KEY_BUNDLE_MAX_LINE_NUM to text.maxLines, KEY_BUNDLE_DEFAULT_TEXT to text.body,
                            KEY_BUNDLE_ALLOW_EMPTY to allowEmpty)
                }
    }
}
