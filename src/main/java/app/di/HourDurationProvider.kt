package app.di

object HourDurationProvider : () -> Any? {

    /**
     * The result is untyped Any?, so callers must cast whatever m0 yields for 3600L.
     */
    override fun invoke(): Any? {
        return x1.a.a.a.y0.m.o1.c.m0(3600L)
    }
}
