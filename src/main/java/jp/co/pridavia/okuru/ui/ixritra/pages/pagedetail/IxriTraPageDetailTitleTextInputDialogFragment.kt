/*
 * A full-screen dialog for editing a page's title and subtitle text. newInstance packs each
 * field's length limit, line limit and starting text into the arguments bundle. The view model
 * from the Koin "Edit" scope receives five of those values as parameters, and onViewCreated reads
 * the two line limits itself to set up the edit fields. The layout is bound to that view model,
 * the fragment observes its subTitleCandidates, and it sets up the view model's requestHelper
 * header.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ixritra.pagedetail.actions.DismissTitleDialogAction
import app.ixritra.pagedetail.actions.TitleInputObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookText
import app.databinding.IxriTraPageDetailTitleTextInputBinding
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Build instances with newInstance, because every argument read below goes through
 * requireArguments and a cast that fails when a key is missing.
 */
class IxriTraPageDetailTitleTextInputDialogFragment : DialogFragment() {
    /**
     * The parameter lambda runs when this property is first read, which happens in onViewCreated.
     * The order of its values (text, maxLength, isEmptyAllow, subTitle, subTitleMaxLength) must
     * match the view model's definition in the "Edit" scope. Line limits are not passed.
     */
    val titleTextInputViewModel: IxriTraPageDetailTitleTextInputViewModel by getKoin().getScope("Edit").viewModel(
        owner = { ViewModelOwner.from(this, this) }
    ) {
        val text = requireArguments().get(KEY_BUNDLE_DEFAULT_TEXT) as String
        val maxLength = requireArguments().get(KEY_BUNDLE_MAX_LENGTH) as Int
        val isEmptyAllow = requireArguments().get(KEY_BUNDLE_ALLOW_EMPTY) as Boolean
        val subTitle = requireArguments().get(KEY_BUNDLE_SUBTITLE_DEFAULT_TEXT) as String
        val subTitleMaxLength = requireArguments().get(KEY_BUNDLE_SUBTITLE_MAX_LENGTH) as Int
        parametersOf(
            text,
            maxLength,
            isEmptyAllow,
            subTitle,
            subTitleMaxLength
        )
    }

