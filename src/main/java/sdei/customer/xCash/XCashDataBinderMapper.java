/*
 * Maps this app's layout resources to their data binding classes. getDataBinder turns an R.layout
 * id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the
 * one string that layout accepts, and builds the binding class chosen by that number's case.
 * getLayoutId goes the other way, from a root tag string to an R.layout id through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric BR id into a variable name through
 * InnerBrLookup. All three tables are filled once by static initializers and are only read
 * afterwards. collectDependencies names one further mapper, from the base adapters library, for
 * anything this class does not answer.
 */
package sdei.customer.xCash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.ActivityListWithDarkToolbarBinding;
import sdei.customer.xCash.databinding.ActivityPromotionDetailsBinding;
import sdei.customer.xCash.databinding.XCashStatementBinding2;
import sdei.customer.xCash.databinding.ActivityTermsAndConditionsBinding;
import sdei.customer.xCash.databinding.ConvertInBinding2;
import sdei.customer.xCash.databinding.HistoryFragmentBinding;
import sdei.customer.xCash.databinding.RecyclerViewBinding;
import sdei.customer.xCash.databinding.TransactionCompleteBinding2;
import sdei.customer.xCash.databinding.TransactionWaitBinding2;
import sdei.customer.xCash.databinding.LoadingBinding;
import sdei.customer.xCash.databinding.TransferMainBinding;
import sdei.customer.xCash.databinding.VoucherConfirmationBinding;
import sdei.customer.xCash.databinding.ProgressBinding2;
import sdei.customer.xCash.databinding.TransferFormBinding;
import sdei.customer.xCash.databinding.ViewProfileBinding;
import sdei.customer.xCash.databinding.CodeVerificationBinding2;
import sdei.customer.xCash.databinding.ActivityVoucherDetailsBinding;
import sdei.customer.xCash.databinding.CheckoutBarBinding;
import sdei.customer.xCash.databinding.BottomSheetBinding;
import sdei.customer.xCash.databinding.TabsBinding;
import sdei.customer.xCash.databinding.CheckoutBinding;
import sdei.customer.xCash.databinding.AddCreditCardBinding2;
import sdei.customer.xCash.databinding.AddEmailBinding2;
import sdei.customer.xCash.databinding.AddMoreCardsBinding;
import sdei.customer.xCash.databinding.AppSettingsBinding2;
import sdei.customer.xCash.databinding.AppSettingsBinding4;
import sdei.customer.xCash.databinding.ChipCloudBinding;
import sdei.customer.xCash.databinding.ContactDetailBinding;
import sdei.customer.xCash.databinding.TwoLineTextBinding;
import sdei.customer.xCash.databinding.ContinueLoginSignupBinding2;
import sdei.customer.xCash.databinding.ConvertInBinding6;
import sdei.customer.xCash.databinding.ConvertOutBindingImpl2;
import sdei.customer.xCash.databinding.DepositFormBinding;
import sdei.customer.xCash.databinding.DonateBinding2;
import sdei.customer.xCash.databinding.DonateFormBinding2;
import sdei.customer.xCash.databinding.EditProfileBinding2;
import sdei.customer.xCash.databinding.EventDetailsBinding2;
import sdei.customer.xCash.databinding.FabViewBinding;
import sdei.customer.xCash.databinding.ForgotPasswordBinding2;
import sdei.customer.xCash.databinding.MerchantListBinding2;
import sdei.customer.xCash.databinding.RecyclerTitleBinding;
import sdei.customer.xCash.databinding.ConvertListBinding;
import sdei.customer.xCash.databinding.CoverImageBinding2;
import sdei.customer.xCash.databinding.InflatorDataBinding;
import sdei.customer.xCash.databinding.SeeAllBinding;
import sdei.customer.xCash.databinding.CategoryGridBinding;
import sdei.customer.xCash.databinding.GridPagerBinding;
import sdei.customer.xCash.databinding.GridPagerBinding2;
import sdei.customer.xCash.databinding.MerchantItemBinding;
import sdei.customer.xCash.databinding.FragmentGridDataBinding;
import sdei.customer.xCash.databinding.CashHomeBinding;
import sdei.customer.xCash.databinding.ImageFrameBinding;
import sdei.customer.xCash.databinding.ImagesPagerBinding2;
import sdei.customer.xCash.databinding.HtmlTextBinding;
import sdei.customer.xCash.databinding.ImageTextBinding;
import sdei.customer.xCash.databinding.RecyclerTextBinding;
import sdei.customer.xCash.databinding.DashboardBinding;
import sdei.customer.xCash.databinding.NewsAnnouncementBinding;
import sdei.customer.xCash.databinding.GraphTabBinding;
import sdei.customer.xCash.databinding.TabsViewPagerBinding;
import sdei.customer.xCash.databinding.ProgressListBinding;
import sdei.customer.xCash.databinding.DetailsBinding;
import sdei.customer.xCash.databinding.DetailTextBinding;
import sdei.customer.xCash.databinding.VoucherListBinding;
import sdei.customer.xCash.databinding.RingChartBinding2;
import sdei.customer.xCash.databinding.SwipeRefreshBinding;
import sdei.customer.xCash.databinding.FriendsEarnBinding;
import sdei.customer.xCash.databinding.HeaderErrorBinding;
import sdei.customer.xCash.databinding.ServiceItemBinding;
import sdei.customer.xCash.databinding.FrameTextBinding2;
import sdei.customer.xCash.databinding.ConvertInItemBinding;
import sdei.customer.xCash.databinding.ConvertItemBinding;
import sdei.customer.xCash.databinding.ConvertOutItemBinding;
import sdei.customer.xCash.databinding.CreditCardItemBinding;
import sdei.customer.xCash.databinding.MerchantBinding;
import sdei.customer.xCash.databinding.FaqItemBinding;
import sdei.customer.xCash.databinding.ProductItemBinding;
import sdei.customer.xCash.databinding.ImageCardBinding;
import sdei.customer.xCash.databinding.PointBalanceBinding;
import sdei.customer.xCash.databinding.LineUpCardBinding;
import sdei.customer.xCash.databinding.DistrictItemBinding;
import sdei.customer.xCash.databinding.MerchantCardBinding;
import sdei.customer.xCash.databinding.SwipeMarkBinding;
import sdei.customer.xCash.databinding.MerchantCardBinding2;
import sdei.customer.xCash.databinding.NewsAnnouncementItemBinding;
import sdei.customer.xCash.databinding.NotificationItemBinding;
import sdei.customer.xCash.databinding.DirectDebitBankItemBinding;
import sdei.customer.xCash.databinding.ProductCategoryBinding3;
import sdei.customer.xCash.databinding.ProductCategoryItemBinding;
import sdei.customer.xCash.databinding.ProductCategoryItemBinding2;
import sdei.customer.xCash.databinding.ProductListingItemBinding;
import sdei.customer.xCash.databinding.PromotionItemBinding;
import sdei.customer.xCash.databinding.SelectableItemBinding;
import sdei.customer.xCash.databinding.ShopItemBinding;
import sdei.customer.xCash.databinding.DeliveryAddressItemBinding;
import sdei.customer.xCash.databinding.TextItemBinding;
import sdei.customer.xCash.databinding.TimeSlotItemBinding;
import sdei.customer.xCash.databinding.ShopDetailsItemBinding;
import sdei.customer.xCash.databinding.SummaryItemBinding;
import sdei.customer.xCash.databinding.TopUpHistoryItemBinding;
import sdei.customer.xCash.databinding.TopUpServiceInfoBinding;
import sdei.customer.xCash.databinding.TransactionItemBinding;
import sdei.customer.xCash.databinding.TransferUserItemBinding;
import sdei.customer.xCash.databinding.VoucherItemBinding2;
import sdei.customer.xCash.databinding.VoucherItemBinding3;
import sdei.customer.xCash.databinding.CreditCardBinding2;
import sdei.customer.xCash.databinding.PlanItemBinding;
import sdei.customer.xCash.databinding.ProgressListBinding2;
import sdei.customer.xCash.databinding.ConvertOutBindingImpl;
import sdei.customer.xCash.databinding.ListRefreshBinding2;
import sdei.customer.xCash.databinding.ShopListBinding;
import sdei.customer.xCash.databinding.ProgressRecyclerBinding;
import sdei.customer.xCash.databinding.SpecialCollectionRateBinding2;
import sdei.customer.xCash.databinding.CashViewBinding2;
import sdei.customer.xCash.databinding.OptionPageBinding;
import sdei.customer.xCash.databinding.TitledListBinding;
import sdei.customer.xCash.databinding.WarningBinding;
import sdei.customer.xCash.databinding.LoginBinding2;
import sdei.customer.xCash.databinding.MainBinding;
import sdei.customer.xCash.databinding.MerchantDetailsBinding2;
import sdei.customer.xCash.databinding.MerchantSearchBinding2;
import sdei.customer.xCash.databinding.MerchantViaTypeBinding;
import sdei.customer.xCash.databinding.MobileTopUpBinding2;
import sdei.customer.xCash.databinding.MotionNumberBinding;
import sdei.customer.xCash.databinding.OtpFragmentBinding;
import sdei.customer.xCash.databinding.PaymentSummaryBindingImpl;
import sdei.customer.xCash.databinding.PinEntryBinding2;
import sdei.customer.xCash.databinding.PinEntryBinding4;
import sdei.customer.xCash.databinding.PresentQrBinding;
import sdei.customer.xCash.databinding.ProductDetailBindingImpl;
import sdei.customer.xCash.databinding.ProductListBinding;
import sdei.customer.xCash.databinding.ProgressBinding;
import sdei.customer.xCash.databinding.RecyclerProgressBinding;
import sdei.customer.xCash.databinding.ReferralCodeBinding;
import sdei.customer.xCash.databinding.RegistrationBinding3;
import sdei.customer.xCash.databinding.ScrollContentBinding;
import sdei.customer.xCash.databinding.SearchBarBinding;
import sdei.customer.xCash.databinding.SearchProgressBinding;
import sdei.customer.xCash.databinding.SelectPaymentViaBinding2;
import sdei.customer.xCash.databinding.SendOtpBinding2;
import sdei.customer.xCash.databinding.StubImageBinding;
import sdei.customer.xCash.databinding.DateFilterBinding;
import sdei.customer.xCash.databinding.ProgressBinding2;
import sdei.customer.xCash.databinding.TextEntryBinding;
import sdei.customer.xCash.databinding.ToolbarWebViewBinding;
import sdei.customer.xCash.databinding.ToolbarWithXcashDarkBinding;
import sdei.customer.xCash.databinding.WebViewBinding;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder holding the root tag, and a
 * put into InnerLayoutIdLookup. Without the first put, getDataBinder returns null for the layout.
 * Without the last put, getLayoutId returns 0 for its tag. A constant with no case drops out of
 * the switch and also yields null. Only the case decides which binding class a layout gets, and
 * the class name need not resemble the layout name.
 */
