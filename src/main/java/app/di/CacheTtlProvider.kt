package app.di

object CacheTtlProvider : () -> l3.b.c.j.a {
    override fun invoke(): l3.b.c.j.a {
        // Returns the same 3600L value on every call, independent of any input.
        return x1.a.a.a.y0.m.o1.c.m0(3600L)
    }
}
