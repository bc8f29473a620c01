package app.ixritra.priceoption

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraImageViewFragment

/**
 * Only the current page's fragment reaches resumed; offscreen pages stop at started.
 */
class ImagePagerAdapter(activity: FragmentActivity) : FragmentStatePagerAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var images = listOf<ImageUrl>()

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): Fragment {
        // Throws for a position outside images; getCount keeps the pager within that range.
        val url = images[position]
        return IxriTraImageViewFragment().apply {
            this.arguments = Bundle().apply {
                // This key must match the one IxriTraImageViewFragment reads from its arguments.
                putString("url_key", url.path)
            }
        }
    }

    // Forces the pager to recreate every page when the image list changes.
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
