// Stand-in for an internal settings class of Firebase (crashlytics) that the release build left under the
// shrunk name f3.j.b.g.e.s.i.b; app.enums.EnumHelper.analyzeRunningMode reads its two mode fields.
package f3.j.b.g.e.s.i

class b(
    @JvmField var g: Int = 0,
    @JvmField var h: Int = 0,
)
