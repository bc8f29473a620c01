package jp.co.pridavia.okuru.data.api.response

import app.marker.empty.Gender
import f3.j.c.q.b
import java.util.Date

data class User(
  @b("gender") val gender: Int?,
  @b("birth_date") val birthDate: Date?
) {
  /**
   * Null when gender is null or no Gender has a matching code.
   */
  fun gender() = gender?.let { code ->
    Gender.values().firstOrNull { it.code == code }
  }
}
