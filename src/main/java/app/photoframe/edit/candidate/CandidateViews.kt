package app.photoframe.edit.candidate

import android.widget.ImageView
import app.databinding.PhotoCandidateItemBinding

/** The candidate's thumbnail image (photo_candidate_item_view), kept by the binding as thumbnail. */
val PhotoCandidateItemBinding.imageView: ImageView get() = thumbnail
