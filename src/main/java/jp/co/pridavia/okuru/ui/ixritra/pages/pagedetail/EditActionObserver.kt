/*
 * Turns each EditAction that the page detail screen emits into one screen step: finishing with
 * RESULT_OK, layering a zoom, sort, crop or layout panel over the page, opening a text dialog,
 * launching the photo picker, or deleting a frame's photo in a coroutine. Each branch uses only
 * what its Action case carries, plus the activity's two view models and its fragment manager. Both
 * picker branches pass the page's newest photo date, which baseTookAt formats.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ixritra.pagedetail.actions.RequestDeletePhotoFromLayoutCoroutine
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.EditAction
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop.IxriTraCropFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.sort.IxriTraPageDetailSortFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.zoom.IxriTraPageDetailZoomFragment
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Carries out the actions asked for by the screen's buttons.
 */
class EditActionObserver(private val activity: IxriTraPageDetailActivity) : Observer<EditAction> {
    override fun onChanged(value: EditAction) {
        when (val action = value.type) {
            is Action.Close -> {
                // The page list that opened this screen redraws its pages on RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is Action.Zoom -> {
                val fragment = IxriTraPageDetailZoomFragment().apply {
                    // The zoom panel gets only the page's id in its arguments, not the page
                    // object.
                    arguments = bundleOf("key.bundle.bookPageId" to action.bookPage.id)
                }
                // The panel is added over android.R.id.content with a back-stack entry, so Back
                // pops the panel and leaves this screen open.
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            is Action.DeleteImage -> activity.lifecycleScope.launch {
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before the deletion finishes.
                RequestDeletePhotoFromLayoutCoroutine(activity.viewModel, action.frame) {
                    // Once the photo is removed, the frame selection is left (exitSelected(true)).
                    activity.editActionViewModel.exitSelected(true)
                }.run()
            }
            is Action.ChangeTitle -> IxriTraPageDetailTitleTextInputDialogFragment
                .newInstance(action.title, false, action.subtitle)
                .show(activity.supportFragmentManager, "COVER_TITLE")
            is Action.ChangeText -> IxriTraPageDetailTextInputDialogFragment
                .newInstance(IxriTraPageDetailTextInputDialogFragment.UpdateTarget.AFTERWORD, action.text)
                .show(activity.supportFragmentManager, "AFTERWORD")
            is Action.AddImage -> activity.pickPhotos(
                IxriTraEditImageSelectActivity.createIntent(
                    activity, action.bookPage, IxriTraEditImagesSelectViewModel.SelectMode.ADD_MULTI,
                    action.isJalnevel, action.albumId, baseTookAt(action.bookPage)
                )
            )
            is Action.ChangeImage -> {
                // The page item is looked up before the photo check because its pageType goes into
                // the request that the picker hands back.
                val pageItem = activity.viewModel.findPageItemById(action.currentBookPage.id)
                // A frame with no photo has no id to replace, so onChanged returns here and
                // nothing opens.
                val photoId = action.frame.photo?.id ?: return
                // The request comes back inside the result as key_return_intent.
                val request = Intent()
                    .putExtra("key_change_target_page_type", pageItem.pageType)
                    .putExtra("key_change_target_photo_id", photoId)
                // SELECT_SINGLE picks one replacement, and the nested request returns with the
                // result so the caller knows which page type and photo to swap.
                activity.pickChangeTarget(
                    IxriTraEditImageSelectActivity.createIntent(
                        activity, action.currentBookPage, IxriTraEditImagesSelectViewModel.SelectMode.SELECT_SINGLE,
                        action.isJalnevel, action.albumId, baseTookAt(action.currentBookPage)
                    ).putExtra(IxriTraEditImageSelectActivity.KEY_RETURN_INTENT, request)
                )
            }
            is Action.SortImage -> {
                val fragment = IxriTraPageDetailSortFragment().apply {
                    // The sort panel needs both ids: the page, and the frame whose photo is being
                    // moved.
                    arguments = bundleOf("key.bundle.itemId" to action.bookPage.id, "key.bundle.frameId" to action.frame.id)
                }
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            is Action.Reset -> {
                // The layouts the page can take are listed in a panel over the page.
                activity.viewModel.loadSelectableLayouts()
                // The layouts are asked for before the panel is added in the same way as the other
                // panels, so Back closes it.
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, IxriTraLayoutSelectFragment())
                    .addToBackStack(null)
                    .commit()
            }
            is Action.TrimImage -> {
                // The crop screen of the selected frame's photo, over the page.
                val fragment = IxriTraCropFragment().apply {
                    // The crop panel gets only the frame id.
                    arguments = bundleOf("key.bundle.frameId" to action.frame.id)
                }
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /** The newest shooting date of the page's photos (now when it has none), for the photo list's start. */
    private fun baseTookAt(bookPage: BookPage): String {
        // Photos with no photo or no creationDate are skipped. For example, dates of 9 May and 12
        // May give 12 May, while a page with no dated photos gets the current time.
        val date = bookPage.photos.mapNotNull { it.photo?.creationDate }.maxOrNull() ?: Date()
        // Locale.US keeps the digits ASCII on any device, and XXX writes the offset of the default
        // time zone, e.g. 2021-05-12T10:00:00+09:00.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
    }
}
