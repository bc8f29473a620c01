/*
 * Extends Glide's RequestBuilder so that each chained option returns an AppRequestBuilder. App
 * names such as centerCropped, transformWith and dontTransition can then sit in the same chain as
 * Glide's own calls. Each method forwards to one RequestBuilder or RequestOptions method and casts
 * the result back. The cast succeeds because those methods return this builder or a clone of it,
 * and a clone keeps the runtime class. AppRequestManager.as creates these builders, and
 * applyRequestOptions merges a RequestOptions such as AppRequestOptions into the request.
 */
package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * 独自のGlide TransformOptionsクラスをApp用のリクエストメソッドで利用できるようにするためのクラス
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NonNull Glide glide, RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Plceholderを設定
     */
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * The multiplier scales the target size before loading, and Glide rejects values outside 0 to
     * 1. For example, 0.5 on a 200x200 target loads at 100x100.
     */
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    public AppRequestBuilder<TranscodeType> setCacheable(boolean cacheable) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(cacheable);
    }

    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transforms) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transforms);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Returns this directly, so no cast of the base result is needed.
        super.apply(options);
        return this;
    }

    @Override
    public RequestBuilder clone() {
        // The declared type stays RequestBuilder, so callers that want the app methods must cast
        // again.
        return (AppRequestBuilder<TranscodeType>)super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // null is accepted.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public RequestBuilder load(@Nullable String model) {
        // Same as load(Object), for a String model.
        return super.load(model);
    }

    public RequestBuilder addListener(RequestListener listener) {
        return super.addListener(listener);
    }

    /**
     * @see AppRequestOptions
     */
    public AppRequestBuilder<TranscodeType> applyRequestOptions(RequestOptions baseRequestOptions) {
        // Has the same effect as apply but takes a RequestOptions, so an AppRequestOptions built
        // elsewhere can be merged in one call.
        super.apply(baseRequestOptions);
        return this;
    }

    /**
     * @see AppRequestOptions#transformWith(DiskCacheStrategy)
     */
    public AppRequestBuilder<TranscodeType> transformWith(DiskCacheStrategy cacheStrategy) {
        // Chooses which data the disk cache keeps; for example, DiskCacheStrategy.NONE stores
        // nothing on disk.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(cacheStrategy);
    }

    /**
     * @see AppRequestOptions#dontAnimate()
     */
    public AppRequestBuilder<TranscodeType> dontTransition() {
        // Calls dontAnimate, which turns off the transition and also stops animated images from
        // playing.
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * @see AppRequestOptions#downsampleWith(DownsampleStrategy)
     * 指定したサンプリングスケールを設定
     */
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampling) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampling);
    }

    /**
     *@see AppRequestOptions#encodeQuality(int)
     */
    public AppRequestBuilder<TranscodeType> setTimeout(int milliseconds) {
        // The value is passed unchanged to AppRequestOptions.encodeQuality, with no range check here.
        return (AppRequestBuilder<TranscodeType>) super.encodeQuality(milliseconds);
    }

    /**
     *@see AppRequestOptions#centerCropped()
     */
    public AppRequestBuilder<TranscodeType> centerCropped() {
        // centerCrop scales the image to fill the target and trims the overflow. For example, a
        // 400x200 image in a 100x100 target scales to 200x100 and loses 50 px on each side.
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     *@see AppRequestOptions#overrideSize(int, int)
     * 指定したサイズを設定
     */
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Loads at exactly this size instead of the view's size; for example, override(300, 300)
        // decodes for 300x300 whatever the view measures.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * With true the image is fetched afresh on each load instead of taken from the memory cache
     * (the callers pair it with DiskCacheStrategy.NONE, so nothing is cached).
     */
    public AppRequestBuilder<TranscodeType> applyRetryDefaults(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }
}