    /**
     * Koin's sharedViewModel resolves this from the hosting activity, so it is the same instance
     * the activity's other fragments get.
     */
    val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()

    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: IxriTraPageDetailTitleTextInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)

        // This changes the activity's window, not the dialog's, so the screen behind the dialog is
        // not resized when the keyboard opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated with no parent; DialogFragment attaches it to the dialog itself.
        binding = DataBindingUtil.inflate<IxriTraPageDetailTitleTextInputBinding>(
            inflater,
            R.layout.fragment_photo_book_page_detail_title_text_input,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData expressions in the layout update, and it stops them
        // with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = titleTextInputViewModel

        // Zero or a negative value means no line limit. For example, 3 gives 3 and 0 gives null.
        val maxLineNum: Int? = requireArguments().get(KEY_BUNDLE_MAX_LINE_NUM).let {
            val value = it as Int
            if (value > 0) {
                value
            } else {
                null
            }
        }

        with(binding.titleEdit) {
            typeface = ResourcesCompat.getFont(context, R.font.notosans_cjkjp_regular)
            // The field is single-line only when the limit is exactly 1. A limit of 2 keeps it
            // multi-line with maxLines 2.
            isSingleLine = maxLineNum != null && maxLineNum == 1
            maxLineNum?.also { lineNum ->
                maxLines = lineNum
                // maxLines only caps the visible height, and extra lines would still scroll, so
                // this watcher enforces the count on the content.
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val editText = binding.titleEdit
                        // lineCount is measured after the edit. With a limit of 2, typing a
                        // newline at the end of the second line gives 3, which is more than 2.
                        if (editText.lineCount > lineNum) {
                            // Drop the character that pushed the text past the line limit
                            editText.text.delete(editText.selectionEnd - 1, editText.selectionStart)
                            // The alert can only be closed with OK, and its null listener just
                            // dismisses it.
                            AlertDialog.Builder(requireActivity()).apply {
                                setMessage("最大行数は${lineNum}です。")
                                setCancelable(false)
                                setPositiveButton(R.string.button_ok, null)
                            }.show()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }

        with(binding.inputEdit) {
            typeface = ResourcesCompat.getFont(context, R.font.notosans_cjkjp_regular)
            // The subtitle field follows its own stored line limit, not the title's.
            val maxLineNum: Int? = (requireArguments().get(KEY_BUNDLE_SUBTITLE_MAX_LINE_NUM) as Int).takeIf { it > 0 }
            // The same rule as the title: single-line only when the subtitle limit is 1.
            isSingleLine = maxLineNum != null && maxLineNum == 1
            maxLineNum?.also { lineNum ->
                maxLines = lineNum
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val editText = binding.inputEdit
                        // Same check as the title watcher, against the subtitle's own limit.
                        if (editText.lineCount > lineNum) {
                            // Drop the character that pushed the text past the line limit
                            editText.text.delete(editText.selectionEnd - 1, editText.selectionStart)
                            AlertDialog.Builder(requireActivity()).apply {
                                setMessage("最大行数は${lineNum}です。")
                                setCancelable(false)
                                setPositiveButton(R.string.button_ok, null)
                            }.show()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }

        // Tapping the background removes focus from both fields and hides the keyboard.
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        binding.root.setOnClickListener {
            binding.titleEdit.clearFocus()
            binding.inputEdit.clearFocus()
            // The service is asserted non-null, so a missing input method service throws here.
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // Done on the subtitle field only drops its focus. Returning false lets the keyboard's
        // default Done handling still run.
        binding.inputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.inputEdit.clearFocus()
            }
            return@setOnEditorActionListener false
        }

        with(titleTextInputViewModel) {
            // The confirmed title and subtitle are saved to the page, then the dialog closes.
            subTitleCandidates.observe(viewLifecycleOwner, TitleInputObserver(this@IxriTraPageDetailTitleTextInputDialogFragment))
            // This fills the dialog header: the title text, the cancel label and the action run on
            // dismiss.
            requestHelper.apply {
                title.set(getString(R.string.photo_book_page_detail_text_input_title))
                // The header's cancel button closes the dialog and clears the shared action flag.
                message.set(getString(R.string.button_cancel))
                dismissAction = DismissTitleDialogAction(this@IxriTraPageDetailTitleTextInputDialogFragment)
            }
        }
        // The keyboard is asked to appear when the dialog window gets focus. Together with the
        // requestFocus below, it opens on the title field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // The dialog slides in using the window animation style.
        dialog?.window?.setWindowAnimations(R.style.DialogSlideInAnimation_Window)

        binding.titleEdit.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        with(binding.titleEdit) {
            // The cursor moves to the end on each resume, so typing continues after the prefilled
            // text instead of before it.
            setSelection(text.length)
        }
        with(binding.inputEdit) {
            setSelection(text.length)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These keys are private, so only newInstance can write the bundle this fragment reads.
     */
    companion object {
        private const val KEY_BUNDLE_MAX_LINE_NUM = "key.bundle.maxLineNum"
        private const val KEY_BUNDLE_MAX_LENGTH = "key.bundle.maxLength"
        private const val KEY_BUNDLE_DEFAULT_TEXT = "key.bundle.defaultText"
        private const val KEY_BUNDLE_ALLOW_EMPTY = "key.bundle.allowEmpty"
        private const val KEY_BUNDLE_SUBTITLE_MAX_LINE_NUM = "key.bundle.subtitle.maxLineNum"
        private const val KEY_BUNDLE_SUBTITLE_MAX_LENGTH = "key.bundle.subtitle.maxLength"
        private const val KEY_BUNDLE_SUBTITLE_DEFAULT_TEXT = "key.bundle.subtitle.defaultText"

        @JvmStatic
        fun newInstance(
            bookText: BookText,
            isEmptyAllow: Boolean,
            subbookText: BookText
        ): IxriTraPageDetailTitleTextInputDialogFragment {
            // The title values come from bookText and the subtitle values from subbookText. In
            // each case maxCharacters, maxLines and body map to the length limit, the line limit
            // and the starting text.
            return IxriTraPageDetailTitleTextInputDialogFragment().apply {
                arguments = bundleOf(
                    KEY_BUNDLE_MAX_LENGTH to bookText.maxCharacters,
                    KEY_BUNDLE_MAX_LINE_NUM to bookText.maxLines,
                    KEY_BUNDLE_DEFAULT_TEXT to bookText.body,
                    KEY_BUNDLE_ALLOW_EMPTY to isEmptyAllow,
                    KEY_BUNDLE_SUBTITLE_MAX_LENGTH to subbookText.maxCharacters,
                    KEY_BUNDLE_SUBTITLE_MAX_LINE_NUM to subbookText.maxLines,
                    KEY_BUNDLE_SUBTITLE_DEFAULT_TEXT to subbookText.body
                )
            }
        }
    }
}
