/*
 * Keeps fixed, human-readable labels for tabs, screens and user actions as String constants on an
 * annotation type that declares no elements, so the type serves only as a namespace for them. Each
 * field is implicitly public, static and final. Because each value is a compile-time constant,
 * code that reads one gets the text copied in when it compiles, so a changed value reaches callers
 * only after they are recompiled. Names and values do not always match, so go by the value when
 * searching for a label.
 */
package sdei.customer.xCash.utilsG;

public @interface MixPanelLogs {

    //Tabs
    String HOMETAB = "Home Tab";
    /**
     * Each tab label ends with the word Tab, while HOMETAB sits above under the existing comment.
     */
    String CATEGORYTAB = "Category Tab";
    String PROMOTIONTAB = "Promotions Tab";
    String MORETAB = "More Tab";

    /**
     * The value does not follow the name here: X_PAY resolves to "Pay via App" and X_POINT to "Pay
     * at Store".
     */
    String X_PAY = "Pay via App";
    String X_POINT = "Pay at Store";

    /*
    Events
     */
    String NEW_SIGNUP = "New Signup";
    String FLP_LOGIN = "FLP Login";
    String OTP_REQUESTED = "OTP Requested";
    String OTP_VERIFIED = "OTP Verified";
    String INVALID_OTP = "Invalid OTP";
    /**
     * This value starts with a lowercase letter, unlike its neighbours, so any exact-text match
     * must copy it as written.
     */
    String VERIFY_TH1_MEMBER_ID = "verify The1 Member ID";
    String LOGIN = "Login";
    String ENTER_AMOUNT = "Enter Amount";
    String SHOWQR = "show QR";
    String ENTERREDEEMPOINTS = "Enter Redeem Points";
    String LAZADA_CPI_LINK_REDIRECTION = "Lazada CPI Link Redirection";


    /**
     * The value joins the two words with an ampersand and no spaces, which sets it apart from
     * SCAN's plain "Scan".
     */
    String SCAN_PAID = "Scan&Paid";
    String SCAN = "Scan";
    String SCAN_TO_TRANSFER = "Scan to Transfer";
    String CUSTOMERPINVERIFIED = "Customer Pin Verified";
    String INVALIDCUSTOMERPIN = "Invalid Customer Pin";
    String IMPORTANTTOKNOW = "Important to Know";
    String INVALIDSHOPPIN = "Invalid Shop Pin";
    String SHOPPINVERIFIED = "Shop Pin Verified";
    String FINGERPRINTVERIFIED = "Fingerprint Verified";
    String INVALID_FINGERPRINT = "Invalid Fingerprint";
    String DONATE = "Donate";
    String TRANSFER = "Transfer";
    String DONATE_STARTED = "Donate Started";
    String TRANSFER_STARTED = "Transfer Started";
    String TRANSFERVIADEEPLINK = "Transfer via Deeplink";
    String RECEIVEVIADEEPLINK = "Receive via Deeplink";
    /**
     * These two variants have their own wording and do not extend ENTERREDEEMPOINTS's "Enter
     * Redeem Points".
     */
    String ENTERREDEEMPOINTS_DONATE = "xCashPoints To Donate";
    String ENTERREDEEMPOINTS_Transfer = "xCashPoints To Transfer";
    String PRODUCT_PURCHASED = "Product Purchased";
    String MERCHANT_SEARCH = "Search Merchant";
    String VIEW_PRODUCT_LISTING = "View Product Listing";
    String VIEW_PRODUCT_DETAILS = "View Product Details";

    String SEARCHED = "Search";

    String SELECTEDPAYMENTCHANNEL = "Selected Payment Channel";
    String CUSTOMERNOTELIGIBLEFORREDEEMVOUCHER = "Customer Not Eligible For Redeem Voucher";

