/*
 * Lists the "screen" values that AppsFlyerLinkHandleActivity switches on, and each one has a
 * matching case there. The annotation has source retention only. Its fields are implicitly public
 * static final String compile-time constants, which is what lets them serve as case labels. A
 * value not listed here ends in showError.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppsFlyerScreens {
    String MERCHANTDETAIL = "merchantDetail";
    String NEARBYMERCHANTS = "nearbyMerchants";
    String ABOUTUS = "aboutUs";
    String ADDCARD = "addCard";
    String APPSETTINGS = "appSettings";
    String CARDLISTING = "cardListing";
    String CATEGORY = "category";
    String FAQ = "faq";
    String HOWTOSCAN = "howToScan";
    String IMPTOKNOW = "impToKnow";
    String MAINSEARCH = "mainSearch";
    String POINTISSUERSLISTING = "pointIssuersListing";
    String POINTISSUERSDETAILS = "pointIssuersDetails";
    String PRIVACYPOLICY = "privacyPolicy";
    String PROFILESETTINGS = "profileSettings";
    String PROMOTIONDETAILS = "promotionDetails";
    String BANNERDETAILS = "bannerDetails";
    String SECURITYSETTINGS = "securitySettings";
    String SHOWQR = "showQR";
    String TERMSOFSERVICE = "termsOfService";
    String CONTACTUS = "contactUs";
    String VOUCHERDETAILS = "voucherDetails";
    String VOUCHERLISTING = "voucherListing";
    String XCASHSTATEMENT = "xCashStatement";
    String TRANSFERTOCONTACTS = "transferToContacts";
    /**
     * Several of the later values start with a capital letter or a digit, so links must use
     * exactly this casing. For example, "the1ConvertOut" does not match and ends in the error
     * path.
     */
    String THE1_CONVERT_OUT = "The1ConvertOut";
    String THE1_CONVERT_IN = "The1ConvertIn";
    String REFERRAL_PROGRAM = "ReferralProgram";
    String TOP_UP = "TopUp";
    String MULTIPLECATEGORIES = "MultipleCategories";
    String PRODUCTLISTING = "productListing";
    String PTT_CONVERTOUT = "PTTConvertOut";
    String SEVEN_ELEVEN_CONVERTOUT = "7-11ConvertOut";

}
