package app.di

object IxriTraParametersProvider : () -> l3.b.c.j.a {
    override fun invoke(): l3.b.c.j.a {
        // Always wraps the fixed string "ixriTra"; callers cannot vary it.
        return x1.a.a.a.y0.m.o1.c.m0("ixriTra")
    }
}
