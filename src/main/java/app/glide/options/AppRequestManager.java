package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * GlideRequestBuilderを拡張するクラスを生成するためのクラス
 */
public class AppRequestManager extends f3.e.a.k {
    public AppRequestManager(@NonNull f3.e.a.e glide, f3.e.a.q.h lifecycle, f3.e.a.q.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * @param resourceClass リソースクラス
     * @see f3.e.a.k#e(Class)
     */
    @Override
    public f3.e.a.j e(Class resourceClass) {
        // Always returns an AppRequestBuilder; the casts in o(), m() and asFile() rely on this.
        return new AppRequestBuilder<>(f_3, this, resourceClass, g);
    }

    /**
     * @see f3.e.a.k#o()
     */
    @Override
    public f3.e.a.j o() {
        f3.e.a.j fileRequest = e(File.class);
        fileRequest.b(f3.e.a.k.e);
        return (AppRequestBuilder) fileRequest;
    }

    /**
     * @param requestOptions によるリクエストオプションの指定
     * @see f3.e.a.k#p(f3.e.a.t.f)
     */
    @Override
    public void p(@NonNull f3.e.a.t.f requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.p(requestOptions);
        } else {
            // Any other options type is first copied into a new AppRequestOptions, so super.p
            // always receives that subtype.
            super.p((new AppRequestOptions()).applyOptions(requestOptions));
        }
    }

    /**
     * @see f3.e.a.k#m()
     */
    @Override
    public AppRequestBuilder<Bitmap> m() {
        // The cast needs super.m() to return an AppRequestBuilder.
        return (AppRequestBuilder) super.m();
    }

    public AppRequestBuilder<File> asFile() {
        f3.e.a.j fileRequest = e(File.class);
        // the shared options are created on first use and reused afterwards
        if (f3.e.a.t.f.d == null) {
            // Held in a static field, so every manager shares this one instance.
            f3.e.a.t.f.d = new f3.e.a.t.f().C(true).c();
        }
        fileRequest.b(f3.e.a.t.f.d);
        return (AppRequestBuilder) fileRequest;
    }
}
