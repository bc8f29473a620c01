/*
 * Negates its Boolean input, as an androidx Function mapper.
 */
package app.photoframe.edit

import androidx.arch.core.util.Function

class NotBooleanMapper : Function<Boolean, Boolean> {
  override fun apply(nullable: Boolean): Boolean = !nullable
}
