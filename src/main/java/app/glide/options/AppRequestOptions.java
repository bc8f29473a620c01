/*
 * Extends Glide's RequestOptions so that every option call returns an AppRequestOptions and chains
 * stay in this type. Methods with app names map one to one onto Glide options, some with a twist
 * such as the inverted flag of setUseCache. The overrides only forward and cast, which works
 * because the base methods return this object or a clone, and a clone keeps the runtime class.
 * AppRequestManager.setRequestOptions wraps any other RequestOptions with applyOptions before
 * passing it on.
 */
package app.glide.options;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Copies the given options into this object and returns it, so the settings of a plain
     * RequestOptions end up in an AppRequestOptions.
     */
    public final AppRequestOptions applyOptions(RequestOptions requestOptions) {
        return (AppRequestOptions) super.apply(requestOptions);
    }

    public final AppRequestOptions transformWith(DiskCacheStrategy cacheStrategy) {
        // Sets the disk cache strategy under another name; for example, DiskCacheStrategy.ALL
        // keeps both the source data and the transformed data.
        return (AppRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    public final AppRequestOptions downsampleWith(DownsampleStrategy offsetStrategy) {
        // The strategy decides how far a large source is sampled down; for example,
        // DownsampleStrategy.AT_LEAST keeps at least the requested size.
        return (AppRequestOptions) super.downsample(offsetStrategy);
    }

    @Override
    public final AppRequestOptions encodeQuality(int i) {
        // The int is boxed to Integer for set's Object argument and keyed by BitmapEncoder.COMPRESSION_QUALITY.
        return (AppRequestOptions) set(BitmapEncoder.COMPRESSION_QUALITY, i);
    }

    public final AppRequestOptions centerCropped() {
        // This is plain centerCrop under an app name; the cast relies on it returning this object
        // or a clone.
        return (AppRequestOptions) centerCrop();
    }

    public final AppRequestOptions overrideSize(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    public final AppRequestOptions setSizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    public final AppRequestOptions setUseCache(boolean enabled) {
        // Inverts the flag: setUseCache(true) calls skipMemoryCache(false), so the memory cache is
        // used, and setUseCache(false) skips it.
        return (AppRequestOptions) super.skipMemoryCache(!enabled);
    }

    @Override
    public RequestOptions apply(BaseRequestOptions<?> requestOptions) {
        return (AppRequestOptions)super.apply(requestOptions);
    }

    @Override
    public RequestOptions autoClone() {
        // autoClone makes later option calls work on a clone instead of this object; the clone
        // keeps this class, so the cast holds.
        return (AppRequestOptions)super.autoClone();
    }

    @Override
    public RequestOptions clone() {
        return (AppRequestOptions)super.clone();
    }

    @Override
    public RequestOptions decode(Class decodeClass) {
        return (AppRequestOptions)super.decode(decodeClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy transformationOptions) {
        return (AppRequestOptions)super.diskCacheStrategy(transformationOptions);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy offsetStrategy) {
        return (AppRequestOptions)super.downsample(offsetStrategy);
    }

    @Override
    public RequestOptions lock() {
        // After lock, option changes on this object throw, unless autoClone is on.
        return (AppRequestOptions)super.lock();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (AppRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (AppRequestOptions)super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (AppRequestOptions)super.optionalFitCenter();
    }

    @Override
    public RequestOptions override(int override, int height) {
        return (AppRequestOptions)super.override(override, height);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions)super.priority(priority);
    }

    @Override
    public RequestOptions set(Option targetColorSpace, Object token) {
        // Stores a value under an Option key, as encodeQuality does with COMPRESSION_QUALITY.
        return (AppRequestOptions)super.set(targetColorSpace, token);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return (AppRequestOptions)super.signature(signature);
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean enabled) {
        // Unlike setUseCache, true here means the memory cache is skipped.
        return (AppRequestOptions)super.skipMemoryCache(enabled);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        return (AppRequestOptions)super.transform(transformation);
    }

    @Override
    public RequestOptions useAnimationPool(boolean tp) {
        return (AppRequestOptions)super.useAnimationPool(tp);
    }
}
