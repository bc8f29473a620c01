package app.ixritra.crop

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.photocrop.bitmap.PhotoCropItem
import app.ixritra.pagedetail.usecase.BitmapLoadResult
import app.ixritra.pagedetail.usecase.LoadBitmapsFromCropItem
import kotlinx.coroutines.launch

/**
 * Starts loading the bitmap once, at construction. The load is cancelled with viewModelScope when
 * the model is cleared.
 */
class IxriTraCropViewModel(
    val initialPhotoCropItem: PhotoCropItem,
    private val loadBitmapsFromCropItem: LoadBitmapsFromCropItem
) : ViewModel() {

    companion object {
        private val DEFAULT_TARGET_SIZE = Size(1000, 1000)
    }

    val photoBitmap = MutableLiveData<Bitmap>()
    val cropItem = MutableLiveData<PhotoCropItem>()
    val isLoading = MutableLiveData(false)
    val loadError = MutableLiveData<Throwable?>()

    /**
     * The screen's controls work once the photo is shown and its crop restored: the screen sets
     * isLoading to true at that point, and it is false until then.
     */
    @JvmField
    val enabled: LiveData<Boolean> = isLoading.map { it }

    /** The loaded photo; the screen pairs it with the crop it starts from. */
    val frameSource: LiveData<Bitmap>
        get() = photoBitmap

    /** The crop asked for by the apply button; the screen turns its gesture state into it. */
    val cropResult: MutableLiveData<PhotoCropItem>
        get() = cropItem

    /** The crop the screen started from, the base of the one it applies. */
    val selectedCrop: PhotoCropItem
        get() = initialPhotoCropItem

    init {
        viewModelScope.launch {
            // Each load sets exactly one of photoBitmap or loadError. It never sets cropItem or
            // isLoading.
            when (val result =
                loadBitmapsFromCropItem(initialPhotoCropItem, DEFAULT_TARGET_SIZE)) {
                is BitmapLoadResult.Success -> {
                    photoBitmap.value = result.photoBitmap
                }
                is BitmapLoadResult.Error -> {
                    loadError.value = result.e
                }
            }
        }
    }

}
