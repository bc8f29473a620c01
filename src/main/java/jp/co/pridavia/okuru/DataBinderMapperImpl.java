/*
 * Builds the binding object for an inflated view, and looks layouts up by tag. getDataBinder()
 * turns a layout id into an internal code through layoutCodes. It picks a group of fifty codes
 * with (code - 1) / 50, then tests the view's tag against one literal before constructing that
 * layout's binding class. Codes 1 to 100 are handled inline, and 101 to 233 go to
 * createSecondLayoutBinding, createThirdLayoutBinding and createFourthLayoutBinding. getLayoutId()
 * works the other way, turning a tag string into a layout id through LayoutTagTable.layoutTags. An
 * unknown layout gives null or 0, while a known layout whose view has a missing or mismatched tag
 * throws.
 */
package jp.co.pridavia.okuru;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonsBinding;
import app.databinding.ActivityNorvaRoOrderPreviewBinding;
import app.databinding.ActivityMessageCardInputBinding;
import app.databinding.ActivityIxriTraEditImageSelectBinding;
import app.databinding.ActivityIxritraPriceOptionBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressBinding2;
import app.databinding.AdvertisementBinding;
import app.databinding.AgeConfirmBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AlbumSelectBinding2;
import app.databinding.AlbumSelectItemBinding;
import app.databinding.AmountBinding;
import app.databinding.AmountBinding2;
import app.databinding.AmountBinding4;
import app.databinding.AmountSummaryBinding;
import app.databinding.AnniversaryGiftPreviewBinding2;
import app.databinding.AnniversaryGiftPreviewBinding4;
import app.databinding.WelriDorItemBinding;
import app.databinding.WelriDorSelectBinding2;
import app.databinding.BannerBinding2;
import app.databinding.BillAddressRegisterBinding2;
import app.databinding.BillAddressRegisterBindingImpl;
import app.databinding.BillAddressUpdateBinding2;
import app.databinding.NorvaRoEditBinding2;
import app.databinding.NorvaRoEditBinding4;
import app.databinding.NorvaRoFrameBinding;
import app.databinding.NorvaRoOrderPreviewItemBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CalendarEditBinding2;
import app.databinding.CalendarEditBinding4;
import app.databinding.CalendarFrameItemBinding;
import app.databinding.CalendarPreviewBindingImpl;
import app.databinding.CalendarPreviewItemBinding;
import app.databinding.CalendarQuickPreviewBinding2;
import app.databinding.CalendarQuickPreviewBinding4;
import app.databinding.DalroRiaCategoryBindingImpl;
import app.databinding.DalroRiaCategoryItemBinding;
import app.databinding.DalroRiaCategoryItemBinding2;
import app.databinding.DalroRiaImageBinding;
import app.databinding.DalroRiaItemBinding;
import app.databinding.DalroRiaSelectBinding4;
import app.databinding.CheckableFrameBinding;
import app.databinding.ConstraintTextBindingImpl;
import app.databinding.ContentIxriTraEditBinding;
import app.databinding.CooperationDialogBinding;
import app.databinding.CouponBindingImpl;
import app.databinding.CouponLineBindingImpl;
import app.databinding.CoverBinding;
import app.databinding.CropDialogBindingImpl;
import app.databinding.DatePickerBinding2;
import app.databinding.DiscountTextBinding;
import app.databinding.EditMenuBinding;
import app.databinding.FathersDayShirtBinding;
import app.databinding.FrameImageButtonBinding;
import app.databinding.QuateVexSelectBinding2;
import app.databinding.QuateVexSelectItemBinding;
import app.databinding.GestureImageBinding2;
import app.databinding.GestureImageBinding3;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeToolbarBinding2;
import app.databinding.IconBinding;
import app.databinding.ImageButtonItemBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageRowItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.ImageViewerBinding2;
import app.databinding.ItemPanelBinding;
import app.databinding.LabelRowBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.LineItemBinding2;
import app.databinding.LoginBinding2;
import app.databinding.LoginBinding4;
import app.databinding.MenuBinding2;
import app.databinding.MessageAreaBindingImpl;
import app.databinding.MessageCardEditBinding2;
import app.databinding.JalnevelLoginBinding2;
import app.databinding.JalnevelRecommendBinding;
import app.databinding.TalreTixSelectContentBinding2;
import app.databinding.TalreTixSelectContentBinding4;
import app.databinding.TalreTixSelectContentItemBinding;
import app.databinding.NavigationToolbarBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.OrderCompleteBinding2;
import app.databinding.OrderConfirmAmountBinding2;
import app.databinding.OrderConfirmBinding2;
import app.databinding.OrderConfirmBinding4;
import app.databinding.OrderConfirmBinding8;
import app.databinding.OrderConfirmBindingImpl;
import app.databinding.OrderConfirmLineItemBinding;
import app.databinding.OrderHistoryBinding2;
import app.databinding.OrderHistoryLineItemBinding;
import app.databinding.OrderLineItemBinding2;
import app.databinding.FenneTroBinding10;
import app.databinding.FenneTroBinding2;
import app.databinding.FenneTroBinding3;
import app.databinding.FenneTroBinding5;
import app.databinding.FenneTroBinding7;
import app.databinding.FenneTroBinding9;
import app.databinding.FenneTroItemBinding;
import app.databinding.OrderZozoConfirmBinding;
import app.databinding.OtherInfoBinding2;
import app.databinding.OtherInfoItemBinding;
import app.databinding.PageIndicatorBinding2;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentSelectBinding2;
import app.databinding.PaymentSelectBinding5;
import app.databinding.PaymentSelectBindingImpl;
import app.databinding.PaymentSelectItemBinding2;
import app.databinding.PersonalNoticeMessageBinding2;
import app.databinding.PersonalNoticesBinding2;
import app.databinding.IxriTraAnalysisBinding2;
import app.databinding.IxriTraCropBinding;
import app.databinding.IxriTraDateRangeBinding;
import app.databinding.IxriTraEditBinding2;
import app.databinding.IxriTraImagesBinding2;
import app.databinding.IxriTraImagesBinding4;
import app.databinding.IxriTraPageBinding10;
import app.databinding.IxriTraPageBinding14;
import app.databinding.IxriTraPageBinding3;
import app.databinding.IxriTraPageBinding5;
import app.databinding.IxriTraPageBinding7;
import app.databinding.IxriTraPageBinding9;
import app.databinding.IxriTraPageBindingImpl;
import app.databinding.IxriTraPageBindingImpl2;
import app.databinding.IxriTraPageDetailBinding2;
import app.databinding.IxriTraPageDetailBinding3;
import app.databinding.IxriTraPageDetailTitleTextInputBinding2;
import app.databinding.IxriTraPageEditBinding2;
import app.databinding.IxriTraPageEditBinding3;
import app.databinding.IxriTraPageEditBinding5;
import app.databinding.IxriTraPageItemBinding;
import app.databinding.IxriTraPageItemBinding3;
import app.databinding.IxriTraPageItemBinding4;
import app.databinding.IxriTraPageSortBinding;
import app.databinding.IxriTraPageViewBinding3;
import app.databinding.IxriTraPriceOptionBinding2;
import app.databinding.IxriTraTextInputBinding;
import app.databinding.IxriTraThemeItemBinding;
import app.databinding.IxriTraThemeListBinding2;
import app.databinding.IxriTraViewPagerBinding;
import app.databinding.FenleNoEditBinding3;
import app.databinding.FenleNoEditBindingImpl;
import app.databinding.FenleNoItemBinding;
import app.databinding.FenleNoPreviewBinding2;
import app.databinding.FenleNoPreviewBinding4;
import app.databinding.QuabeNoBinding2;
import app.databinding.QuabeNoBinding4;
import app.databinding.PhotoCardFrameBinding;
import app.databinding.PhotoCardFrameBinding2;
import app.databinding.PhotoCropBinding2;
import app.databinding.PhotoFrameBinding;
import app.databinding.PhotoFrameBinding2;
import app.databinding.PhotoFrameBinding4;
import app.databinding.PhotoFrameBindingImpl;
import app.databinding.BelmeLiaBinding2;
import app.databinding.PhotoFrameItemBinding2;
import app.databinding.PhotoFrameItemBinding3;
import app.databinding.PhotoFrameItemBinding4;
import app.databinding.PhotoFrameOrderPreviewBinding2;
import app.databinding.PhotoFrameOrderPreviewBinding4;
import app.databinding.PhotoImageBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PhotoItemBinding2;
import app.databinding.PhotoEventItemBinding;
import app.databinding.PhotoListBinding;
import app.databinding.PhotoSelectBindingImpl;
import app.databinding.PhotoSelectListBinding;
import app.databinding.PhotoSelectionBindingImpl;
import app.databinding.PopupDialogBinding;
import app.databinding.ProductBindingImpl;
import app.databinding.ProductCategoryBinding2;
import app.databinding.ProductCategorySelectBinding2;
import app.databinding.ProductCategorySelectItemBinding;
import app.databinding.ProductDetailShirtBinding;
import app.databinding.ProductNameBinding;
import app.databinding.ProductSelectBinding2;
import app.databinding.ProductSelectCategoryBinding2;
import app.databinding.ProductSelectMultiTypesBinding;
import app.databinding.ProfileMenuBinding2;
import app.databinding.ProgressBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerViewBinding2;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.SavedDataBinding2;
import app.databinding.SavedDataDetailBindingImpl;
import app.databinding.SavedDataSelectBinding2;
import app.databinding.SelectableItemBinding2;
import app.databinding.SelectableLayoutWarningBinding;
import app.databinding.SelectedImageBinding;
import app.databinding.ShinnichiyaDescriptionBinding2;
import app.databinding.ShipmentAddressBinding;
import app.databinding.ShipmentRegisterBinding2;
import app.databinding.SolroRixBinding2;
import app.databinding.SolroRixBinding4;
import app.databinding.ShirtSelectBinding;
import app.databinding.SignUpBinding2;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleImageBinding;
import app.databinding.StartMonthSelectBinding2;
import app.databinding.StartMonthSelectItemBinding;
import app.databinding.TextBinding;
import app.databinding.TextBindingImpl;
import app.databinding.TextButtonBinding;
import app.databinding.TextIndicatorBinding;
import app.databinding.TextLabelBinding;
import app.databinding.ThumbnailSelectBinding;
import app.databinding.TipsListBinding;
import app.databinding.TipsListBinding2;
import app.databinding.ToolbarActionsBinding;
import app.databinding.TopPaddingBinding;
import app.databinding.TransferActionsBinding;
import app.databinding.TutorialImageBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewPagerIndicatorBinding;
import app.databinding.BrareToEditBindingImpl;
import app.databinding.BrareToItemBinding;
import app.databinding.BraretoEditBindingImpl;
import app.databinding.BraretoEditBindingImpl2;
import app.databinding.BraretoOrderPreviewBinding3;
import app.databinding.BraretoPreviewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding4;
import app.databinding.ZozoDescriptionBinding2;
import app.databinding.ZozoProductSelectBinding2;
import app.databinding.ZozoProductSelectBindingImpl;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Looks up the binding class for an inflated layout in two steps: the layout resource id is turned
 * into a code from 1 to 233 through layoutCodes, then the view's tag must equal the expected
 * "layout/<name>_0" string before the binding is built. getLayoutId(String) does the reverse and turns such
 * a tag back into a layout resource id through LayoutTagTable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to internal indices 1..233; bindings are dispatched in groups of 50.
    public static final SparseIntArray layoutCodes;

    static {
        // SparseIntArray keeps its keys sorted and finds them by binary search, so each get() in
        // getDataBinder() needs about eight comparisons for 233 keys. The 233 passed here only
        // sizes the backing arrays so that all the puts below fit. A put whose key is smaller than
        // keys already stored shifts the later entries, a cost paid once during class
        // initialisation.
        layoutCodes = new SparseIntArray(233);
        // Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. getDataBinder()
        // relies on that 0 to mean "not a layout of this mapper". A layout given code 0 would
        // therefore be treated as unknown.
        layoutCodes.put(R.layout.activity_album_select, 1);
        // A put on a key that is already present overwrites its value. If two names below ever
        // held the same id, only the later code would survive and the earlier layout's case could
        // never be reached. Each code must also appear exactly once, because a case label cannot
        // be repeated within a switch.
        layoutCodes.put(R.layout.activity_anniversary_gift_preview, 2);
        layoutCodes.put(R.layout.activity_back_design_select, 3);
        layoutCodes.put(R.layout.activity_bill_address_register, 4);
        layoutCodes.put(R.layout.activity_bill_address_update, 5);
        layoutCodes.put(R.layout.activity_box_photo_edit, 6);
        layoutCodes.put(R.layout.activity_box_photo_order_preview, 7);
        layoutCodes.put(R.layout.activity_calendar_edit, 8);
        layoutCodes.put(R.layout.activity_calendar_preview, 9);
        layoutCodes.put(R.layout.activity_calendar_quick_preview, 10);
        layoutCodes.put(R.layout.activity_catalog_gift_category, 11);
        layoutCodes.put(R.layout.activity_catalog_gift_select, 12);
        layoutCodes.put(R.layout.activity_forced_login, 13);
        layoutCodes.put(R.layout.activity_front_design_select, 14);
        layoutCodes.put(R.layout.activity_home, 15);
        layoutCodes.put(R.layout.activity_login, 16);
        layoutCodes.put(R.layout.activity_menu, 17);
        layoutCodes.put(R.layout.activity_menu_profile, 18);
        layoutCodes.put(R.layout.activity_message_card_edit, 19);
        layoutCodes.put(R.layout.activity_message_card_input, 20);
        layoutCodes.put(R.layout.activity_jalnevel_login, 21);
        layoutCodes.put(R.layout.activity_mothers_day_select_content, 22);
        layoutCodes.put(R.layout.activity_order_complete, 23);
        layoutCodes.put(R.layout.activity_order_confirm, 24);
        layoutCodes.put(R.layout.activity_order_history, 25);
        layoutCodes.put(R.layout.activity_order_quantity_select, 26);
        layoutCodes.put(R.layout.activity_other_info, 27);
        layoutCodes.put(R.layout.activity_payment_select, 28);
        layoutCodes.put(R.layout.activity_personal_notice_message, 29);
        layoutCodes.put(R.layout.activity_personal_notices, 30);
        layoutCodes.put(R.layout.activity_photo_book_analysis, 31);
        layoutCodes.put(R.layout.activity_photo_book_edit, 32);
        layoutCodes.put(R.layout.activity_photo_book_edit_image_select, 33);
        layoutCodes.put(R.layout.activity_photo_book_page_detail, 34);
        layoutCodes.put(R.layout.activity_photo_book_page_edit, 35);
        layoutCodes.put(R.layout.activity_photo_canvas_edit, 36);
        layoutCodes.put(R.layout.activity_photo_canvas_preview, 37);
        layoutCodes.put(R.layout.activity_photo_card_edit, 38);
        layoutCodes.put(R.layout.activity_photo_card_preview, 39);
        layoutCodes.put(R.layout.activity_photo_crop, 40);
        layoutCodes.put(R.layout.activity_photo_frame_edit, 41);
        layoutCodes.put(R.layout.activity_photo_frame_order_preview, 42);
        layoutCodes.put(R.layout.activity_photo_select, 43);
        layoutCodes.put(R.layout.activity_ixritra_album, 44);
        layoutCodes.put(R.layout.activity_ixritra_images, 45);
        layoutCodes.put(R.layout.activity_ixritra_price_option, 46);
        layoutCodes.put(R.layout.activity_ixritra_theme, 47);
        layoutCodes.put(R.layout.activity_product_category_select, 48);
        layoutCodes.put(R.layout.activity_product_select, 49);
        // Code 50 is the last code of group 0, since (50 - 1) / 50 = 0, so its case sits in the
        // first inline switch of getDataBinder().
        layoutCodes.put(R.layout.activity_saved_data_select, 50);
        // Code 51 opens group 1: (51 - 1) / 50 = 1. Codes 51 to 100 are also built inline, in the
        // second inner switch of getDataBinder().
        layoutCodes.put(R.layout.activity_shinnichiya_description, 51);
        layoutCodes.put(R.layout.activity_shipment_register, 52);
        layoutCodes.put(R.layout.activity_shipment_select, 53);
        layoutCodes.put(R.layout.activity_sign_up, 54);
        layoutCodes.put(R.layout.activity_start_month_select, 55);
        layoutCodes.put(R.layout.activity_tutorial, 56);
        layoutCodes.put(R.layout.activity_walk_through, 57);
        layoutCodes.put(R.layout.activity_brareto_edit, 58);
        layoutCodes.put(R.layout.activity_brareto_order_preview, 59);
        layoutCodes.put(R.layout.activity_brareto_preview, 60);
        layoutCodes.put(R.layout.activity_webview, 61);
        layoutCodes.put(R.layout.activity_zozo_description, 62);
        layoutCodes.put(R.layout.activity_zozo_product_select, 63);
        layoutCodes.put(R.layout.adapter_album_select_child_item, 64);
        layoutCodes.put(R.layout.adapter_album_select_parent_item, 65);
        layoutCodes.put(R.layout.adapter_catalog_gift_category_header, 66);
        layoutCodes.put(R.layout.adapter_catalog_gift_category_item, 67);
        layoutCodes.put(R.layout.adapter_catalog_gift_select_image, 68);
        layoutCodes.put(R.layout.adapter_catalog_gift_select_price, 69);
        layoutCodes.put(R.layout.adapter_mothers_day_header_content, 70);
        layoutCodes.put(R.layout.adapter_mothers_day_select_content, 71);
        layoutCodes.put(R.layout.album_select_photo_selected_item_view, 72);
        layoutCodes.put(R.layout.anniversary_gift_preview_detail_layout, 73);
        layoutCodes.put(R.layout.back_design_select_item_view, 74);
        layoutCodes.put(R.layout.bill_address_input_layout, 75);
        layoutCodes.put(R.layout.bottom_tool_bar, 76);
        layoutCodes.put(R.layout.box_photo_preview_detail_layout, 77);
        layoutCodes.put(R.layout.calendar_preview_detail_item_view, 78);
        layoutCodes.put(R.layout.calendar_quick_preview_item_view, 79);
        layoutCodes.put(R.layout.content_photo_book_edit, 80);
        layoutCodes.put(R.layout.content_photo_book_page_edit, 81);
        layoutCodes.put(R.layout.content_ixritra_price_option, 82);
        layoutCodes.put(R.layout.description_popup_page_item, 83);
        layoutCodes.put(R.layout.dialog_message_progress_view, 84);
        layoutCodes.put(R.layout.edit_menu_view, 85);
        layoutCodes.put(R.layout.fragment_box_photo_edit_detail, 86);
        layoutCodes.put(R.layout.fragment_calendar_edit_detail, 87);
        layoutCodes.put(R.layout.fragment_calendar_message_card_preview, 88);
        layoutCodes.put(R.layout.fragment_calendar_preview_detail, 89);
        layoutCodes.put(R.layout.fragment_catalog_gift_select, 90);
        layoutCodes.put(R.layout.fragment_common_ranged_date_picker, 91);
        layoutCodes.put(R.layout.fragment_fathers_day_alcohol_confirmation_dialog, 92);
        layoutCodes.put(R.layout.fragment_front_design_detail, 93);
        layoutCodes.put(R.layout.fragment_image_select_viewer, 94);
        layoutCodes.put(R.layout.fragment_image_viewer, 95);
        layoutCodes.put(R.layout.fragment_jalnevel_cooperation_dialog_fragment, 96);
        layoutCodes.put(R.layout.fragment_mothers_day_flower_recommendation_dialog, 97);
        layoutCodes.put(R.layout.fragment_order_confirm_contents, 98);
        layoutCodes.put(R.layout.fragment_order_confirm_coupon_contents, 99);
        // Code 100 still gives (100 - 1) / 50 = 1, so it is the last code built inline.
        layoutCodes.put(R.layout.fragment_order_confirm_zozo_contents, 100);
        // Code 101 opens group 2, since (101 - 1) / 50 = 2. Its case lives in
        // createSecondLayoutBinding, not in the inline switch of getDataBinder().
        layoutCodes.put(R.layout.fragment_order_quantity_select_contents, 101);
        layoutCodes.put(R.layout.fragment_order_quantity_select_coupon_contents, 102);
        layoutCodes.put(R.layout.fragment_order_quantity_select_jalnevel_contents, 103);
        layoutCodes.put(R.layout.fragment_order_quantity_select_zozo_contents, 104);
        layoutCodes.put(R.layout.fragment_photo_book_crop, 105);
        layoutCodes.put(R.layout.fragment_photo_book_edit_image_select_detail, 106);
        layoutCodes.put(R.layout.fragment_photo_book_image_analysis_dialog, 107);
        layoutCodes.put(R.layout.fragment_photo_book_image_assist_tutorial_dialog, 108);
        layoutCodes.put(R.layout.fragment_photo_book_image_horizontal_list, 109);
        layoutCodes.put(R.layout.fragment_photo_book_image_list, 110);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_cover, 111);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_end, 112);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_middle, 113);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_sort, 114);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_text_input, 115);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_title_text_input, 116);
        layoutCodes.put(R.layout.fragment_photo_book_page_detail_zoom, 117);
        layoutCodes.put(R.layout.fragment_photo_book_select_layout, 118);
        layoutCodes.put(R.layout.fragment_photo_canvas_description_dialog, 119);
        layoutCodes.put(R.layout.fragment_photo_canvas_edit_detail, 120);
        layoutCodes.put(R.layout.fragment_photo_card_edit_detail, 121);
        layoutCodes.put(R.layout.fragment_photo_frame_description_dialog, 122);
        layoutCodes.put(R.layout.fragment_photo_frame_edit_detail, 123);
        layoutCodes.put(R.layout.fragment_ixritra_images_filter, 124);
        layoutCodes.put(R.layout.fragment_popup_dialog, 125);
        layoutCodes.put(R.layout.fragment_product_detail, 126);
        layoutCodes.put(R.layout.fragment_saved_data, 127);
        layoutCodes.put(R.layout.fragment_brareto_description_dialog, 128);
        layoutCodes.put(R.layout.fragment_brareto_edit_detail, 129);
        layoutCodes.put(R.layout.front_design_detail_header_item_view, 130);
        layoutCodes.put(R.layout.front_design_detail_item_view, 131);
        layoutCodes.put(R.layout.home_advertisement, 132);
        layoutCodes.put(R.layout.home_content_banner_item, 133);
        layoutCodes.put(R.layout.home_create, 134);
        layoutCodes.put(R.layout.home_header, 135);
        layoutCodes.put(R.layout.home_header_pager_item, 136);
        layoutCodes.put(R.layout.home_product_item, 137);
        layoutCodes.put(R.layout.image_viewer_page_item, 138);
        layoutCodes.put(R.layout.item_photo_book_cover, 139);
        layoutCodes.put(R.layout.item_photo_book_edit_add, 140);
        layoutCodes.put(R.layout.item_photo_book_edit_cover, 141);
        layoutCodes.put(R.layout.item_photo_book_edit_end, 142);
        layoutCodes.put(R.layout.item_photo_book_edit_index, 143);
        layoutCodes.put(R.layout.item_photo_book_edit_middle, 144);
        layoutCodes.put(R.layout.item_photo_book_edit_start, 145);
        layoutCodes.put(R.layout.item_photo_book_end, 146);
        layoutCodes.put(R.layout.item_photo_book_index, 147);
        layoutCodes.put(R.layout.item_photo_book_middle, 148);
        layoutCodes.put(R.layout.item_photo_book_start, 149);
        // Code 150 gives (150 - 1) / 50 = 2 and is the highest code that createSecondLayoutBinding
        // handles.
        layoutCodes.put(R.layout.order_confirm_bill_layout, 150);
        // Code 151 gives (151 - 1) / 50 = 3, so its case must sit in createThirdLayoutBinding.
        layoutCodes.put(R.layout.order_confirm_payment_layout, 151);
        layoutCodes.put(R.layout.order_confirm_product_layout, 152);
        layoutCodes.put(R.layout.order_confirm_shipment_layout, 153);
        layoutCodes.put(R.layout.order_confirm_total_layout, 154);
        layoutCodes.put(R.layout.order_coupon_confirm_total_layout, 155);
        layoutCodes.put(R.layout.order_coupon_quantity_select_amount_layout, 156);
        layoutCodes.put(R.layout.order_history_layout, 157);
        layoutCodes.put(R.layout.order_quantity_select_amount_layout, 158);
        layoutCodes.put(R.layout.order_quantity_select_coupon_layout, 159);
        layoutCodes.put(R.layout.order_quantity_select_line_item_layout, 160);
        layoutCodes.put(R.layout.order_quantity_select_jalnevel_line_item_layout, 161);
        layoutCodes.put(R.layout.order_zozo_confirm_product_layout, 162);
        layoutCodes.put(R.layout.order_zozo_confirm_total_layout, 163);
        layoutCodes.put(R.layout.order_zozo_quantity_select_amount_layout, 164);
        layoutCodes.put(R.layout.order_zozo_quantity_select_line_item_layout, 165);
        layoutCodes.put(R.layout.other_info_item_view, 166);
        layoutCodes.put(R.layout.payment_post_layout, 167);
        layoutCodes.put(R.layout.payment_register_layout, 168);
        layoutCodes.put(R.layout.payment_select_layout, 169);
        layoutCodes.put(R.layout.personal_notice_item, 170);
        layoutCodes.put(R.layout.photo_book_edit_image_select_detail_item, 171);
        layoutCodes.put(R.layout.photo_book_edit_image_select_photo_item, 172);
        layoutCodes.put(R.layout.photo_book_edit_image_select_section_item, 173);
        layoutCodes.put(R.layout.photo_book_edit_page_count_item, 174);
        layoutCodes.put(R.layout.photo_book_gallery_horizontal_list_item, 175);
        layoutCodes.put(R.layout.photo_book_gallery_list_item, 176);
        layoutCodes.put(R.layout.photo_book_gallery_list_section, 177);
        layoutCodes.put(R.layout.photo_book_layout_indicator, 178);
        layoutCodes.put(R.layout.photo_book_layout_other_item, 179);
        layoutCodes.put(R.layout.photo_book_layout_selectable_item, 180);
        layoutCodes.put(R.layout.photo_book_select_photo_album_event_header, 181);
        layoutCodes.put(R.layout.photo_book_theme_list_date_child_item, 182);
        layoutCodes.put(R.layout.photo_book_theme_list_date_group_item, 183);
        layoutCodes.put(R.layout.photo_book_theme_list_event_child_item, 184);
        layoutCodes.put(R.layout.photo_book_theme_list_event_group_item, 185);
        layoutCodes.put(R.layout.photo_candidate_add_item_view, 186);
        layoutCodes.put(R.layout.photo_candidate_item_view, 187);
        layoutCodes.put(R.layout.photo_canvas_preview_detail_layout, 188);
        layoutCodes.put(R.layout.photo_canvas_preview_triple_layout, 189);
        layoutCodes.put(R.layout.photo_cover_item_view, 190);
        layoutCodes.put(R.layout.photo_date_select_item_view, 191);
        layoutCodes.put(R.layout.photo_frame_layout_selectable_item, 192);
        layoutCodes.put(R.layout.photo_frame_preview_detail_layout, 193);
        layoutCodes.put(R.layout.photo_select_item_view, 194);
        layoutCodes.put(R.layout.photo_select_section_view, 195);
        layoutCodes.put(R.layout.photo_selected_item_view, 196);
        layoutCodes.put(R.layout.product_category_select_layout, 197);
        layoutCodes.put(R.layout.product_detail_item_view, 198);
        layoutCodes.put(R.layout.product_detail_list_catalog_item, 199);
        // Code 200 gives (200 - 1) / 50 = 3 and is the last code for createThirdLayoutBinding.
        layoutCodes.put(R.layout.product_detail_list_multi_types_item, 200);
        // Code 201 gives (201 - 1) / 50 = 4 and opens the range that createFourthLayoutBinding
        // handles.
        layoutCodes.put(R.layout.product_detail_list_one_type_item, 201);
        layoutCodes.put(R.layout.product_detail_list_photo_item, 202);
        layoutCodes.put(R.layout.product_detail_list_shirt_color_item_view, 203);
        layoutCodes.put(R.layout.product_detail_list_shirt_item, 204);
        layoutCodes.put(R.layout.product_detail_list_shirt_size_item_view, 205);
        layoutCodes.put(R.layout.product_detail_list_video_item, 206);
        layoutCodes.put(R.layout.saved_data_item_view, 207);
        layoutCodes.put(R.layout.shipment_select_footer, 208);
        layoutCodes.put(R.layout.shipment_select_layout, 209);
        layoutCodes.put(R.layout.start_month_select_item_view, 210);
        layoutCodes.put(R.layout.tips_layout, 211);
        layoutCodes.put(R.layout.toolbar_edit, 212);
        layoutCodes.put(R.layout.toolbar_home, 213);
        layoutCodes.put(R.layout.toolbar_main, 214);
        layoutCodes.put(R.layout.toolbar_main_select, 215);
        layoutCodes.put(R.layout.view_box_photo_frame_layout, 216);
        layoutCodes.put(R.layout.view_box_photo_layout, 217);
        layoutCodes.put(R.layout.view_calendar_frame_layout, 218);
        layoutCodes.put(R.layout.view_calendar_layout, 219);
        layoutCodes.put(R.layout.view_message_card, 220);
        layoutCodes.put(R.layout.view_mothers_day_select_content, 221);
        layoutCodes.put(R.layout.view_photo_book_page_layout, 222);
        layoutCodes.put(R.layout.view_photo_canvas_frame_layout, 223);
        layoutCodes.put(R.layout.view_photo_canvas_layout, 224);
        layoutCodes.put(R.layout.view_photo_card_frame_layout, 225);
        layoutCodes.put(R.layout.view_photo_card_layout, 226);
        layoutCodes.put(R.layout.view_photo_frame_frame_layout, 227);
        layoutCodes.put(R.layout.view_photo_frame_layout, 228);
        layoutCodes.put(R.layout.view_brareto_frame_layout, 229);
        layoutCodes.put(R.layout.view_brareto_layout, 230);
        layoutCodes.put(R.layout.walk_through_page_item, 231);
        layoutCodes.put(R.layout.brareto_preview_detail_layout, 232);
        // 233 is the highest code. Group 4 covers 201 to 250, so up to 17 more layouts fit before
        // a new group is needed. Code 251 would give (251 - 1) / 50 = 5, which has no branch in
        // getDataBinder(), and binding would quietly return null.
        layoutCodes.put(R.layout.zozo_select_item_layout, 233);
    }

    /**
     * Returns a new one-element list holding a new mapper from
     * androidx.databinding.library.baseAdapters. Nothing is cached, so each call builds both
     * objects again.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single add below, so the list never grows.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Has four outcomes. It returns null when layoutId is not in layoutCodes, throws
     * RuntimeException when the layout is known but the view has no tag, and throws
     * IllegalArgumentException when the tag is not the expected literal. Otherwise it returns a
     * new binding. Example: a layout stored with code 37 gives group (37 - 1) / 50 = 0, so case 37
     * of the first inner switch tests the tag and builds the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
            final View view, final int layoutId) {
        // Any id not listed in the static block yields 0. That sends control straight to the final
        // return null, without reading the view's tag at all.
        int localizedLayoutId = layoutCodes.get(layoutId);
        Object tag;
        // Only codes of 1 or more pass. The static block stores nothing below 1, so this test is
        // exactly "the layout is known".
        if(localizedLayoutId > 0) {
            // The tag is read once. The same object is then used in every literal comparison and
            // passed on to the helper methods.
            tag = view.getTag();
            // The null check comes before any dispatch, so the helpers and all the equals tests
            // below always receive a non-null tag. A view from an unknown layout is never checked,
            // because that path never reaches this line.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division maps 1 to 50 to group 0, 51 to 100 to group 1, 101 to 150 to group
            // 2, 151 to 200 to group 3 and 201 to 250 to group 4. For code 233 the result is (233
            // - 1) / 50 = 4. Subtracting 1 first keeps 50 in group 0, where 50 / 50 would have
            // given 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0:
                    // The inner switch tests the full code, not its offset within the group, so
                    // the labels in this switch run from 1 to 50.
                    switch(localizedLayoutId) {
                        // Code 1 is the lowest code. It goes to group (1 - 1) / 50 = 0, and its
                        // tag is the first pair of the first putFourIntsInMap call in
                        // LayoutTagTable.
                        case 1:
                        {
                            // The literal must equal the tag stored for the same layout in
                            // LayoutTagTable, so that getLayoutId() and this check agree on the layout.
                            // equals is called on the literal, so any tag object that is not that
                            // exact String, including a different layout's tag, fails the test.
                            if ("layout/activity_album_select_0".equals(tag)) {
                              // Only a matching tag gets this far. A new binding is built on every
                              // call, and the mapper keeps no reference to it.
                              return new AlbumSelectBinding2(bindingComponent, view);
                            }
                            // Reached when the tag is any other object, such as the tag string of
                            // a different layout. String concatenation appends the tag's
                            // toString(), and the exception leaves getDataBinder() without any
                            // binding being returned.
                            throw new IllegalArgumentException("The tag for activity_album_select is invalid. Received: " + tag);
                        }
                        // Code 2 is the second pair of the first LayoutTagTable call. A view
                        // inflated from this layout must carry exactly the tag tested below.
                        case 2:
                        {
                            if ("layout/activity_anniversary_gift_preview_0".equals(tag)) {
                              return new AnniversaryGiftPreviewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_anniversary_gift_preview is invalid. Received: " + tag);
                        }
                        // Code 3 fills the third slot of the first LayoutTagTable call, and (3 -
                        // 1) / 50 = 0 keeps it in this inline switch.
                        case 3:
                        {
                            if ("layout/activity_back_design_select_0".equals(tag)) {
                              return new WelriDorSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_back_design_select is invalid. Received: " + tag);
                        }
                        // Code 4 closes the first group of four in LayoutTagTable, so changing its
                        // tag means editing the last pair of that first call.
                        case 4:
                        {
                            if ("layout/activity_bill_address_register_0".equals(tag)) {
                              return new BillAddressRegisterBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_bill_address_register is invalid. Received: " + tag);
                        }
                        // Code 5 opens the second LayoutTagTable call, where this layout's id is
                        // the first argument, placed ahead of the map.
                        case 5:
                        {
                            if ("layout/activity_bill_address_update_0".equals(tag)) {
                              return new BillAddressUpdateBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_bill_address_update is invalid. Received: " + tag);
                        }
                        // Code 6 sits in call (6 - 1) / 4 + 1 = 2, slot (6 - 1) % 4 + 1 = 2. The
                        // same two formulas locate any code from 1 to 232 in LayoutTagTable.
                        case 6:
                        {
                            if ("layout/activity_box_photo_edit_0".equals(tag)) {
                              return new NorvaRoEditBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_box_photo_edit is invalid. Received: " + tag);
                        }
                        // Code 7 is slot 3 of call 2. The literal below and that pair must stay
                        // identical, or getLayoutId() and this check will disagree.
                        case 7:
                        {
                            if ("layout/activity_box_photo_order_preview_0".equals(tag)) {
                              return new ActivityNorvaRoOrderPreviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_box_photo_order_preview is invalid. Received: " + tag);
                        }
                        // Code 8 ends call 2 of LayoutTagTable, and its group is (8 - 1) / 50 = 0.
                        case 8:
                        {
                            if ("layout/activity_calendar_edit_0".equals(tag)) {
                              return new CalendarEditBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_calendar_edit is invalid. Received: " + tag);
                        }
                        // Code 9 starts LayoutTagTable call 3. A mismatched tag throws below
                        // instead of falling through to a neighbouring case.
                        case 9:
                        {
                            if ("layout/activity_calendar_preview_0".equals(tag)) {
                              return new CalendarPreviewBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_calendar_preview is invalid. Received: " + tag);
                        }
                        // Code 10 sits in call (10 - 1) / 4 + 1 = 3, slot (10 - 1) % 4 + 1 = 2.
                        case 10:
                        {
                            if ("layout/activity_calendar_quick_preview_0".equals(tag)) {
                              return new CalendarQuickPreviewBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_calendar_quick_preview is invalid. Received: " + tag);
                        }
                        // Code 11 is call 3, slot 3. Every case block ends in return or throw, so
                        // no case falls into the next one, and the braces keep each block
                        // separate.
                        case 11:
                        {
                            if ("layout/activity_catalog_gift_category_0".equals(tag)) {
                              return new DalroRiaCategoryBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_catalog_gift_category is invalid. Received: " + tag);
                        }
                        // Code 12 takes the last slot of call 3 in LayoutTagTable.
                        case 12:
                        {
                            if ("layout/activity_catalog_gift_select_0".equals(tag)) {
                              return new DalroRiaSelectBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_catalog_gift_select is invalid. Received: " + tag);
                        }
                        // Code 13 begins call 4 of LayoutTagTable. Its exception message names the
                        // layout rather than the binding class that would have been built.
                        case 13:
                        {
                            if ("layout/activity_forced_login_0".equals(tag)) {
                              return new LoginBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_forced_login is invalid. Received: " + tag);
                        }
                        // Code 14 is call 4, slot 2. String.equals is case-sensitive, so a tag
                        // that differs only in letter case is rejected.
                        case 14:
                        {
                            if ("layout/activity_front_design_select_0".equals(tag)) {
                              return new QuateVexSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_front_design_select is invalid. Received: " + tag);
                        }
                        // Code 15 is call 4, slot 3, and falls in group (15 - 1) / 50 = 0.
                        case 15:
                        {
                            if ("layout/activity_home_0".equals(tag)) {
                              return new HomeBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                        }
                        // Code 16 fills the fourth slot of call 4, since (16 - 1) % 4 + 1 = 4.
                        case 16:
                        {
                            if ("layout/activity_login_0".equals(tag)) {
                              return new LoginBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                        }
                        // Code 17 opens call 5 of LayoutTagTable.
                        case 17:
                        {
                            if ("layout/activity_menu_0".equals(tag)) {
                              return new MenuBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
                        }
                        // Code 18 is call 5, slot 2. Only the exact "_0" suffix is accepted, so
                        // the same name with any other suffix throws below.
                        case 18:
                        {
                            if ("layout/activity_menu_profile_0".equals(tag)) {
                              return new ProfileMenuBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_menu_profile is invalid. Received: " + tag);
                        }
                        // Code 19 is call 5, slot 3, still in group 0.
                        case 19:
                        {
                            if ("layout/activity_message_card_edit_0".equals(tag)) {
                              return new MessageCardEditBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_message_card_edit is invalid. Received: " + tag);
                        }
                        // Code 20 closes call 5, since (20 - 1) / 4 + 1 = 5.
                        case 20:
                        {
                            if ("layout/activity_message_card_input_0".equals(tag)) {
                              return new ActivityMessageCardInputBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_message_card_input is invalid. Received: " + tag);
                        }
                        // Code 21 opens call 6 of LayoutTagTable.
                        case 21:
                        {
                            if ("layout/activity_jalnevel_login_0".equals(tag)) {
                              return new JalnevelLoginBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_jalnevel_login is invalid. Received: " + tag);
                        }
                        // Code 22 is call 6, slot 2, in group (22 - 1) / 50 = 0.
                        case 22:
                        {
                            if ("layout/activity_mothers_day_select_content_0".equals(tag)) {
                              return new TalreTixSelectContentBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_mothers_day_select_content is invalid. Received: " + tag);
                        }
                        // Code 23 is call 6, slot 3.
                        case 23:
                        {
                            if ("layout/activity_order_complete_0".equals(tag)) {
                              return new OrderCompleteBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_order_complete is invalid. Received: " + tag);
                        }
                        // Code 24 is the last slot of call 6, and (24 - 1) / 50 = 0.
                        case 24:
                        {
                            if ("layout/activity_order_confirm_0".equals(tag)) {
                              return new OrderConfirmBinding8(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
                        }
                        // Code 25 opens call (25 - 1) / 4 + 1 = 7.
                        case 25:
                        {
                            if ("layout/activity_order_history_0".equals(tag)) {
                              return new OrderHistoryBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
                        }
                        // Code 26 is call 7, slot 2. Only a tag equal to the literal below yields
                        // a binding for this layout.
                        case 26:
                        {
                            if ("layout/activity_order_quantity_select_0".equals(tag)) {
                              return new FenneTroBinding9(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_order_quantity_select is invalid. Received: " + tag);
                        }
                        // Code 27 is call 7, slot 3.
                        case 27:
                        {
                            if ("layout/activity_other_info_0".equals(tag)) {
                              return new OtherInfoBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
                        }
                        // Code 28 ends call 7 of LayoutTagTable.
                        case 28:
                        {
                            if ("layout/activity_payment_select_0".equals(tag)) {
                              return new PaymentSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_select is invalid. Received: " + tag);
                        }
                        // Code 29 opens call 8 and falls in group (29 - 1) / 50 = 0.
                        case 29:
                        {
                            if ("layout/activity_personal_notice_message_0".equals(tag)) {
                              return new PersonalNoticeMessageBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_personal_notice_message is invalid. Received: " + tag);
                        }
                        // Code 30 is call 8, slot 2.
                        case 30:
                        {
                            if ("layout/activity_personal_notices_0".equals(tag)) {
                              return new PersonalNoticesBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_personal_notices is invalid. Received: " + tag);
                        }
                        // Code 31 is call 8, slot 3.
                        case 31:
                        {
                            if ("layout/activity_photo_book_analysis_0".equals(tag)) {
                              return new IxriTraAnalysisBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_book_analysis is invalid. Received: " + tag);
                        }
                        // Code 32 ends call 8, since (32 - 1) % 4 + 1 = 4.
                        case 32:
                        {
                            if ("layout/activity_photo_book_edit_0".equals(tag)) {
                              return new ContentIxriTraEditBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_book_edit is invalid. Received: " + tag);
                        }
                        // Code 33 opens call (33 - 1) / 4 + 1 = 9.
                        case 33:
                        {
                            if ("layout/activity_photo_book_edit_image_select_0".equals(tag)) {
                              return new ActivityIxriTraEditImageSelectBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_book_edit_image_select is invalid. Received: " + tag);
                        }
                        // Code 34 is call 9, slot 2.
                        case 34:
                        {
                            if ("layout/activity_photo_book_page_detail_0".equals(tag)) {
                              return new IxriTraPageDetailBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_book_page_detail is invalid. Received: " + tag);
                        }
                        // Code 35 is call 9, slot 3.
                        case 35:
                        {
                            if ("layout/activity_photo_book_page_edit_0".equals(tag)) {
                              return new IxriTraPageEditBinding5(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_book_page_edit is invalid. Received: " + tag);
                        }
                        // Code 36 ends call 9 of LayoutTagTable.
                        case 36:
                        {
                            if ("layout/activity_photo_canvas_edit_0".equals(tag)) {
                              return new FenleNoEditBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_canvas_edit is invalid. Received: " + tag);
                        }
                        // Code 37 opens call 10, and (37 - 1) / 50 = 0 keeps it inline.
                        case 37:
                        {
                            if ("layout/activity_photo_canvas_preview_0".equals(tag)) {
                              return new FenleNoPreviewBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_canvas_preview is invalid. Received: " + tag);
                        }
                        // Code 38 is call 10, slot 2.
                        case 38:
                        {
                            if ("layout/activity_photo_card_edit_0".equals(tag)) {
                              return new QuabeNoBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_card_edit is invalid. Received: " + tag);
                        }
                        // Code 39 is call 10, slot 3.
                        case 39:
                        {
                            if ("layout/activity_photo_card_preview_0".equals(tag)) {
                              return new TipsListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_card_preview is invalid. Received: " + tag);
                        }
                        // Code 40 ends call 10, since (40 - 1) % 4 + 1 = 4.
                        case 40:
                        {
                            if ("layout/activity_photo_crop_0".equals(tag)) {
                              return new PhotoCropBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
                        }
                        // Code 41 opens call 11 of LayoutTagTable.
                        case 41:
                        {
                            if ("layout/activity_photo_frame_edit_0".equals(tag)) {
                              return new BelmeLiaBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_frame_edit is invalid. Received: " + tag);
                        }
                        // Code 42 is call 11, slot 2.
                        case 42:
                        {
                            if ("layout/activity_photo_frame_order_preview_0".equals(tag)) {
                              return new PhotoFrameOrderPreviewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_frame_order_preview is invalid. Received: " + tag);
                        }
                        // Code 43 is call 11, slot 3.
                        case 43:
                        {
                            if ("layout/activity_photo_select_0".equals(tag)) {
                              return new JalnevelRecommendBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photo_select is invalid. Received: " + tag);
                        }
                        // Code 44 ends call 11.
                        case 44:
                        {
                            if ("layout/activity_ixritra_album_0".equals(tag)) {
                              return new PhotoListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ixritra_album is invalid. Received: " + tag);
                        }
                        // Code 45 opens call (45 - 1) / 4 + 1 = 12.
                        case 45:
                        {
                            if ("layout/activity_ixritra_images_0".equals(tag)) {
                              return new IxriTraImagesBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ixritra_images is invalid. Received: " + tag);
                        }
                        // Code 46 is call 12, slot 2.
                        case 46:
                        {
                            if ("layout/activity_ixritra_price_option_0".equals(tag)) {
                              return new ActivityIxritraPriceOptionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ixritra_price_option is invalid. Received: " + tag);
                        }
                        // Code 47 is call 12, slot 3.
                        case 47:
                        {
                            if ("layout/activity_ixritra_theme_0".equals(tag)) {
                              return new IxriTraThemeListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ixritra_theme is invalid. Received: " + tag);
                        }
                        // Code 48 ends call 12 of LayoutTagTable.
                        case 48:
                        {
                            if ("layout/activity_product_category_select_0".equals(tag)) {
                              return new ProductCategorySelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_product_category_select is invalid. Received: " + tag);
                        }
                        // Code 49 opens call 13, which holds codes 49 to 52 and so spans both
                        // inline groups.
                        case 49:
                        {
                            if ("layout/activity_product_select_0".equals(tag)) {
                              return new ProductSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_product_select is invalid. Received: " + tag);
                        }
                        // Code 50 is the last label of this inner switch. Its LayoutTagTable pair
                        // is call 13, slot 2.
                        case 50:
                        {
                            if ("layout/activity_saved_data_select_0".equals(tag)) {
                              return new SavedDataSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_saved_data_select is invalid. Received: " + tag);
                        }
                    }
                    // Reached only for a code from 1 to 50 that has no case above. Control then
                    // leaves the outer switch and getDataBinder() returns null, so any new code in
                    // this range needs its own case here.
                    break;
                case 1:
                    // Labels here run from 51 to 100, matching (code - 1) / 50 = 1.
                    switch(localizedLayoutId) {
                        // Code 51 is the first code of group 1, since (51 - 1) / 50 = 1, and it is
                        // slot 3 of LayoutTagTable call 13.
                        case 51:
                        {
                            if ("layout/activity_shinnichiya_description_0".equals(tag)) {
                              return new ShinnichiyaDescriptionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_shinnichiya_description is invalid. Received: " + tag);
                        }
                        // Code 52 ends call 13, the one call whose four pairs straddle the two
                        // inline groups.
                        case 52:
                        {
                            if ("layout/activity_shipment_register_0".equals(tag)) {
                              return new ShipmentRegisterBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_shipment_register is invalid. Received: " + tag);
                        }
                        // Code 53 opens call (53 - 1) / 4 + 1 = 14.
                        case 53:
                        {
                            if ("layout/activity_shipment_select_0".equals(tag)) {
                              return new SolroRixBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_shipment_select is invalid. Received: " + tag);
                        }
                        // Code 54 is call 14, slot 2.
                        case 54:
                        {
                            if ("layout/activity_sign_up_0".equals(tag)) {
                              return new SignUpBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                        }
                        // Code 55 is call 14, slot 3.
                        case 55:
                        {
                            if ("layout/activity_start_month_select_0".equals(tag)) {
                              return new StartMonthSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_start_month_select is invalid. Received: " + tag);
                        }
                        // Code 56 ends call 14 of LayoutTagTable.
                        case 56:
                        {
                            if ("layout/activity_tutorial_0".equals(tag)) {
                              return new TutorialImageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
                        }
                        // Code 57 opens call 15 and falls in group (57 - 1) / 50 = 1.
                        case 57:
                        {
                            if ("layout/activity_walk_through_0".equals(tag)) {
                              return new OnboardingPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
                        }
                        // Code 58 is call 15, slot 2.
                        case 58:
                        {
                            if ("layout/activity_brareto_edit_0".equals(tag)) {
                              return new BraretoEditBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_brareto_edit is invalid. Received: " + tag);
                        }
                        // Code 59 is call 15, slot 3.
                        case 59:
                        {
                            if ("layout/activity_brareto_order_preview_0".equals(tag)) {
                              return new BraretoPreviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_brareto_order_preview is invalid. Received: " + tag);
                        }
                        // Code 60 ends call 15.
                        case 60:
                        {
                            if ("layout/activity_brareto_preview_0".equals(tag)) {
                              return new TipsListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_brareto_preview is invalid. Received: " + tag);
                        }
                        // Code 61 opens call 16 of LayoutTagTable.
                        case 61:
                        {
                            if ("layout/activity_webview_0".equals(tag)) {
                              return new WebViewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                        }
                        // Code 62 is call 16, slot 2. Its literal and that pair must match
                        // character for character.
                        case 62:
                        {
                            if ("layout/activity_zozo_description_0".equals(tag)) {
                              return new ZozoDescriptionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_zozo_description is invalid. Received: " + tag);
                        }
                        // Code 63 is call 16, slot 3.
                        case 63:
                        {
                            if ("layout/activity_zozo_product_select_0".equals(tag)) {
                              return new ZozoProductSelectBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_zozo_product_select is invalid. Received: " + tag);
                        }
                        // Code 64 ends call 16, since (64 - 1) % 4 + 1 = 4.
                        case 64:
                        {
                            if ("layout/adapter_album_select_child_item_0".equals(tag)) {
                              return new AlbumSelectItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_album_select_child_item is invalid. Received: " + tag);
                        }
                        // Code 65 opens call (65 - 1) / 4 + 1 = 17.
                        case 65:
                        {
                            if ("layout/adapter_album_select_parent_item_0".equals(tag)) {
                              return new AlbumItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_album_select_parent_item is invalid. Received: " + tag);
                        }
                        // Code 66 is call 17, slot 2.
                        case 66:
                        {
                            if ("layout/adapter_catalog_gift_category_header_0".equals(tag)) {
                              return new DalroRiaCategoryItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_catalog_gift_category_header is invalid. Received: " + tag);
                        }
                        // Code 67 is call 17, slot 3.
                        case 67:
                        {
                            if ("layout/adapter_catalog_gift_category_item_0".equals(tag)) {
                              return new DalroRiaCategoryItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_catalog_gift_category_item is invalid. Received: " + tag);
                        }
                        // Code 68 ends call 17.
                        case 68:
                        {
                            if ("layout/adapter_catalog_gift_select_image_0".equals(tag)) {
                              return new DalroRiaImageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_catalog_gift_select_image is invalid. Received: " + tag);
                        }
                        // Code 69 opens call 18 of LayoutTagTable.
                        case 69:
                        {
                            if ("layout/adapter_catalog_gift_select_price_0".equals(tag)) {
                              return new DalroRiaItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_catalog_gift_select_price is invalid. Received: " + tag);
                        }
                        // Code 70 is call 18, slot 2, in group (70 - 1) / 50 = 1.
                        case 70:
                        {
                            if ("layout/adapter_mothers_day_header_content_0".equals(tag)) {
                              return new LinearLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_mothers_day_header_content is invalid. Received: " + tag);
                        }
                        // Code 71 is call 18, slot 3.
                        case 71:
                        {
                            if ("layout/adapter_mothers_day_select_content_0".equals(tag)) {
                              return new TalreTixSelectContentItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_mothers_day_select_content is invalid. Received: " + tag);
                        }
                        // Code 72 ends call 18.
                        case 72:
                        {
                            if ("layout/album_select_photo_selected_item_view_0".equals(tag)) {
                              return new FrameImageButtonBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for album_select_photo_selected_item_view is invalid. Received: " + tag);
                        }
                        // Code 73 opens call (73 - 1) / 4 + 1 = 19.
                        case 73:
                        {
                            if ("layout/anniversary_gift_preview_detail_layout_0".equals(tag)) {
                              return new AnniversaryGiftPreviewBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for anniversary_gift_preview_detail_layout is invalid. Received: " + tag);
                        }
                        // Code 74 is call 19, slot 2.
                        case 74:
                        {
                            if ("layout/back_design_select_item_view_0".equals(tag)) {
                              return new WelriDorItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for back_design_select_item_view is invalid. Received: " + tag);
                        }
                        // Code 75 is call 19, slot 3.
                        case 75:
                        {
                            if ("layout/bill_address_input_layout_0".equals(tag)) {
                              return new BillAddressRegisterBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for bill_address_input_layout is invalid. Received: " + tag);
                        }
                        // Code 76 ends call 19 of LayoutTagTable.
                        case 76:
                        {
                            if ("layout/bottom_tool_bar_0".equals(tag)) {
                              return new ItemPanelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_tool_bar is invalid. Received: " + tag);
                        }
                        // Code 77 opens call 20.
                        case 77:
                        {
                            if ("layout/box_photo_preview_detail_layout_0".equals(tag)) {
                              return new NorvaRoOrderPreviewItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for box_photo_preview_detail_layout is invalid. Received: " + tag);
                        }
                        // Code 78 is call 20, slot 2.
                        case 78:
                        {
                            if ("layout/calendar_preview_detail_item_view_0".equals(tag)) {
                              return new CalendarPreviewItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for calendar_preview_detail_item_view is invalid. Received: " + tag);
                        }
                        // Code 79 is call 20, slot 3.
                        case 79:
                        {
                            if ("layout/calendar_quick_preview_item_view_0".equals(tag)) {
                              return new CalendarQuickPreviewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for calendar_quick_preview_item_view is invalid. Received: " + tag);
                        }
                        // Code 80 ends call 20, since (80 - 1) % 4 + 1 = 4.
                        case 80:
                        {
                            if ("layout/content_photo_book_edit_0".equals(tag)) {
                              return new IxriTraEditBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_photo_book_edit is invalid. Received: " + tag);
                        }
                        // Code 81 opens call (81 - 1) / 4 + 1 = 21.
                        case 81:
                        {
                            if ("layout/content_photo_book_page_edit_0".equals(tag)) {
                              return new IxriTraPageEditBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_photo_book_page_edit is invalid. Received: " + tag);
                        }
                        // Code 82 is call 21, slot 2.
                        case 82:
                        {
                            if ("layout/content_ixritra_price_option_0".equals(tag)) {
                              return new IxriTraPriceOptionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_ixritra_price_option is invalid. Received: " + tag);
                        }
                        // Code 83 is call 21, slot 3.
                        case 83:
                        {
                            if ("layout/description_popup_page_item_0".equals(tag)) {
                              return new ImageOverlayBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for description_popup_page_item is invalid. Received: " + tag);
                        }
                        // Code 84 ends call 21 of LayoutTagTable.
                        case 84:
                        {
                            if ("layout/dialog_message_progress_view_0".equals(tag)) {
                              return new ProgressBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_message_progress_view is invalid. Received: " + tag);
                        }
                        // Code 85 opens call 22, and (85 - 1) / 50 = 1 keeps it inline.
                        case 85:
                        {
                            if ("layout/edit_menu_view_0".equals(tag)) {
                              return new EditMenuBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for edit_menu_view is invalid. Received: " + tag);
                        }
                        // Code 86 is call 22, slot 2.
                        case 86:
                        {
                            if ("layout/fragment_box_photo_edit_detail_0".equals(tag)) {
                              return new NorvaRoEditBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_box_photo_edit_detail is invalid. Received: " + tag);
                        }
                        // Code 87 is call 22, slot 3.
                        case 87:
                        {
                            if ("layout/fragment_calendar_edit_detail_0".equals(tag)) {
                              return new CalendarEditBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_calendar_edit_detail is invalid. Received: " + tag);
                        }
                        // Code 88 ends call 22.
                        case 88:
                        {
                            if ("layout/fragment_calendar_message_card_preview_0".equals(tag)) {
                              return new TopPaddingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_calendar_message_card_preview is invalid. Received: " + tag);
                        }
                        // Code 89 opens call (89 - 1) / 4 + 1 = 23.
                        case 89:
                        {
                            if ("layout/fragment_calendar_preview_detail_0".equals(tag)) {
                              return new RecyclerListBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_calendar_preview_detail is invalid. Received: " + tag);
                        }
                        // Code 90 is call 23, slot 2.
                        case 90:
                        {
                            if ("layout/fragment_catalog_gift_select_0".equals(tag)) {
                              return new RecyclerViewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_catalog_gift_select is invalid. Received: " + tag);
                        }
                        // Code 91 is call 23, slot 3.
                        case 91:
                        {
                            if ("layout/fragment_common_ranged_date_picker_0".equals(tag)) {
                              return new DatePickerBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_common_ranged_date_picker is invalid. Received: " + tag);
                        }
                        // Code 92 ends call 23 of LayoutTagTable.
                        case 92:
                        {
                            if ("layout/fragment_fathers_day_alcohol_confirmation_dialog_0".equals(tag)) {
                              return new AgeConfirmBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_fathers_day_alcohol_confirmation_dialog is invalid. Received: " + tag);
                        }
                        // Code 93 opens call 24.
                        case 93:
                        {
                            if ("layout/fragment_front_design_detail_0".equals(tag)) {
                              return new RecyclerListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_front_design_detail is invalid. Received: " + tag);
                        }
                        // Code 94 is call 24, slot 2.
                        case 94:
                        {
                            if ("layout/fragment_image_select_viewer_0".equals(tag)) {
                              return new ImageViewerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_image_select_viewer is invalid. Received: " + tag);
                        }
                        // Code 95 is call 24, slot 3.
                        case 95:
                        {
                            if ("layout/fragment_image_viewer_0".equals(tag)) {
                              return new ImageViewerBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
                        }
                        // Code 96 ends call 24.
                        case 96:
                        {
                            if ("layout/fragment_jalnevel_cooperation_dialog_fragment_0".equals(tag)) {
                              return new CooperationDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_jalnevel_cooperation_dialog_fragment is invalid. Received: " + tag);
                        }
                        // Code 97 opens call 25, the last call whose codes are all built inline.
                        case 97:
                        {
                            if ("layout/fragment_mothers_day_flower_recommendation_dialog_0".equals(tag)) {
                              return new CropDialogBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_mothers_day_flower_recommendation_dialog is invalid. Received: " + tag);
                        }
                        // Code 98 is call 25, slot 2.
                        case 98:
                        {
                            if ("layout/fragment_order_confirm_contents_0".equals(tag)) {
                              return new OrderConfirmBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_confirm_contents is invalid. Received: " + tag);
                        }
                        // Code 99 is call 25, slot 3.
                        case 99:
                        {
                            if ("layout/fragment_order_confirm_coupon_contents_0".equals(tag)) {
                              return new OrderConfirmBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_confirm_coupon_contents is invalid. Received: " + tag);
                        }
                        // Code 100 is the last one for which getDataBinder() builds the binding inline. Higher
                        // codes are passed to the helper methods.
                        case 100:
                        {
                            // Code 100 is slot 4 of LayoutTagTable call 25, the last pair handled
                            // by an inline case.
                            if ("layout/fragment_order_confirm_zozo_contents_0".equals(tag)) {
                              return new OrderZozoConfirmBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_order_confirm_zozo_contents is invalid. Received: " + tag);
                        }
                    }
                    // As in group 0, this break is reached only for a code from 51 to 100 that has
                    // no case, and the method then ends with null.
                    break;
                case 2:
                    // Codes 101 to 150 go to the helper together with the internal code and the
                    // tag already read. Its result, a binding or null, is returned unchanged, and
                    // its exceptions pass straight through.
                    return createSecondLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    // Codes 151 to 200 go to createThirdLayoutBinding in the same way. For
                    // example, code 160 gives (160 - 1) / 50 = 3.
                    return createThirdLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    // Codes 201 to 250 go to createFourthLayoutBinding. For example, code 233
                    // gives (233 - 1) / 50 = 4. There is no case 5 or default, so a group index
                    // above 4 leaves the switch.
                    return createFourthLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unknown layout (code 0), for a group index above 4, or through a break
        // when an inline group has no case for the code.
        return null;
    }

    /**
     * Variant of getDataBinder() for a layout whose root is several views. No layout here is built this way:
     * the method returns null for every input. It throws only when the layout is known and the
     * first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
            final View[] views, final int layoutId) {
        // The tests run left to right and stop at the first false one, so a null or empty array
        // never touches views[0], and an unknown layout never reads a tag. Only the first view's
        // tag is examined.
        if(views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every input that does not throw ends here, including a known layout whose first view is
        // tagged.
        return null;
    }

    /**
     * Turns a tag string such as "layout/home_header_0" back into its layout id. It returns 0 for
     * a null tag or for a tag missing from LayoutTagTable.layoutTags. The first call loads
     * LayoutTagTable, whose static block fills the map at that moment.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched.
        if (tag == null) {
          return 0;
        }
        // The lookup is an exact, case-sensitive match on the whole string, so a tag with another
        // suffix or without the "layout/" prefix finds nothing.
        Integer tmpVal = LayoutTagTable.layoutTags.get(tag);
        // The value is unboxed only after the null check. A miss gives 0, the same value
        // layoutCodes.get gives for an unknown layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles codes 101 to 150 for getDataBinder(). layoutId here is the internal code from layoutCodes, not
     * an R.layout id. tag is expected to be non-null already, since getDataBinder() checked it. Any code
     * outside 101 to 150 reaches the final return null.
     */
    public final ViewDataBinding createSecondLayoutBinding(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        // Every case label here lies between 101 and 150. The method is public, so a direct caller
        // that passes a code outside that range, or a layout id instead of a code, receives null
        // rather than an exception.
        switch(layoutId) {
            // Code 101 is the first code of group 2, since (101 - 1) / 50 = 2, and it opens
            // LayoutTagTable call 26.
            case 101:
            {
                if ("layout/fragment_order_quantity_select_contents_0".equals(tag)) {
                  // The binding is built from the caller's component and view. This helper keeps
                  // no state, so every call with a matching tag creates a new object.
                  return new FenneTroBinding3(bindingComponent, view);
                }
                // A tag from another layout ends here. The exception passes out through
                // getDataBinder() to its caller.
                throw new IllegalArgumentException("The tag for fragment_order_quantity_select_contents is invalid. Received: " + tag);
            }
            // Code 102 is call 26, slot 2.
            case 102:
            {
                if ("layout/fragment_order_quantity_select_coupon_contents_0".equals(tag)) {
                  return new FenneTroBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_quantity_select_coupon_contents is invalid. Received: " + tag);
            }
            // Code 103 is call 26, slot 3.
            case 103:
            {
                if ("layout/fragment_order_quantity_select_jalnevel_contents_0".equals(tag)) {
                  return new FenneTroBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_quantity_select_jalnevel_contents is invalid. Received: " + tag);
            }
            // Code 104 ends call 26, since (104 - 1) % 4 + 1 = 4.
            case 104:
            {
                if ("layout/fragment_order_quantity_select_zozo_contents_0".equals(tag)) {
                  return new FenneTroBinding10(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_quantity_select_zozo_contents is invalid. Received: " + tag);
            }
            // Code 105 opens call (105 - 1) / 4 + 1 = 27.
            case 105:
            {
                if ("layout/fragment_photo_book_crop_0".equals(tag)) {
                  return new IxriTraCropBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_crop is invalid. Received: " + tag);
            }
            // Code 106 is call 27, slot 2.
            case 106:
            {
                if ("layout/fragment_photo_book_edit_image_select_detail_0".equals(tag)) {
                  return new ViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_edit_image_select_detail is invalid. Received: " + tag);
            }
            // Code 107 is call 27, slot 3.
            case 107:
            {
                if ("layout/fragment_photo_book_image_analysis_dialog_0".equals(tag)) {
                  return new TextButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_image_analysis_dialog is invalid. Received: " + tag);
            }
            // Code 108 ends call 27 of LayoutTagTable.
            case 108:
            {
                if ("layout/fragment_photo_book_image_assist_tutorial_dialog_0".equals(tag)) {
                  return new ActionButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_image_assist_tutorial_dialog is invalid. Received: " + tag);
            }
            // Code 109 opens call 28 and falls in group (109 - 1) / 50 = 2.
            case 109:
            {
                if ("layout/fragment_photo_book_image_horizontal_list_0".equals(tag)) {
                  return new PhotoSelectListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_image_horizontal_list is invalid. Received: " + tag);
            }
            // Code 110 is call 28, slot 2.
            case 110:
            {
                if ("layout/fragment_photo_book_image_list_0".equals(tag)) {
                  return new RecyclerViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_image_list is invalid. Received: " + tag);
            }
            // Code 111 is call 28, slot 3.
            case 111:
            {
                if ("layout/fragment_photo_book_page_detail_cover_0".equals(tag)) {
                  return new IxriTraPageEditBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_cover is invalid. Received: " + tag);
            }
            // Code 112 ends call 28.
            case 112:
            {
                if ("layout/fragment_photo_book_page_detail_end_0".equals(tag)) {
                  return new IxriTraPageBinding10(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_end is invalid. Received: " + tag);
            }
            // Code 113 opens call (113 - 1) / 4 + 1 = 29.
            case 113:
            {
                if ("layout/fragment_photo_book_page_detail_middle_0".equals(tag)) {
                  return new IxriTraPageDetailBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_middle is invalid. Received: " + tag);
            }
            // Code 114 is call 29, slot 2.
            case 114:
            {
                if ("layout/fragment_photo_book_page_detail_sort_0".equals(tag)) {
                  return new IxriTraPageSortBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_sort is invalid. Received: " + tag);
            }
            // Code 115 is call 29, slot 3.
            case 115:
            {
                if ("layout/fragment_photo_book_page_detail_text_input_0".equals(tag)) {
                  return new IxriTraTextInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_text_input is invalid. Received: " + tag);
            }
            // Code 116 ends call 29 of LayoutTagTable.
            case 116:
            {
                if ("layout/fragment_photo_book_page_detail_title_text_input_0".equals(tag)) {
                  return new IxriTraPageDetailTitleTextInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_title_text_input is invalid. Received: " + tag);
            }
            // Code 117 opens call 30.
            case 117:
            {
                if ("layout/fragment_photo_book_page_detail_zoom_0".equals(tag)) {
                  return new IxriTraPageBinding14(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_page_detail_zoom is invalid. Received: " + tag);
            }
            // Code 118 is call 30, slot 2.
            case 118:
            {
                if ("layout/fragment_photo_book_select_layout_0".equals(tag)) {
                  return new SelectableLayoutWarningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_book_select_layout is invalid. Received: " + tag);
            }
            // Code 119 is call 30, slot 3.
            case 119:
            {
                if ("layout/fragment_photo_canvas_description_dialog_0".equals(tag)) {
                  return new PageIndicatorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_canvas_description_dialog is invalid. Received: " + tag);
            }
            // Code 120 ends call 30, since (120 - 1) % 4 + 1 = 4.
            case 120:
            {
                if ("layout/fragment_photo_canvas_edit_detail_0".equals(tag)) {
                  return new FenleNoEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_canvas_edit_detail is invalid. Received: " + tag);
            }
            // Code 121 opens call (121 - 1) / 4 + 1 = 31.
            case 121:
            {
                if ("layout/fragment_photo_card_edit_detail_0".equals(tag)) {
                  return new QuabeNoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_card_edit_detail is invalid. Received: " + tag);
            }
            // Code 122 is call 31, slot 2.
            case 122:
            {
                if ("layout/fragment_photo_frame_description_dialog_0".equals(tag)) {
                  return new ViewPagerIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_frame_description_dialog is invalid. Received: " + tag);
            }
            // Code 123 is call 31, slot 3.
            case 123:
            {
                if ("layout/fragment_photo_frame_edit_detail_0".equals(tag)) {
                  return new PhotoFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_frame_edit_detail is invalid. Received: " + tag);
            }
            // Code 124 ends call 31 of LayoutTagTable.
            case 124:
            {
                if ("layout/fragment_ixritra_images_filter_0".equals(tag)) {
                  return new IxriTraImagesBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ixritra_images_filter is invalid. Received: " + tag);
            }
            // Code 125 opens call 32, and (125 - 1) / 50 = 2 routes it here.
            case 125:
            {
                if ("layout/fragment_popup_dialog_0".equals(tag)) {
                  return new PopupDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_popup_dialog is invalid. Received: " + tag);
            }
            // Code 126 is call 32, slot 2.
            case 126:
            {
                if ("layout/fragment_product_detail_0".equals(tag)) {
                  return new RecyclerListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
            }
            // Code 127 is call 32, slot 3.
            case 127:
            {
                if ("layout/fragment_saved_data_0".equals(tag)) {
                  return new SavedDataBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saved_data is invalid. Received: " + tag);
            }
            // Code 128 ends call 32.
            case 128:
            {
                if ("layout/fragment_brareto_description_dialog_0".equals(tag)) {
                  return new IxriTraViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brareto_description_dialog is invalid. Received: " + tag);
            }
            // Code 129 opens call (129 - 1) / 4 + 1 = 33.
            case 129:
            {
                if ("layout/fragment_brareto_edit_detail_0".equals(tag)) {
                  return new BraretoEditBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brareto_edit_detail is invalid. Received: " + tag);
            }
            // Code 130 is call 33, slot 2.
            case 130:
            {
                if ("layout/front_design_detail_header_item_view_0".equals(tag)) {
                  return new ProductNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for front_design_detail_header_item_view is invalid. Received: " + tag);
            }
            // Code 131 is call 33, slot 3.
            case 131:
            {
                if ("layout/front_design_detail_item_view_0".equals(tag)) {
                  return new QuateVexSelectItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for front_design_detail_item_view is invalid. Received: " + tag);
            }
            // Code 132 ends call 33 of LayoutTagTable.
            case 132:
            {
                if ("layout/home_advertisement_0".equals(tag)) {
                  return new AdvertisementBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_advertisement is invalid. Received: " + tag);
            }
            // Code 133 opens call 34.
            case 133:
            {
                if ("layout/home_content_banner_item_0".equals(tag)) {
                  return new HomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_content_banner_item is invalid. Received: " + tag);
            }
            // Code 134 is call 34, slot 2.
            case 134:
            {
                if ("layout/home_create_0".equals(tag)) {
                  return new ButtonBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_create is invalid. Received: " + tag);
            }
            // Code 135 is call 34, slot 3.
            case 135:
            {
                if ("layout/home_header_0".equals(tag)) {
                  return new HomeBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
            }
            // Code 136 ends call 34, since (136 - 1) % 4 + 1 = 4.
            case 136:
            {
                if ("layout/home_header_pager_item_0".equals(tag)) {
                  return new BannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_header_pager_item is invalid. Received: " + tag);
            }
            // Code 137 opens call (137 - 1) / 4 + 1 = 35.
            case 137:
            {
                if ("layout/home_product_item_0".equals(tag)) {
                  return new SingleImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
            }
            // Code 138 is call 35, slot 2.
            case 138:
            {
                if ("layout/image_viewer_page_item_0".equals(tag)) {
                  return new GestureImageBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_viewer_page_item is invalid. Received: " + tag);
            }
            // Code 139 is call 35, slot 3.
            case 139:
            {
                if ("layout/item_photo_book_cover_0".equals(tag)) {
                  return new IxriTraPageViewBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_cover is invalid. Received: " + tag);
            }
            // Code 140 ends call 35 of LayoutTagTable.
            case 140:
            {
                if ("layout/item_photo_book_edit_add_0".equals(tag)) {
                  return new SingleButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_edit_add is invalid. Received: " + tag);
            }
            // Code 141 opens call 36 and falls in group (141 - 1) / 50 = 2.
            case 141:
            {
                if ("layout/item_photo_book_edit_cover_0".equals(tag)) {
                  return new IxriTraPageItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_edit_cover is invalid. Received: " + tag);
            }
            // Code 142 is call 36, slot 2.
            case 142:
            {
                if ("layout/item_photo_book_edit_end_0".equals(tag)) {
                  return new IxriTraPageBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_edit_end is invalid. Received: " + tag);
            }
            // Code 143 is call 36, slot 3.
            case 143:
            {
                if ("layout/item_photo_book_edit_index_0".equals(tag)) {
                  return new IxriTraPageItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_edit_index is invalid. Received: " + tag);
            }
            // Code 144 ends call 36.
            case 144:
            {
                if ("layout/item_photo_book_edit_middle_0".equals(tag)) {
                  return new IxriTraPageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_edit_middle is invalid. Received: " + tag);
            }
            // Code 145 opens call (145 - 1) / 4 + 1 = 37.
            case 145:
            {
                if ("layout/item_photo_book_edit_start_0".equals(tag)) {
                  return new IxriTraPageBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_edit_start is invalid. Received: " + tag);
            }
            // Code 146 is call 37, slot 2.
            case 146:
            {
                if ("layout/item_photo_book_end_0".equals(tag)) {
                  return new IxriTraPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_end is invalid. Received: " + tag);
            }
            // Code 147 is call 37, slot 3.
            case 147:
            {
                if ("layout/item_photo_book_index_0".equals(tag)) {
                  return new IxriTraPageBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_index is invalid. Received: " + tag);
            }
            // Code 148 ends call 37 of LayoutTagTable.
            case 148:
            {
                if ("layout/item_photo_book_middle_0".equals(tag)) {
                  return new IxriTraPageBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_middle is invalid. Received: " + tag);
            }
            // Code 149 opens call 38, whose four pairs, codes 149 to 152, are split between this
            // helper and createThirdLayoutBinding.
            case 149:
            {
                if ("layout/item_photo_book_start_0".equals(tag)) {
                  return new IxriTraPageBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_book_start is invalid. Received: " + tag);
            }
            // Code 150 is the upper end of this group. A case for 151 placed here would never be
            // reached, because getDataBinder() sends 151 to createThirdLayoutBinding.
            case 150:
            {
                // Code 150 is slot 2 of LayoutTagTable call 38.
                if ("layout/order_confirm_bill_layout_0".equals(tag)) {
                  return new AddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_confirm_bill_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for a code outside 101 to 150. When getDataBinder() is the caller that
        // cannot happen, since it routes only those codes here.
        return null;
    }

    /**
     * Handles codes 151 to 200 for getDataBinder(), with the same rules as createSecondLayoutBinding: an
     * internal code, a tag already checked for null, and null for any code outside the range.
     */
    public final ViewDataBinding createThirdLayoutBinding(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        // Labels run from 151 to 200, the codes for which (code - 1) / 50 = 3.
        switch(layoutId) {
            // Code 151 is the first code of group 3 and slot 3 of LayoutTagTable call 38.
            case 151:
            {
                if ("layout/order_confirm_payment_layout_0".equals(tag)) {
                  // The constructor receives the same component and view that getDataBinder() was
                  // given.
                  return new PaymentMethodBinding(bindingComponent, view);
                }
                // As in every case, a wrong tag throws rather than returning null, so the caller
                // can tell a bad tag from an unknown layout.
                throw new IllegalArgumentException("The tag for order_confirm_payment_layout is invalid. Received: " + tag);
            }
            // Code 152 ends call 38, the call shared with createSecondLayoutBinding.
            case 152:
            {
                if ("layout/order_confirm_product_layout_0".equals(tag)) {
                  return new OrderConfirmLineItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_confirm_product_layout is invalid. Received: " + tag);
            }
            // Code 153 opens call (153 - 1) / 4 + 1 = 39.
            case 153:
            {
                if ("layout/order_confirm_shipment_layout_0".equals(tag)) {
                  return new AddressBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_confirm_shipment_layout is invalid. Received: " + tag);
            }
            // Code 154 is call 39, slot 2.
            case 154:
            {
                if ("layout/order_confirm_total_layout_0".equals(tag)) {
                  return new OrderConfirmAmountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_confirm_total_layout is invalid. Received: " + tag);
            }
            // Code 155 is call 39, slot 3.
            case 155:
            {
                if ("layout/order_coupon_confirm_total_layout_0".equals(tag)) {
                  return new OrderConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_coupon_confirm_total_layout is invalid. Received: " + tag);
            }
            // Code 156 ends call 39 of LayoutTagTable.
            case 156:
            {
                if ("layout/order_coupon_quantity_select_amount_layout_0".equals(tag)) {
                  return new AmountBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_coupon_quantity_select_amount_layout is invalid. Received: " + tag);
            }
            // Code 157 opens call 40.
            case 157:
            {
                if ("layout/order_history_layout_0".equals(tag)) {
                  return new OrderHistoryLineItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_history_layout is invalid. Received: " + tag);
            }
            // Code 158 is call 40, slot 2.
            case 158:
            {
                if ("layout/order_quantity_select_amount_layout_0".equals(tag)) {
                  return new AmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_quantity_select_amount_layout is invalid. Received: " + tag);
            }
            // Code 159 is call 40, slot 3.
            case 159:
            {
                if ("layout/order_quantity_select_coupon_layout_0".equals(tag)) {
                  return new CouponBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_quantity_select_coupon_layout is invalid. Received: " + tag);
            }
            // Code 160 ends call 40, since (160 - 1) % 4 + 1 = 4.
            case 160:
            {
                if ("layout/order_quantity_select_line_item_layout_0".equals(tag)) {
                  return new FenneTroItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_quantity_select_line_item_layout is invalid. Received: " + tag);
            }
            // Code 161 opens call (161 - 1) / 4 + 1 = 41.
            case 161:
            {
                if ("layout/order_quantity_select_jalnevel_line_item_layout_0".equals(tag)) {
                  return new OrderLineItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_quantity_select_jalnevel_line_item_layout is invalid. Received: " + tag);
            }
            // Code 162 is call 41, slot 2.
            case 162:
            {
                if ("layout/order_zozo_confirm_product_layout_0".equals(tag)) {
                  return new LineItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_zozo_confirm_product_layout is invalid. Received: " + tag);
            }
            // Code 163 is call 41, slot 3.
            case 163:
            {
                if ("layout/order_zozo_confirm_total_layout_0".equals(tag)) {
                  return new AmountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_zozo_confirm_total_layout is invalid. Received: " + tag);
            }
            // Code 164 ends call 41 of LayoutTagTable.
            case 164:
            {
                if ("layout/order_zozo_quantity_select_amount_layout_0".equals(tag)) {
                  return new AmountSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_zozo_quantity_select_amount_layout is invalid. Received: " + tag);
            }
            // Code 165 opens call 42 and falls in group (165 - 1) / 50 = 3.
            case 165:
            {
                if ("layout/order_zozo_quantity_select_line_item_layout_0".equals(tag)) {
                  return new FenneTroBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_zozo_quantity_select_line_item_layout is invalid. Received: " + tag);
            }
            // Code 166 is call 42, slot 2.
            case 166:
            {
                if ("layout/other_info_item_view_0".equals(tag)) {
                  return new OtherInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for other_info_item_view is invalid. Received: " + tag);
            }
            // Code 167 is call 42, slot 3.
            case 167:
            {
                if ("layout/payment_post_layout_0".equals(tag)) {
                  return new PaymentSelectItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_post_layout is invalid. Received: " + tag);
            }
            // Code 168 ends call 42.
            case 168:
            {
                if ("layout/payment_register_layout_0".equals(tag)) {
                  return new PaymentSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_register_layout is invalid. Received: " + tag);
            }
            // Code 169 opens call (169 - 1) / 4 + 1 = 43.
            case 169:
            {
                if ("layout/payment_select_layout_0".equals(tag)) {
                  return new PaymentSelectBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_select_layout is invalid. Received: " + tag);
            }
            // Code 170 is call 43, slot 2.
            case 170:
            {
                if ("layout/personal_notice_item_0".equals(tag)) {
                  return new NoticeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_notice_item is invalid. Received: " + tag);
            }
            // Code 171 is call 43, slot 3.
            case 171:
            {
                if ("layout/photo_book_edit_image_select_detail_item_0".equals(tag)) {
                  return new GestureImageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_edit_image_select_detail_item is invalid. Received: " + tag);
            }
            // Code 172 ends call 43 of LayoutTagTable.
            case 172:
            {
                if ("layout/photo_book_edit_image_select_photo_item_0".equals(tag)) {
                  return new PhotoSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_edit_image_select_photo_item is invalid. Received: " + tag);
            }
            // Code 173 opens call 44.
            case 173:
            {
                if ("layout/photo_book_edit_image_select_section_item_0".equals(tag)) {
                  return new DiscountTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_edit_image_select_section_item is invalid. Received: " + tag);
            }
            // Code 174 is call 44, slot 2.
            case 174:
            {
                if ("layout/photo_book_edit_page_count_item_0".equals(tag)) {
                  return new ImageTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_edit_page_count_item is invalid. Received: " + tag);
            }
            // Code 175 is call 44, slot 3.
            case 175:
            {
                if ("layout/photo_book_gallery_horizontal_list_item_0".equals(tag)) {
                  return new PhotoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_gallery_horizontal_list_item is invalid. Received: " + tag);
            }
            // Code 176 ends call 44, since (176 - 1) % 4 + 1 = 4.
            case 176:
            {
                if ("layout/photo_book_gallery_list_item_0".equals(tag)) {
                  return new PhotoItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_gallery_list_item is invalid. Received: " + tag);
            }
            // Code 177 opens call (177 - 1) / 4 + 1 = 45.
            case 177:
            {
                if ("layout/photo_book_gallery_list_section_0".equals(tag)) {
                  return new PhotoEventItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_gallery_list_section is invalid. Received: " + tag);
            }
            // Code 178 is call 45, slot 2.
            case 178:
            {
                if ("layout/photo_book_layout_indicator_0".equals(tag)) {
                  return new TextIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_layout_indicator is invalid. Received: " + tag);
            }
            // Code 179 is call 45, slot 3.
            case 179:
            {
                if ("layout/photo_book_layout_other_item_0".equals(tag)) {
                  return new IconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_layout_other_item is invalid. Received: " + tag);
            }
            // Code 180 ends call 45 of LayoutTagTable.
            case 180:
            {
                if ("layout/photo_book_layout_selectable_item_0".equals(tag)) {
                  return new CheckableFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_layout_selectable_item is invalid. Received: " + tag);
            }
            // Code 181 opens call 46, and (181 - 1) / 50 = 3 routes it here.
            case 181:
            {
                if ("layout/photo_book_select_photo_album_event_header_0".equals(tag)) {
                  return new ConstraintTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_select_photo_album_event_header is invalid. Received: " + tag);
            }
            // Code 182 is call 46, slot 2.
            case 182:
            {
                if ("layout/photo_book_theme_list_date_child_item_0".equals(tag)) {
                  return new IxriTraDateRangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_theme_list_date_child_item is invalid. Received: " + tag);
            }
            // Code 183 is call 46, slot 3.
            case 183:
            {
                if ("layout/photo_book_theme_list_date_group_item_0".equals(tag)) {
                  return new SimpleLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_theme_list_date_group_item is invalid. Received: " + tag);
            }
            // Code 184 ends call 46.
            case 184:
            {
                if ("layout/photo_book_theme_list_event_child_item_0".equals(tag)) {
                  return new IxriTraThemeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_theme_list_event_child_item is invalid. Received: " + tag);
            }
            // Code 185 opens call (185 - 1) / 4 + 1 = 47.
            case 185:
            {
                if ("layout/photo_book_theme_list_event_group_item_0".equals(tag)) {
                  return new CouponLineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_book_theme_list_event_group_item is invalid. Received: " + tag);
            }
            // Code 186 is call 47, slot 2.
            case 186:
            {
                if ("layout/photo_candidate_add_item_view_0".equals(tag)) {
                  return new PhotoImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_candidate_add_item_view is invalid. Received: " + tag);
            }
            // Code 187 is call 47, slot 3.
            case 187:
            {
                if ("layout/photo_candidate_item_view_0".equals(tag)) {
                  return new SelectableItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_candidate_item_view is invalid. Received: " + tag);
            }
            // Code 188 ends call 47 of LayoutTagTable.
            case 188:
            {
                if ("layout/photo_canvas_preview_detail_layout_0".equals(tag)) {
                  return new FenleNoPreviewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_canvas_preview_detail_layout is invalid. Received: " + tag);
            }
            // Code 189 opens call 48.
            case 189:
            {
                if ("layout/photo_canvas_preview_triple_layout_0".equals(tag)) {
                  return new LabelRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_canvas_preview_triple_layout is invalid. Received: " + tag);
            }
            // Code 190 is call 48, slot 2.
            case 190:
            {
                if ("layout/photo_cover_item_view_0".equals(tag)) {
                  return new CoverBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_cover_item_view is invalid. Received: " + tag);
            }
            // Code 191 is call 48, slot 3.
            case 191:
            {
                if ("layout/photo_date_select_item_view_0".equals(tag)) {
                  return new ImageRowItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_date_select_item_view is invalid. Received: " + tag);
            }
            // Code 192 ends call 48, since (192 - 1) % 4 + 1 = 4.
            case 192:
            {
                if ("layout/photo_frame_layout_selectable_item_0".equals(tag)) {
                  return new ThumbnailSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_frame_layout_selectable_item is invalid. Received: " + tag);
            }
            // Code 193 opens call (193 - 1) / 4 + 1 = 49.
            case 193:
            {
                if ("layout/photo_frame_preview_detail_layout_0".equals(tag)) {
                  return new PhotoFrameOrderPreviewBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_frame_preview_detail_layout is invalid. Received: " + tag);
            }
            // Code 194 is call 49, slot 2.
            case 194:
            {
                if ("layout/photo_select_item_view_0".equals(tag)) {
                  return new PhotoSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_select_item_view is invalid. Received: " + tag);
            }
            // Code 195 is call 49, slot 3.
            case 195:
            {
                if ("layout/photo_select_section_view_0".equals(tag)) {
                  return new TextLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_select_section_view is invalid. Received: " + tag);
            }
            // Code 196 ends call 49 of LayoutTagTable.
            case 196:
            {
                if ("layout/photo_selected_item_view_0".equals(tag)) {
                  return new ImageButtonItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_selected_item_view is invalid. Received: " + tag);
            }
            // Code 197 opens call 50, the last call whose codes all belong to this helper.
            case 197:
            {
                if ("layout/product_category_select_layout_0".equals(tag)) {
                  return new ProductCategorySelectItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_category_select_layout is invalid. Received: " + tag);
            }
            // Code 198 is call 50, slot 2.
            case 198:
            {
                if ("layout/product_detail_item_view_0".equals(tag)) {
                  return new ProductBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_item_view is invalid. Received: " + tag);
            }
            // Code 199 is call 50, slot 3.
            case 199:
            {
                if ("layout/product_detail_list_catalog_item_0".equals(tag)) {
                  return new ProductCategoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_catalog_item is invalid. Received: " + tag);
            }
            // Code 200 is the upper end of group 3, since (200 - 1) / 50 = 3, and the last pair of
            // call 50. A case for 201 here would never be reached.
            case 200:
            {
                if ("layout/product_detail_list_multi_types_item_0".equals(tag)) {
                  return new ProductSelectMultiTypesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_multi_types_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a code outside 151 to 200, which getDataBinder() never passes here.
        return null;
    }

    /**
     * Handles codes 201 to 250 for getDataBinder(), with the same rules as the other helpers. Cases exist only
     * up to 233, so codes 234 to 250 reach the final return null.
     */
    public final ViewDataBinding createFourthLayoutBinding(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        // Labels run from 201 to 233. The codes 234 to 250, which also map to group 4, have no
        // label here.
        switch(layoutId) {
            // Code 201 is the first code of group 4, since (201 - 1) / 50 = 4, and it opens
            // LayoutTagTable call 51.
            case 201:
            {
                if ("layout/product_detail_list_one_type_item_0".equals(tag)) {
                  // As in the other helpers, a new binding is built for each matching call, and
                  // nothing is stored in the mapper.
                  return new ProductSelectCategoryBinding2(bindingComponent, view);
                }
                // This throw also reaches the original caller of getDataBinder(), uncaught.
                throw new IllegalArgumentException("The tag for product_detail_list_one_type_item is invalid. Received: " + tag);
            }
            // Code 202 is call 51, slot 2.
            case 202:
            {
                if ("layout/product_detail_list_photo_item_0".equals(tag)) {
                  return new TextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_photo_item is invalid. Received: " + tag);
            }
            // Code 203 is call 51, slot 3.
            case 203:
            {
                if ("layout/product_detail_list_shirt_color_item_view_0".equals(tag)) {
                  return new ShirtSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_shirt_color_item_view is invalid. Received: " + tag);
            }
            // Code 204 ends call 51, since (204 - 1) % 4 + 1 = 4.
            case 204:
            {
                if ("layout/product_detail_list_shirt_item_0".equals(tag)) {
                  return new ProductDetailShirtBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_shirt_item is invalid. Received: " + tag);
            }
            // Code 205 opens call (205 - 1) / 4 + 1 = 52.
            case 205:
            {
                if ("layout/product_detail_list_shirt_size_item_view_0".equals(tag)) {
                  return new FathersDayShirtBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_shirt_size_item_view is invalid. Received: " + tag);
            }
            // Code 206 is call 52, slot 2.
            case 206:
            {
                if ("layout/product_detail_list_video_item_0".equals(tag)) {
                  return new WebViewBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_list_video_item is invalid. Received: " + tag);
            }
            // Code 207 is call 52, slot 3.
            case 207:
            {
                if ("layout/saved_data_item_view_0".equals(tag)) {
                  return new SavedDataDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for saved_data_item_view is invalid. Received: " + tag);
            }
            // Code 208 ends call 52 of LayoutTagTable.
            case 208:
            {
                if ("layout/shipment_select_footer_0".equals(tag)) {
                  return new SolroRixBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shipment_select_footer is invalid. Received: " + tag);
            }
            // Code 209 opens call 53 and falls in group (209 - 1) / 50 = 4.
            case 209:
            {
                if ("layout/shipment_select_layout_0".equals(tag)) {
                  return new ShipmentAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shipment_select_layout is invalid. Received: " + tag);
            }
            // Code 210 is call 53, slot 2.
            case 210:
            {
                if ("layout/start_month_select_item_view_0".equals(tag)) {
                  return new StartMonthSelectItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_month_select_item_view is invalid. Received: " + tag);
            }
            // Code 211 is call 53, slot 3.
            case 211:
            {
                if ("layout/tips_layout_0".equals(tag)) {
                  return new TextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tips_layout is invalid. Received: " + tag);
            }
            // Code 212 ends call 53.
            case 212:
            {
                if ("layout/toolbar_edit_0".equals(tag)) {
                  return new TransferActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_edit is invalid. Received: " + tag);
            }
            // Code 213 opens call (213 - 1) / 4 + 1 = 54.
            case 213:
            {
                if ("layout/toolbar_home_0".equals(tag)) {
                  return new HomeToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
            }
            // Code 214 is call 54, slot 2.
            case 214:
            {
                if ("layout/toolbar_main_0".equals(tag)) {
                  return new ToolbarActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
            }
            // Code 215 is call 54, slot 3.
            case 215:
            {
                if ("layout/toolbar_main_select_0".equals(tag)) {
                  return new NavigationToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_main_select is invalid. Received: " + tag);
            }
            // Code 216 ends call 54 of LayoutTagTable.
            case 216:
            {
                if ("layout/view_box_photo_frame_layout_0".equals(tag)) {
                  return new NorvaRoFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_box_photo_frame_layout is invalid. Received: " + tag);
            }
            // Code 217 opens call 55.
            case 217:
            {
                if ("layout/view_box_photo_layout_0".equals(tag)) {
                  return new PhotoFrameItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_box_photo_layout is invalid. Received: " + tag);
            }
            // Code 218 is call 55, slot 2.
            case 218:
            {
                if ("layout/view_calendar_frame_layout_0".equals(tag)) {
                  return new CalendarFrameItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_frame_layout is invalid. Received: " + tag);
            }
            // Code 219 is call 55, slot 3.
            case 219:
            {
                if ("layout/view_calendar_layout_0".equals(tag)) {
                  return new PhotoFrameItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_layout is invalid. Received: " + tag);
            }
            // Code 220 ends call 55, since (220 - 1) % 4 + 1 = 4.
            case 220:
            {
                if ("layout/view_message_card_0".equals(tag)) {
                  return new MessageAreaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_message_card is invalid. Received: " + tag);
            }
            // Code 221 opens call (221 - 1) / 4 + 1 = 56.
            case 221:
            {
                if ("layout/view_mothers_day_select_content_0".equals(tag)) {
                  return new TalreTixSelectContentBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_mothers_day_select_content is invalid. Received: " + tag);
            }
            // Code 222 is call 56, slot 2.
            case 222:
            {
                if ("layout/view_photo_book_page_layout_0".equals(tag)) {
                  return new PhotoFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_book_page_layout is invalid. Received: " + tag);
            }
            // Code 223 is call 56, slot 3.
            case 223:
            {
                if ("layout/view_photo_canvas_frame_layout_0".equals(tag)) {
                  return new FenleNoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_canvas_frame_layout is invalid. Received: " + tag);
            }
            // Code 224 ends call 56 of LayoutTagTable.
            case 224:
            {
                if ("layout/view_photo_canvas_layout_0".equals(tag)) {
                  return new PhotoFrameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_canvas_layout is invalid. Received: " + tag);
            }
            // Code 225 opens call 57.
            case 225:
            {
                if ("layout/view_photo_card_frame_layout_0".equals(tag)) {
                  return new PhotoCardFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_card_frame_layout is invalid. Received: " + tag);
            }
            // Code 226 is call 57, slot 2.
            case 226:
            {
                if ("layout/view_photo_card_layout_0".equals(tag)) {
                  return new PhotoCardFrameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_card_layout is invalid. Received: " + tag);
            }
            // Code 227 is call 57, slot 3.
            case 227:
            {
                if ("layout/view_photo_frame_frame_layout_0".equals(tag)) {
                  return new PhotoFrameItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_frame_frame_layout is invalid. Received: " + tag);
            }
            // Code 228 ends call 57.
            case 228:
            {
                if ("layout/view_photo_frame_layout_0".equals(tag)) {
                  return new PhotoFrameBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_frame_layout is invalid. Received: " + tag);
            }
            // Code 229 opens call 58, the last putFourIntsInMap call.
            case 229:
            {
                if ("layout/view_brareto_frame_layout_0".equals(tag)) {
                  return new BrareToEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_brareto_frame_layout is invalid. Received: " + tag);
            }
            // Code 230 is call 58, slot 2.
            case 230:
            {
                if ("layout/view_brareto_layout_0".equals(tag)) {
                  return new BrareToItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_brareto_layout is invalid. Received: " + tag);
            }
            // Code 231 is call 58, slot 3.
            case 231:
            {
                if ("layout/walk_through_page_item_0".equals(tag)) {
                  return new SelectedImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_through_page_item is invalid. Received: " + tag);
            }
            // Code 232 ends call 58. Its tag is the last one passed through putFourIntsInMap.
            case 232:
            {
                if ("layout/brareto_preview_detail_layout_0".equals(tag)) {
                  return new BraretoOrderPreviewBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for brareto_preview_detail_layout is invalid. Received: " + tag);
            }
            // Code 233 is the highest code. Its tag is not passed to putFourIntsInMap but is added
            // by the single HashMap.put that closes LayoutTagTable's static block.
            case 233:
            {
                if ("layout/zozo_select_item_layout_0".equals(tag)) {
                  return new ZozoProductSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for zozo_select_item_layout is invalid. Received: " + tag);
            }
        }
        // Reached for codes 234 to 250, which map to group 4 but have no case, and for any code
        // outside this group passed in directly.
        return null;
    }

    // Maps view tags back to layout resource ids.
    public static class LayoutTagTable {
        /**
         * Keys are tag strings and values are layout ids. This nested class is initialised on its
         * own first use, which in the code shown is the first getLayoutId() call, not when the
         * outer class loads. With the default load factor of 0.75, the requested 233 gives a
         * 256-slot table that grows once it passes 192 entries, so filling all 233 grows it once
         * during that initialisation.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(233);

        static {
            // Each call passes the map and four layout id and tag pairs, following the same order
            // as layoutCodes. Each tag string has to match the literal checked for the same layout
            // in getDataBinder(). A tag that differs between the two places makes getLayoutId() return 0 for a view that
            // getDataBinder() would accept, or the other way round.
            AppUtils.putFourIntsInMap(R.layout.activity_album_select, LayoutTagTable.layoutTags, "layout/activity_album_select_0", R.layout.activity_anniversary_gift_preview, "layout/activity_anniversary_gift_preview_0", R.layout.activity_back_design_select, "layout/activity_back_design_select_0", R.layout.activity_bill_address_register, "layout/activity_bill_address_register_0");
            // Call 2 covers codes 5 to 8. In every call the first layout id comes ahead of the map
            // and its tag follows the map.
            AppUtils.putFourIntsInMap(R.layout.activity_bill_address_update, LayoutTagTable.layoutTags, "layout/activity_bill_address_update_0", R.layout.activity_box_photo_edit, "layout/activity_box_photo_edit_0", R.layout.activity_box_photo_order_preview, "layout/activity_box_photo_order_preview_0", R.layout.activity_calendar_edit, "layout/activity_calendar_edit_0");
            // Call 3 covers codes 9 to 12, all built inline by getDataBinder().
            AppUtils.putFourIntsInMap(R.layout.activity_calendar_preview, LayoutTagTable.layoutTags, "layout/activity_calendar_preview_0", R.layout.activity_calendar_quick_preview, "layout/activity_calendar_quick_preview_0", R.layout.activity_catalog_gift_category, "layout/activity_catalog_gift_category_0", R.layout.activity_catalog_gift_select, "layout/activity_catalog_gift_select_0");
            // Call 4 covers codes 13 to 16.
            AppUtils.putFourIntsInMap(R.layout.activity_forced_login, LayoutTagTable.layoutTags, "layout/activity_forced_login_0", R.layout.activity_front_design_select, "layout/activity_front_design_select_0", R.layout.activity_home, "layout/activity_home_0", R.layout.activity_login, "layout/activity_login_0");
            // Call 5 covers codes 17 to 20.
            AppUtils.putFourIntsInMap(R.layout.activity_menu, LayoutTagTable.layoutTags, "layout/activity_menu_0", R.layout.activity_menu_profile, "layout/activity_menu_profile_0", R.layout.activity_message_card_edit, "layout/activity_message_card_edit_0", R.layout.activity_message_card_input, "layout/activity_message_card_input_0");
            // Call 6 covers codes 21 to 24. Each tag here must equal the literal tested in the
            // case for the same code.
            AppUtils.putFourIntsInMap(R.layout.activity_jalnevel_login, LayoutTagTable.layoutTags, "layout/activity_jalnevel_login_0", R.layout.activity_mothers_day_select_content, "layout/activity_mothers_day_select_content_0", R.layout.activity_order_complete, "layout/activity_order_complete_0", R.layout.activity_order_confirm, "layout/activity_order_confirm_0");
            // Call 7 covers codes 25 to 28.
            AppUtils.putFourIntsInMap(R.layout.activity_order_history, LayoutTagTable.layoutTags, "layout/activity_order_history_0", R.layout.activity_order_quantity_select, "layout/activity_order_quantity_select_0", R.layout.activity_other_info, "layout/activity_other_info_0", R.layout.activity_payment_select, "layout/activity_payment_select_0");
            // Call 8 covers codes 29 to 32.
            AppUtils.putFourIntsInMap(R.layout.activity_personal_notice_message, LayoutTagTable.layoutTags, "layout/activity_personal_notice_message_0", R.layout.activity_personal_notices, "layout/activity_personal_notices_0", R.layout.activity_photo_book_analysis, "layout/activity_photo_book_analysis_0", R.layout.activity_photo_book_edit, "layout/activity_photo_book_edit_0");
            // Call 9 covers codes 33 to 36.
            AppUtils.putFourIntsInMap(R.layout.activity_photo_book_edit_image_select, LayoutTagTable.layoutTags, "layout/activity_photo_book_edit_image_select_0", R.layout.activity_photo_book_page_detail, "layout/activity_photo_book_page_detail_0", R.layout.activity_photo_book_page_edit, "layout/activity_photo_book_page_edit_0", R.layout.activity_photo_canvas_edit, "layout/activity_photo_canvas_edit_0");
            // Call 10 covers codes 37 to 40.
            AppUtils.putFourIntsInMap(R.layout.activity_photo_canvas_preview, LayoutTagTable.layoutTags, "layout/activity_photo_canvas_preview_0", R.layout.activity_photo_card_edit, "layout/activity_photo_card_edit_0", R.layout.activity_photo_card_preview, "layout/activity_photo_card_preview_0", R.layout.activity_photo_crop, "layout/activity_photo_crop_0");
            // Call 11 covers codes 41 to 44.
            AppUtils.putFourIntsInMap(R.layout.activity_photo_frame_edit, LayoutTagTable.layoutTags, "layout/activity_photo_frame_edit_0", R.layout.activity_photo_frame_order_preview, "layout/activity_photo_frame_order_preview_0", R.layout.activity_photo_select, "layout/activity_photo_select_0", R.layout.activity_ixritra_album, "layout/activity_ixritra_album_0");
            // Call 12 covers codes 45 to 48.
            AppUtils.putFourIntsInMap(R.layout.activity_ixritra_images, LayoutTagTable.layoutTags, "layout/activity_ixritra_images_0", R.layout.activity_ixritra_price_option, "layout/activity_ixritra_price_option_0", R.layout.activity_ixritra_theme, "layout/activity_ixritra_theme_0", R.layout.activity_product_category_select, "layout/activity_product_category_select_0");
            // Call 13 covers codes 49 to 52, so its first two pairs belong to group 0 and its last
            // two to group 1.
            AppUtils.putFourIntsInMap(R.layout.activity_product_select, LayoutTagTable.layoutTags, "layout/activity_product_select_0", R.layout.activity_saved_data_select, "layout/activity_saved_data_select_0", R.layout.activity_shinnichiya_description, "layout/activity_shinnichiya_description_0", R.layout.activity_shipment_register, "layout/activity_shipment_register_0");
            // Call 14 covers codes 53 to 56.
            AppUtils.putFourIntsInMap(R.layout.activity_shipment_select, LayoutTagTable.layoutTags, "layout/activity_shipment_select_0", R.layout.activity_sign_up, "layout/activity_sign_up_0", R.layout.activity_start_month_select, "layout/activity_start_month_select_0", R.layout.activity_tutorial, "layout/activity_tutorial_0");
            // Call 15 covers codes 57 to 60.
            AppUtils.putFourIntsInMap(R.layout.activity_walk_through, LayoutTagTable.layoutTags, "layout/activity_walk_through_0", R.layout.activity_brareto_edit, "layout/activity_brareto_edit_0", R.layout.activity_brareto_order_preview, "layout/activity_brareto_order_preview_0", R.layout.activity_brareto_preview, "layout/activity_brareto_preview_0");
            // Call 16 covers codes 61 to 64.
            AppUtils.putFourIntsInMap(R.layout.activity_webview, LayoutTagTable.layoutTags, "layout/activity_webview_0", R.layout.activity_zozo_description, "layout/activity_zozo_description_0", R.layout.activity_zozo_product_select, "layout/activity_zozo_product_select_0", R.layout.adapter_album_select_child_item, "layout/adapter_album_select_child_item_0");
            // Call 17 covers codes 65 to 68.
            AppUtils.putFourIntsInMap(R.layout.adapter_album_select_parent_item, LayoutTagTable.layoutTags, "layout/adapter_album_select_parent_item_0", R.layout.adapter_catalog_gift_category_header, "layout/adapter_catalog_gift_category_header_0", R.layout.adapter_catalog_gift_category_item, "layout/adapter_catalog_gift_category_item_0", R.layout.adapter_catalog_gift_select_image, "layout/adapter_catalog_gift_select_image_0");
            // Call 18 covers codes 69 to 72.
            AppUtils.putFourIntsInMap(R.layout.adapter_catalog_gift_select_price, LayoutTagTable.layoutTags, "layout/adapter_catalog_gift_select_price_0", R.layout.adapter_mothers_day_header_content, "layout/adapter_mothers_day_header_content_0", R.layout.adapter_mothers_day_select_content, "layout/adapter_mothers_day_select_content_0", R.layout.album_select_photo_selected_item_view, "layout/album_select_photo_selected_item_view_0");
            // Call 19 covers codes 73 to 76.
            AppUtils.putFourIntsInMap(R.layout.anniversary_gift_preview_detail_layout, LayoutTagTable.layoutTags, "layout/anniversary_gift_preview_detail_layout_0", R.layout.back_design_select_item_view, "layout/back_design_select_item_view_0", R.layout.bill_address_input_layout, "layout/bill_address_input_layout_0", R.layout.bottom_tool_bar, "layout/bottom_tool_bar_0");
            // Call 20 covers codes 77 to 80.
            AppUtils.putFourIntsInMap(R.layout.box_photo_preview_detail_layout, LayoutTagTable.layoutTags, "layout/box_photo_preview_detail_layout_0", R.layout.calendar_preview_detail_item_view, "layout/calendar_preview_detail_item_view_0", R.layout.calendar_quick_preview_item_view, "layout/calendar_quick_preview_item_view_0", R.layout.content_photo_book_edit, "layout/content_photo_book_edit_0");
            // Call 21 covers codes 81 to 84.
            AppUtils.putFourIntsInMap(R.layout.content_photo_book_page_edit, LayoutTagTable.layoutTags, "layout/content_photo_book_page_edit_0", R.layout.content_ixritra_price_option, "layout/content_ixritra_price_option_0", R.layout.description_popup_page_item, "layout/description_popup_page_item_0", R.layout.dialog_message_progress_view, "layout/dialog_message_progress_view_0");
            // Call 22 covers codes 85 to 88.
            AppUtils.putFourIntsInMap(R.layout.edit_menu_view, LayoutTagTable.layoutTags, "layout/edit_menu_view_0", R.layout.fragment_box_photo_edit_detail, "layout/fragment_box_photo_edit_detail_0", R.layout.fragment_calendar_edit_detail, "layout/fragment_calendar_edit_detail_0", R.layout.fragment_calendar_message_card_preview, "layout/fragment_calendar_message_card_preview_0");
            // Call 23 covers codes 89 to 92.
            AppUtils.putFourIntsInMap(R.layout.fragment_calendar_preview_detail, LayoutTagTable.layoutTags, "layout/fragment_calendar_preview_detail_0", R.layout.fragment_catalog_gift_select, "layout/fragment_catalog_gift_select_0", R.layout.fragment_common_ranged_date_picker, "layout/fragment_common_ranged_date_picker_0", R.layout.fragment_fathers_day_alcohol_confirmation_dialog, "layout/fragment_fathers_day_alcohol_confirmation_dialog_0");
            // Call 24 covers codes 93 to 96.
            AppUtils.putFourIntsInMap(R.layout.fragment_front_design_detail, LayoutTagTable.layoutTags, "layout/fragment_front_design_detail_0", R.layout.fragment_image_select_viewer, "layout/fragment_image_select_viewer_0", R.layout.fragment_image_viewer, "layout/fragment_image_viewer_0", R.layout.fragment_jalnevel_cooperation_dialog_fragment, "layout/fragment_jalnevel_cooperation_dialog_fragment_0");
            // Call 25 covers codes 97 to 100, the last pairs whose cases are inline in
            // getDataBinder().
            AppUtils.putFourIntsInMap(R.layout.fragment_mothers_day_flower_recommendation_dialog, LayoutTagTable.layoutTags, "layout/fragment_mothers_day_flower_recommendation_dialog_0", R.layout.fragment_order_confirm_contents, "layout/fragment_order_confirm_contents_0", R.layout.fragment_order_confirm_coupon_contents, "layout/fragment_order_confirm_coupon_contents_0", R.layout.fragment_order_confirm_zozo_contents, "layout/fragment_order_confirm_zozo_contents_0");
            // Call 26 covers codes 101 to 104, the first pairs whose cases live in
            // createSecondLayoutBinding.
            AppUtils.putFourIntsInMap(R.layout.fragment_order_quantity_select_contents, LayoutTagTable.layoutTags, "layout/fragment_order_quantity_select_contents_0", R.layout.fragment_order_quantity_select_coupon_contents, "layout/fragment_order_quantity_select_coupon_contents_0", R.layout.fragment_order_quantity_select_jalnevel_contents, "layout/fragment_order_quantity_select_jalnevel_contents_0", R.layout.fragment_order_quantity_select_zozo_contents, "layout/fragment_order_quantity_select_zozo_contents_0");
            // Call 27 covers codes 105 to 108.
            AppUtils.putFourIntsInMap(R.layout.fragment_photo_book_crop, LayoutTagTable.layoutTags, "layout/fragment_photo_book_crop_0", R.layout.fragment_photo_book_edit_image_select_detail, "layout/fragment_photo_book_edit_image_select_detail_0", R.layout.fragment_photo_book_image_analysis_dialog, "layout/fragment_photo_book_image_analysis_dialog_0", R.layout.fragment_photo_book_image_assist_tutorial_dialog, "layout/fragment_photo_book_image_assist_tutorial_dialog_0");
            // Call 28 covers codes 109 to 112.
            AppUtils.putFourIntsInMap(R.layout.fragment_photo_book_image_horizontal_list, LayoutTagTable.layoutTags, "layout/fragment_photo_book_image_horizontal_list_0", R.layout.fragment_photo_book_image_list, "layout/fragment_photo_book_image_list_0", R.layout.fragment_photo_book_page_detail_cover, "layout/fragment_photo_book_page_detail_cover_0", R.layout.fragment_photo_book_page_detail_end, "layout/fragment_photo_book_page_detail_end_0");
            // Call 29 covers codes 113 to 116.
            AppUtils.putFourIntsInMap(R.layout.fragment_photo_book_page_detail_middle, LayoutTagTable.layoutTags, "layout/fragment_photo_book_page_detail_middle_0", R.layout.fragment_photo_book_page_detail_sort, "layout/fragment_photo_book_page_detail_sort_0", R.layout.fragment_photo_book_page_detail_text_input, "layout/fragment_photo_book_page_detail_text_input_0", R.layout.fragment_photo_book_page_detail_title_text_input, "layout/fragment_photo_book_page_detail_title_text_input_0");
            // Call 30 covers codes 117 to 120.
            AppUtils.putFourIntsInMap(R.layout.fragment_photo_book_page_detail_zoom, LayoutTagTable.layoutTags, "layout/fragment_photo_book_page_detail_zoom_0", R.layout.fragment_photo_book_select_layout, "layout/fragment_photo_book_select_layout_0", R.layout.fragment_photo_canvas_description_dialog, "layout/fragment_photo_canvas_description_dialog_0", R.layout.fragment_photo_canvas_edit_detail, "layout/fragment_photo_canvas_edit_detail_0");
            // Call 31 covers codes 121 to 124.
            AppUtils.putFourIntsInMap(R.layout.fragment_photo_card_edit_detail, LayoutTagTable.layoutTags, "layout/fragment_photo_card_edit_detail_0", R.layout.fragment_photo_frame_description_dialog, "layout/fragment_photo_frame_description_dialog_0", R.layout.fragment_photo_frame_edit_detail, "layout/fragment_photo_frame_edit_detail_0", R.layout.fragment_ixritra_images_filter, "layout/fragment_ixritra_images_filter_0");
            // Call 32 covers codes 125 to 128.
            AppUtils.putFourIntsInMap(R.layout.fragment_popup_dialog, LayoutTagTable.layoutTags, "layout/fragment_popup_dialog_0", R.layout.fragment_product_detail, "layout/fragment_product_detail_0", R.layout.fragment_saved_data, "layout/fragment_saved_data_0", R.layout.fragment_brareto_description_dialog, "layout/fragment_brareto_description_dialog_0");
            // Call 33 covers codes 129 to 132.
            AppUtils.putFourIntsInMap(R.layout.fragment_brareto_edit_detail, LayoutTagTable.layoutTags, "layout/fragment_brareto_edit_detail_0", R.layout.front_design_detail_header_item_view, "layout/front_design_detail_header_item_view_0", R.layout.front_design_detail_item_view, "layout/front_design_detail_item_view_0", R.layout.home_advertisement, "layout/home_advertisement_0");
            // Call 34 covers codes 133 to 136.
            AppUtils.putFourIntsInMap(R.layout.home_content_banner_item, LayoutTagTable.layoutTags, "layout/home_content_banner_item_0", R.layout.home_create, "layout/home_create_0", R.layout.home_header, "layout/home_header_0", R.layout.home_header_pager_item, "layout/home_header_pager_item_0");
            // Call 35 covers codes 137 to 140.
            AppUtils.putFourIntsInMap(R.layout.home_product_item, LayoutTagTable.layoutTags, "layout/home_product_item_0", R.layout.image_viewer_page_item, "layout/image_viewer_page_item_0", R.layout.item_photo_book_cover, "layout/item_photo_book_cover_0", R.layout.item_photo_book_edit_add, "layout/item_photo_book_edit_add_0");
            // Call 36 covers codes 141 to 144.
            AppUtils.putFourIntsInMap(R.layout.item_photo_book_edit_cover, LayoutTagTable.layoutTags, "layout/item_photo_book_edit_cover_0", R.layout.item_photo_book_edit_end, "layout/item_photo_book_edit_end_0", R.layout.item_photo_book_edit_index, "layout/item_photo_book_edit_index_0", R.layout.item_photo_book_edit_middle, "layout/item_photo_book_edit_middle_0");
            // Call 37 covers codes 145 to 148.
            AppUtils.putFourIntsInMap(R.layout.item_photo_book_edit_start, LayoutTagTable.layoutTags, "layout/item_photo_book_edit_start_0", R.layout.item_photo_book_end, "layout/item_photo_book_end_0", R.layout.item_photo_book_index, "layout/item_photo_book_index_0", R.layout.item_photo_book_middle, "layout/item_photo_book_middle_0");
            // Call 38 covers codes 149 to 152. Its first two pairs match cases in
            // createSecondLayoutBinding and its last two match cases in createThirdLayoutBinding.
            AppUtils.putFourIntsInMap(R.layout.item_photo_book_start, LayoutTagTable.layoutTags, "layout/item_photo_book_start_0", R.layout.order_confirm_bill_layout, "layout/order_confirm_bill_layout_0", R.layout.order_confirm_payment_layout, "layout/order_confirm_payment_layout_0", R.layout.order_confirm_product_layout, "layout/order_confirm_product_layout_0");
            // Call 39 covers codes 153 to 156.
            AppUtils.putFourIntsInMap(R.layout.order_confirm_shipment_layout, LayoutTagTable.layoutTags, "layout/order_confirm_shipment_layout_0", R.layout.order_confirm_total_layout, "layout/order_confirm_total_layout_0", R.layout.order_coupon_confirm_total_layout, "layout/order_coupon_confirm_total_layout_0", R.layout.order_coupon_quantity_select_amount_layout, "layout/order_coupon_quantity_select_amount_layout_0");
            // Call 40 covers codes 157 to 160.
            AppUtils.putFourIntsInMap(R.layout.order_history_layout, LayoutTagTable.layoutTags, "layout/order_history_layout_0", R.layout.order_quantity_select_amount_layout, "layout/order_quantity_select_amount_layout_0", R.layout.order_quantity_select_coupon_layout, "layout/order_quantity_select_coupon_layout_0", R.layout.order_quantity_select_line_item_layout, "layout/order_quantity_select_line_item_layout_0");
            // Call 41 covers codes 161 to 164.
            AppUtils.putFourIntsInMap(R.layout.order_quantity_select_jalnevel_line_item_layout, LayoutTagTable.layoutTags, "layout/order_quantity_select_jalnevel_line_item_layout_0", R.layout.order_zozo_confirm_product_layout, "layout/order_zozo_confirm_product_layout_0", R.layout.order_zozo_confirm_total_layout, "layout/order_zozo_confirm_total_layout_0", R.layout.order_zozo_quantity_select_amount_layout, "layout/order_zozo_quantity_select_amount_layout_0");
            // Call 42 covers codes 165 to 168.
            AppUtils.putFourIntsInMap(R.layout.order_zozo_quantity_select_line_item_layout, LayoutTagTable.layoutTags, "layout/order_zozo_quantity_select_line_item_layout_0", R.layout.other_info_item_view, "layout/other_info_item_view_0", R.layout.payment_post_layout, "layout/payment_post_layout_0", R.layout.payment_register_layout, "layout/payment_register_layout_0");
            // Call 43 covers codes 169 to 172.
            AppUtils.putFourIntsInMap(R.layout.payment_select_layout, LayoutTagTable.layoutTags, "layout/payment_select_layout_0", R.layout.personal_notice_item, "layout/personal_notice_item_0", R.layout.photo_book_edit_image_select_detail_item, "layout/photo_book_edit_image_select_detail_item_0", R.layout.photo_book_edit_image_select_photo_item, "layout/photo_book_edit_image_select_photo_item_0");
            // Call 44 covers codes 173 to 176.
            AppUtils.putFourIntsInMap(R.layout.photo_book_edit_image_select_section_item, LayoutTagTable.layoutTags, "layout/photo_book_edit_image_select_section_item_0", R.layout.photo_book_edit_page_count_item, "layout/photo_book_edit_page_count_item_0", R.layout.photo_book_gallery_horizontal_list_item, "layout/photo_book_gallery_horizontal_list_item_0", R.layout.photo_book_gallery_list_item, "layout/photo_book_gallery_list_item_0");
            // Call 45 covers codes 177 to 180.
            AppUtils.putFourIntsInMap(R.layout.photo_book_gallery_list_section, LayoutTagTable.layoutTags, "layout/photo_book_gallery_list_section_0", R.layout.photo_book_layout_indicator, "layout/photo_book_layout_indicator_0", R.layout.photo_book_layout_other_item, "layout/photo_book_layout_other_item_0", R.layout.photo_book_layout_selectable_item, "layout/photo_book_layout_selectable_item_0");
            // Call 46 covers codes 181 to 184.
            AppUtils.putFourIntsInMap(R.layout.photo_book_select_photo_album_event_header, LayoutTagTable.layoutTags, "layout/photo_book_select_photo_album_event_header_0", R.layout.photo_book_theme_list_date_child_item, "layout/photo_book_theme_list_date_child_item_0", R.layout.photo_book_theme_list_date_group_item, "layout/photo_book_theme_list_date_group_item_0", R.layout.photo_book_theme_list_event_child_item, "layout/photo_book_theme_list_event_child_item_0");
            // Call 47 covers codes 185 to 188.
            AppUtils.putFourIntsInMap(R.layout.photo_book_theme_list_event_group_item, LayoutTagTable.layoutTags, "layout/photo_book_theme_list_event_group_item_0", R.layout.photo_candidate_add_item_view, "layout/photo_candidate_add_item_view_0", R.layout.photo_candidate_item_view, "layout/photo_candidate_item_view_0", R.layout.photo_canvas_preview_detail_layout, "layout/photo_canvas_preview_detail_layout_0");
            // Call 48 covers codes 189 to 192.
            AppUtils.putFourIntsInMap(R.layout.photo_canvas_preview_triple_layout, LayoutTagTable.layoutTags, "layout/photo_canvas_preview_triple_layout_0", R.layout.photo_cover_item_view, "layout/photo_cover_item_view_0", R.layout.photo_date_select_item_view, "layout/photo_date_select_item_view_0", R.layout.photo_frame_layout_selectable_item, "layout/photo_frame_layout_selectable_item_0");
            // Call 49 covers codes 193 to 196.
            AppUtils.putFourIntsInMap(R.layout.photo_frame_preview_detail_layout, LayoutTagTable.layoutTags, "layout/photo_frame_preview_detail_layout_0", R.layout.photo_select_item_view, "layout/photo_select_item_view_0", R.layout.photo_select_section_view, "layout/photo_select_section_view_0", R.layout.photo_selected_item_view, "layout/photo_selected_item_view_0");
            // Call 50 covers codes 197 to 200, the last pairs for createThirdLayoutBinding.
            AppUtils.putFourIntsInMap(R.layout.product_category_select_layout, LayoutTagTable.layoutTags, "layout/product_category_select_layout_0", R.layout.product_detail_item_view, "layout/product_detail_item_view_0", R.layout.product_detail_list_catalog_item, "layout/product_detail_list_catalog_item_0", R.layout.product_detail_list_multi_types_item, "layout/product_detail_list_multi_types_item_0");
            // Call 51 covers codes 201 to 204, the first pairs for createFourthLayoutBinding.
            AppUtils.putFourIntsInMap(R.layout.product_detail_list_one_type_item, LayoutTagTable.layoutTags, "layout/product_detail_list_one_type_item_0", R.layout.product_detail_list_photo_item, "layout/product_detail_list_photo_item_0", R.layout.product_detail_list_shirt_color_item_view, "layout/product_detail_list_shirt_color_item_view_0", R.layout.product_detail_list_shirt_item, "layout/product_detail_list_shirt_item_0");
            // Call 52 covers codes 205 to 208.
            AppUtils.putFourIntsInMap(R.layout.product_detail_list_shirt_size_item_view, LayoutTagTable.layoutTags, "layout/product_detail_list_shirt_size_item_view_0", R.layout.product_detail_list_video_item, "layout/product_detail_list_video_item_0", R.layout.saved_data_item_view, "layout/saved_data_item_view_0", R.layout.shipment_select_footer, "layout/shipment_select_footer_0");
            // Call 53 covers codes 209 to 212.
            AppUtils.putFourIntsInMap(R.layout.shipment_select_layout, LayoutTagTable.layoutTags, "layout/shipment_select_layout_0", R.layout.start_month_select_item_view, "layout/start_month_select_item_view_0", R.layout.tips_layout, "layout/tips_layout_0", R.layout.toolbar_edit, "layout/toolbar_edit_0");
            // Call 54 covers codes 213 to 216.
            AppUtils.putFourIntsInMap(R.layout.toolbar_home, LayoutTagTable.layoutTags, "layout/toolbar_home_0", R.layout.toolbar_main, "layout/toolbar_main_0", R.layout.toolbar_main_select, "layout/toolbar_main_select_0", R.layout.view_box_photo_frame_layout, "layout/view_box_photo_frame_layout_0");
            // Call 55 covers codes 217 to 220.
            AppUtils.putFourIntsInMap(R.layout.view_box_photo_layout, LayoutTagTable.layoutTags, "layout/view_box_photo_layout_0", R.layout.view_calendar_frame_layout, "layout/view_calendar_frame_layout_0", R.layout.view_calendar_layout, "layout/view_calendar_layout_0", R.layout.view_message_card, "layout/view_message_card_0");
            // Call 56 covers codes 221 to 224.
            AppUtils.putFourIntsInMap(R.layout.view_mothers_day_select_content, LayoutTagTable.layoutTags, "layout/view_mothers_day_select_content_0", R.layout.view_photo_book_page_layout, "layout/view_photo_book_page_layout_0", R.layout.view_photo_canvas_frame_layout, "layout/view_photo_canvas_frame_layout_0", R.layout.view_photo_canvas_layout, "layout/view_photo_canvas_layout_0");
            // Call 57 covers codes 225 to 228.
            AppUtils.putFourIntsInMap(R.layout.view_photo_card_frame_layout, LayoutTagTable.layoutTags, "layout/view_photo_card_frame_layout_0", R.layout.view_photo_card_layout, "layout/view_photo_card_layout_0", R.layout.view_photo_frame_frame_layout, "layout/view_photo_frame_frame_layout_0", R.layout.view_photo_frame_layout, "layout/view_photo_frame_layout_0");
            // Call 58 covers codes 229 to 232. Fifty-eight calls of four pairs give 232 pairs, so
            // one layout is left over.
            AppUtils.putFourIntsInMap(R.layout.view_brareto_frame_layout, LayoutTagTable.layoutTags, "layout/view_brareto_frame_layout_0", R.layout.view_brareto_layout, "layout/view_brareto_layout_0", R.layout.walk_through_page_item, "layout/walk_through_page_item_0", R.layout.brareto_preview_detail_layout, "layout/brareto_preview_detail_layout_0");
            // The 233rd pair is added directly, with HashMap.put taking the tag as key and the
            // layout id as value, the reverse of the id-then-tag argument order in the calls
            // above. This gives the table the same 233 layouts as layoutCodes.
            LayoutTagTable.layoutTags.put("layout/zozo_select_item_layout_0", R.layout.zozo_select_item_layout);
        }
    }
}
