/*
 * User profile data holding a nullable numeric gender code and a nullable birth date.
 */
package jp.co.pridavia.okuru.data.api.response

import app.marker.empty.Gender
import com.google.gson.annotations.SerializedName
import java.util.Date

data class User(
  @SerializedName("gender") val gender: Int?,
  @SerializedName("birth_date") val birthDate: Date?
) {
  /**
   * Returns null when the code is null or when no Gender constant has a matching code.
   */
  fun gender() = gender?.let { code ->
    Gender.values().firstOrNull { it.code == code }
  }
}
