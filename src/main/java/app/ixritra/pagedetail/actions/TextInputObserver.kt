/*
 * Handles a confirmed text from the text input dialog according to the dialog's target. A cover
 * title goes straight to the page detail view model; an afterword is validated first, stored on
 * the first book and announced through titleUpdated. The dialog is dismissed unless validation
 * fails, in which case it stays open and an alert shows the allowed characters per line.
 */
package app.ixritra.pagedetail.actions

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputDialogFragment

/**
 * 入力されたテキストの確定を監視する
 */
class TextInputObserver<T>(
    private val fragment: IxriTraPageDetailTextInputDialogFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a String; anything else throws ClassCastException.
        val text = value as String
        var isCompleted = true
        when (fragment.target) {
            IxriTraPageDetailTextInputDialogFragment.UpdateTarget.COVER_TITLE -> {
                // タイトルの更新
                val viewModel = fragment.pageDetailViewModel
                viewModel.updatePageTitle(text)
            }
            IxriTraPageDetailTextInputDialogFragment.UpdateTarget.AFTERWORD -> {
                val result = fragment.validateText(
                    text
                )
                // 1 は入力内容が有効であることを表す
                if (result == 1) {
                    val viewModel = fragment.pageDetailViewModel
                    // With no edit item loaded the afterword is not stored, yet the dialog still
                    // closes.
                    viewModel.pageDetailEditItem.value?.let {
                        val mBook = it.requireIxriTra()
                        mBook.afterwordBookText.body = text
                        viewModel.titleUpdated.value = Unit
                    }
                } else {
                    isCompleted = false
                    // Characters per line is maxLength divided by maxLines with integer division,
                    // e.g. 90 and 3 give 30; no alert appears if either is null.
                    fragment.maxLines?.let { w ->
                        fragment.maxLength?.let {
                            val builder = AlertDialog.Builder(fragment.requireContext())
                            val message = StringBuilder()
                                .append("あとがきは1行あたり")
                                .append(it.toInt() / w.toInt())
                                .append("文字以内で入力してください")
                                .toString()
                            builder.setMessage(message)
                            builder.setCancelable(false)
                            builder.setPositiveButton(R.string.button_ok, NoOpClickListener)
                            builder.show()
                        }
                    }
                }
            }
        }
        if (isCompleted) {
            fragment.dismiss()
        }
    }
}
