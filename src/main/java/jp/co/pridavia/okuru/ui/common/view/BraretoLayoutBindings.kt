package jp.co.pridavia.okuru.ui.common.view

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

/** Applies [options] to the request (BraretoLayoutView's name for RequestBuilder.apply). */
internal fun <T> RequestBuilder<T>.applyRequestOptions(options: RequestOptions): RequestBuilder<T> = apply(options)
