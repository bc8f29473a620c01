/*
 * Runs a photo crop screen: the launching intent supplies a PhotoCropItem, an optional validator
 * class and an ignore-mask flag, and these become the parameters of a view model taken from the
 * Koin scope "Edit". onCreate binds the layout to that view model and fills its navigation texts
 * and actions. It then limits the gesture image view's zoom and rotation, links the mask view to
 * the image view, and observes the view model's bitmaps, result signal and matrix. saveCropResult
 * turns the image controller's current state back into a crop item for the caller.
 */
package jp.co.pridavia.okuru.ui.photocrop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alexvasilkov.gestures.Settings
import jp.co.pridavia.okuru.R
import app.databinding.PhotoCropBinding
import app.orderconfirm2.BaseActivity
import app.photocrop.bitmap.DefaultPhotoCropValidator
import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropLayoutObserver
import app.photocrop.bitmap.PhotoCropStateObserver
import kotlinx.android.synthetic.main.activity_photo_crop.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import unnamed.PhotoCropBackAction
import unnamed.PhotoCropObserver
import android.graphics.Bitmap

class PhotoCropActivity : BaseActivity() {
    /**
     * The parameter lambda runs on first access, which happens in onCreate, so the intent extras
     * are read then. The view model receives crop item, validator class and ignore flag in that
     * order. Without PARAM_VALIDATOR, the DefaultPhotoCropValidator class is passed instead.
     */
    val viewModel: PhotoCropViewModel by getKoin().getScope("Edit").viewModel<PhotoCropViewModel>(
        owner = { ViewModelOwner.from(this, this) },
        parameters = {
            parametersOf(
                cropItem,
                if (intent.hasExtra(PARAM_VALIDATOR)) intent.getSerializableExtra(PARAM_VALIDATOR)!! else DefaultPhotoCropValidator::class.java,
                ignoreMask
            )
        }
    )
    /**
     * A null intent and a missing extra both give false.
     */
    private val ignoreMask by lazy { intent?.getBooleanExtra(PARAM_IGNORE_MASK, false) ?: false }
    /**
     * The caller must put a PhotoCropItem under PARAM_CROP_ITEM, otherwise the cast fails when the
     * view model is first built.
     */
    private val cropItem by lazy { intent!!.getSerializableExtra(PARAM_CROP_ITEM) as PhotoCropItem }

    lateinit var binding: PhotoCropBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PhotoCropBinding>(this, R.layout.activity_photo_crop)
            .also {
                it.viewModel = viewModel
                it.lifecycleOwner = this
            }

        // Registered after binding, so from here on the view model receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.apply {
            message.set(getString(R.string.calendar_edit_photo_crop_navigation_cancel_button))
            title.set(getString(R.string.calendar_edit_photo_crop_navigation_bar_title))
            hint.set(getString(R.string.calendar_edit_photo_crop_navigation_done_button))
            primaryAction = { PhotoCropBackAction(0, this@PhotoCropActivity).invoke() }
            secondaryAction = { PhotoCropBackAction(1, this@PhotoCropActivity).invoke() }
        }

        viewModel.stateHolder.apply {
            iconResId.set(null)
            tintResId.set(null)
        }

        // Zoom stays between 1x and 4x, and the image is kept inside the bounds, fitted inside and
        // centred.
        imageView.controller.settings
            .setMaxZoom(4f)
            .setMinZoom(1f)
            .setRotationEnabled(true)
            .setDoubleTapEnabled(false)
            .setBoundsType(Settings.Bounds.INSIDE)
            .setFitMethod(Settings.Fit.INSIDE)
            .setGravity(Gravity.CENTER)

        maskView.setImageView(imageView)
        imageView.visibility = View.INVISIBLE

        observeViewModel(viewModel)
        viewModel.maskBitmapLiveData.observe(this, PhotoCropObserver<Bitmap>(1, this))
        viewModel.imageBitmapLiveData.observe(this, PhotoCropObserver<Bitmap>(0, this))
        viewModel.resultSignalLiveData.observe(this, PhotoCropLayoutObserver(this))
        viewModel.matrixLiveData.observe(this, PhotoCropStateObserver(this))
    }

    /**
     * The result carries the new crop item under the same PARAM_CROP_ITEM key used for the input.
     * If the bitmaps are not ready, no result is set and the caller gets Android's default
     * canceled result; the screen closes either way.
     */
    fun saveCropResult() {
        // 画像が読み込まれていたら変更後座標を取得する
        if (viewModel.isBitmapsReady()) {
            val possibleNewCropItem = viewModel.convertToPhotoCropItem(imageView.controller.state)
            Timber.d("### cropItem:[${possibleNewCropItem}] ###")
            val intent = Intent().also { it.putExtra(PARAM_CROP_ITEM, possibleNewCropItem) }
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /** The view of this screen with the id (the layout's views are looked up each time). */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        const val PARAM_CROP_ITEM = "PARAM_CROP_ITEM"
        const val PARAM_VALIDATOR = "PARAM_VALIDATOR"
        const val PARAM_IGNORE_MASK = "PARAM_IGNORE_MASK"
    }
}
