/*
 * Declares a sealed, Serializable root type with no members of its own.
 */
package app.ixritra.pageedit

import java.io.Serializable

sealed class BaseSerializable : Serializable
