/*
 * Glide bitmap request listener that runs the given callback only when loading fails. Both methods
 * return false, so Glide goes on with its normal handling, such as showing an error drawable or
 * delivering the loaded bitmap.
 */
package p.a.a.a.a.effect

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val callback: () -> Unit) : RequestListener<Bitmap> {
  override fun onLoadFailed(e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean): Boolean {
    
    callback()
    return false
  }
  
  override fun onResourceReady(resource: Bitmap?,
                               model: Any?,
                               target: Target<Bitmap>?,
                               dataSource: DataSource?,
                               isFirstResource: Boolean): Boolean {
    return false
  }
}
