/*
 * Shows a single image whose URL arrives under "url_key" in the arguments. The image is loaded
 * through the app's Glide request manager with its defaults and retry defaults, with disk caching
 * turned off, into the fragment's root view.
 */
package jp.co.pridavia.okuru.ui.ixritra.priceoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.glide.options.AppRequestManager
import jp.co.pridavia.okuru.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class IxriTraImageViewFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photo_book_image_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireActivity()
        // Casts Glide's manager for the activity to AppRequestManager, which fails with
        // ClassCastException if Glide hands back another type.
        val manager = Glide.get(context).requestManagerRetriever.get(context) as AppRequestManager

        // requireArguments throws when there are no arguments; the cast fails if the value is
        // missing or not a String.
        val url = requireArguments().get("url_key") as String

        val builder = manager.applyDefaults()
        // URL to load
        builder.load(url)
        builder.applyRetryDefaults(true)
        // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so a later view
        // fetches it again.
        builder.diskCacheStrategy(DiskCacheStrategy.NONE)
        // The inflated root must itself be an ImageView, or this cast throws.
        builder.into(view as ImageView)
    }
}
