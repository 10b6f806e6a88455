/*
 * Holds the fixed strings the app uses for web pages and the REST API, in two nested annotation
 * types that serve only as namespaces. URLs holds page keys and complete page addresses. Path
 * holds the API base address and the endpoint paths. Path entries are relative, so Retrofit
 * resolves each one against BASE_URL; for example, "customer/login" becomes the base address
 * followed by customer/login. Constants in an annotation type are implicitly public, static and
 * final, so callers write Web.Path.LOGIN.
 */
package sdei.customer.xCash.web;

public @interface Web {
    /**
     * URLs and Path both declare FAQ with different values, so the enclosing name decides which
     * one a reference gets: Web.URLs.FAQ is the bare key and Web.Path.FAQ is the endpoint path.
     */
    public @interface URLs{

        /**
         * These five are bare words with no scheme or host, unlike the complete addresses after
         * them.
         */
        String LINK_TO_HOW = "howto";
        String ABOUTME = "aboutus";
        String TERMS = "terms";
        String PRIVACY_POLICY = "privacy";
        String FAQ = "faq";
        /**
         * These are complete addresses with scheme and host, so unlike Path entries they need no
         * base address to resolve against.
         */
        String HOWTO_URL = "https://www.rewards-site.example/how-to-use/points";
        String FAQ_URL = "https://www.rewards-site.example/faq/app";
        String CONTACT_US_URL = "https://www.rewards-site.example/#contact-us-content";
        String FACEBOOK_PAGE = "https://www.facebook.com/examplerewards/";
    }
    /**
     * Retrofit's own Path annotation has the same name, so a file that imports both must qualify
     * one of them, for example Web.Path.LOGIN.
     */
    public @interface Path{
        /**
         * The trailing slash matters, because Retrofit rejects a base URL that does not end in
         * "/". Relative paths are then appended after "api/". A path beginning with "/" would
         * instead resolve from the host root and drop the "api/" segment.
         */
        String BASE_URL = "https://rewards-api.example/api/";
        /**
         * Endpoint paths have no leading slash, so they keep the "api/" prefix from BASE_URL.
         * Values such as "customer/listofProducts" and "customer/PaymentVia2c2p" keep their exact
         * casing, which URL paths treat as significant.
         */
        String SIGN_UP = "customer/signup";
        String LOGIN = "customer/login";
        String CHECKLOGIN = "customer/checkPhone";
        String ORGANISATION_CATEGORIES = "customer/organization_categories";
        String SET_PASSWORD = "customer/setPassword";
        String MAIN_SEARCH = "customer/main_search";
        String CHECKLOGINPHONE = "customer/checkLoginPhone";
        /**
         * SYNCCONTACTS and SYNCCONTACTLIST differ only in their last word, "syncContacts" versus
         * "syncContactList", and name two different endpoints.
         */
        String SYNCCONTACTS = "customer/syncContacts";
        String SYNCCONTACTLIST = "customer/syncContactList";
        String FORGOT_PASSWORD = "customer/forgotPassword";
        String SEND_OTP = "customer/sendotp";
        String VERIFYOTP = "customer/verifyotp";
        String SAVEPHONE = "customer/savePhone";
        String SCAN = "customer/scan";
        String GETPROFILE = "customer/getProfile";
        String DEPOSIT = "customer/deposit";
        String VERIFYTHE1MEMBER = "customer/verifyThe1Member";
        String INVITEFRIEND = "customer/inviteFriend";
        String JOINEDFRIENDLIST = "customer/joinedFriendList";
        String GETPOINTISSUERDETAIL = "customer/getPointIssuerDetail";
        String GETXCASHPOINTS = "customer/getXcashPoints";
        String DONATENOW = "customer/donateNow";
        String TRANSFERTOANYONE = "customer/transferToAnyone";
        String XPOINT = "customer/xPoint";
        String DELETEADDRESSES = "customer/deleteAddresses";
        String GETALLADDRESSES = "customer/getAllAddresses";
        String GETALLBRANCHES = "customer/getAllBranches";
        String SAVEADDRESS = "customer/saveAddress";
        String LISTOFCARDS = "customer/listOfCards";
        String SAVECARD = "customer/saveCard";
        String DELETECARD = "customer/deleteCard";
        String SETDEFAULTCARD = "customer/setDefaultCard";
        String PRODUCTTRANSACTIONBYPOINTS = "customer/productTransactionByPoints";
        String PAYVIAAPPDIRECT = "customer/payViaAppDirect";
        String GETTRANSACTIONS = "customer/getTransactions";
        String REDEEM = "customer/redeem";
        String VOUCHERDETAIL = "customer/voucherDetail";
        String PURCHASEVOUCHER = "customer/purchaseVoucher";
        String VALIDATECUSTOMERFORVOUCHER = "customer/validateCustomerForVoucher";
        String LISTOFPRODUCTS = "customer/listofProducts";
        String GETTRANSACTIONDETAIL = "customer/getTransactionDetail";
        String GETREFERRALCODE = "customer/getReferralCode";
        String UPLOADIMAGE = "customer/uploadImage";
        String HOME = "customer/home";
        String GETPAYMENTMETHODS = "customer/getPaymentMethods";
        String GETPAYMENTMETHODBANKS = "customer/getPaymentMethodBanks";
        String TRUEMONEYPAYMENT = "customer/truemoneyPayment";
        String DIRECTDEBITPAYMENT = "customer/directDebitPayment";
        String XPAY = "customer/xpay";
        String VOUCHERCOMPLETEDETAIL = "customer/voucherCompleteDetail";
        String ACCURAL = "customer/accural";
        String XPOINTSSUMMARY = "customer/xPointsSummary";
        String CATEGORYCOMPLETEDETAIL = "customer/categoryCompleteDetail";
        /**
         * Some names differ from their values; this one sends getMerchantBasicInfo, so search by
         * value when tracing an endpoint.
         */
        String GETMERCHANTDETAIL = "customer/getMerchantBasicInfo";
        String FAQ = "customer/faq";
        String FLP = "customer/flp";
        String KTC = "customer/ktc";
        String QUICKTOPUPPAYMENT = "customer/quickTopupPayment";
        String QUICK_INTERNET_TOPUP_PAYMENT = "customer/quickInternetTopupPayment";
        String EMAILVERIFICATION = "customer/emailVerification";
        String CONTACT_US = "customer/contact";
        String CONTACT_SUBJECT = "customer/contactSubject";
        String FAVOURITE = "customer/favourite";
        String MAKEFAVCONTACTS = "customer/makeFavContacts";
        String CONVERTOUTTRANSACTION = "customer/convertOutTransaction";
        String LISTOFREDEEMEDVOUCHERS = "customer/listOfRedeemedVouchers";
        String USERREGISTEREDVIACOMPANYINVITATION = "customer/userRegisteredViaCompanyInvitation";
        String LOGINWITHFB = "customer/loginWithFB";
        String VERIFYQR = "customer/verifyQR";
        String MERCHANTQRSCAN = "customer/merchantQrScan";
        String REFEREARNTEXT = "customer/referEarnText";
        String GETEVENTINFORMATION = "customer/getEventInformation";
        String CONVERTINBYCODE = "customer/convertInByCode";
        String SCANTOTRANSFER = "customer/scanToTransfer";
        String SCANCUSTOMERINFO = "customer/scanCustomerInfo";
        String DELETEDELIVERYADDRESSES = "customer/deleteDeliveryAddresses";
        String GETDELIVERYADDRESSES = "customer/getDeliveryAddresses";
        String SAVEDELIVERYADDRESS = "customer/saveDeliveryAddress";
        String GETNEWSANDANNOUNCEMENTS = "customer/getNewsAndAnnouncements";
        String GETSYNCCUSTOMERPROFILE = "customer/getSyncCustomerProfile";
        String REDEEMVOUCHER = "customer/redeemVoucher";
        String TOPUPTRANSACTION = "customer/topupTransaction";
        /**
         * The value is listOfTopupServices; the word MOBILE appears only in the constant name.
         */
        String LISTOFMOBILETOPUPSERVICES = "customer/listOfTopupServices";
        String LISTOFPLANS = "customer/listOfPlans";
        String LISTOFPROMOTIONS = "customer/listOfPromotions";
        String PROMOTIONDETAIL = "customer/promotionDetail";
        String GETNOTIFICATIONS = "customer/getNotifications";
        String GETSUMMARYOFTRANSACTIONS = "customer/getSummaryOfTransactions";
        String VERIFYPTTCUSTOMER = "customer/verifyPttCustomer";
        String PTTCONVERTOUT = "customer/pttConvertOut";
        String SUSCO = "customer/suscoConvertOut";
        /**
         * The value is verifySuscoMember; nothing in it refers to a mobile number.
         */
        String VERIFYMOBILENUMBER = "customer/verifySuscoMember";
        String SEVENELEVENCONVERTOUT = "customer/sevenElevenConvertOut";
        String THE1CONVERTOUT = "customer/the1ConvertOut";
        String TOPUPTRANSACTIONBYPOINTS = "customer/topupTransactionByPoints";
        /**
         * These two point at the internet package endpoints, topupInternetPackage2c2p and
         * topupInternetPackageTransactionByPoints, which are separate from TOPUPTRANSACTION and
         * TOPUPTRANSACTIONBYPOINTS.
         */
        String TOPUP_INTERNET_2c2p = "customer/topupInternetPackage2c2p";
        String TOPUP_TRANS_BYPOINT = "customer/topupInternetPackageTransactionByPoints";
        String KRUNGSRIAUTHORIZATION = "customer/krungsriAuthorization";
        String KRUNGSRIPOINTREDEMPTION = "customer/krungsriPointRedemption";
        String XPAYREDEEM = "customer/xPayRedeem";
        String GETTHE1TIERS = "customer/getThe1Tiers";
        String GETSEVENELEVENTIERS = "customer/getSevenElevenTiers";
        String VERIFYREFERRALCODE = "customer/verifyReferralCode";
        String ONLINEPRODUCTPAYMENT ="customer/onlineProductPayment";
        String ONLINEPRODUCTPAYMENTWITHPOINTS ="customer/onlineProductPaymentWithPoints";
        String PAYMENTVIA2C2P = "customer/PaymentVia2c2p";
        String PURCHASEVOUCHER2C2P = "customer/purchaseVoucher2c2p";
        String CUSTOMERHELPPAGES = "customer/customerHelpPages";
        String SAVEDEEPLINK = "customer/saveDeeplink";
        String DELETE_BUSINESS_ADDRESSES = "customer/delete_business_addresses";
        String SAVEDONATECERTIFICATEADDRESS = "customer/saveDonateCertificateAddress";
        String GETLUCKYDRAWBANNERS = "customer/getluckyDrawBanners";
        String BANNERSCATEGORIES = "customer/bannersCategories";
        String GETPRODUCTCATEGORIES = "customer/getProductCategories";
        String GETPRODUCTMERCHANTS = "customer/getProductMerchants";
        String GETMERCHANTVIATYPE = "customer/getMerchantviaType";
        String MERCHANTCATEGORIES = "customer/merchantCategories";
        String LISTOFTICKETS = "customer/listofTickets";
        String GETTICKETDETAIL = "customer/getTicketDetail";
        String GETKRUNGSRIPOINTBALANCE = "customer/getKrungsriPointBalance";
        /**
         * The value is getMemberPointsBalance; BIG appears only in the constant name.
         */
        String GETBIGPOINTSBALANCE = "customer/getMemberPointsBalance";
        String PAYONLINEBYPOINTS = "customer/payOnlineByPoints";
        String PAYONLINEBYCARD = "customer/payOnlineByCard";
        String SAVEXPAYCARD = "customer/savexPayCard";
        String REDEEMTHE1CODE = "customer/redeemThe1Code";
        String SPECIALQRCODEINFO = "customer/specialQrCodeInfo";
        String REDEEMSPECIALQRCODE = "customer/redeemSpecialQrCode";
        String XPAYSCAN = "customer/xPayScan";
        /**
         * XPAYSCAN_xPay and XPAYSCAN_xPOINT are XPAYSCAN plus one more segment, written in
         * lowercase as xpay or xpoint.
         */
        String XPAYSCAN_xPay = "customer/xPayScan/xpay";
        String XPAYSCAN_xPOINT = "customer/xPayScan/xpoint";
        String PAYONLINEPAYMENT= "customer/payOnlinePayment";
        String REDEEMVOUCHERBYCODE= "customer/redeemVoucherByCode";
        String USEVOUCHER = "customer/useVoucher";
        String APPSETTINGS = "customer/appSettings";
        String VERIFYSHOPPIN = "customer/verifyShopPin";
        String COLLECT = "customer/collect";
        String GETPRODUCTDETAIL = "customer/getProductDetail";
        String VERIFYTRUEPOINTCUSTOMER = "customer/verifyTruePointCustomer";
        /**
         * This is only the "customer/" prefix with its trailing slash; appending "faq" to it gives
         * the same path as FAQ.
         */
        String CUSTOMER = "customer/";
        String VERIFYCITIZENID = "customer/verifyCitizenId";
        String APPUPDATE = "customer/appUpdate";
        String PLAN = "customer/plans";
        String CMS_PAGES = "customer/{page}";
        String COLLECTLAZADAVOUCHER = "customer/collectLazadaVoucher";
        String LISTOFPOINTISSUERS = "customer/listOfPointIssuers";
        String LISTOFMERCHANTPRODUCTS = "customer/listofMerchantProducts";
        String DELETE_COVER_IMAGE = "customer/delete_cover_image";
        String LISTOFALLCUSTOMERS = "customer/listOfAllCustomers";
        String EDIT_PROFILE = "customer/editProfile";
        String GET_PROMO_OR_AD = "customer/get_promo_or_ad";
        /**
         * These three have no "customer/" prefix, so they resolve directly under BASE_URL; for
         * example, get_province becomes the base address followed by get_province.
         */
        String GET_PROVINCE = "get_province";
        String GET_DISTRICTS = "get_districts";
        String GET_SUB_DISTRICTS = "get_sub_districts";
        String GET_SHOP = "customer/get_shop";
        String RENEW_AD = "customer/renew_ad";
        String SAVE_AD = "customer/save_ad";
        String SAVE_PROMOTION= "customer/save_promotion";
        String LIST_OF_ADS = "customer/listOfAds";
        String REDEEMED_POINTS = "customer/redeemed_points";
        String GETXPOINTBANNERS = "customer/getxPointBanners";
        String CATEGORIES = "customer/categories";
        String CATEGORY_TAGS = "customer/category_tags";
        String GETCUSTOMERREPORT = "customer/getCustomerReport";
        String GETCUSTOMERTOPUPS = "customer/getCustomerTopups";
        String GETTRUEMONEYACCOUNTS = "customer/getTrueMoneyAccounts";
        String LISTOFVOUCHERS = "customer/listOfVouchers";
        String LOGOUT = "customer/logout";
        String MARKVOUCHER = "customer/markVoucher";
        String MERCHANTDETAIL = "customer/merchantDetail";
        String NEARBY = "customer/nearby";
        String PURCHASEDVOUCHERDETAILS = "customer/purchasedVoucherDetails";
        String SEARCHCUSTOMERS = "customer/searchCustomers";
        String SETDEFAULTADDRESS = "customer/setDefaultAddress";
        /**
         * Named in lower camel case, unlike most of the constants here, so references must use
         * Web.Path.changePin exactly.
         */
        String changePin = "customer/changePin";



    }
}
