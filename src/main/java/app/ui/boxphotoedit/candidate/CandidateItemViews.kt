package app.ui.boxphotoedit.candidate

import android.widget.ImageView
import app.databinding.PhotoCandidateItemBinding

/** The candidate cell's image (the binding holds it as thumbnail). */
internal val PhotoCandidateItemBinding.imageView: ImageView get() = thumbnail
