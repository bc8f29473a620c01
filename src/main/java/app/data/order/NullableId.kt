package app.data.order

// -1 stands for an absent id
class NullableId(
        val value: Int = -1
) {
        /**
         * Any value except -1 counts as present, including other negatives.
         */
        fun isPresent(): Boolean {
                return value != -1
        }
}
