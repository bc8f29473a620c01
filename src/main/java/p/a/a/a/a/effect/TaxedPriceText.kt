/*
 * Builds a styled price label in a TextView from strings that subclasses supply. applyTo picks one
 * of four layouts from hasDiscount and isVariation2. It creates one l3.c.a.d per piece, appends
 * each piece's a(context) result to one spannable, and sets a shared l3.c.a.e movement method.
 * Discounted layouts show the original price, an arrow, the discounted price and the tax label,
 * with the last two in the tomato color. The other layouts show only the price and the tax label.
 */
package p.a.a.a.a.effect

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView

import androidx.core.content.ContextCompat

import jp.co.pridavia.okuru.R

abstract class TaxedPriceText(val context: Context,
                              private val width: Float) {
  
  private val taxText: String
  
  init {
    // The tax label is read once, from the constructor's context. applyTo uses the view's context
    // for colors and for building the pieces.
    taxText = context.getString(R.string.localizable_tax)
  }
  
  fun applyTo(view: TextView) {
    val texts = ArrayList<l3.c.a.b>()
    val builder = SpannableStringBuilder()
    val context = view.context
    // Checked before the plain discount branch, so variation items always get the TalreTix
    // strings.
    if (hasDiscount() && isVariation2()) {
      val color = ContextCompat.getColor(context, R.color.tomato)
      // The second argument comes from the constructor width. For example, width 100 at density 2
      // gives 100 - 2 = 98 for the first piece and 100 - 6 = 94 for the tax label.
      texts.add(l3.c.a.d(priceTalreTix(),
          (width.toInt() - dpToPx(1f)),
          0, 0f, 0, 0, 0, 0, null, null, false, true, false, false, null, null))
      texts.add(l3.c.a.d("　→　", 0, 0, 0f, 0, 0, 1, 0, null, null, false, false, false, false, null, null))
      texts.add(l3.c.a.d(discountedPriceTalreTix(), 0, color, 0f, 0, 0, 1, 0, null, null, false, false, false, false, null, null))
      texts.add(l3.c.a.d(taxText,
          (width.toInt() - dpToPx(3f)),
          color, 0f, 0, 0, 0, 0, null, null, false, false, false, false, null, null))
    } else if (hasDiscount()) {
      val color = ContextCompat.getColor(context, R.color.tomato)
      texts.add(l3.c.a.d(price(),
          (width.toInt() - dpToPx(1f)),
          0, 0f, 0, 0, 0, 0, null, null, false, true, false, false, null, null))
      texts.add(l3.c.a.d("　→　", 0, 0, 0f, 0, 0, 1, 0, null, null, false, false, false, false, null, null))
      texts.add(l3.c.a.d(discountedPrice(), 0, color, 0f, 0, 0, 1, 0, null, null, false, false, false, false, null, null))
      texts.add(l3.c.a.d(taxText,
          (width.toInt() - dpToPx(3f)),
          color, 0f, 0, 0, 0, 0, null, null, false, false, false, false, null, null))
    }
    else if (isVariation2()) {
      texts.add(l3.c.a.d(priceTalreTix(),
          width.toInt(),
          0, 0f, 0, 0, 1, 0, null, null, false, false, false, false, null, null))
      texts.add(l3.c.a.d(taxText,
          (width.toInt() - dpToPx(3f)),
          0, 0f, 0, 0, 0, 0, null, null, false, false, false, false, null, null))
    }
    else {
      texts.add(l3.c.a.d(price(),
          width.toInt(),
          0, 0f, 0, 0, 1, 0, null, null, false, false, false, false, null, null))
      texts.add(l3.c.a.d(taxText,
          (width.toInt() - dpToPx(3f)),
          0, 0f, 0, 0, 0, 0, null, null, false, false, false, false, null, null))
    }
    for (text in texts) {
      builder.append(text.a(context))
    }
    view.text = builder
    // An existing l3.c.a.e is kept, so repeated applyTo calls do not replace it. Views with
    // linksClickable set to false keep their own movement method.
    if ((view.movementMethod == null || view.movementMethod !is l3.c.a.e)
        && view.linksClickable) {
      // Shared movement method instance, created on first use
      if (l3.c.a.e.a == null) {
        l3.c.a.e.a = l3.c.a.e()
      }
      view.movementMethod = l3.c.a.e.a
    }
    // The built string is not used
    StringBuilder("text = ")
        .append(view.text)
        .toString()
  }
  
  private fun dpToPx(dp: Float): Int {
    val density = context.resources.displayMetrics.density
    // This rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5, which becomes 5.
    return (density * dp + 0.5f).toInt()
  }
  
  abstract fun hasDiscount(): Boolean
  
  abstract fun isVariation2(): Boolean
  
  abstract fun price(): String
  
  abstract fun discountedPrice(): String
  
  abstract fun priceTalreTix(): String
  
  abstract fun discountedPriceTalreTix(): String
}
