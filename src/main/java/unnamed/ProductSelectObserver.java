/*
 * Observes no-value events on a product selection screen. With id 1 it resets GlobalFlags.enabled
 * to false and runs a storage permission check on the activity. With id 0 it takes the selected
 * product, or shows a missing-size alert when none is selected. It then logs an analytics event,
 * sends at most one Adjust event chosen from the product type, and finally sets the view model's
 * isLoading LiveData from the server config. Tracking runs before the isLoading update, so a
 * RuntimeException thrown while choosing the Adjust event leaves isLoading unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.Objects;

import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.data.config.DalroRia;
import jp.co.pridavia.okuru.data.config.FenleNo;
import jp.co.pridavia.okuru.data.config.PhotoCard;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity;
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.common.event.ServerConfigLoader;
import app.marker.empty.PhotoProduct;
import app.orderconfirm2.StoragePermissions;
import app.state.GlobalFlags;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectObserver implements Observer<Object> {
   /**
    * Any id other than 0 or 1 makes onChanged throw NullPointerException.
    */
   public final int id;
   public final Object target;

   public ProductSelectObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // id 0 handles the chosen product, id 1 checks the storage permission
      int id = this.id;
      // Shared by the category lookups in the tracking switch; it stays null when the product type
      // has no matching config object.
      PhotoProduct category = null;
      // Becomes the isLoading value; it is set to false below unless both of its conditions hold.
      boolean showRecommendation = true;
      if (id != 0) {
         if (id == 1) {
            // A cast to Void succeeds only for null, so both branches expect events with no value.
            Void event = (Void)value;
            ProductSelectActivity activity = (ProductSelectActivity)this.target;
            Objects.requireNonNull(activity);
            GlobalFlags.enabled = false;
            // The flag is reset before the permission check, so it is false whatever that check
            // does.
            StoragePermissions.checkStoragePermission((ProductSelectActivity)this.target);
         } else {
            throw null;
         }
      } else {
         Void event = (Void)value;
         ProductSelectActivity activity = (ProductSelectActivity)this.target;
         int initialPosition = ProductSelectActivity.initialPosition;
         Product product = activity.getViewModel().selectedProduct.getValue();
         if (product != null) {
            ProductSelectActivity selectActivity = (ProductSelectActivity)this.target;
            Intrinsics.checkNotNullExpressionValue(product, "it");
            Objects.requireNonNull(selectActivity);
            ProductType productType = product.type();
            Intrinsics.checkNotNullParameter(productType, "productType");
            Intrinsics.checkNotNullParameter(productType, "productType");
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setEventType(2);
            analyticsEvent.setProductType(productType);
            AnalyticsLogger.INSTANCE.logEvent(analyticsEvent);
            // the Adjust event depends on the product kind (by ordinal) and its category
            tracking: {
               // IxriTra product types send token 1 and skip the kind switch entirely.
               if (productType.isIxriTraProductType()) {
                  Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_1"));
               } else {
                  // The choice depends on the kind enum's ordinal, so reordering its constants
                  // changes which event is sent. Ordinal 9 skips the switch and sends token 2
                  // below. Ordinals 7, 8 and 10 or more hit default and send nothing.
                  int kind = productType.kind().ordinal();
                  if (kind != 9) {
                     switch (kind) {
                        case 0:
                           // Within kind 0, gift calendar types send token 2 and every other type
                           // sends token 3.
                           if (productType.isGiftCalendarProductType()) {
                              Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2"));
                              break tracking;
                           }
                           Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_3"));
                           break tracking;
                        case 1:
                           Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2"));
                           break tracking;
                        case 2:
                           {
                              // Kind 2 maps category ordinal 1 or 2 to token 2, 3 or 4 to token 4,
                              // and 5 to token 5; a missing config, a null category or any other
                              // ordinal throws.
                              FenleNo fenleNo = productType.fenleNo();
                              if (fenleNo != null) {
                                 category = fenleNo.getProductCategory();
                              }
                              if (category != null) {
                                 int categoryOrdinal = category.ordinal();
                                 if (categoryOrdinal == 1 || categoryOrdinal == 2) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2"));
                                    break tracking;
                                 }
                                 if (categoryOrdinal == 3 || categoryOrdinal == 4) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_4"));
                                    break tracking;
                                 }
                                 if (categoryOrdinal == 5) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_5"));
                                    break tracking;
                                 }
                              }
                              throw new RuntimeException("Other category or null");
                           }
                        case 3:
                           {
                              // For kind 3, a missing category sends nothing. Category ordinals 1
                              // and 2 send token 2, ordinals 3 and 4 send token 4, ordinals 0 and
                              // 6 throw, and the rest send nothing. For example, ordinal 5 passes
                              // the != 6 test and leaves silently.
                              DalroRia dalroRia = productType.dalroRia();
                              if (dalroRia != null) {
                                 category = dalroRia.getProductCategory();
                              }
                              if (category == null) {
                                 break tracking;
                              }
                              int categoryOrdinal = category.ordinal();
                              if (categoryOrdinal != 0) {
                                 if (categoryOrdinal == 1 || categoryOrdinal == 2) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2"));
                                    break tracking;
                                 }
                                 if (categoryOrdinal == 3 || categoryOrdinal == 4) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_4"));
                                    break tracking;
                                 }
                                 if (categoryOrdinal != 6) {
                                    break tracking;
                                 }
                              }
                              throw new RuntimeException("This type never have AnniversaryGift");
                           }
                        case 4:
                           {
                              // Kind 4 accepts only category ordinals 1 to 4, sending token 2 for
                              // 1 and 2 and token 4 for 3 and 4; anything else, including a null
                              // category, throws.
                              PhotoCard photoCard = productType.photoCard();
                              if (photoCard != null) {
                                 category = photoCard.getProductCategory();
                              }
                              if (category != null) {
                                 int categoryOrdinal = category.ordinal();
                                 if (categoryOrdinal == 1 || categoryOrdinal == 2) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2"));
                                    break tracking;
                                 }
                                 if (categoryOrdinal == 3 || categoryOrdinal == 4) {
                                    Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_4"));
                                    break tracking;
                                 }
                              }
                              throw new RuntimeException("Other category or null");
                           }
                        case 5:
                        case 6:
                           // Breaks only the switch, not the labelled block, so kinds 5 and 6
                           // reach the token 2 event below.
                           break;
                        default:
                           break tracking;
                     }
                  }
                  Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2"));
               }
            }

            ProductSelectViewModel viewModel = selectActivity.getViewModel();
            // The selection is read again from the view model; if it is null here, isLoading is
            // left as it was.
            Product selectedProduct = viewModel.selectedProduct.getValue();
            if (selectedProduct != null) {
               Intrinsics.checkNotNullExpressionValue(selectedProduct, "selectedProduct.value ?: return");
               boolean isPhotoOnlyProduct = selectedProduct.type().isPhotoOnlyProduct();
               ServerConfigLoader.ServiceConfig serviceConfig = viewModel.pendingRequest;
               boolean mdFlowerRecommend;
               // Without a loaded service config, mdFlowerRecommend counts as off.
               if (serviceConfig != null) {
                  mdFlowerRecommend = serviceConfig.getMdFlowerRecommend();
               } else {
                  mdFlowerRecommend = false;
               }

               // isLoading becomes true only for a photo-only product with mdFlowerRecommend on;
               // for example, a photo-only product with a null config gives false.
               if (!isPhotoOnlyProduct || !mdFlowerRecommend) {
                  showRecommendation = false;
               }

               viewModel.isLoading.setValue(showRecommendation);
            }
         } else {
            // With no selected product nothing is logged or tracked; only the alert is shown.
            activity.showNotSelectSizeAlert();
         }
      }

   }
}
