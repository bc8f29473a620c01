/*
 * Models the zip code search answer that Gson fills by reflection, with toString, hashCode and
 * equals written by hand for the response and for each result. Gson writes the fields directly, so
 * the private setters stop callers from changing them but not the parser. Equality and hashing
 * cover every field, so two responses are equal only when message, status and every result field
 * match.
 */
package app.data.repository

import com.google.gson.annotations.SerializedName

/**
 * message and results are null where the server sends none (results for a zip code of the wrong
 * length, message on success); status falls back to 0.
 */
class ZipCodeResponse {

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("results")
    var results: List<ZipCodeResult>? = null
        private set

    @SerializedName("status")
    var status = 0
        private set

    override fun toString(): String
        = buildString {
            append("ZipCode(message=")
            append(message)
            append(", results=")
            append(results)
            append(", status=")
            append(status)
            append(")")
        }

    /**
     * Kotlin's hashCode on a null reference yields 0, so a response with no message, no results
     * and status 2 hashes to (0 * 31 + 0) * 31 + 2 = 2.
     */
    override fun hashCode(): Int
        = (message.hashCode() * 31 + results.hashCode()) * 31 + status

    override fun equals(other: Any?): Boolean
        = when {
            this === other -> true
            other !is ZipCodeResponse -> false
            // Nullable comparisons with != call equals, so two nulls count as equal, and results
            // lists compare element by element through ZipCodeResult.equals.
            message != other.message -> false
            results != other.results -> false
            status != other.status -> false
            else -> true
        }

    /**
     * Each field is lateinit, so toString, hashCode and equals need every one to have been filled
     * by Gson; reading one that the JSON left out throws UninitializedPropertyAccessException.
     */
    class ZipCodeResult {

        /**
         * Private with no getter, like the kana fields and zipcode, so outside code can read only
         * address2, address3 and prefcode.
         */
        @SerializedName("address1")
        private lateinit var address1: String

        @SerializedName("address2")
        lateinit var address2: String
            private set

        @SerializedName("address3")
        lateinit var address3: String
            private set

        @SerializedName("kana1")
        private lateinit var kana1: String

        @SerializedName("kana2")
        private lateinit var kana2: String

        @SerializedName("kana3")
        private lateinit var kana3: String

        @SerializedName("prefcode")
        lateinit var prefcode: String
            private set

        @SerializedName("zipcode")
        private lateinit var zipcode: String

        override fun toString(): String
            = buildString {
                append("Result(address1=")
                append(address1)
                append(", address2=")
                append(address2)
                append(", address3=")
                append(address3)
                append(", kana1=")
                append(kana1)
                append(", kana2=")
                append(kana2)
                append(", kana3=")
                append(kana3)
                append(", prefcode=")
                append(prefcode)
                append(", zipcode=")
                append(zipcode)
                append(")")
            }

        /**
         * Folds all eight fields in declaration order with the factor 31, covering the same fields
         * that equals compares.
         */
        override fun hashCode(): Int
            = ((((((address1.hashCode() * 31 + address2.hashCode()) * 31 + address3.hashCode()) * 31 +
            kana1.hashCode()) * 31 + kana2.hashCode()) * 31 + kana3.hashCode()) * 31 +
            prefcode.hashCode()) * 31 + zipcode.hashCode()

                override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is ZipCodeResult -> false
                    address1 != other.address1 -> false
                    address2 != other.address2 -> false
                    address3 != other.address3 -> false
                    kana1 != other.kana1 -> false
                    kana2 != other.kana2 -> false
                    kana3 != other.kana3 -> false
                    prefcode != other.prefcode -> false
                    zipcode != other.zipcode -> false
                    else -> true
                }
            }
    }
}
