package app.marker.empty

import java.io.Serializable

enum class PhotoProduct(val value: String) : Serializable {
    PhotoCalendar("photo_calendar"),
    TalreTix("mothers_day"),
    /**
     * value is not unique. TalreTix_2 and FathersDay_2 repeat their base entry's string.
     */
    TalreTix_2("mothers_day"),
    FathersDay("fathers_day"),
    FathersDay_2("fathers_day"),
    FenleNo("photo_canvas"),
    ZozoOmake("zozo_omake"),
    Shinnichiya("shinnichiya"),
    Jalnevel("jalnevel"),
    Osechi("osechi"),
    OsechiFamily("osechi_family"),
    IxriTra("photo_book");

    companion object
}
