/*
 * Broadcast callback that finishes the photo selection activity when the intent action is
 * START_PRODUCT_EDIT. A null intent or any other action is ignored, and so is the context.
 */
package app.photoselect

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity
import kotlin.jvm.internal.Lambda

class StartProductEditReceiver(private val activity: PhotoSelectActivity) :
    Lambda<Unit>(2), Function2<Context?, Intent?, Unit> {
    override fun invoke(p1: Context?, intent: Intent?) {
        intent?.let { i ->
            when (i.action) {
                "START_PRODUCT_EDIT" -> activity.finish()
            }
        }
    }

}
