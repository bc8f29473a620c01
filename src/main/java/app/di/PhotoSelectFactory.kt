/*
 * Chooses and pre-fills a SelectPayload for the product type held in the global ProductTypeHolder,
 * so that holder must be set before this definition is resolved. The outer branch uses the ordinal
 * of the type's kind, and kinds 0 and 4 branch again on the type's own ordinal. Each branch builds
 * a fresh payload, sets its category string and sometimes copies the held type in. An empty holder
 * gives a null kind ordinal, and like any unlisted ordinal it reaches error() and throws
 * IllegalStateException.
 */
package app.di

import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.order.payload.SelectPayload.DefaultCalendarSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayloadSimple
import app.order.payload.SelectPayload.FenleNoSelectPayload
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.PhotoFrame
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoSelectFactory : Function2<Scope, DefinitionParameters, SelectPayload> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SelectPayload {
        // Branches on the ProductKind ordinal of the current product type
        return when (ProductTypeHolder.productType?.kind()?.ordinal) {
            // Kind 6 adds one empty PhotoFrame to the gift and, unlike kind 4, leaves the product
            // type unset.
            6 -> {
                GiftSelectPayload().apply {
                    gift.photoFrame.add(PhotoFrame())
                    gift.productCategoryString = "mothers_day"
                }
            }
            // Three type ordinals get fixed calendar payloads; every other kind-0 ordinal falls to
            // the renewal check below.
            0 -> {
                // Branches on the ProductType ordinal
                when (ProductTypeHolder.productType?.ordinal) {
                    357 -> {
                        CalendarSelectPayload().apply {
                            calendar.productCategoryString = "jalnevel"
                        }
                    }
                    // Only this case builds a DefaultCalendarSelectPayload instead of a
                    // CalendarSelectPayload.
                    6 -> {
                        DefaultCalendarSelectPayload().apply {
                            calendar.productCategoryString = "zozo_omake"
                        }
                    }
                    352 -> {
                        CalendarSelectPayload().apply {
                            calendar.productCategoryString = "shinnichiya"
                        }
                    }
                    else -> {
                        // True only for the listed ordinals and ranges: 240 lies in 231..242 and
                        // gives true, 243 gives false, and an empty holder gives false through the
                        // elvis.
                        val isModRenewal = ProductTypeHolder.productType?.let { productType ->
                            when (productType.ordinal) {
                                37, 42, 47, 52, 57, 62, 78, 82,
                                150, 157, 164, 171, 178, 185, 192, 199, 206, 213, 220, 227,
                                in 231..242,
                                in 358..361 -> {
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        } ?: false
                        // The category is set through last() right after add, so it lands on the
                        // Calendar just added; the held product type is copied in.
                        if (isModRenewal) {
                            GiftSelectPayload().apply {
                                gift.photoCalendars.add(Calendar())
                                gift.photoCalendars.last().productCategoryString = "mothers_day"
                                productType = ProductTypeHolder.productType
                            }
                        } else {
                            // Other kind-0 ordinals, such as 100, end here with a plain calendar
                            // payload and no product type.
                            CalendarSelectPayload().apply {
                                calendar.productCategoryString = "photo_calendar"
                            }
                        }
                    }
                }
            }
            2 -> {
                FenleNoSelectPayload().apply {
                    productType = ProductTypeHolder.productType
                    fenleNoGift.productCategoryString = "photo_canvas"
                }
            }
            8 -> {
                // Either !! throws NullPointerException if the holder is empty or the type has no
                // ixriTra(). The category value is read once and used for both the book and the
                // gift.
                val category =  ProductTypeHolder.productType!!.ixriTra()!!.productCategory.value
                GiftSelectPayloadSimple().apply {
                    productType = ProductTypeHolder.productType
                    gift.ixriTra.add(IxriTra().apply {
                        productCategoryString = category
                    })
                    gift.productCategoryString = category
                }
            }
            // Kind 7 gets the same payload as the non-osechi path of kinds 1, 3, 5 and 9.
            7 -> {
                GiftSelectPayload().apply {
                    gift.productCategoryString = "mothers_day"
                }
            }
            1, 3, 5, 9 -> {
                // The holder was non-null when the kind was read, so isOsechiNoPhoto() alone
                // decides the category.
                if (ProductTypeHolder.productType!!.isOsechiNoPhoto()) {
                    GiftSelectPayload().apply {
                        gift.productCategoryString = "osechi_family"
                    }
                } else {
                    GiftSelectPayload().apply {
                        gift.productCategoryString = "mothers_day"
                    }
                }
            }
            // Both cases copy the product type; ordinals 362 through 366 get osechi, and any
            // other, such as 361, gets mothers_day.
            4 -> {
                when (ProductTypeHolder.productType?.ordinal) {
                    in 362..366 -> {
                        GiftSelectPayload().apply {
                            productType = ProductTypeHolder.productType
                            gift.productCategoryString = "osechi"
                        }
                    }
                    else -> {
                        GiftSelectPayload().apply {
                            productType = ProductTypeHolder.productType
                            gift.productCategoryString = "mothers_day"
                        }
                    }
                }
            }
            else -> error("Illegal State Error")
        }
    }
}
