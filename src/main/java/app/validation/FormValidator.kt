/*
 * Checks form input and returns localized messages. Each single-field validator returns null when
 * the value passes, or one message naming the field, and validateAddress runs them over an
 * AddressForm and keeps only the failures. Empty input is always reported as a required-field
 * message before any format check.
 */
package app.validation

import android.annotation.SuppressLint
import android.content.Context
import app.fenleno.model.AddressForm
import jp.co.pridavia.okuru.R
import java.util.regex.Pattern

class FormValidator(val context: Context) {

    fun validateNoEmoji(s: String?, fieldName: String): String? {
        if (!isNotEmpty(s)) {
            return requiredFieldMessage(fieldName)
        }
        var hasEmoji = s == null
        if (s != null) {
            // Indexes are UTF-16 positions, and codePointAt at a high surrogate returns the whole
            // code point, which is what the ranges test. For example, code point 9731 falls in
            // 9728..9983 and is rejected.
            for (i2 in 0 until s.length) {
                val codePointAt = Character.codePointAt(s, i2)
                if (
                    (codePointAt in 127744..128511) ||
                    (codePointAt in 129280..129535) ||
                    (codePointAt in 128512..128591) ||
                    (codePointAt in 128640..128767) ||
                    (codePointAt in 9728..9983) ||
                    (codePointAt in 9984..10175)
                ) {
                    hasEmoji = true
                    break
                }
            }
        }
        if (hasEmoji) {
            return context.getString(R.string.validation_emoji_rejected, fieldName)
        }
        return null
    }

    @SuppressLint("StringFormatInvalid")
    fun requiredFieldMessage(fieldName: String): String {
        return context.getString(R.string.validation_field_required, fieldName)
    }

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    fun validateMailAddress(email: String?): String? {
        val emailPattern = "^.+@.+\\..+\$"
        return when {
            !isNotEmpty(email) -> requiredFieldMessage(getString(R.string.validation_mail_address_field))
            !matchesPattern(email!!, emailPattern) -> getString(R.string.validation_mail_address_pattern_not_matched)
            else -> null
        }
    }

    /**
     * The pattern is compiled on each call.
     */
    fun matchesPattern(s: String, pattern: String): Boolean {
        return Pattern.compile(pattern).matcher(s).find()
    }

    /**
     * Only presence is checked; any non-empty password passes.
     */
    fun validatePassword(password: String?): String? {
        return when {
            !isNotEmpty(password) -> requiredFieldMessage(getString(R.string.validation_password_field))
            else -> null
        }
    }

    fun validatePhone(phone: String?): String? {
        val phonePattern = "^[0-9]+$"
        return when {
            !isNotEmpty(phone) -> requiredFieldMessage(getString(R.string.validation_phone_field))
            // Digits only, so 090-1234 fails on the hyphen.
            !matchesPattern(phone!!, phonePattern) -> getString(R.string.validation_invalid_phone)
            else -> null
        }
    }

    fun validateRequired(s: String?, fieldName: String): String? {
        if (!isNotEmpty(s)) {
            return requiredFieldMessage(fieldName)
        }
        return null
    }

    fun validateAddress(item: AddressForm): List<String> {
        val validations = mutableListOf<String?>()
        // Both name parts share one field label, so two empty names give two identical messages.
        validations.add(validateNoEmoji(item.lastName.get(), getString(R.string.validation_name_field)))
        validations.add(validateNoEmoji(item.firstName.get(), getString(R.string.validation_name_field)))
        val zipCodeMessage = when {
            !isNotEmpty(item.zipCode.get()) -> requiredFieldMessage(getString(R.string.validation_zip_code_field))
            // Exactly seven digits: 1234567 passes, 123-4567 fails.
            !matchesPattern(item.zipCode.get()!!, "^\\d{7}\$") -> getString(R.string.validation_invalid_zip_code)
            else -> null
        }
        validations.add(zipCodeMessage)
        validations.add(validateRequired(item.prefectureName(context), getString(R.string.validation_prefecture_field)))
        validations.add(validateNoEmoji(item.city.get(), getString(R.string.validation_city_field)))
        validations.add(validateNoEmoji(item.address1.get(), getString(R.string.validation_address1_field)))
        // address2 is optional and is checked only when it is non-null and non-empty.
        item.address2.get()?.let {
            if (it.isNotEmpty()) {
                validations.add(validateNoEmoji(it, getString(R.string.validation_address2_field)))
            }
        }
        validations.add(validatePhone(item.phone1.get()))
        validations.add(validatePhone(item.phone2.get()))
        validations.add(validatePhone(item.phone3.get()))
        // Messages keep field order; an empty list means the whole form passed.
        return validations.filterNotNull()
    }

    fun isNotEmpty(s: String?): Boolean {
        // Whitespace-only text counts as non-empty.
        return s != null && s.isNotEmpty()
    }
}
