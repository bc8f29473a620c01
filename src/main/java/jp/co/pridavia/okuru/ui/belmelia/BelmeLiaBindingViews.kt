package jp.co.pridavia.okuru.ui.belmelia

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.BelmeLiaBinding

/**
 * The photo frame pages: the ViewPager with id photoFrameListView, which BelmeLiaBinding keeps as
 * pager.
 */
val BelmeLiaBinding.photoFrameListView: ViewPager get() = pager

/** The candidate photos under the pages (id candidatePhotoList, binding slot 8, BelmeLiaBinding's photoRecyclerView). */
val BelmeLiaBinding.candidatePhotoList: RecyclerView get() = photoRecyclerView

/** The layout thumbnails (binding slot 9, BelmeLiaBinding's layoutRecyclerView). */
val BelmeLiaBinding.selectableLayoutList: RecyclerView get() = layoutRecyclerView