public class XCashDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 148 with no gaps, one per layout, in ascending order of
   * layout name. The put calls and the switch cases below follow the same order. Numbering starts
   * at 1 because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads
   * 0 as "not a layout of this mapper". A constant of 0 would make its layout unreachable. A new
   * layout needs an unused positive number.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYADDCARD = 2;

  private static final int LAYOUT_ACTIVITYADDEMAIL = 3;

  private static final int LAYOUT_ACTIVITYADDPHONENUMBER = 4;

  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYBANKLIST = 6;

  /**
   * activity_choose_plan is 7. Its screen binding is ChipCloudBinding, while the plan rows of
   * item_plan_detail (136) use PlanItemBinding. The two numbers are unrelated, because ordering is
   * purely by name.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPLAN = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCONTINUELOGINSIGNUP = 9;

  private static final int LAYOUT_ACTIVITYCONVERTCONFIRM = 10;

  private static final int LAYOUT_ACTIVITYCREDITCARDLIST = 11;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLE = 12;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 13;

  private static final int LAYOUT_ACTIVITYDONATE = 14;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;

  private static final int LAYOUT_ACTIVITYENTERSHOPDETAILS = 16;

  private static final int LAYOUT_ACTIVITYENTERTEXTOVERLAY = 17;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 18;

  private static final int LAYOUT_ACTIVITYFAQ = 19;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 20;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYGENERATEREFERRALLINK = 22;

  private static final int LAYOUT_ACTIVITYGOLDPRODUCTDETAILS = 23;

  private static final int LAYOUT_ACTIVITYINVITEDLIST = 24;

  private static final int LAYOUT_ACTIVITYKTCCONVERTIN = 25;

  /**
   * activity_list_with_dark_toolbar is 26, the 26th activity_ name in ascending order. A count of
   * puts or cases in the static block or the switch therefore lands on the same layout, which
   * makes a missing entry easy to find.
   */
  private static final int LAYOUT_ACTIVITYLISTWITHDARKTOOLBAR = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYMERCHANTVIASEARCH = 28;

  private static final int LAYOUT_ACTIVITYMERCHANTVIATYPE = 29;

  private static final int LAYOUT_ACTIVITYMOBILETOPUP = 30;

  private static final int LAYOUT_ACTIVITYNOTTRUEPOINTMEMBER = 31;

  private static final int LAYOUT_ACTIVITYOFFLINECONVERTIN = 32;

  private static final int LAYOUT_ACTIVITYPAYMENTSCREEN = 33;

  private static final int LAYOUT_ACTIVITYPAYMENTVIA = 34;

  private static final int LAYOUT_ACTIVITYPINVERIFICATION = 35;

  private static final int LAYOUT_ACTIVITYPRESPLASH = 36;

  private static final int LAYOUT_ACTIVITYPRESENT = 37;

  private static final int LAYOUT_ACTIVITYPRODUCTCATEGORIES = 38;

  private static final int LAYOUT_ACTIVITYPROMOTIONDETAILS = 39;

  private static final int LAYOUT_ACTIVITYREGISTERATION = 40;

  private static final int LAYOUT_ACTIVITYRESETPIN = 41;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 42;

  private static final int LAYOUT_ACTIVITYSELECTCARDOVERLAY = 43;

  private static final int LAYOUT_ACTIVITYSELECTSHOPLIST = 44;

  private static final int LAYOUT_ACTIVITYSENDOTPOVERLAY = 45;

  private static final int LAYOUT_ACTIVITYSETPIN = 46;

  private static final int LAYOUT_ACTIVITYSHOPDETAILSNEWMORESCROLL = 47;

  private static final int LAYOUT_ACTIVITYSHOWHTML = 48;

  private static final int LAYOUT_ACTIVITYSHOWWEBPAGE = 49;

  private static final int LAYOUT_ACTIVITYSPLASH = 50;

  private static final int LAYOUT_ACTIVITYSTATEMENTLISTONLY = 51;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 52;

  private static final int LAYOUT_ACTIVITYTHE1CONVERTIN = 53;

  private static final int LAYOUT_ACTIVITYTOPUPHISTORY = 54;

  private static final int LAYOUT_ACTIVITYTOPUPMAIN = 55;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCOMPLETE = 56;

  private static final int LAYOUT_ACTIVITYTRANSACTIONWAIT = 57;

  private static final int LAYOUT_ACTIVITYTRANSFERDEEPLINK = 58;

  private static final int LAYOUT_ACTIVITYTRANSFERMAIN = 59;

  private static final int LAYOUT_ACTIVITYUSEVOUCHERCONFIRMATION = 60;

  private static final int LAYOUT_ACTIVITYVIDEOTRIMMER = 61;

  private static final int LAYOUT_ACTIVITYVIEWCONVERSIONRATE = 62;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 63;

  private static final int LAYOUT_ACTIVITYVOUCHERCODEVERIFICATION = 64;

  private static final int LAYOUT_ACTIVITYVOUCHERDETAILS = 65;

  private static final int LAYOUT_ACTIVITYVOUCHEROVERLAYCONFIRMATION = 66;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 67;

  private static final int LAYOUT_ACTIVITYXCASHSTATEMENTTAB = 68;

  private static final int LAYOUT_ACTIVITYXPOINTXPAYHANDLER = 69;

  /**
   * Constants 1 to 69 are the activity_ layouts, and 70 is the only content_ layout. Because
   * numbers follow name order, inserting a layout mid-run means renumbering every later constant.
   * That is contained to this class: the constants are private and never returned, and callers
   * only ever see R.layout ids and tag strings.
   */
  private static final int LAYOUT_CONTENTBOTTOMSHEET = 70;

  /**
   * Constants 71 to 97 are the 27 fragment_ layouts, still in ascending name order. For example,
   * fragment_grid_6_data (77) sorts before fragment_grid_data (78) because the character '6' sorts
   * before 'd'.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYTABLIST = 71;

  private static final int LAYOUT_FRAGMENTCONVERTIN = 72;

  private static final int LAYOUT_FRAGMENTCONVERTOUT = 73;

  private static final int LAYOUT_FRAGMENTCOVERIMAGEPAGER = 74;

  private static final int LAYOUT_FRAGMENTDATAFOUR = 75;

  private static final int LAYOUT_FRAGMENTDATALESSTHANFOUR = 76;

  private static final int LAYOUT_FRAGMENTGRID6DATA = 77;

  private static final int LAYOUT_FRAGMENTGRIDDATA = 78;

  private static final int LAYOUT_FRAGMENTGRIDPAGER = 79;

  private static final int LAYOUT_FRAGMENTGRIDPAGER6 = 80;

  private static final int LAYOUT_FRAGMENTGRIDPAGERMAIN = 81;

  private static final int LAYOUT_FRAGMENTHOME = 82;

  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 83;

  private static final int LAYOUT_FRAGMENTIMAGEPAGERWRAPER = 84;

  private static final int LAYOUT_FRAGMENTINFO = 85;

  private static final int LAYOUT_FRAGMENTINTROSLIDE = 86;

  private static final int LAYOUT_FRAGMENTMERCHANTDETAILTAB = 87;

  private static final int LAYOUT_FRAGMENTMORE = 88;

  private static final int LAYOUT_FRAGMENTNEWSANNOUNCEMENTS = 89;

  private static final int LAYOUT_FRAGMENTPROFILEGRAPH = 90;

  private static final int LAYOUT_FRAGMENTPROMOTIONADLIST = 91;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 92;

  private static final int LAYOUT_FRAGMENTSHOPDETAILTAB = 93;

  private static final int LAYOUT_FRAGMENTSHOPDETAILTABHUEWAI = 94;

  private static final int LAYOUT_FRAGMENTSHOPSLIST = 95;

  private static final int LAYOUT_FRAGMENTSHOWPOINTSALL = 96;

  private static final int LAYOUT_FRAGMENTSUMMARYLIST = 97;

  /**
   * Constants 98 to 135 are the 38 inflator_ layouts. getDataBinder builds them exactly like
   * screen layouts; nothing in this class treats list-row layouts differently.
   */
  private static final int LAYOUT_INFLATORCATEGORIES = 98;

  private static final int LAYOUT_INFLATORCATEGORYTAB = 99;

  private static final int LAYOUT_INFLATORCONVERTIN = 100;

  private static final int LAYOUT_INFLATORCONVERTINCARDS = 101;

  private static final int LAYOUT_INFLATORCONVERTOUT = 102;

  private static final int LAYOUT_INFLATORCREDITCARD = 103;

  private static final int LAYOUT_INFLATORDATA4 = 104;

  private static final int LAYOUT_INFLATORFAQ = 105;

  private static final int LAYOUT_INFLATORGOLDPRODUCTSLISTING = 106;

  private static final int LAYOUT_INFLATORIMAGELISTING = 107;

  private static final int LAYOUT_INFLATORINVITEDLIST = 108;

  private static final int LAYOUT_INFLATORLINEUP = 109;

  private static final int LAYOUT_INFLATORLISTDISTRICT = 110;

  private static final int LAYOUT_INFLATORMERCHANTVIATYPE = 111;

  private static final int LAYOUT_INFLATORMESSAGESLIST = 112;

  private static final int LAYOUT_INFLATORNEARBY = 113;

  private static final int LAYOUT_INFLATORNEWSANNOUNCEMENTS = 114;

  private static final int LAYOUT_INFLATORNOTIFICATIONLIST = 115;

  private static final int LAYOUT_INFLATORPAYMENTBANKLIST = 116;

  private static final int LAYOUT_INFLATORPRODUCTCATEGORIES = 117;

  private static final int LAYOUT_INFLATORPRODUCTMERCHANTSGRID = 118;

  private static final int LAYOUT_INFLATORPRODUCTWITHCATEGORY = 119;

  private static final int LAYOUT_INFLATORPRODUCTSGRID = 120;

  private static final int LAYOUT_INFLATORPROMOTELIST = 121;

  private static final int LAYOUT_INFLATORSEARCH = 122;

  private static final int LAYOUT_INFLATORSEARCHSHOP = 123;

  private static final int LAYOUT_INFLATORSELECTADDRESS = 124;

  private static final int LAYOUT_INFLATORSELECTEDBRANCHES = 125;

  private static final int LAYOUT_INFLATORSELECTEDTIMESLOTS = 126;

  private static final int LAYOUT_INFLATORSHOPHORIZONTAL = 127;

  private static final int LAYOUT_INFLATORSUMMARY = 128;

  private static final int LAYOUT_INFLATORTOPUPHISTORY = 129;

  private static final int LAYOUT_INFLATORTOPUPOPERATOR = 130;

  private static final int LAYOUT_INFLATORTRANSACTIONLIST = 131;

  private static final int LAYOUT_INFLATORUSERTRANSFER = 132;

  private static final int LAYOUT_INFLATORVOUCHERSHORIZONTALLISTING = 133;

  private static final int LAYOUT_INFLATORVOUCHERSLISTING = 134;

  private static final int LAYOUT_INFLATORXPAYNATIVECARDLISTING = 135;

  /**
   * 136 is item_plan_detail, and 137 to 146 are the ten layout_ layouts. Together with 147 and
   * 148, the totals are 69 activity, 1 content, 27 fragment, 38 inflator, 1 item, 10 layout, 1 tab
   * and 1 test, which adds up to 148.
   */
  private static final int LAYOUT_ITEMPLANDETAIL = 136;

  private static final int LAYOUT_LAYOUTHORIZONTALRECYCLERVIEW = 137;

  private static final int LAYOUT_LAYOUTMOBILENUMBERVERIFY = 138;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 139;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHTOOLBAR = 140;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWRAPHEIGHT = 141;

  private static final int LAYOUT_LAYOUTSPECIALCOLLECTIONRATE = 142;

  private static final int LAYOUT_LAYOUTTOOLBARWITHXCASH = 143;

  private static final int LAYOUT_LAYOUTTOOLBARWITHXCASHDARK = 144;

  private static final int LAYOUT_LAYOUTTOPUPCATEGORIES = 145;

  private static final int LAYOUT_LAYOUTWARNINGALERT = 146;

  private static final int LAYOUT_TABLAYOUT = 147;

  /**
   * 148 is the highest number and equals the layout count. It is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. Those capacities only
   * presize the tables, so more entries still work; the tables simply grow.
   */
  private static final int LAYOUT_TEST = 148;

  /**
   * Keys are R.layout ids, and values are the local numbers 1 to 148. getDataBinder relies on
   * SparseIntArray returning 0 for an absent key as its miss signal, so it needs no separate
   * contains check. The array is filled in the static block during class initialization and is
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // The static block runs once, when the class is initialized, before any method can read the
    // table. Each put pairs an R.layout id from the customer.dlc.xcash R class with its local
    // constant. Every referenced layout must exist in that R class for the file to compile.
    // Example: R.layout.activity_account_settings is stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_add_email, LAYOUT_ACTIVITYADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_add_phone_number, LAYOUT_ACTIVITYADDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_choose_plan, LAYOUT_ACTIVITYCHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_continue_login_signup, LAYOUT_ACTIVITYCONTINUELOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_convert_confirm, LAYOUT_ACTIVITYCONVERTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_credit_card_list, LAYOUT_ACTIVITYCREDITCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_deeplink_handle, LAYOUT_ACTIVITYDEEPLINKHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_donate, LAYOUT_ACTIVITYDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_enter_shop_details, LAYOUT_ACTIVITYENTERSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_enter_text_overlay, LAYOUT_ACTIVITYENTERTEXTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_generate_referral_link, LAYOUT_ACTIVITYGENERATEREFERRALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_gold_product_details, LAYOUT_ACTIVITYGOLDPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_invited_list, LAYOUT_ACTIVITYINVITEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_ktc_convert_in, LAYOUT_ACTIVITYKTCCONVERTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_list_with_dark_toolbar, LAYOUT_ACTIVITYLISTWITHDARKTOOLBAR);
    // Worked lookup: R.layout.activity_login is stored with 27. getDataBinder then expects the tag
    // "layout/activity_login_0" and builds LoginBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_merchant_via_search, LAYOUT_ACTIVITYMERCHANTVIASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_merchant_via_type, LAYOUT_ACTIVITYMERCHANTVIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_mobile_top_up, LAYOUT_ACTIVITYMOBILETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_not_true_point_member, LAYOUT_ACTIVITYNOTTRUEPOINTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_off_line_convert_in, LAYOUT_ACTIVITYOFFLINECONVERTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_payment_screen, LAYOUT_ACTIVITYPAYMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_payment_via, LAYOUT_ACTIVITYPAYMENTVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_pin_verification, LAYOUT_ACTIVITYPINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_pre_splash, LAYOUT_ACTIVITYPRESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_present, LAYOUT_ACTIVITYPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_product_categories, LAYOUT_ACTIVITYPRODUCTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_promotion_details, LAYOUT_ACTIVITYPROMOTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_registeration, LAYOUT_ACTIVITYREGISTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_reset_pin, LAYOUT_ACTIVITYRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_security_settings, LAYOUT_ACTIVITYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_select_card_overlay, LAYOUT_ACTIVITYSELECTCARDOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_select_shop_list, LAYOUT_ACTIVITYSELECTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_send_otpoverlay, LAYOUT_ACTIVITYSENDOTPOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_set_pin, LAYOUT_ACTIVITYSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_shop_details_new_more_scroll, LAYOUT_ACTIVITYSHOPDETAILSNEWMORESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_show_html, LAYOUT_ACTIVITYSHOWHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_show_web_page, LAYOUT_ACTIVITYSHOWWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_statement_list_only, LAYOUT_ACTIVITYSTATEMENTLISTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_the1_convert_in, LAYOUT_ACTIVITYTHE1CONVERTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_top_up_history, LAYOUT_ACTIVITYTOPUPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_top_up_main, LAYOUT_ACTIVITYTOPUPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_transaction_complete, LAYOUT_ACTIVITYTRANSACTIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_transaction_wait, LAYOUT_ACTIVITYTRANSACTIONWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_transfer_deep_link, LAYOUT_ACTIVITYTRANSFERDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_transfer_main, LAYOUT_ACTIVITYTRANSFERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_use_voucher_confirmation, LAYOUT_ACTIVITYUSEVOUCHERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_video_trimmer, LAYOUT_ACTIVITYVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_view_conversion_rate, LAYOUT_ACTIVITYVIEWCONVERSIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_voucher_code_verification, LAYOUT_ACTIVITYVOUCHERCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_voucher_details, LAYOUT_ACTIVITYVOUCHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_voucher_over_lay_confirmation, LAYOUT_ACTIVITYVOUCHEROVERLAYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_xcash_statement_tab, LAYOUT_ACTIVITYXCASHSTATEMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.activity_xpoint_xpay_handler, LAYOUT_ACTIVITYXPOINTXPAYHANDLER);
    // content_bottom_sheet maps to 70, whose case builds TwoLineTextBinding. BottomSheetBinding
    // belongs to activity_withdraw (67) and not to this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.content_bottom_sheet, LAYOUT_CONTENTBOTTOMSHEET);
    // fragment_categorytab_list maps to 71, the first fragment_ entry. Its case builds
    // MerchantListBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_categorytab_list, LAYOUT_FRAGMENTCATEGORYTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_convert_in, LAYOUT_FRAGMENTCONVERTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_convert_out, LAYOUT_FRAGMENTCONVERTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_cover_image_pager, LAYOUT_FRAGMENTCOVERIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_data_four, LAYOUT_FRAGMENTDATAFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_data_less_than_four, LAYOUT_FRAGMENTDATALESSTHANFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_grid_6_data, LAYOUT_FRAGMENTGRID6DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_grid_data, LAYOUT_FRAGMENTGRIDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_grid_pager, LAYOUT_FRAGMENTGRIDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_grid_pager6, LAYOUT_FRAGMENTGRIDPAGER6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_grid_pager_main, LAYOUT_FRAGMENTGRIDPAGERMAIN);
    // fragment_home maps to 82. Tracing the reverse path, getLayoutId("layout/fragment_home_0")
    // returns R.layout.fragment_home, which this entry turns back into 82, and case 82 builds
    // CashHomeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_image_pager_wraper, LAYOUT_FRAGMENTIMAGEPAGERWRAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_intro_slide, LAYOUT_FRAGMENTINTROSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_merchant_detail_tab, LAYOUT_FRAGMENTMERCHANTDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_news_announcements, LAYOUT_FRAGMENTNEWSANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_profile_graph, LAYOUT_FRAGMENTPROFILEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_promotion_ad_list, LAYOUT_FRAGMENTPROMOTIONADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_promotion_list, LAYOUT_FRAGMENTPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_shop_detail_tab, LAYOUT_FRAGMENTSHOPDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_shop_detail_tab_huewai, LAYOUT_FRAGMENTSHOPDETAILTABHUEWAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_shops_list, LAYOUT_FRAGMENTSHOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_show_points_all, LAYOUT_FRAGMENTSHOWPOINTSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.fragment_summary_list, LAYOUT_FRAGMENTSUMMARYLIST);
    // inflator_categories maps to 98, the first of the inflator_ run. Its case builds
    // ServiceItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_categories, LAYOUT_INFLATORCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_category_tab, LAYOUT_INFLATORCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_convert_in, LAYOUT_INFLATORCONVERTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_convert_in_cards, LAYOUT_INFLATORCONVERTINCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_convert_out, LAYOUT_INFLATORCONVERTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_credit_card, LAYOUT_INFLATORCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_data_4, LAYOUT_INFLATORDATA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_faq, LAYOUT_INFLATORFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_gold_products_listing, LAYOUT_INFLATORGOLDPRODUCTSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_image_listing, LAYOUT_INFLATORIMAGELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_invited_list, LAYOUT_INFLATORINVITEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_lineup, LAYOUT_INFLATORLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_list_district, LAYOUT_INFLATORLISTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_merchant_via_type, LAYOUT_INFLATORMERCHANTVIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_messages_list, LAYOUT_INFLATORMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_near_by, LAYOUT_INFLATORNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_news_announcements, LAYOUT_INFLATORNEWSANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_notification_list, LAYOUT_INFLATORNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_payment_bank_list, LAYOUT_INFLATORPAYMENTBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_product_categories, LAYOUT_INFLATORPRODUCTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_product_merchants_grid, LAYOUT_INFLATORPRODUCTMERCHANTSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_product_with_category, LAYOUT_INFLATORPRODUCTWITHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_products_grid, LAYOUT_INFLATORPRODUCTSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_promote_list, LAYOUT_INFLATORPROMOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_search, LAYOUT_INFLATORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_search_shop, LAYOUT_INFLATORSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_select_address, LAYOUT_INFLATORSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_selected_branches, LAYOUT_INFLATORSELECTEDBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_selected_timeslots, LAYOUT_INFLATORSELECTEDTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_shop_horizontal, LAYOUT_INFLATORSHOPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_summary, LAYOUT_INFLATORSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_topup_history, LAYOUT_INFLATORTOPUPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_topup_operator, LAYOUT_INFLATORTOPUPOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_transactionlist, LAYOUT_INFLATORTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_user_transfer, LAYOUT_INFLATORUSERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_vouchers_horizontal_listing, LAYOUT_INFLATORVOUCHERSHORIZONTALLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_vouchers_listing, LAYOUT_INFLATORVOUCHERSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.inflator_xpaynative_card_listing, LAYOUT_INFLATORXPAYNATIVECARDLISTING);
    // item_plan_detail maps to 136, and its case builds PlanItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.item_plan_detail, LAYOUT_ITEMPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_horizontal_recycler_view, LAYOUT_LAYOUTHORIZONTALRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_mobile_number_verify, LAYOUT_LAYOUTMOBILENUMBERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_recycler_view_with_toolbar, LAYOUT_LAYOUTRECYCLERVIEWWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_recycler_view_wrap_height, LAYOUT_LAYOUTRECYCLERVIEWWRAPHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_special_collection_rate, LAYOUT_LAYOUTSPECIALCOLLECTIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_toolbarwith_xcash, LAYOUT_LAYOUTTOOLBARWITHXCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark, LAYOUT_LAYOUTTOOLBARWITHXCASHDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_topup_categories, LAYOUT_LAYOUTTOPUPCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.layout_warning_alert, LAYOUT_LAYOUTWARNINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.tab_layout, LAYOUT_TABLAYOUT);
    // After the put for test, the table holds 148 entries, one per constant, and no constant is
    // stored twice. A layout put here without a matching case falls through the switch and returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(customer.dlc.xcash.R.layout.test, LAYOUT_TEST);
  }

  /**
   * Lists the other mappers consulted besides this one. The single entry is the mapper of the data
   * binding base adapters library, so layouts and ids this class answers with null, 0 or no name
   * can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added. Each call builds a fresh list and a fresh mapper
    // instance, so callers share no state through the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with one root view. The R.layout id becomes a local
   * number, a missing tag is rejected, and then the case for that number compares the tag with its
   * single accepted string and constructs its class with bindingComponent and the view. The result
   * is a binding when id and tag match and null when layoutId is not in the table. A view with no
   * tag throws RuntimeException, and a tag that is present but different throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id never put in the static block. Example:
    // R.layout.activity_faq yields 19, and an id that was not registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 because every constant is positive. With 0 the block is skipped, the view is
    // never touched, and the method ends with return null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views and their tags play no part. The read
      // happens only once the layout is known to this mapper.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException, while a wrong tag gets
      // IllegalArgumentException from its case. The two exception types keep "view has no tag"
      // apart from "view carries another layout's tag".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block ending in return or throw, so control never falls into the
      // next case. For any number from 1 to 148 the switch returns a binding or throws.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_account_settings becomes 1, the tag must equal
        // "layout/activity_account_settings_0" exactly, and the result is
        // AccountSettingsBindingImpl. This is the only case that names its binding by full package
        // path instead of through an import, although the class sits in the same databinding
        // package as the imported ones.
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          // The literal is the receiver of equals. A tag of another type, such as an Integer, just
          // fails the match and reaches the throw instead of causing a ClassCastException.
          if("layout/activity_account_settings_0".equals(tag)) {
            return new sdei.customer.xCash.databinding.AccountSettingsBindingImpl(bindingComponent, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString. A view tagged "layout/activity_login_0" would give "The tag for
          // activity_account_settings is invalid. Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        // AddCreditCardBinding2 serves activity_add_card. CreditCardBinding2 (case 135) and
        // CreditCardItemBinding (case 103) are separate classes, so a change to one does not reach
        // the other two.
        case  LAYOUT_ACTIVITYADDCARD: {
          if("layout/activity_add_card_0".equals(tag)) {
            return new AddCreditCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        // AddEmailBinding2 is the only class built for activity_add_email, and no other case
        // builds it. A change to it affects this one layout.
        case  LAYOUT_ACTIVITYADDEMAIL: {
          if("layout/activity_add_email_0".equals(tag)) {
            return new AddEmailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_email is invalid. Received: " + tag);
        }
        // activity_add_phone_number is bound by RegistrationBinding3. activity_registeration (case
        // 40) is bound by ReferralCodeBinding instead, so the two screens do not share a binding
        // class despite the names.
        case  LAYOUT_ACTIVITYADDPHONENUMBER: {
          if("layout/activity_add_phone_number_0".equals(tag)) {
            return new RegistrationBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_phone_number is invalid. Received: " + tag);
        }
        // activity_app_settings uses AppSettingsBinding4, while activity_security_settings (case
        // 42) uses AppSettingsBinding2. These are distinct classes, and the case, not the shared
        // stem, decides which screen gets which.
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if("layout/activity_app_settings_0".equals(tag)) {
            return new AppSettingsBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        // activity_bank_list gets ProgressBinding, without a digit. ProgressBinding2 is a
        // different class, built by cases 61 and 148. The bank rows of inflator_payment_bank_list
        // (116) use DirectDebitBankItemBinding.
        case  LAYOUT_ACTIVITYBANKLIST: {
          if("layout/activity_bank_list_0".equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        // A view whose tag differs from "layout/activity_choose_plan_0" is rejected here even if
        // it has the same structure. The tag, not the view tree, is what each case checks.
        case  LAYOUT_ACTIVITYCHOOSEPLAN: {
          if("layout/activity_choose_plan_0".equals(tag)) {
            return new ChipCloudBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_plan is invalid. Received: " + tag);
        }
        // The case accepts exactly one tag string. If this layout ever produced a root with a
        // second tag, it would need its own equals branch before the throw, or such views would be
        // rejected.
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ContactDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        // ContinueLoginSignupBinding2 belongs to activity_continue_login_signup. activity_login
        // (case 27) has its own LoginBinding2, so the two login-related screens do not share
        // bindings.
        case  LAYOUT_ACTIVITYCONTINUELOGINSIGNUP: {
          if("layout/activity_continue_login_signup_0".equals(tag)) {
            return new ContinueLoginSignupBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_continue_login_signup is invalid. Received: " + tag);
        }
        // activity_convert_confirm builds ConvertOutBindingImpl2. This is a different class from
        // ConvertListBinding, which case 73 builds for fragment_convert_out.
        case  LAYOUT_ACTIVITYCONVERTCONFIRM: {
          if("layout/activity_convert_confirm_0".equals(tag)) {
            return new ConvertOutBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_confirm is invalid. Received: " + tag);
        }
        // activity_credit_card_list builds RecyclerProgressBinding. inflator_credit_card, case
        // 103, uses its own CreditCardItemBinding.
        case  LAYOUT_ACTIVITYCREDITCARDLIST: {
          // RecyclerProgressBinding here and ProgressRecyclerBinding in case 141 are two classes
          // whose names differ only in word order. Edits meant for activity_credit_card_list
          // belong to RecyclerProgressBinding.
          if("layout/activity_credit_card_list_0".equals(tag)) {
            return new RecyclerProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card_list is invalid. Received: " + tag);
        }
        // activity_deeplink_handle builds ToolbarWithXcashDarkBinding. This is a different class
        // from OptionPageBinding, which case 144 builds for layout_toolbarwith_xcash_dark.
        case  LAYOUT_ACTIVITYDEEPLINKHANDLE: {
          if("layout/activity_deeplink_handle_0".equals(tag)) {
            return new ToolbarWithXcashDarkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink_handle is invalid. Received: " + tag);
        }
        // activity_deposit gets DepositFormBinding. activity_withdraw (case 67) gets
        // BottomSheetBinding, so deposit and withdraw share no binding class.
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if("layout/activity_deposit_0".equals(tag)) {
            return new DepositFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        // DonateBinding2 is for activity_donate only. DonateFormBinding2 is a separate class, used
        // by case 16.
        case  LAYOUT_ACTIVITYDONATE: {
          if("layout/activity_donate_0".equals(tag)) {
            return new DonateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // activity_enter_shop_details is bound by DonateFormBinding2, not by any Shop-named class.
        // DonateBinding2 in case 14 is a separate type for activity_donate.
        case  LAYOUT_ACTIVITYENTERSHOPDETAILS: {
          if("layout/activity_enter_shop_details_0".equals(tag)) {
            return new DonateFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shop_details is invalid. Received: " + tag);
        }
        // TextEntryBinding is built only for activity_enter_text_overlay. No other case returns
        // it.
        case  LAYOUT_ACTIVITYENTERTEXTOVERLAY: {
          if("layout/activity_enter_text_overlay_0".equals(tag)) {
            return new TextEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_text_overlay is invalid. Received: " + tag);
        }
        // EventDetailsBinding2 is the only EventDetails class built anywhere in the switch.
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if("layout/activity_event_details_0".equals(tag)) {
            return new EventDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        // activity_faq gets SearchProgressBinding, while its rows in inflator_faq (case 105) get
        // FaqItemBinding. A tag from one of these layouts is rejected by the other's case.
        case  LAYOUT_ACTIVITYFAQ: {
          if("layout/activity_faq_0".equals(tag)) {
            return new SearchProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        // activity_fingerprint is bound by HeaderErrorBinding. That class is not built for any
        // other layout here.
        case  LAYOUT_ACTIVITYFINGERPRINT: {
          if("layout/activity_fingerprint_0".equals(tag)) {
            return new HeaderErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
        }
        // ForgotPasswordBinding2 follows the same pattern as every case: a matching tag constructs
        // it, and anything else throws with the layout name activity_forgot_password in the
        // message.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // activity_generate_referral_link gets ScrollContentBinding. The referral code screen,
        // activity_registeration (case 40), uses ReferralCodeBinding instead.
        case  LAYOUT_ACTIVITYGENERATEREFERRALLINK: {
          if("layout/activity_generate_referral_link_0".equals(tag)) {
            return new ScrollContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_referral_link is invalid. Received: " + tag);
        }
        // ProductDetailBindingImpl serves activity_gold_product_details. The matching list rows,
        // inflator_gold_products_listing (case 106), get ProductItemBinding.
        case  LAYOUT_ACTIVITYGOLDPRODUCTDETAILS: {
          if("layout/activity_gold_product_details_0".equals(tag)) {
            return new ProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_product_details is invalid. Received: " + tag);
        }
        // activity_invited_list gets FriendsEarnBinding, and its rows in inflator_invited_list
        // (case 108) get PointBalanceBinding.
        case  LAYOUT_ACTIVITYINVITEDLIST: {
          if("layout/activity_invited_list_0".equals(tag)) {
            return new FriendsEarnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invited_list is invalid. Received: " + tag);
        }
        // ConvertInBinding6 is for activity_ktc_convert_in, ConvertInBinding2 (case 53) is for
        // activity_the1_convert_in, and ConvertInItemBinding (case 100) is for
        // inflator_convert_in. Three distinct classes share the ConvertIn stem.
        case  LAYOUT_ACTIVITYKTCCONVERTIN: {
          if("layout/activity_ktc_convert_in_0".equals(tag)) {
            return new ConvertInBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ktc_convert_in is invalid. Received: " + tag);
        }
        // This case and case 39 use binding names taken from the layout name.
        case  LAYOUT_ACTIVITYLISTWITHDARKTOOLBAR: {
          if("layout/activity_list_with_dark_toolbar_0".equals(tag)) {
            return new ActivityListWithDarkToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_with_dark_toolbar is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_login maps to 27, and here the tag must equal
        // "layout/activity_login_0". A view inflated from this layout but tagged for fragment_home
        // is rejected with IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // MerchantSearchBinding2 is for activity_merchant_via_search. MerchantViaTypeBinding (case
        // 29) and MerchantCardBinding (case 111) serve the via-type screen and its rows.
        case  LAYOUT_ACTIVITYMERCHANTVIASEARCH: {
          if("layout/activity_merchant_via_search_0".equals(tag)) {
            return new MerchantSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_via_search is invalid. Received: " + tag);
        }
        // activity_merchant_via_type and inflator_merchant_via_type (case 111) get different
        // classes: MerchantViaTypeBinding here and MerchantCardBinding there.
        case  LAYOUT_ACTIVITYMERCHANTVIATYPE: {
          if("layout/activity_merchant_via_type_0".equals(tag)) {
            return new MerchantViaTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_via_type is invalid. Received: " + tag);
        }
        // MobileTopUpBinding2 is the only binding built for activity_mobile_top_up. The top-up
        // history and main screens use HistoryFragmentBinding (case 54) and RecyclerViewBinding
        // (case 55).
        case  LAYOUT_ACTIVITYMOBILETOPUP: {
          if("layout/activity_mobile_top_up_0".equals(tag)) {
            return new MobileTopUpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_top_up is invalid. Received: " + tag);
        }
        // activity_not_true_point_member is bound by MotionNumberBinding, a class no other case
        // returns.
        case  LAYOUT_ACTIVITYNOTTRUEPOINTMEMBER: {
          if("layout/activity_not_true_point_member_0".equals(tag)) {
            return new MotionNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_true_point_member is invalid. Received: " + tag);
        }
        // activity_off_line_convert_in gets MainBinding. None of the ConvertIn classes is used for
        // it.
        case  LAYOUT_ACTIVITYOFFLINECONVERTIN: {
          if("layout/activity_off_line_convert_in_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_off_line_convert_in is invalid. Received: " + tag);
        }
        // PaymentSummaryBindingImpl serves activity_payment_screen. activity_payment_via (case 34)
        // uses SelectPaymentViaBinding2.
        case  LAYOUT_ACTIVITYPAYMENTSCREEN: {
          if("layout/activity_payment_screen_0".equals(tag)) {
            return new PaymentSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTVIA: {
          if("layout/activity_payment_via_0".equals(tag)) {
            return new SelectPaymentViaBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_via is invalid. Received: " + tag);
        }
        // activity_pin_verification uses PinEntryBinding4, and activity_set_pin (case 46) uses
        // PinEntryBinding2. They are distinct classes, so a change to one does not alter the other
        // screen.
        case  LAYOUT_ACTIVITYPINVERIFICATION: {
          if("layout/activity_pin_verification_0".equals(tag)) {
            return new PinEntryBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_verification is invalid. Received: " + tag);
        }
        // activity_pre_splash gets FabViewBinding, while activity_splash (case 50) gets
        // StubImageBinding. The two splash layouts share nothing here.
        case  LAYOUT_ACTIVITYPRESPLASH: {
          if("layout/activity_pre_splash_0".equals(tag)) {
            return new FabViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_splash is invalid. Received: " + tag);
        }
        // PresentQrBinding is returned only for activity_present.
        case  LAYOUT_ACTIVITYPRESENT: {
          if("layout/activity_present_0".equals(tag)) {
            return new PresentQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_present is invalid. Received: " + tag);
        }
        // activity_product_categories gets ProductListBinding. Its inflator_product_categories
        // rows (case 117) get ProductCategoryBinding3.
        case  LAYOUT_ACTIVITYPRODUCTCATEGORIES: {
          if("layout/activity_product_categories_0".equals(tag)) {
            return new ProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONDETAILS: {
          if("layout/activity_promotion_details_0".equals(tag)) {
            return new ActivityPromotionDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_details is invalid. Received: " + tag);
        }
        // activity_registeration, spelled this way in both the tag and the resource name, gets
        // ReferralCodeBinding. The tag literal must keep that exact spelling to match.
        case  LAYOUT_ACTIVITYREGISTERATION: {
          if("layout/activity_registeration_0".equals(tag)) {
            return new ReferralCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registeration is invalid. Received: " + tag);
        }
        // activity_reset_pin is bound by OtpFragmentBinding. activity_send_otpoverlay (case 45)
        // uses SendOtpBinding2.
        case  LAYOUT_ACTIVITYRESETPIN: {
          if("layout/activity_reset_pin_0".equals(tag)) {
            return new OtpFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pin is invalid. Received: " + tag);
        }
        // activity_security_settings uses AppSettingsBinding2, while case 5 gives
        // activity_app_settings AppSettingsBinding4.
        case  LAYOUT_ACTIVITYSECURITYSETTINGS: {
          if("layout/activity_security_settings_0".equals(tag)) {
            return new AppSettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_settings is invalid. Received: " + tag);
        }
        // AddMoreCardsBinding is built for activity_select_card_overlay only.
        case  LAYOUT_ACTIVITYSELECTCARDOVERLAY: {
          if("layout/activity_select_card_overlay_0".equals(tag)) {
            return new AddMoreCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_card_overlay is invalid. Received: " + tag);
        }
        // activity_select_shop_list gets SearchBarBinding. The search row layouts inflator_search
        // (case 122) and inflator_search_shop (case 123) use SelectableItemBinding and
        // ShopItemBinding.
        case  LAYOUT_ACTIVITYSELECTSHOPLIST: {
          if("layout/activity_select_shop_list_0".equals(tag)) {
            return new SearchBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_shop_list is invalid. Received: " + tag);
        }
        // SendOtpBinding2 matches the tag "layout/activity_send_otpoverlay_0", with no underscore
        // between otp and overlay, exactly as in the resource name.
        case  LAYOUT_ACTIVITYSENDOTPOVERLAY: {
          if("layout/activity_send_otpoverlay_0".equals(tag)) {
            return new SendOtpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_otpoverlay is invalid. Received: " + tag);
        }
        // PinEntryBinding2 belongs to activity_set_pin only. PinEntryBinding4 is the verification
        // screen's class (case 35).
        case  LAYOUT_ACTIVITYSETPIN: {
          if("layout/activity_set_pin_0".equals(tag)) {
            return new PinEntryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
        }
        // activity_shop_details_new_more_scroll gets MerchantDetailsBinding2. The shop detail tab
        // fragments use DetailsBinding (case 93) and DetailTextBinding (case 94).
        case  LAYOUT_ACTIVITYSHOPDETAILSNEWMORESCROLL: {
          if("layout/activity_shop_details_new_more_scroll_0".equals(tag)) {
            return new MerchantDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_details_new_more_scroll is invalid. Received: " + tag);
        }
        // activity_show_html gets WebViewBinding, while activity_show_web_page (case 49) gets
        // ToolbarWebViewBinding. fragment_info (case 85) uses HtmlTextBinding.
        case  LAYOUT_ACTIVITYSHOWHTML: {
          if("layout/activity_show_html_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_html is invalid. Received: " + tag);
        }
        // ToolbarWebViewBinding is built only for activity_show_web_page.
        case  LAYOUT_ACTIVITYSHOWWEBPAGE: {
          if("layout/activity_show_web_page_0".equals(tag)) {
            return new ToolbarWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_web_page is invalid. Received: " + tag);
        }
        // activity_splash gets StubImageBinding. The pre-splash screen (case 36) has
        // FabViewBinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new StubImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_statement_list_only gets XCashStatementBinding2, while
        // activity_xcash_statement_tab (case 68) gets TabsBinding.
        case  LAYOUT_ACTIVITYSTATEMENTLISTONLY: {
          if("layout/activity_statement_list_only_0".equals(tag)) {
            return new XCashStatementBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_list_only is invalid. Received: " + tag);
        }
        // As with cases 26, 39 and 65, the binding class name here follows the layout name. The
        // other cases use names unrelated to their layouts.
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        // ConvertInBinding2 serves activity_the1_convert_in. Compare case 25, where
        // activity_ktc_convert_in uses ConvertInBinding6.
        case  LAYOUT_ACTIVITYTHE1CONVERTIN: {
          if("layout/activity_the1_convert_in_0".equals(tag)) {
            return new ConvertInBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_the1_convert_in is invalid. Received: " + tag);
        }
        // activity_top_up_history gets HistoryFragmentBinding, and its rows,
        // inflator_topup_history (case 129), get TopUpHistoryItemBinding.
        case  LAYOUT_ACTIVITYTOPUPHISTORY: {
          if("layout/activity_top_up_history_0".equals(tag)) {
            return new HistoryFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_history is invalid. Received: " + tag);
        }
        // activity_top_up_main is bound by RecyclerViewBinding. No other case builds this class.
        case  LAYOUT_ACTIVITYTOPUPMAIN: {
          if("layout/activity_top_up_main_0".equals(tag)) {
            return new RecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_main is invalid. Received: " + tag);
        }
        // TransactionCompleteBinding2 and TransactionWaitBinding2 (case 57) are separate classes
        // for the two transaction result screens.
        case  LAYOUT_ACTIVITYTRANSACTIONCOMPLETE: {
          if("layout/activity_transaction_complete_0".equals(tag)) {
            return new TransactionCompleteBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONWAIT: {
          if("layout/activity_transaction_wait_0".equals(tag)) {
            return new TransactionWaitBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_wait is invalid. Received: " + tag);
        }
        // activity_transfer_deep_link gets LoadingBinding, which is not shared with
        // activity_deeplink_handle (case 12).
        case  LAYOUT_ACTIVITYTRANSFERDEEPLINK: {
          if("layout/activity_transfer_deep_link_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_deep_link is invalid. Received: " + tag);
        }
        // activity_transfer_main gets TransferMainBinding. TransferFormBinding belongs to
        // activity_view_conversion_rate (case 62), not to a transfer layout.
        case  LAYOUT_ACTIVITYTRANSFERMAIN: {
          if("layout/activity_transfer_main_0".equals(tag)) {
            return new TransferMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_main is invalid. Received: " + tag);
        }
        // activity_use_voucher_confirmation gets VoucherConfirmationBinding, and
        // activity_voucher_over_lay_confirmation (case 66) gets CheckoutBarBinding.
        case  LAYOUT_ACTIVITYUSEVOUCHERCONFIRMATION: {
          if("layout/activity_use_voucher_confirmation_0".equals(tag)) {
            return new VoucherConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_voucher_confirmation is invalid. Received: " + tag);
        }
        // ProgressBinding2 is the one class built for two layouts, this one and test (case 148).
        // Any change to it reaches both layouts.
        case  LAYOUT_ACTIVITYVIDEOTRIMMER: {
          if("layout/activity_video_trimmer_0".equals(tag)) {
            return new ProgressBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trimmer is invalid. Received: " + tag);
        }
        // activity_view_conversion_rate is bound by TransferFormBinding. The class name does not
        // describe this layout, so search by case, not by name, when tracing this screen.
        case  LAYOUT_ACTIVITYVIEWCONVERSIONRATE: {
          if("layout/activity_view_conversion_rate_0".equals(tag)) {
            return new TransferFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_conversion_rate is invalid. Received: " + tag);
        }
        // ViewProfileBinding is for activity_view_profile, and EditProfileBinding2 (case 15) is
        // for activity_edit_profile.
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if("layout/activity_view_profile_0".equals(tag)) {
            return new ViewProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        // CodeVerificationBinding2 is built only for activity_voucher_code_verification.
        case  LAYOUT_ACTIVITYVOUCHERCODEVERIFICATION: {
          if("layout/activity_voucher_code_verification_0".equals(tag)) {
            return new CodeVerificationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_code_verification is invalid. Received: " + tag);
        }
        // ActivityVoucherDetailsBinding follows its layout's name, like cases 26, 39 and 52.
        case  LAYOUT_ACTIVITYVOUCHERDETAILS: {
          if("layout/activity_voucher_details_0".equals(tag)) {
            return new ActivityVoucherDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_details is invalid. Received: " + tag);
        }
        // CheckoutBarBinding here and CheckoutBinding for activity_xpoint_xpay_handler (case 69)
        // are different classes.
        case  LAYOUT_ACTIVITYVOUCHEROVERLAYCONFIRMATION: {
          if("layout/activity_voucher_over_lay_confirmation_0".equals(tag)) {
            return new CheckoutBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_over_lay_confirmation is invalid. Received: " + tag);
        }
        // activity_withdraw gets BottomSheetBinding. content_bottom_sheet (case 70) uses
        // TwoLineTextBinding.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new BottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // activity_xcash_statement_tab gets TabsBinding, and fragment_promotion_ad_list (case 91)
        // gets TabsViewPagerBinding.
        case  LAYOUT_ACTIVITYXCASHSTATEMENTTAB: {
          if("layout/activity_xcash_statement_tab_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xcash_statement_tab is invalid. Received: " + tag);
        }
        // CheckoutBinding is the binding of activity_xpoint_xpay_handler, the last of the 69
        // activity_ cases.
        case  LAYOUT_ACTIVITYXPOINTXPAYHANDLER: {
          if("layout/activity_xpoint_xpay_handler_0".equals(tag)) {
            return new CheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xpoint_xpay_handler is invalid. Received: " + tag);
        }
        // The only content_ layout. Its binding, TwoLineTextBinding, is built nowhere else.
        case  LAYOUT_CONTENTBOTTOMSHEET: {
          if("layout/content_bottom_sheet_0".equals(tag)) {
            return new TwoLineTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_bottom_sheet is invalid. Received: " + tag);
        }
        // fragment_categorytab_list gets MerchantListBinding2. The row layout
        // inflator_category_tab (case 99) uses FrameTextBinding2.
        case  LAYOUT_FRAGMENTCATEGORYTABLIST: {
          if("layout/fragment_categorytab_list_0".equals(tag)) {
            return new MerchantListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categorytab_list is invalid. Received: " + tag);
        }
        // fragment_convert_in is bound by RecyclerTitleBinding. Its rows, inflator_convert_in
        // (case 100) and inflator_convert_in_cards (case 101), have their own item classes.
        case  LAYOUT_FRAGMENTCONVERTIN: {
          if("layout/fragment_convert_in_0".equals(tag)) {
            return new RecyclerTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERTOUT: {
          if("layout/fragment_convert_out_0".equals(tag)) {
            return new ConvertListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert_out is invalid. Received: " + tag);
        }
        // CoverImageBinding2 is built only for fragment_cover_image_pager.
        case  LAYOUT_FRAGMENTCOVERIMAGEPAGER: {
          if("layout/fragment_cover_image_pager_0".equals(tag)) {
            return new CoverImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_image_pager is invalid. Received: " + tag);
        }
        // fragment_data_four gets InflatorDataBinding, and fragment_data_less_than_four (case 76)
        // gets SeeAllBinding. inflator_data_4 (case 104) gets MerchantBinding.
        case  LAYOUT_FRAGMENTDATAFOUR: {
          if("layout/fragment_data_four_0".equals(tag)) {
            return new InflatorDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATALESSTHANFOUR: {
          if("layout/fragment_data_less_than_four_0".equals(tag)) {
            return new SeeAllBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_less_than_four is invalid. Received: " + tag);
        }
        // The five grid layouts get five classes: fragment_grid_6_data → CategoryGridBinding,
        // fragment_grid_data → GridPagerBinding, fragment_grid_pager → MerchantItemBinding,
        // fragment_grid_pager6 → GridPagerBinding2, and fragment_grid_pager_main →
        // FragmentGridDataBinding.
        case  LAYOUT_FRAGMENTGRID6DATA: {
          if("layout/fragment_grid_6_data_0".equals(tag)) {
            return new CategoryGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_6_data is invalid. Received: " + tag);
        }
        // GridPagerBinding is built for fragment_grid_data, not for fragment_grid_pager, which
        // case 79 binds with MerchantItemBinding.
        case  LAYOUT_FRAGMENTGRIDDATA: {
          if("layout/fragment_grid_data_0".equals(tag)) {
            return new GridPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDPAGER: {
          if("layout/fragment_grid_pager_0".equals(tag)) {
            return new MerchantItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_pager is invalid. Received: " + tag);
        }
        // GridPagerBinding2 is for fragment_grid_pager6. Despite the shared stem, it is not used
        // by case 78.
        case  LAYOUT_FRAGMENTGRIDPAGER6: {
          if("layout/fragment_grid_pager6_0".equals(tag)) {
            return new GridPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_pager6 is invalid. Received: " + tag);
        }
        // fragment_grid_pager_main gets FragmentGridDataBinding, while fragment_grid_data itself
        // (case 78) gets GridPagerBinding.
        case  LAYOUT_FRAGMENTGRIDPAGERMAIN: {
          if("layout/fragment_grid_pager_main_0".equals(tag)) {
            return new FragmentGridDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_pager_main is invalid. Received: " + tag);
        }
        // fragment_home is bound by CashHomeBinding. This case is the target of the getLayoutId
        // example for "layout/fragment_home_0".
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new CashHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_image_pager gets ImageFrameBinding, and fragment_image_pager_wraper (case 84)
        // gets ImagesPagerBinding2.
        case  LAYOUT_FRAGMENTIMAGEPAGER: {
          if("layout/fragment_image_pager_0".equals(tag)) {
            return new ImageFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPAGERWRAPER: {
          if("layout/fragment_image_pager_wraper_0".equals(tag)) {
            return new ImagesPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pager_wraper is invalid. Received: " + tag);
        }
        // fragment_info gets HtmlTextBinding. The full-screen HTML layout, activity_show_html
        // (case 48), uses WebViewBinding.
        case  LAYOUT_FRAGMENTINFO: {
          if("layout/fragment_info_0".equals(tag)) {
            return new HtmlTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        // ImageTextBinding is built only for fragment_intro_slide.
        case  LAYOUT_FRAGMENTINTROSLIDE: {
          if("layout/fragment_intro_slide_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_slide is invalid. Received: " + tag);
        }
        // The three detail tabs differ: fragment_merchant_detail_tab → RecyclerTextBinding,
        // fragment_shop_detail_tab → DetailsBinding (case 93), fragment_shop_detail_tab_huewai →
        // DetailTextBinding (case 94).
        case  LAYOUT_FRAGMENTMERCHANTDETAILTAB: {
          if("layout/fragment_merchant_detail_tab_0".equals(tag)) {
            return new RecyclerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_detail_tab is invalid. Received: " + tag);
        }
        // fragment_more gets DashboardBinding, which no other case returns.
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new DashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // NewsAnnouncementBinding is for the fragment, and NewsAnnouncementItemBinding (case 114)
        // is for its inflator_news_announcements rows.
        case  LAYOUT_FRAGMENTNEWSANNOUNCEMENTS: {
          if("layout/fragment_news_announcements_0".equals(tag)) {
            return new NewsAnnouncementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_announcements is invalid. Received: " + tag);
        }
        // GraphTabBinding is the binding of fragment_profile_graph only.
        case  LAYOUT_FRAGMENTPROFILEGRAPH: {
          if("layout/fragment_profile_graph_0".equals(tag)) {
            return new GraphTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_graph is invalid. Received: " + tag);
        }
        // fragment_promotion_ad_list gets TabsViewPagerBinding, and fragment_promotion_list (case
        // 92) gets ProgressListBinding.
        case  LAYOUT_FRAGMENTPROMOTIONADLIST: {
          if("layout/fragment_promotion_ad_list_0".equals(tag)) {
            return new TabsViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_ad_list is invalid. Received: " + tag);
        }
        // ProgressListBinding here and ProgressListBinding2 for layout_horizontal_recycler_view
        // (case 137) are separate classes.
        case  LAYOUT_FRAGMENTPROMOTIONLIST: {
          if("layout/fragment_promotion_list_0".equals(tag)) {
            return new ProgressListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAILTAB: {
          if("layout/fragment_shop_detail_tab_0".equals(tag)) {
            return new DetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail_tab is invalid. Received: " + tag);
        }
        // The _huewai variant of the shop detail tab has its own tag and its own class,
        // DetailTextBinding. A view tagged for fragment_shop_detail_tab is rejected here.
        case  LAYOUT_FRAGMENTSHOPDETAILTABHUEWAI: {
          if("layout/fragment_shop_detail_tab_huewai_0".equals(tag)) {
            return new DetailTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail_tab_huewai is invalid. Received: " + tag);
        }
        // fragment_shops_list gets VoucherListBinding. The name is unrelated to the layout, so
        // look up this case when editing the shops list bindings.
        case  LAYOUT_FRAGMENTSHOPSLIST: {
          if("layout/fragment_shops_list_0".equals(tag)) {
            return new VoucherListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops_list is invalid. Received: " + tag);
        }
        // RingChartBinding2 is built only for fragment_show_points_all.
        case  LAYOUT_FRAGMENTSHOWPOINTSALL: {
          if("layout/fragment_show_points_all_0".equals(tag)) {
            return new RingChartBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_points_all is invalid. Received: " + tag);
        }
        // fragment_summary_list gets SwipeRefreshBinding, and its inflator_summary rows (case 128)
        // get SummaryItemBinding.
        case  LAYOUT_FRAGMENTSUMMARYLIST: {
          if("layout/fragment_summary_list_0".equals(tag)) {
            return new SwipeRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_list is invalid. Received: " + tag);
        }
        // inflator_categories gets ServiceItemBinding, and inflator_category_tab (case 99) gets
        // FrameTextBinding2.
        case  LAYOUT_INFLATORCATEGORIES: {
          if("layout/inflator_categories_0".equals(tag)) {
            return new ServiceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORCATEGORYTAB: {
          if("layout/inflator_category_tab_0".equals(tag)) {
            return new FrameTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_category_tab is invalid. Received: " + tag);
        }
        // The three convert row layouts get three classes: inflator_convert_in →
        // ConvertInItemBinding, inflator_convert_in_cards → ConvertItemBinding,
        // inflator_convert_out → ConvertOutItemBinding.
        case  LAYOUT_INFLATORCONVERTIN: {
          if("layout/inflator_convert_in_0".equals(tag)) {
            return new ConvertInItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_convert_in is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORCONVERTINCARDS: {
          if("layout/inflator_convert_in_cards_0".equals(tag)) {
            return new ConvertItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_convert_in_cards is invalid. Received: " + tag);
        }
        // ConvertOutItemBinding is distinct from ConvertOutBindingImpl (case 138) and
        // ConvertOutBindingImpl2 (case 10).
        case  LAYOUT_INFLATORCONVERTOUT: {
          if("layout/inflator_convert_out_0".equals(tag)) {
            return new ConvertOutItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_convert_out is invalid. Received: " + tag);
        }
        // CreditCardItemBinding is for inflator_credit_card, and CreditCardBinding2 (case 135) is
        // for inflator_xpaynative_card_listing.
        case  LAYOUT_INFLATORCREDITCARD: {
          if("layout/inflator_credit_card_0".equals(tag)) {
            return new CreditCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_credit_card is invalid. Received: " + tag);
        }
        // inflator_data_4 is bound by MerchantBinding. MerchantCardBinding and
        // MerchantCardBinding2 belong to cases 111 and 113.
        case  LAYOUT_INFLATORDATA4: {
          if("layout/inflator_data_4_0".equals(tag)) {
            return new MerchantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_data_4 is invalid. Received: " + tag);
        }
        // FaqItemBinding serves the FAQ rows, while the FAQ screen (case 19) has
        // SearchProgressBinding.
        case  LAYOUT_INFLATORFAQ: {
          if("layout/inflator_faq_0".equals(tag)) {
            return new FaqItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_faq is invalid. Received: " + tag);
        }
        // ProductItemBinding is for inflator_gold_products_listing. The other product row layouts,
        // cases 118 to 120, each have their own class.
        case  LAYOUT_INFLATORGOLDPRODUCTSLISTING: {
          if("layout/inflator_gold_products_listing_0".equals(tag)) {
            return new ProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_gold_products_listing is invalid. Received: " + tag);
        }
        // ImageCardBinding is built only for inflator_image_listing.
        case  LAYOUT_INFLATORIMAGELISTING: {
          if("layout/inflator_image_listing_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_image_listing is invalid. Received: " + tag);
        }
        // inflator_invited_list rows get PointBalanceBinding, and their screen
        // activity_invited_list (case 24) gets FriendsEarnBinding.
        case  LAYOUT_INFLATORINVITEDLIST: {
          if("layout/inflator_invited_list_0".equals(tag)) {
            return new PointBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_invited_list is invalid. Received: " + tag);
        }
        // LineUpCardBinding is the binding of inflator_lineup only.
        case  LAYOUT_INFLATORLINEUP: {
          if("layout/inflator_lineup_0".equals(tag)) {
            return new LineUpCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_lineup is invalid. Received: " + tag);
        }
        // DistrictItemBinding is built only for inflator_list_district.
        case  LAYOUT_INFLATORLISTDISTRICT: {
          if("layout/inflator_list_district_0".equals(tag)) {
            return new DistrictItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_list_district is invalid. Received: " + tag);
        }
        // inflator_merchant_via_type gets MerchantCardBinding, and inflator_near_by (case 113)
        // gets MerchantCardBinding2.
        case  LAYOUT_INFLATORMERCHANTVIATYPE: {
          if("layout/inflator_merchant_via_type_0".equals(tag)) {
            return new MerchantCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_merchant_via_type is invalid. Received: " + tag);
        }
        // inflator_messages_list is bound by SwipeMarkBinding. The notification rows (case 115)
        // use NotificationItemBinding.
        case  LAYOUT_INFLATORMESSAGESLIST: {
          if("layout/inflator_messages_list_0".equals(tag)) {
            return new SwipeMarkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_messages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORNEARBY: {
          if("layout/inflator_near_by_0".equals(tag)) {
            return new MerchantCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_near_by is invalid. Received: " + tag);
        }
        // NewsAnnouncementItemBinding serves the row layout, and NewsAnnouncementBinding (case 89)
        // serves its fragment.
        case  LAYOUT_INFLATORNEWSANNOUNCEMENTS: {
          if("layout/inflator_news_announcements_0".equals(tag)) {
            return new NewsAnnouncementItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_news_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORNOTIFICATIONLIST: {
          if("layout/inflator_notification_list_0".equals(tag)) {
            return new NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_notification_list is invalid. Received: " + tag);
        }
        // inflator_payment_bank_list gets DirectDebitBankItemBinding. activity_bank_list (case 6)
        // uses ProgressBinding.
        case  LAYOUT_INFLATORPAYMENTBANKLIST: {
          if("layout/inflator_payment_bank_list_0".equals(tag)) {
            return new DirectDebitBankItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_payment_bank_list is invalid. Received: " + tag);
        }
        // Four product row layouts, four classes: inflator_product_categories →
        // ProductCategoryBinding3, inflator_product_merchants_grid → ProductCategoryItemBinding,
        // inflator_product_with_category → ProductCategoryItemBinding2, inflator_products_grid →
        // ProductListingItemBinding.
        case  LAYOUT_INFLATORPRODUCTCATEGORIES: {
          if("layout/inflator_product_categories_0".equals(tag)) {
            return new ProductCategoryBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_product_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORPRODUCTMERCHANTSGRID: {
          if("layout/inflator_product_merchants_grid_0".equals(tag)) {
            return new ProductCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_product_merchants_grid is invalid. Received: " + tag);
        }
        // ProductCategoryItemBinding2 is for inflator_product_with_category, and
        // ProductCategoryItemBinding without the digit is for inflator_product_merchants_grid
        // (case 118).
        case  LAYOUT_INFLATORPRODUCTWITHCATEGORY: {
          if("layout/inflator_product_with_category_0".equals(tag)) {
            return new ProductCategoryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_product_with_category is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORPRODUCTSGRID: {
          if("layout/inflator_products_grid_0".equals(tag)) {
            return new ProductListingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_products_grid is invalid. Received: " + tag);
        }
        // PromotionItemBinding is built only for inflator_promote_list.
        case  LAYOUT_INFLATORPROMOTELIST: {
          if("layout/inflator_promote_list_0".equals(tag)) {
            return new PromotionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_promote_list is invalid. Received: " + tag);
        }
        // inflator_search gets SelectableItemBinding, and inflator_search_shop (case 123) gets
        // ShopItemBinding.
        case  LAYOUT_INFLATORSEARCH: {
          if("layout/inflator_search_0".equals(tag)) {
            return new SelectableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORSEARCHSHOP: {
          if("layout/inflator_search_shop_0".equals(tag)) {
            return new ShopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_search_shop is invalid. Received: " + tag);
        }
        // DeliveryAddressItemBinding is the binding of inflator_select_address only.
        case  LAYOUT_INFLATORSELECTADDRESS: {
          if("layout/inflator_select_address_0".equals(tag)) {
            return new DeliveryAddressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_select_address is invalid. Received: " + tag);
        }
        // inflator_selected_branches gets TextItemBinding, and inflator_selected_timeslots (case
        // 126) gets TimeSlotItemBinding.
        case  LAYOUT_INFLATORSELECTEDBRANCHES: {
          if("layout/inflator_selected_branches_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_selected_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORSELECTEDTIMESLOTS: {
          if("layout/inflator_selected_timeslots_0".equals(tag)) {
            return new TimeSlotItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_selected_timeslots is invalid. Received: " + tag);
        }
        // inflator_shop_horizontal is bound by ShopDetailsItemBinding, distinct from
        // ShopItemBinding (case 123) and ShopListBinding (case 140).
        case  LAYOUT_INFLATORSHOPHORIZONTAL: {
          if("layout/inflator_shop_horizontal_0".equals(tag)) {
            return new ShopDetailsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_shop_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORSUMMARY: {
          if("layout/inflator_summary_0".equals(tag)) {
            return new SummaryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_summary is invalid. Received: " + tag);
        }
        // TopUpHistoryItemBinding is for the history rows, and TopUpServiceInfoBinding (case 130)
        // is for inflator_topup_operator.
        case  LAYOUT_INFLATORTOPUPHISTORY: {
          if("layout/inflator_topup_history_0".equals(tag)) {
            return new TopUpHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_topup_history is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORTOPUPOPERATOR: {
          if("layout/inflator_topup_operator_0".equals(tag)) {
            return new TopUpServiceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_topup_operator is invalid. Received: " + tag);
        }
        // TransactionItemBinding serves inflator_transactionlist, and TransferUserItemBinding
        // (case 132) serves inflator_user_transfer.
        case  LAYOUT_INFLATORTRANSACTIONLIST: {
          if("layout/inflator_transactionlist_0".equals(tag)) {
            return new TransactionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_transactionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORUSERTRANSFER: {
          if("layout/inflator_user_transfer_0".equals(tag)) {
            return new TransferUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_user_transfer is invalid. Received: " + tag);
        }
        // inflator_vouchers_horizontal_listing gets VoucherItemBinding2, and
        // inflator_vouchers_listing (case 134) gets VoucherItemBinding3.
        case  LAYOUT_INFLATORVOUCHERSHORIZONTALLISTING: {
          if("layout/inflator_vouchers_horizontal_listing_0".equals(tag)) {
            return new VoucherItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_vouchers_horizontal_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATORVOUCHERSLISTING: {
          if("layout/inflator_vouchers_listing_0".equals(tag)) {
            return new VoucherItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_vouchers_listing is invalid. Received: " + tag);
        }
        // CreditCardBinding2 is for inflator_xpaynative_card_listing, the last inflator_ case
        // (135).
        case  LAYOUT_INFLATORXPAYNATIVECARDLISTING: {
          if("layout/inflator_xpaynative_card_listing_0".equals(tag)) {
            return new CreditCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflator_xpaynative_card_listing is invalid. Received: " + tag);
        }
        // item_plan_detail is the only item_ layout, and PlanItemBinding is built only here.
        case  LAYOUT_ITEMPLANDETAIL: {
          if("layout/item_plan_detail_0".equals(tag)) {
            return new PlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_detail is invalid. Received: " + tag);
        }
        // layout_horizontal_recycler_view gets ProgressListBinding2, while fragment_promotion_list
        // (case 92) gets ProgressListBinding.
        case  LAYOUT_LAYOUTHORIZONTALRECYCLERVIEW: {
          if("layout/layout_horizontal_recycler_view_0".equals(tag)) {
            return new ProgressListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_recycler_view is invalid. Received: " + tag);
        }
        // layout_mobile_number_verify is bound by ConvertOutBindingImpl, a different class from
        // ConvertOutBindingImpl2, which case 10 builds for activity_convert_confirm.
        case  LAYOUT_LAYOUTMOBILENUMBERVERIFY: {
          if("layout/layout_mobile_number_verify_0".equals(tag)) {
            return new ConvertOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_mobile_number_verify is invalid. Received: " + tag);
        }
        // The three recycler wrappers get three classes: layout_recycler_view →
        // ListRefreshBinding2, layout_recycler_view_with_toolbar → ShopListBinding,
        // layout_recycler_view_wrap_height → ProgressRecyclerBinding.
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if("layout/layout_recycler_view_0".equals(tag)) {
            return new ListRefreshBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWWITHTOOLBAR: {
          if("layout/layout_recycler_view_with_toolbar_0".equals(tag)) {
            return new ShopListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWWRAPHEIGHT: {
          if("layout/layout_recycler_view_wrap_height_0".equals(tag)) {
            return new ProgressRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view_wrap_height is invalid. Received: " + tag);
        }
        // SpecialCollectionRateBinding2 is built only for layout_special_collection_rate.
        case  LAYOUT_LAYOUTSPECIALCOLLECTIONRATE: {
          if("layout/layout_special_collection_rate_0".equals(tag)) {
            return new SpecialCollectionRateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_special_collection_rate is invalid. Received: " + tag);
        }
        // layout_toolbarwith_xcash gets CashViewBinding2, and its dark variant (case 144) gets
        // OptionPageBinding. Each toolbar tag is accepted only by its own case.
        case  LAYOUT_LAYOUTTOOLBARWITHXCASH: {
          if("layout/layout_toolbarwith_xcash_0".equals(tag)) {
            return new CashViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbarwith_xcash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARWITHXCASHDARK: {
          if("layout/layout_toolbarwith_xcash_dark_0".equals(tag)) {
            return new OptionPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbarwith_xcash_dark is invalid. Received: " + tag);
        }
        // layout_topup_categories is bound by TitledListBinding, a class no other case returns.
        case  LAYOUT_LAYOUTTOPUPCATEGORIES: {
          if("layout/layout_topup_categories_0".equals(tag)) {
            return new TitledListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_topup_categories is invalid. Received: " + tag);
        }
        // WarningBinding is the binding of layout_warning_alert only.
        case  LAYOUT_LAYOUTWARNINGALERT: {
          if("layout/layout_warning_alert_0".equals(tag)) {
            return new WarningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_warning_alert is invalid. Received: " + tag);
        }
        // tab_layout gets DateFilterBinding. The other tab-related layouts use TabsBinding (case
        // 68) and TabsViewPagerBinding (case 91).
        case  LAYOUT_TABLAYOUT: {
          if("layout/tab_layout_0".equals(tag)) {
            return new DateFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
        }
        // The last case, 148, builds ProgressBinding2, the same class as activity_video_trimmer
        // (case 61). It accepts only the tag "layout/test_0".
        case  LAYOUT_TEST: {
          if("layout/test_0".equals(tag)) {
            return new ProgressBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every case from 1 to 148 returns or
    // throws. Null tells the caller that this mapper does not know layoutId.
    return null;
  }

  /**
   * Handles a layout inflated with several root views. It returns null when views is null or
   * empty. When the layout is known and views[0] has no tag, it throws RuntimeException. In every
   * other case it returns null, known layout or not, because no switch follows the tag check, so
   * no binding is ever built through this path. Only the first view's tag is read; views[1] onward
   * are never touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is taken. A tagged first view with untagged later views passes
      // this check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag that is not a "layout/NAME_0" root tag of this module gives 0, so the next mapper can
    // try it.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and runs its 148 puts, and later calls are a
    // plain HashMap lookup. Example: "layout/fragment_home_0" returns R.layout.fragment_home,
    // which getDataBinder then turns into 82. Matching is exact and case-sensitive, so
    // "layout/Fragment_home_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing key directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Both ends of the range are checked: ids 0 to 68 index the 69-element table, and -1 or 69
   * return null. Example: 5 gives "viewModel", and 68 gives "message". Names repeat across ids,
   * for example "title" for 3, 8, 9, 18, 32, 38 and 66, so a returned name does not identify one
   * id. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Bindings here use the numeric BR ids directly; the table holds, for each id, the name the
    // bindings' setVariable most often gives it. Unknown ids give null.
    return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }

  /**
   * Root tag of each layout of this module ("layout/NAME_0") to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch cases compare against, and values are the same
     * R.layout ids stored in INTERNAL_LAYOUT_ID_LOOKUP, so tag → R id here and R id → local number
     * there. With capacity 148, HashMap rounds up to 256 buckets with a resize threshold of 192 at
     * the default 0.75 load factor, so all 148 puts fit without a rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(148);

    static {
      // Because this nested class has its own static block, the map is built only when getLayoutId
      // first reads sKeys, not when XCashDataBinderMapper is loaded. Each key must be spelled
      // exactly like the literal in the matching case, or a tag resolved here would then be
      // rejected there.
      sKeys.put("layout/activity_account_settings_0", customer.dlc.xcash.R.layout.activity_account_settings);
      sKeys.put("layout/activity_add_card_0", customer.dlc.xcash.R.layout.activity_add_card);
      sKeys.put("layout/activity_add_email_0", customer.dlc.xcash.R.layout.activity_add_email);
      sKeys.put("layout/activity_add_phone_number_0", customer.dlc.xcash.R.layout.activity_add_phone_number);
      sKeys.put("layout/activity_app_settings_0", customer.dlc.xcash.R.layout.activity_app_settings);
      sKeys.put("layout/activity_bank_list_0", customer.dlc.xcash.R.layout.activity_bank_list);
      sKeys.put("layout/activity_choose_plan_0", customer.dlc.xcash.R.layout.activity_choose_plan);
      sKeys.put("layout/activity_contact_us_0", customer.dlc.xcash.R.layout.activity_contact_us);
      sKeys.put("layout/activity_continue_login_signup_0", customer.dlc.xcash.R.layout.activity_continue_login_signup);
      sKeys.put("layout/activity_convert_confirm_0", customer.dlc.xcash.R.layout.activity_convert_confirm);
      sKeys.put("layout/activity_credit_card_list_0", customer.dlc.xcash.R.layout.activity_credit_card_list);
      sKeys.put("layout/activity_deeplink_handle_0", customer.dlc.xcash.R.layout.activity_deeplink_handle);
      sKeys.put("layout/activity_deposit_0", customer.dlc.xcash.R.layout.activity_deposit);
      sKeys.put("layout/activity_donate_0", customer.dlc.xcash.R.layout.activity_donate);
      sKeys.put("layout/activity_edit_profile_0", customer.dlc.xcash.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_enter_shop_details_0", customer.dlc.xcash.R.layout.activity_enter_shop_details);
      sKeys.put("layout/activity_enter_text_overlay_0", customer.dlc.xcash.R.layout.activity_enter_text_overlay);
      sKeys.put("layout/activity_event_details_0", customer.dlc.xcash.R.layout.activity_event_details);
      sKeys.put("layout/activity_faq_0", customer.dlc.xcash.R.layout.activity_faq);
      sKeys.put("layout/activity_fingerprint_0", customer.dlc.xcash.R.layout.activity_fingerprint);
      sKeys.put("layout/activity_forgot_password_0", customer.dlc.xcash.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_generate_referral_link_0", customer.dlc.xcash.R.layout.activity_generate_referral_link);
      sKeys.put("layout/activity_gold_product_details_0", customer.dlc.xcash.R.layout.activity_gold_product_details);
      sKeys.put("layout/activity_invited_list_0", customer.dlc.xcash.R.layout.activity_invited_list);
      sKeys.put("layout/activity_ktc_convert_in_0", customer.dlc.xcash.R.layout.activity_ktc_convert_in);
      // "layout/activity_list_with_dark_toolbar_0" maps to
      // R.layout.activity_list_with_dark_toolbar, which INTERNAL_LAYOUT_ID_LOOKUP turns into 26,
      // whose case builds ActivityListWithDarkToolbarBinding.
      sKeys.put("layout/activity_list_with_dark_toolbar_0", customer.dlc.xcash.R.layout.activity_list_with_dark_toolbar);
      sKeys.put("layout/activity_login_0", customer.dlc.xcash.R.layout.activity_login);
      sKeys.put("layout/activity_merchant_via_search_0", customer.dlc.xcash.R.layout.activity_merchant_via_search);
      sKeys.put("layout/activity_merchant_via_type_0", customer.dlc.xcash.R.layout.activity_merchant_via_type);
      sKeys.put("layout/activity_mobile_top_up_0", customer.dlc.xcash.R.layout.activity_mobile_top_up);
      sKeys.put("layout/activity_not_true_point_member_0", customer.dlc.xcash.R.layout.activity_not_true_point_member);
      sKeys.put("layout/activity_off_line_convert_in_0", customer.dlc.xcash.R.layout.activity_off_line_convert_in);
      sKeys.put("layout/activity_payment_screen_0", customer.dlc.xcash.R.layout.activity_payment_screen);
      sKeys.put("layout/activity_payment_via_0", customer.dlc.xcash.R.layout.activity_payment_via);
      sKeys.put("layout/activity_pin_verification_0", customer.dlc.xcash.R.layout.activity_pin_verification);
      sKeys.put("layout/activity_pre_splash_0", customer.dlc.xcash.R.layout.activity_pre_splash);
      sKeys.put("layout/activity_present_0", customer.dlc.xcash.R.layout.activity_present);
      sKeys.put("layout/activity_product_categories_0", customer.dlc.xcash.R.layout.activity_product_categories);
      sKeys.put("layout/activity_promotion_details_0", customer.dlc.xcash.R.layout.activity_promotion_details);
      // The key keeps the resource's spelling "registeration". A tag spelled "registration"
      // returns 0 from getLayoutId.
      sKeys.put("layout/activity_registeration_0", customer.dlc.xcash.R.layout.activity_registeration);
      sKeys.put("layout/activity_reset_pin_0", customer.dlc.xcash.R.layout.activity_reset_pin);
      sKeys.put("layout/activity_security_settings_0", customer.dlc.xcash.R.layout.activity_security_settings);
      sKeys.put("layout/activity_select_card_overlay_0", customer.dlc.xcash.R.layout.activity_select_card_overlay);
      sKeys.put("layout/activity_select_shop_list_0", customer.dlc.xcash.R.layout.activity_select_shop_list);
      sKeys.put("layout/activity_send_otpoverlay_0", customer.dlc.xcash.R.layout.activity_send_otpoverlay);
      sKeys.put("layout/activity_set_pin_0", customer.dlc.xcash.R.layout.activity_set_pin);
      sKeys.put("layout/activity_shop_details_new_more_scroll_0", customer.dlc.xcash.R.layout.activity_shop_details_new_more_scroll);
      sKeys.put("layout/activity_show_html_0", customer.dlc.xcash.R.layout.activity_show_html);
      sKeys.put("layout/activity_show_web_page_0", customer.dlc.xcash.R.layout.activity_show_web_page);
      sKeys.put("layout/activity_splash_0", customer.dlc.xcash.R.layout.activity_splash);
      sKeys.put("layout/activity_statement_list_only_0", customer.dlc.xcash.R.layout.activity_statement_list_only);
      sKeys.put("layout/activity_terms_and_conditions_0", customer.dlc.xcash.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_the1_convert_in_0", customer.dlc.xcash.R.layout.activity_the1_convert_in);
      sKeys.put("layout/activity_top_up_history_0", customer.dlc.xcash.R.layout.activity_top_up_history);
      sKeys.put("layout/activity_top_up_main_0", customer.dlc.xcash.R.layout.activity_top_up_main);
      sKeys.put("layout/activity_transaction_complete_0", customer.dlc.xcash.R.layout.activity_transaction_complete);
      sKeys.put("layout/activity_transaction_wait_0", customer.dlc.xcash.R.layout.activity_transaction_wait);
      sKeys.put("layout/activity_transfer_deep_link_0", customer.dlc.xcash.R.layout.activity_transfer_deep_link);
      sKeys.put("layout/activity_transfer_main_0", customer.dlc.xcash.R.layout.activity_transfer_main);
      sKeys.put("layout/activity_use_voucher_confirmation_0", customer.dlc.xcash.R.layout.activity_use_voucher_confirmation);
      sKeys.put("layout/activity_video_trimmer_0", customer.dlc.xcash.R.layout.activity_video_trimmer);
      sKeys.put("layout/activity_view_conversion_rate_0", customer.dlc.xcash.R.layout.activity_view_conversion_rate);
      sKeys.put("layout/activity_view_profile_0", customer.dlc.xcash.R.layout.activity_view_profile);
      sKeys.put("layout/activity_voucher_code_verification_0", customer.dlc.xcash.R.layout.activity_voucher_code_verification);
      sKeys.put("layout/activity_voucher_details_0", customer.dlc.xcash.R.layout.activity_voucher_details);
      sKeys.put("layout/activity_voucher_over_lay_confirmation_0", customer.dlc.xcash.R.layout.activity_voucher_over_lay_confirmation);
      sKeys.put("layout/activity_withdraw_0", customer.dlc.xcash.R.layout.activity_withdraw);
      sKeys.put("layout/activity_xcash_statement_tab_0", customer.dlc.xcash.R.layout.activity_xcash_statement_tab);
      sKeys.put("layout/activity_xpoint_xpay_handler_0", customer.dlc.xcash.R.layout.activity_xpoint_xpay_handler);
      // The single content_ entry sits between the activity_ and fragment_ entries, matching the
      // order of the constants and puts in the outer class.
      sKeys.put("layout/content_bottom_sheet_0", customer.dlc.xcash.R.layout.content_bottom_sheet);
      sKeys.put("layout/fragment_categorytab_list_0", customer.dlc.xcash.R.layout.fragment_categorytab_list);
      sKeys.put("layout/fragment_convert_in_0", customer.dlc.xcash.R.layout.fragment_convert_in);
      sKeys.put("layout/fragment_convert_out_0", customer.dlc.xcash.R.layout.fragment_convert_out);
      sKeys.put("layout/fragment_cover_image_pager_0", customer.dlc.xcash.R.layout.fragment_cover_image_pager);
      sKeys.put("layout/fragment_data_four_0", customer.dlc.xcash.R.layout.fragment_data_four);
      sKeys.put("layout/fragment_data_less_than_four_0", customer.dlc.xcash.R.layout.fragment_data_less_than_four);
      sKeys.put("layout/fragment_grid_6_data_0", customer.dlc.xcash.R.layout.fragment_grid_6_data);
      sKeys.put("layout/fragment_grid_data_0", customer.dlc.xcash.R.layout.fragment_grid_data);
      sKeys.put("layout/fragment_grid_pager_0", customer.dlc.xcash.R.layout.fragment_grid_pager);
      sKeys.put("layout/fragment_grid_pager6_0", customer.dlc.xcash.R.layout.fragment_grid_pager6);
      sKeys.put("layout/fragment_grid_pager_main_0", customer.dlc.xcash.R.layout.fragment_grid_pager_main);
      sKeys.put("layout/fragment_home_0", customer.dlc.xcash.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_pager_0", customer.dlc.xcash.R.layout.fragment_image_pager);
      sKeys.put("layout/fragment_image_pager_wraper_0", customer.dlc.xcash.R.layout.fragment_image_pager_wraper);
      sKeys.put("layout/fragment_info_0", customer.dlc.xcash.R.layout.fragment_info);
      sKeys.put("layout/fragment_intro_slide_0", customer.dlc.xcash.R.layout.fragment_intro_slide);
      sKeys.put("layout/fragment_merchant_detail_tab_0", customer.dlc.xcash.R.layout.fragment_merchant_detail_tab);
      sKeys.put("layout/fragment_more_0", customer.dlc.xcash.R.layout.fragment_more);
      sKeys.put("layout/fragment_news_announcements_0", customer.dlc.xcash.R.layout.fragment_news_announcements);
      sKeys.put("layout/fragment_profile_graph_0", customer.dlc.xcash.R.layout.fragment_profile_graph);
      sKeys.put("layout/fragment_promotion_ad_list_0", customer.dlc.xcash.R.layout.fragment_promotion_ad_list);
      sKeys.put("layout/fragment_promotion_list_0", customer.dlc.xcash.R.layout.fragment_promotion_list);
      sKeys.put("layout/fragment_shop_detail_tab_0", customer.dlc.xcash.R.layout.fragment_shop_detail_tab);
      sKeys.put("layout/fragment_shop_detail_tab_huewai_0", customer.dlc.xcash.R.layout.fragment_shop_detail_tab_huewai);
      sKeys.put("layout/fragment_shops_list_0", customer.dlc.xcash.R.layout.fragment_shops_list);
      sKeys.put("layout/fragment_show_points_all_0", customer.dlc.xcash.R.layout.fragment_show_points_all);
      sKeys.put("layout/fragment_summary_list_0", customer.dlc.xcash.R.layout.fragment_summary_list);
      // inflator_ keys start here. Like the fragment and activity keys, they resolve through the
      // same two-step path into a switch case.
      sKeys.put("layout/inflator_categories_0", customer.dlc.xcash.R.layout.inflator_categories);
      sKeys.put("layout/inflator_category_tab_0", customer.dlc.xcash.R.layout.inflator_category_tab);
      sKeys.put("layout/inflator_convert_in_0", customer.dlc.xcash.R.layout.inflator_convert_in);
      sKeys.put("layout/inflator_convert_in_cards_0", customer.dlc.xcash.R.layout.inflator_convert_in_cards);
      sKeys.put("layout/inflator_convert_out_0", customer.dlc.xcash.R.layout.inflator_convert_out);
      sKeys.put("layout/inflator_credit_card_0", customer.dlc.xcash.R.layout.inflator_credit_card);
      sKeys.put("layout/inflator_data_4_0", customer.dlc.xcash.R.layout.inflator_data_4);
      sKeys.put("layout/inflator_faq_0", customer.dlc.xcash.R.layout.inflator_faq);
      sKeys.put("layout/inflator_gold_products_listing_0", customer.dlc.xcash.R.layout.inflator_gold_products_listing);
      sKeys.put("layout/inflator_image_listing_0", customer.dlc.xcash.R.layout.inflator_image_listing);
      sKeys.put("layout/inflator_invited_list_0", customer.dlc.xcash.R.layout.inflator_invited_list);
      sKeys.put("layout/inflator_lineup_0", customer.dlc.xcash.R.layout.inflator_lineup);
      sKeys.put("layout/inflator_list_district_0", customer.dlc.xcash.R.layout.inflator_list_district);
      sKeys.put("layout/inflator_merchant_via_type_0", customer.dlc.xcash.R.layout.inflator_merchant_via_type);
      sKeys.put("layout/inflator_messages_list_0", customer.dlc.xcash.R.layout.inflator_messages_list);
      sKeys.put("layout/inflator_near_by_0", customer.dlc.xcash.R.layout.inflator_near_by);
      sKeys.put("layout/inflator_news_announcements_0", customer.dlc.xcash.R.layout.inflator_news_announcements);
      sKeys.put("layout/inflator_notification_list_0", customer.dlc.xcash.R.layout.inflator_notification_list);
      sKeys.put("layout/inflator_payment_bank_list_0", customer.dlc.xcash.R.layout.inflator_payment_bank_list);
      sKeys.put("layout/inflator_product_categories_0", customer.dlc.xcash.R.layout.inflator_product_categories);
      sKeys.put("layout/inflator_product_merchants_grid_0", customer.dlc.xcash.R.layout.inflator_product_merchants_grid);
      sKeys.put("layout/inflator_product_with_category_0", customer.dlc.xcash.R.layout.inflator_product_with_category);
      sKeys.put("layout/inflator_products_grid_0", customer.dlc.xcash.R.layout.inflator_products_grid);
      sKeys.put("layout/inflator_promote_list_0", customer.dlc.xcash.R.layout.inflator_promote_list);
      sKeys.put("layout/inflator_search_0", customer.dlc.xcash.R.layout.inflator_search);
      sKeys.put("layout/inflator_search_shop_0", customer.dlc.xcash.R.layout.inflator_search_shop);
      sKeys.put("layout/inflator_select_address_0", customer.dlc.xcash.R.layout.inflator_select_address);
      sKeys.put("layout/inflator_selected_branches_0", customer.dlc.xcash.R.layout.inflator_selected_branches);
      sKeys.put("layout/inflator_selected_timeslots_0", customer.dlc.xcash.R.layout.inflator_selected_timeslots);
      sKeys.put("layout/inflator_shop_horizontal_0", customer.dlc.xcash.R.layout.inflator_shop_horizontal);
      sKeys.put("layout/inflator_summary_0", customer.dlc.xcash.R.layout.inflator_summary);
      sKeys.put("layout/inflator_topup_history_0", customer.dlc.xcash.R.layout.inflator_topup_history);
      sKeys.put("layout/inflator_topup_operator_0", customer.dlc.xcash.R.layout.inflator_topup_operator);
      sKeys.put("layout/inflator_transactionlist_0", customer.dlc.xcash.R.layout.inflator_transactionlist);
      sKeys.put("layout/inflator_user_transfer_0", customer.dlc.xcash.R.layout.inflator_user_transfer);
      sKeys.put("layout/inflator_vouchers_horizontal_listing_0", customer.dlc.xcash.R.layout.inflator_vouchers_horizontal_listing);
      sKeys.put("layout/inflator_vouchers_listing_0", customer.dlc.xcash.R.layout.inflator_vouchers_listing);
      sKeys.put("layout/inflator_xpaynative_card_listing_0", customer.dlc.xcash.R.layout.inflator_xpaynative_card_listing);
      sKeys.put("layout/item_plan_detail_0", customer.dlc.xcash.R.layout.item_plan_detail);
      sKeys.put("layout/layout_horizontal_recycler_view_0", customer.dlc.xcash.R.layout.layout_horizontal_recycler_view);
      sKeys.put("layout/layout_mobile_number_verify_0", customer.dlc.xcash.R.layout.layout_mobile_number_verify);
      sKeys.put("layout/layout_recycler_view_0", customer.dlc.xcash.R.layout.layout_recycler_view);
      sKeys.put("layout/layout_recycler_view_with_toolbar_0", customer.dlc.xcash.R.layout.layout_recycler_view_with_toolbar);
      sKeys.put("layout/layout_recycler_view_wrap_height_0", customer.dlc.xcash.R.layout.layout_recycler_view_wrap_height);
      sKeys.put("layout/layout_special_collection_rate_0", customer.dlc.xcash.R.layout.layout_special_collection_rate);
      sKeys.put("layout/layout_toolbarwith_xcash_0", customer.dlc.xcash.R.layout.layout_toolbarwith_xcash);
      sKeys.put("layout/layout_toolbarwith_xcash_dark_0", customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark);
      sKeys.put("layout/layout_topup_categories_0", customer.dlc.xcash.R.layout.layout_topup_categories);
      sKeys.put("layout/layout_warning_alert_0", customer.dlc.xcash.R.layout.layout_warning_alert);
      sKeys.put("layout/tab_layout_0", customer.dlc.xcash.R.layout.tab_layout);
      // The final key, "layout/test_0", brings the map to 148 entries, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/test_0", customer.dlc.xcash.R.layout.test);
    }
  }

  /**
   * BR variable names by id; index 0 is _all.
   */
  private static class InnerBrLookup {
    /**
     * 69 entries, indices 0 to 68. The array position is the BR id, so inserting a name shifts
     * every later id and changes what convertBrIdToString returns for it. Repeats are kept as they
     * stand, such as "loading" at 30, 31, 39, 56, 57 and 58, and "hint" at 23, 34, 45, 53 and 63.
     */
    static final String[] sKeys = {
      "_all", "firstText", "titleText", "title", "leftClick", "viewModel", "value", "rightClick",
      "title", "title", "listener", "firstItem", "secondItem", "amount", "subtitleText",
      "statusText", "shareText", "voucher", "title", "currencyText", "searchEnabled", "titleText",
      "detail", "hint", "note", "count", "code", "total", "visible", "convertEnabled", "loading",
      "loading", "title", "showProgress", "hint", "transferMode", "headerTitle", "footerTitle",
      "title", "loading", "subtitle", "clickListener", "presenter", "secondText", "note", "hint",
      "unit", "pinText", "count", "enabled", "query", "viewModel", "buttonText", "hint", "label",
      "enabled", "loading", "loading", "loading", "rateEnabled", "subtitle", "firstText", "text",
      "hint", "subtitle", "footer", "title", "html", "message"
    };
  }
}
