/*
 * Refreshes the home screen whenever new home assets arrive. The products list's adapter acts as a
 * first-time flag. Once it is set, the list and the header pager are only told that their data
 * changed. Before that, the pager gets its page-change listener, its adapter and page 0,
 * auto-scroll resumes, and the list gets its layout manager and adapter. Null assets are ignored.
 */
package app.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.HomeAssets
import jp.co.pridavia.okuru.ui.home.HomeActivity

class HomeAssetsObserver : Observer<HomeAssets> {
    private val activity: HomeActivity

    constructor(activity: HomeActivity) {
        this.activity = activity
    }

    override fun onChanged(homeAssets: HomeAssets?) {
        if (homeAssets != null) {
            val it = activity.findViewById<View>(R.id.productsRecyclerView)
            if ((it as RecyclerView).adapter != null) {
                activity.findViewById<RecyclerView>(R.id.productsRecyclerView)!!.adapter
                    ?.notifyDataSetChanged()
                activity.findViewById<ViewPager>(R.id.headerPager)!!.adapter?.notifyDataSetChanged()
            } else {
                activity.findViewById<ViewPager>(R.id.headerPager)!!
                    .addOnPageChangeListener(HomePageChangeListener(activity))
                activity.findViewById<ViewPager>(R.id.headerPager)!!.adapter =
                    activity.HeaderPagerAdapter()
                activity.findViewById<ViewPager>(R.id.headerPager)!!.setCurrentItem(0, false)

                activity.resumeAutoScroll()

                activity.findViewById<RecyclerView>(R.id.productsRecyclerView)!!.layoutManager =
                    LinearLayoutManager(activity, 1, false)
                activity.findViewById<RecyclerView>(R.id.productsRecyclerView)!!.adapter =
                    activity.HomeContentAdapter()
            }
            // Both paths end by rebinding every data-binding expression.
            activity.binding.invalidateAll()
        }
    }
}
