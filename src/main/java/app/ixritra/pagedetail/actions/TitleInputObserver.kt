/*
 * Applies a confirmed main title and subtitle from the title dialog, then closes it.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputDialogFragment

/**
 * タイトル入力の確定を監視する
 */
class TitleInputObserver<T>(
    private val fragment: IxriTraPageDetailTitleTextInputDialogFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a list whose first two elements are Strings: main title then subtitle.
        val texts = value as List<*>
        val mainTitle = texts[0] as String
        fragment.pageDetailViewModel.updatePageTitle(mainTitle)
        val viewModel = fragment.pageDetailViewModel
        val subTitle = texts[1] as String
        viewModel.pageDetailEditItem.value?.let { item ->
            val book = item.requireIxriTra()
            val body = book.subtitle?.body
            // With no subtitle body on the book the subtitle is not stored and titleUpdated is not
            // posted; the main title is still applied.
            if (body != null) {
                // サブタイトルが変更されたら編集済みにする
                if (body != subTitle && !item.requireIxriTra().editsSubtitle) {
                    item.requireIxriTra().editsSubtitle = true
                }
                book.updateSubTitleTexts(subTitle)
                viewModel.titleUpdated.value = Unit
            }
        }
        fragment.dismiss()
    }
}
