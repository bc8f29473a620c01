/*
 * Lists three genders, each pairing a numeric code with a display string resource.
 */
package app.marker.empty

import jp.co.pridavia.okuru.R

enum class Gender(val code: Int, val nameResId: Int) {
    Male(0, R.string.localizable_male),
    Female(1, R.string.localizable_female),
    Other(2, R.string.localizable_other);

    companion object {}
}
