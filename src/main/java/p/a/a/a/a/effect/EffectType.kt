/*
 * Enumerates two effect kinds, Alpha and Color, with no extra data.
 */
package p.a.a.a.a.effect

enum class EffectType {
  Alpha, Color
}
