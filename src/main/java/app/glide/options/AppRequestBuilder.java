package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 独自のGlide TransformOptionsクラスをApp用のリクエストメソッドで利用できるようにするためのクラス
 */
public class AppRequestBuilder<TranscodeType> extends f3.e.a.j<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NonNull f3.e.a.e glide, f3.e.a.k requestManager, @NonNull Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Plceholderを設定
     */
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Every option setter follows this pattern. If the current options are already
        // AppRequestOptions, they are changed directly. Otherwise i_2 is first copied into a new
        // AppRequestOptions, so later calls take the first branch.
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).w(drawable);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).w(drawable);
        }
        return this;
    }

    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).setSizeMultiplier(sizeMultiplier);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).setSizeMultiplier(sizeMultiplier);
        }
        return this;
    }

    public AppRequestBuilder<TranscodeType> setCacheable(boolean cacheable) {
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).setUseCache(cacheable);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).setUseCache(cacheable);
        }
        return this;
    }

    public AppRequestBuilder<TranscodeType> transform(@NonNull f3.e.a.p.j<Bitmap> transforms) {
        if (e() instanceof AppRequestOptions) {
            // The result of F is cast to AppRequestOptions; the cast throws if F returns another
            // class.
            i_2 = (AppRequestOptions) ((AppRequestOptions) e()).F(transforms, true);
        } else {
            i_2 = (AppRequestOptions) new AppRequestOptions().applyOptions(i_2).F(transforms, true);
        }
        return this;
    }

    @Override
    public f3.e.a.j b(f3.e.a.t.f options) {
        // The superclass result is ignored and this is returned, so chained calls keep the
        // AppRequestBuilder type.
        super.b(options);
        return this;
    }

    @Override
    public Object clone() {
        return (AppRequestBuilder<TranscodeType>)super.d_5();
    }

    @Override
    public f3.e.a.j d_5() {
        return (AppRequestBuilder<TranscodeType>)super.d_5();
    }

    @Override
    public f3.e.a.j n(@Nullable Object model) {
        // The model is stored in k and m is set without calling the superclass; null is accepted.
        this.k = model;
        m = true;
        return this;
    }

    @Override
    public f3.e.a.j o(@Nullable String model) {
        // Same as n(Object), for a String model.
        this.k = model;
        m = true;
        return this;
    }

    /**
     * A null listener is ignored. The list is created on the first non-null listener, and adding
     * the same listener twice keeps both entries. Returns the base type, so chaining loses the
     * AppRequestBuilder methods.
     */
    public f3.e.a.j addListener(f3.e.a.t.e listener) {
        if (listener != null) {
            if (l == null) {
                l = new ArrayList<>();
            }
            l.add(listener);
        }
        return this;
    }

    /**
     * @see AppRequestOptions
     */
    public AppRequestBuilder<TranscodeType> applyRequestOptions(f3.e.a.t.f baseRequestOptions) {
        super.b(baseRequestOptions);
        return this;
    }

    /**
     * @see AppRequestOptions#transformWith(f3.e.a.p.l.j)
     */
    public AppRequestBuilder<TranscodeType> transformWith(f3.e.a.p.l.j cacheStrategy) {
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).transformWith(cacheStrategy);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).transformWith(cacheStrategy);
        }
        return this;
    }

    /**
     * @see AppRequestOptions#j()
     */
    public AppRequestBuilder<TranscodeType> dontTransition() {
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).j();
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).j();
        }
        return this;
    }

    /**
     * @see AppRequestOptions#downsampleWith(f3.e.a.p.n.b.j)
     * 指定したサンプリングスケールを設定
     */
    public AppRequestBuilder<TranscodeType> downsample(@NonNull f3.e.a.p.n.b.j downsampling) {
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).downsampleWith(downsampling);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).downsampleWith(downsampling);
        }
        return this;
    }

    /**
     *@see AppRequestOptions#n(int)
     */
    public AppRequestBuilder<TranscodeType> setTimeout(int milliseconds) {
        // The value is passed unchanged to AppRequestOptions.n, with no range check here.
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).n(milliseconds);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).n(milliseconds);
        }
        return this;
    }

    /**
     *@see AppRequestOptions#centerCropped()
     */
    public AppRequestBuilder<TranscodeType> centerCropped() {
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).centerCropped();
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).centerCropped();
        }
        return this;
    }

    /**
     *@see AppRequestOptions#overrideSize(int, int)
     * 指定したサイズを設定
     */
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // width and height are passed unchanged, with no range check here.
        if (e() instanceof AppRequestOptions) {
            i_2 = ((AppRequestOptions) e()).overrideSize(width, height);
        } else {
            i_2 = new AppRequestOptions().applyOptions(i_2).overrideSize(width, height);
        }
        return this;
    }
}
