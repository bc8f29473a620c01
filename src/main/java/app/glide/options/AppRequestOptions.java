package app.glide.options;

import android.graphics.drawable.Drawable;

import f3.e.a.p.n.b.o;

/**
 * Each override narrows the return type by casting the superclass result to AppRequestOptions; the
 * cast throws ClassCastException if the superclass hands back another class.
 */
public final class AppRequestOptions extends f3.e.a.t.f implements Cloneable {

    public final AppRequestOptions applyOptions(f3.e.a.t.f requestOptions) {
        return (AppRequestOptions) super.b(requestOptions);
    }

    public final AppRequestOptions transformWith(f3.e.a.p.l.j cacheStrategy) {
        return (AppRequestOptions) super.h(cacheStrategy);
    }

    @Override
    public final AppRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    public final AppRequestOptions downsampleWith(f3.e.a.p.n.b.j offsetStrategy) {
        return (AppRequestOptions) super.l(offsetStrategy);
    }

    @Override
    public final AppRequestOptions n(int i) {
        // The int is boxed to Integer for z's Object argument and keyed by f3.e.a.p.n.b.c.a.
        return (AppRequestOptions) z(f3.e.a.p.n.b.c.a, i);
    }

    public final AppRequestOptions centerCropped() {
        // C is set on the object G returned rather than on this, so the flag follows whichever
        // instance G hands back.
        f3.e.a.t.f baseRequestOptions = G(f3.e.a.p.n.b.j.a, new o());
        baseRequestOptions.C = true;
        return (AppRequestOptions) baseRequestOptions;
    }

    public final AppRequestOptions overrideSize(int width, int height) {
        return (AppRequestOptions) super.u(width, height);
    }

    @Override
    public final AppRequestOptions w(Drawable drawable) {
        return (AppRequestOptions) super.w(drawable);
    }

    public final AppRequestOptions setSizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.B(multiplier);
    }

    public final AppRequestOptions setUseCache(boolean enabled) {
        return (AppRequestOptions) super.C(enabled);
    }

    @Override
    public f3.e.a.t.f b(f3.e.a.t.f requestOptions) {
        return (AppRequestOptions)super.b(requestOptions);
    }

    @Override
    public f3.e.a.t.f c() {
        return (AppRequestOptions)super.c();
    }

    @Override
    public Object clone() {
        // clone() goes through d_5 rather than Object.clone, so both return the same kind of copy.
        return (AppRequestOptions)super.d_5();
    }

    @Override
    public f3.e.a.t.f d_5() {
        return (AppRequestOptions)super.d_5();
    }

    @Override
    public f3.e.a.t.f e(Class decodeClass) {
        return (AppRequestOptions)super.e(decodeClass);
    }

    @Override
    public f3.e.a.t.f h(f3.e.a.p.l.j transformationOptions) {
        return (AppRequestOptions)super.h(transformationOptions);
    }

    @Override
    public f3.e.a.t.f l(f3.e.a.p.n.b.j offsetStrategy) {
        return (AppRequestOptions)super.l(offsetStrategy);
    }

    @Override
    public f3.e.a.t.f p() {
        // Unlike the other overrides, this sets x on this instance and returns it without calling
        // the superclass.
        x = true;
        return this;
    }

    @Override
    public f3.e.a.t.f q() {
        return (AppRequestOptions)t(f3.e.a.p.n.b.j.b, new f3.e.a.p.n.b.g());
    }

    @Override
    public f3.e.a.t.f r() {
        return (AppRequestOptions)super.r();
    }

    @Override
    public f3.e.a.t.f s() {
        // Same steps as centerCropped, but through t instead of G.
        f3.e.a.t.f baseRequestOptions = t(f3.e.a.p.n.b.j.a, new o());
        baseRequestOptions.C = true;
        return (AppRequestOptions)baseRequestOptions;
    }

    @Override
    public f3.e.a.t.f u(int override, int height) {
        return (AppRequestOptions)super.u(override, height);
    }

    @Override
    public f3.e.a.t.f x(f3.e.a.h priority) {
        return (AppRequestOptions)super.x(priority);
    }

    @Override
    public f3.e.a.t.f z(f3.e.a.p.f targetColorSpace, Object token) {
        return (AppRequestOptions)super.z(targetColorSpace, token);
    }

    @Override
    public f3.e.a.t.f A(f3.e.a.p.e signature) {
        return (AppRequestOptions)super.A(signature);
    }

    @Override
    public f3.e.a.t.f B(float sizeMultiplier) {
        return (AppRequestOptions)super.B(sizeMultiplier);
    }

    @Override
    public f3.e.a.t.f C(boolean enabled) {
        return (AppRequestOptions)super.C(enabled);
    }

    @Override
    public f3.e.a.t.f E(f3.e.a.p.j transformation) {
        // Calls F with true instead of the superclass E.
        return (AppRequestOptions)F(transformation, true);
    }

    @Override
    public f3.e.a.t.f I(boolean tp) {
        return (AppRequestOptions)super.I(tp);
    }
}
