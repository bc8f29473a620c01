package app.di

internal object CacheTimeoutProvider : () -> Any {
    /**
     * The return type is Any, so the compiler does not check the type callers get.
     */
    override fun invoke(): Any = x1.a.a.a.y0.m.o1.c.m0(3600L)
}
