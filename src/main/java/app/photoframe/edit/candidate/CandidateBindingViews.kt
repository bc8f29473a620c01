package app.photoframe.edit.candidate

import android.widget.ImageView
import app.databinding.PhotoCandidateItemBinding

/** The candidate's image view, which the binding holds as thumbnail. */
internal val PhotoCandidateItemBinding.imageView: ImageView
    get() = thumbnail
