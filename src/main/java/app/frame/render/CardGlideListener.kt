/*
 * Listens to card bitmap requests and lets Glide handle every outcome.
 */
package app.frame.render

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CardGlideListener : RequestListener<Bitmap> {

  override fun onResourceReady(
      resource: Bitmap?,
      model: Any?,
      target: Target<Bitmap>?,
      dataSource: DataSource?,
      isFirstResource: Boolean
  ): Boolean {
      // Returning false means Glide still sets the loaded bitmap on the target.
      return false
  }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false means Glide still reports the failure to the target.
        return false
    }
}
