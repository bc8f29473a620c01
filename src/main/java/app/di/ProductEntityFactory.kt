/*
 * Builds the EditPayload for the product kept in ProductTypeHolder.productType. It picks the
 * payload type, and any first entry placed in the gift, from the ordinal of the product's kind
 * and, for some kinds, from the ordinal of the type itself. The holder is shared state that is
 * read again on each call, so the result follows whatever product was set last.
 */
package app.di

import app.order.payload.EditPayload
import app.order.payload.ProductTypeHolder
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.BrareTo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductEntityFactory : Lambda<EditPayload>(2), Function2<Scope, DefinitionParameters, EditPayload> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): EditPayload {
      // A missing product type stops creation with IllegalStateException. Kinds whose ordinal is
      // not listed below fail the same way.
      val nullCheckedValue = ProductTypeHolder.productType?.kind() ?: throw IllegalStateException("Illegal State Error")
      // Branches are chosen by the ordinals of ProductKind and ProductType
      return when (nullCheckedValue.ordinal) {
        // These kinds get a gift payload with no preset entries. Kinds 5, 6 and 7 below add one
        // BrareTo, PhotoFrame or NorvaRo respectively.
        1, 3, 4, 9 -> EditPayload.GiftEditPayload()
        5 -> EditPayload.GiftEditPayload().apply() {
          gift = Gift().apply() {
            brareto.add(BrareTo())
          }
        }
        // Example: kind ordinal 0 with type ordinal 240 falls in 231..242 and yields a gift
        // holding one Calendar. Type ordinal 6 yields CalendarEditPayloadDefault. If the holder
        // reads null at this point, a plain CalendarEditPayload is returned.
        0 -> when (ProductTypeHolder.productType?.ordinal ?: return EditPayload.CalendarEditPayload()) {
          6 -> EditPayload.CalendarEditPayloadDefault()
          357 -> EditPayload.CalendarEditPayloadAlt()
          37, 42, 47, 52, 57, 62, 78, 82, 150, 157, 164, 171, 178, 185, 192, 199, 206, 213, 220, 227, in 231..242, in 358..361 -> EditPayload.GiftEditPayload().apply() {
            gift = Gift().apply() {
              photoCalendars.add(Calendar())
            }
          }
          else -> EditPayload.CalendarEditPayload()
        }
        6 -> EditPayload.GiftEditPayload().apply() {
          gift = Gift().apply() {
            photoFrame.add(PhotoFrame())
          }
        }
        2 -> EditPayload.FenleNoEditPayload()
        7 -> EditPayload.GiftEditPayload().apply() {
          gift = Gift().apply() {
            norvaRo.add(NorvaRo())
          }
        }
        // Kind ordinal 8 with type ordinal 380 yields a gift holding one IxriTra, which
        // OrderStateMapper then maps to IxriTraPayload. Other types get an empty gift, which
        // OrderStateMapper maps to GiftPayload.
        8 -> when (ProductTypeHolder.productType?.ordinal ?: return EditPayload.GiftEditPayload()) {
          in 377..388 -> EditPayload.GiftEditPayload().apply() {
            gift = Gift().apply() {
              ixriTra.add(IxriTra())
            }
          }
          else -> EditPayload.GiftEditPayload()
        }
        else -> throw IllegalStateException("Illegal State Error")
      }
    }

  }
