package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequestBuilderを拡張するクラスを生成するためのクラス
 */
public class AppRequestManager extends RequestManager {
    public AppRequestManager(@NonNull Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * @param resourceClass リソースクラス
     * @see RequestManager#as(Class)
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        // Always returns an AppRequestBuilder; the casts in downloadOnly(), asBitmap() and asFile() rely on this.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * @see RequestManager#downloadOnly()
     */
    @Override
    public RequestBuilder downloadOnly() {
        return (AppRequestBuilder) super.downloadOnly();
    }

    /**
     * @param requestOptions によるリクエストオプションの指定
     * @see RequestManager#setRequestOptions(RequestOptions)
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Any other options type is first copied into a new AppRequestOptions, so super.setRequestOptions
            // always receives that subtype.
            super.setRequestOptions((new AppRequestOptions()).applyOptions(requestOptions));
        }
    }

    /**
     * @see RequestManager#asBitmap()
     */
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The cast needs super.asBitmap() to return an AppRequestBuilder.
        return (AppRequestBuilder) super.asBitmap();
    }

    /**
     * @see RequestManager#asDrawable()
     */
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        // as(Drawable.class) builds an AppRequestBuilder, so the app's options stay chainable.
        return (AppRequestBuilder) super.asDrawable();
    }

    /**
     * The request a plain url load starts from: a Drawable request with the app's options, as
     * {@link RequestManager#load(String)} would build.
     */
    public AppRequestBuilder<Drawable> applyDefaults() {
        return asDrawable();
    }

    public AppRequestBuilder<File> asFile() {
        // as(File.class) with the shared skipMemoryCache(true) options
        return (AppRequestBuilder) super.asFile();
    }
}
