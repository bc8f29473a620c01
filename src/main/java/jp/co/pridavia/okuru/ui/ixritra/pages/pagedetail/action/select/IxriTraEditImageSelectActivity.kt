/*
 * Hosts the photo selection screen for a book page and returns the chosen photos to its caller. A
 * launcher builds the intent with createIntent. On first read of viewModel, createParams turns
 * those extras back into constructor arguments, and Koin creates the view model in the "Edit"
 * scope. onCreate binds the layout, fills requestHelper with its texts and dismiss action, and
 * registers observers on three view-model streams. finishWithSelection ends the screen with
 * RESULT_OK and the chosen items.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPage
import app.databinding.ActivityIxriTraEditImageSelectBinding
import app.ixritra.edit.select.observers.ImageSelectAddPhotoObserver
import app.ixritra.edit.select.observers.ImageSelectCloseAction
import app.ixritra.edit.select.observers.ImageSelectErrorObserver
import app.ixritra.edit.select.observers.ImageSelectListObserver
import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.util.extension.common.overridePendingTransitionClosing
import jp.co.pridavia.okuru.util.extension.common.overridePendingTransitionOpening
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class IxriTraEditImageSelectActivity : BaseActivity() {

    private lateinit var binding: ActivityIxriTraEditImageSelectBinding

    /**
     * Resolved lazily with this activity as owner. The first read runs createParams against the
     * launch intent, so that intent must carry the extras described at createIntent.
     */
    val viewModel: IxriTraEditImagesSelectViewModel by getKoin().getScope("Edit").viewModel<IxriTraEditImagesSelectViewModel>(
            owner = { ViewModelOwner.from(this, this) }
    ) { parametersOf(*createParams(this)) }

    /**
     * Pairs every call to finish with the closing transition, which mirrors the opening transition
     * played in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransitionClosing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionOpening()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_book_edit_image_select)
        // The lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views while this activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        observeViewModel(viewModel)

        // requestHelper gets the cancel label, a mode-dependent title and the action to run when
        // it is dismissed.
        with(viewModel.requestHelper) {
            message.set(getString(R.string.button_cancel))
            // The title depends on the mode: "add" wording for multi-add, "select" wording
            // otherwise.
            title.set(
                    if (viewModel.isAddMultiMode()) getString(R.string.photo_book_edit_images_select_add_navigation_title)
                    else getString(R.string.photo_book_edit_images_select_select_navigation_title)
            )
            dismissAction = ImageSelectCloseAction(this@IxriTraEditImageSelectActivity)
        }

        // Each observer receives this activity and stops receiving values once the activity is
        // destroyed, because the activity is the lifecycle owner.
        viewModel.errorMessage.observe(this, ImageSelectErrorObserver(this))
        viewModel.pickedPhotos.observe(this, ImageSelectListObserver(this))
        viewModel.selectedPhotos.observe(this, ImageSelectAddPhotoObserver(this))

    }

    /**
     * The result is set before finishing so that the caller receives RESULT_OK with the items. A
     * KEY_RETURN_INTENT extra on the launch intent is passed back unchanged. createIntent never
     * adds that extra, so it comes back only when the caller put it there.
     */
    fun finishWithSelection(selectedPhotoItems: List<Parcelable>) {
        val intent = Intent().apply {
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
            // type.
            putParcelableArrayListExtra(KEY_SELECTED_PHOTO_ITEMS, ArrayList(selectedPhotoItems))
            getIntent().getParcelableExtra<Intent>(KEY_RETURN_INTENT)?.let { returnIntent ->
                putExtra(KEY_RETURN_INTENT, returnIntent)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        // Calls the base finish directly and plays the closing transition here, which is the same
        // pair of steps as the overridden finish.
        super.finish()
        overridePendingTransitionClosing()
    }

    companion object {

        /**
         * These keys tie createIntent, createParams and finishWithSelection together, so changing
         * one breaks the round trip of that extra.
         */
        const val KEY_BOOK_PAGE_ID = "key_book_page_id"
        const val KEY_PHOTO_SELECT_MODE = "key_photo_select_mode"
        const val KEY_IS_JALNEVEL = "key_is_jalnevel"
        const val KEY_ALBUM_ID = "key_album_id"
        const val KEY_BASE_TOOK_AT = "key_base_took_at"
        const val KEY_SELECTED_PHOTO_ITEMS = "key_selected_photo_items"
        const val KEY_RETURN_INTENT = "key_return_intent"
        /**
         * An album id equal to this value means "no album". This is the value a non-Jalnevel launch
         * must carry.
         */
        const val DEFAULT_INT = 0

        /**
         * albumId must be non-zero exactly when isJalnevel is true, or createParams fails when the
         * screen opens.
         */
        fun createIntent(context: Context, bookPage: BookPage, selectMode: IxriTraEditImagesSelectViewModel.SelectMode, isJalnevel: Boolean, albumId: Int, baseTookAt: String): Intent {
            return Intent(context, IxriTraEditImageSelectActivity::class.java).apply {
                putExtra(KEY_BOOK_PAGE_ID, bookPage.id)
                putExtra(KEY_PHOTO_SELECT_MODE, selectMode)
                putExtra(KEY_IS_JALNEVEL, isJalnevel)
                putExtra(KEY_ALBUM_ID, albumId)
                putExtra(KEY_BASE_TOOK_AT, baseTookAt)
            }
        }

        /**
         * The array order must match the view model's constructor parameters. A missing page id or
         * took-at value becomes an empty string. A missing or wrong mode extra throws on the cast.
         * An album id that disagrees with isJalnevel throws IllegalStateException.
         */
        private fun createParams(activity: IxriTraEditImageSelectActivity): Array<Any?> {
            val bookPageId = activity.intent.getStringExtra(KEY_BOOK_PAGE_ID) ?: ""
            val albumId = activity.intent.getIntExtra(KEY_ALBUM_ID, DEFAULT_INT)
            val isJalnevel = activity.intent.getBooleanExtra(KEY_IS_JALNEVEL, false)
            val mode = activity.intent.getSerializableExtra(KEY_PHOTO_SELECT_MODE) as IxriTraEditImagesSelectViewModel.SelectMode
            val baseTookAt = activity.intent.getStringExtra(KEY_BASE_TOOK_AT) ?: ""
            // A Jalnevel source comes with an album id, any other source comes without one.
            check(albumId == DEFAULT_INT && isJalnevel.not() || albumId != DEFAULT_INT && isJalnevel)
            // Example: albumId 0 with isJalnevel false passes the check and yields (pageId, false,
            // 0, mode, baseTookAt), while albumId 0 with isJalnevel true fails it.
            return arrayOf(bookPageId, isJalnevel, albumId, mode, baseTookAt)
        }
    }

}
