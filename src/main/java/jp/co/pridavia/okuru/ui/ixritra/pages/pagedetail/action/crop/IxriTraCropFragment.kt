/*
 * Shows one page frame's photo for cropping. The frame is looked up by the id in the arguments,
 * and a crop view model from the Koin "Edit" scope is created with that frame's crop item. Once
 * the view exists it is bound, the gesture image view is set up and paired with the crop area at
 * the frame's aspect ratio, and the crop view model's live data is observed for the view's
 * lifetime. Three views share one listener class that picks its action by index: a quarter-turn
 * rotation, sending the selected crop as the result, or going back.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Transformations
import com.alexvasilkov.gestures.State
import gesture.clip.GravityUtil
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.toCropItem
import app.databinding.IxriTraPageDetailEditBinding as FragmentIxriTraCropBinding
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import app.photocrop.bitmap.PhotoCropItem
import app.ixritra.crop.CropApplyObserver as CropEventObserver
import app.ixritra.crop.CropBitmapPairMapper as CropTransformFunction
import app.ixritra.crop.CropResultObserver
import app.ixritra.crop.IxriTraCropViewModel
import kotlin.math.roundToInt
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class IxriTraCropFragment : Fragment() {
    companion object {
        /**
         * Index of the rotate action; 1 and 2 are written as literals in the listener.
         */
        private const val INDEX_DEFAULT = 0
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; the click listener dereferences it with
     * !!, so it must only run while the view exists.
     */
    var binding: FragmentIxriTraCropBinding? = null

    val editActionViewModel: IxriTraPageDetailEditActionViewModel by sharedViewModel()

    private val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()

    /**
     * Resolved on first use, so the arguments must hold a String under key.bundle.frameId by then;
     * a missing or non-String value makes checkNotNull throw IllegalStateException.
     */
    private val frame: BookPageFrame by lazy {
        pageDetailViewModel.requireFrame(
            checkNotNull(arguments?.get("key.bundle.frameId") as? String) { "not found by key.bundle.frameId" }
        )
    }

    var transform: ((State, PhotoCropItem) -> PhotoCropItem)? = null

    /** The frame being cropped, as the observers of this screen name it. */
    val pageFrame: BookPageFrame
        get() = frame
    /**
     * Scratch rect reused by every rotate tap.
     */
    private val cropRect = Rect()

    /**
     * Created with frame.toCropItem(), so first use also resolves frame.
     */
    val cropViewModel: IxriTraCropViewModel by getKoin().getScope("Edit")
        .viewModel(owner = { ViewModelOwner.from(this, this) }) { parametersOf(frame.toCropItem()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_photo_book_crop, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = checkNotNull(DataBindingUtil.bind<FragmentIxriTraCropBinding>(requireView())) { "cannot bind view" }
            .apply {
                lifecycleOwner = viewLifecycleOwner
                actionHandler = cropViewModel
                viewModel = editActionViewModel
                rotateButton.setOnClickListener(CropClickListener(INDEX_DEFAULT, this@IxriTraCropFragment))
                titleView.setOnClickListener(CropClickListener(1, this@IxriTraCropFragment))
                captionView.setOnClickListener(CropClickListener(2, this@IxriTraCropFragment))
            }

        val imageView = binding?.imageView!!
        val cropView = binding?.cropView!!
        // 画像ビューのジェスチャー設定
        imageView.controller.settings
            .apply {
                // Rotation gestures are off: the photo turns only through the rotate action, in
                // 90-degree steps.
                setMaxZoom(4f)
                setRotationEnabled(false)
                setDoubleTapEnabled(false)
                setAnimationsDuration(200L)
            }
        cropView.apply {
            setImageView(imageView)
            // The crop ratio follows the frame, e.g. a 300x200 frame gives 1.5.
            setAspect(frame.width.toFloat() / frame.height.toFloat())
            update(true)
            setBorderColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
        // Each frameSource value is mapped by the crop view model's mapper and passed to
        // CropResultObserver, while cropResult feeds a second observer; both live with the view
        // lifecycle and get this fragment and the frame.
        Transformations.map(cropViewModel.frameSource, CropTransformFunction(cropViewModel))
            .observe(viewLifecycleOwner, CropResultObserver(this, frame))
        cropViewModel.cropResult.observe(viewLifecycleOwner, CropEventObserver(this, frame))
    }

    private class CropClickListener(
        private val index: Int,
        private val fragment: IxriTraCropFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                INDEX_DEFAULT -> {
                    val controller = fragment.binding?.imageView?.controller!!
                    // Taps during an animation are ignored, so a new target is never built from a
                    // state still in motion.
                    if (controller.isAnimatingState) return

                    val imageView = fragment.binding?.imageView!!
                    val targetPoint = PointF()
                    targetPoint.x = imageView.controller.settings.viewportW * 0.5f
                    targetPoint.y = imageView.controller.settings.viewportH * 0.5f
                    val currentState = controller.state
                    val currentRotation = currentState.rotation
                    val targetState = controller.state.copy()
                    // 90度単位に揃えて回転させる
                    val nextRotation =
                        when {
                            // Aligned rotations advance a quarter turn; others drop back to the
                            // multiple of 90 below. E.g. 0 → 90, 90 → 180, 45 → 0; 89.6 rounds to
                            // 90, so it becomes 179.6.
                            currentRotation.roundToInt() % 90.0f == 0.0f -> currentRotation + 90.0f
                            else -> Math.floor(currentRotation / 90.0).toFloat() * 90.0f
                        }
                    targetState.set(0f, 0f, 1.0f, nextRotation)


                    // Zoom is taken from the state at the new rotation, then the state is rebuilt
                    // with that zoom and rotation 0 so its position is worked out unrotated.
                    val zoomAdjustment = controller.stateController.getFitZoom(targetState)
                    targetState.set(
                        0f,
                        0f,
                        zoomAdjustment,
                        0f
                    )
                    // The unrotated state goes into the shared matrix; cropRect's left and top,
                    // read after applyGravityWithMatrix, become the translation.
                    val matrix = GravityUtil.tempMatrix
                    targetState.get(matrix)
                    GravityUtil.applyGravityWithMatrix(matrix, controller.settings, fragment.cropRect)

                    targetState.translateTo(
                        fragment.cropRect.left.toFloat(),
                        fragment.cropRect.top.toFloat()
                    )
                    // Rotation is applied last, about the viewport centre, which is also the
                    // controller's pivot for the animation.
                    targetState.rotateTo(
                        nextRotation,
                        targetPoint.x,
                        targetPoint.y
                    )
                    controller.setPivot(targetPoint.x, targetPoint.y)
                    controller.animateStateTo(targetState)
                }
                1 -> {
                    // Publishes the view model's current selectedCrop as cropResult, which the
                    // observer set up in onViewCreated receives.
                    fragment.cropViewModel.let { vm ->
                        vm.cropResult.value = vm.selectedCrop
                    }
                }
                2 -> {
                    // Leaves the crop screen by popping the parent fragment manager's back stack.
                    fragment.parentFragmentManager.popBackStack()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