    String LUCKYDRAWBANNERCLICKED = "LuckyDraw Banner Clicked";
    String VIEWSHOP_PROMOTION = "View Shop Promotion";
    String VIEWPROMOTION = "View Promotion";
    /**
     * HOWTOCOLLECT resolves to "Scan to Collect", not to any how-to wording.
     */
    String HOWTOCOLLECT = "Scan to Collect";
    String VIEWMERCHANTSLIST = "View Merchants List";
    String TRUEMONEY_NUMBER_ENTERED = "TrueMoney Number Entered";
    String ACCOUNTSETTINGS = "Account Settings";
    String PROFILESETTINGS = "Profile Settings";
    String SECURITYSETTINGS = "Security Settings";
    String APPSETTINGS = "App Settings";
    String CHANGEPIN = "Change Pin";
    String KTC_CONVERTIN = "KTC Convert In";
    String CONVERT_IN = "Convert In";
    String CONVERT_OUT = "Convert Out";
    /**
     * MERCHANT_OPEN resolves to "View Shop".
     */
    String MERCHANT_OPEN = "View Shop";
    String TRUEPOINT_VERIFICATION_FAIL = "TruePoint Verification Fail";
    String TRUEPOINT_VERIFIED = "TruePoint Verified";
    String BIG_POINT_BALANCE = "BigPoints Balance Check";
    String KRUNGSRI_BALANCE = "Krungsri Balance Check";
    String KRUNGSRI_LOGIN = "Krungsri Login";
    String LOG_OUT = "Log Out";

    //Add Card
    String ADDCARD = "Add Card";
    /**
     * Card actions continue the group begun by ADDCARD under the existing comment.
     */
    String DELETECARD = "Delete Card";
    String MAKEDEFAULTCARD = "Make Default Card";
    String CARD_SELECTED = "Card Selected";
    String PAY_BUTTON_CLICKED = "Pay Button Clicked";
    String BROWSE_CONTACTS = "Browse Contacts";
    String WEBPAY_BANK_SELECTION = "WebPay Bank Selected";

    //Web Related
    String BACK_PRESSED_ON_BROWSER = "Back Pressed on Browser";

    String PAY_ONLINE = "Pay Online";
    String BROWSE_VOUCHER_LISTING = "Browse Voucher Listing";
    String VIEW_EVENT_DETAILS = "View Event Details";
    String VIEW_VOUCHER_DETAILS = "View Voucher Details";
    String VIEW_TOPUP_SERVICES = "View Available TopUp Services";
    String BROWSE_CONVERT_POINT_ISSUERS = "Browse Convert Point Issuers";
    String VIEW_POINT_ISSUERS_DETAILS = "View Point Issuers Details";
    String PURCHASE_VOUCHER = "Voucher Purchased";
    String REDEEM_VOUCHER = "Voucher Redeemed";
    String PURCHASE_TOPUP = "Purchase Top Up";
    String REDEEM_TOPUP = "Redeem Top Up";
    /**
     * Both values leave out the word in their names: TOP_UP_PLAN_SELECTED is "Plan Price Selected"
     * and GOLD_DELIVERY_ADDRESS is "Delivery Address Saved".
     */
    String TOP_UP_PLAN_SELECTED = "Plan Price Selected";
    String GOLD_DELIVERY_ADDRESS = "Delivery Address Saved";
    String SELECT_FROM_RECENT_TOPUP = "Select From Recent TopUp";
    String REFERRAL_LINK_GENERATED = "Referral Link Generated";
    String REFERRAL_LINK_GENERATION_ERROR = "Referral Link Generation Fail";
    String REFERRAL_LINK_SHARED = "Referral Link Shared";
    String REFERRAL_LINK_COPIED = "Referral Link Copied";
    /**
     * Each per-platform share label appends the platform to REFERRAL_LINK_SHARED's text, as in
     * "Referral Link Shared on Line".
     */
    String REFERRAL_LINK_SHARED_LINE = "Referral Link Shared on Line";
    String REFERRAL_LINK_SHARED_FB = "Referral Link Shared on FB";
    String REFERRAL_LINK_SHARED_TWITTER = "Referral Link Shared on Twitter";
    String USE_VOUCHER = "Use Voucher";
    String VIEW_NEARBY_MERCHANTS = "Nearby Merchants";
    String VIEW_MERCHANT_INFO = "View Merchant Info";
    String REDEEM_VOUCHER_USING_CODE = "Redeem Voucher Using Code";
}
