package jp.co.pridavia.okuru.ui.ixritra.priceoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.glide.options.AppRequestManager
import jp.co.pridavia.okuru.R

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
        val manager = f3.e.a.e.b(context).k_2.g(context) as AppRequestManager

        // Fails if there are no arguments or "url_key" holds no String.
        val url = requireArguments().get("url_key") as String

        val builder = manager.applyDefaults()
        // URL to load
        builder.k = url
        builder.m = true
        builder.applyRetryDefaults(true)
        builder.t(f3.e.a.p.l.j.b)
        // The inflated root must itself be an ImageView, or this cast throws.
        builder.l(view as ImageView)
    }
}
