package jp.co.pridavia.okuru.ui.belmelia

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.BelmeLiaBinding

/**
 * The photo frame pages: the ViewPager with id photoFrameListView, which BelmeLiaBinding keeps as
 * pager.
 */
val BelmeLiaBinding.photoFrameListView: ViewPager get() = pager

/** The candidate photos under the pages (binding slot 8, kept by BelmeLiaBinding as itemList). */
val BelmeLiaBinding.candidatePhotoList: RecyclerView get() = itemList

/** The layout thumbnails (binding slot 9, kept by BelmeLiaBinding as thumbnailList). */
val BelmeLiaBinding.selectableLayoutList: RecyclerView get() = thumbnailList
