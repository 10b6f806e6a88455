/*
 * Sends app analytics through one shared instance. Each method builds a property map from its
 * arguments and sends it under a fixed event name through ApplicationClass.getMixpanel(), either
 * as an event (track or trackMap) or as profile properties (getPeople().set or setMap). Several
 * event methods first stamp a "Last ..." time property from DateFormatter, and a few pass the same
 * map on to AnalyticsTracker or FacebookEventLogger. The class keeps no state besides INSTANCE.
 * Success and failure variants often share one event name and differ only in their keys.
 * resetSession is the only method that clears the shared analytics state.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.UserCompleteReport;
import sdei.customer.xCash.web.model.UserModel;
import sdei.customer.xCash.web.model.convertOut.The1VerifyModel;

public class BackendTracker {

    /**
     * Created eagerly when the class loads; every getInstance() call returns this same object.
     */
    private static final BackendTracker INSTANCE = new BackendTracker();

    /**
     * Protected rather than private, so a subclass can create further instances, but the in-class
     * getInstance() calls below still reach INSTANCE, not such an object.
     */
    protected BackendTracker() {

    }

    public static BackendTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The points are sent as the caller's string, unparsed, so the event shows whatever formatting
     * the caller used.
     */
    public void trackPointsToDonate(String donationPoints) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Points to Donate", donationPoints);
        ApplicationClass.getMixpanel().trackMap("xCashPoints To Donate", map);
    }

    public void trackTrueMoneyNumberEntered(String trueMoneyNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Number", trueMoneyNumber);
        ApplicationClass.getMixpanel().trackMap("TrueMoney Number Entered", map);
    }

    public void trackPointsToTransfer(String transferPoints) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Points to Transfer", transferPoints);
        ApplicationClass.getMixpanel().trackMap("xCashPoints To Transfer", map);
    }

    /**
     * Sends no properties, so the event name alone marks the failure.
     */
    public void trackTruePointVerificationFail() {
        ApplicationClass.getMixpanel().track("TruePoint Verification Fail");
    }

    public void trackFingerprintVerified() {
        ApplicationClass.getMixpanel().track("Fingerprint Verified");
    }

    public void trackTruePointVerified(String thaiId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Thai ID", thaiId);
        ApplicationClass.getMixpanel().trackMap("TruePoint Verified", map);
    }

    public void trackFlpLogin(String flpUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Login Url", flpUrl);
        ApplicationClass.getMixpanel().trackMap("FLP Login", map);
    }

    /**
     * Writes the current time as formatted by DateFormatter.formatNowDateTime();
     * trackProductPurchased calls this before it sends its event.
     */
    public void setLastProductPurchased() {
        ApplicationClass.getMixpanel().getPeople().set("Last Product Purchased", DateFormatter.getInstance().formatNowDateTime());
    }

    /**
     * Reuses the "FLP Login" event name of trackFlpLogin, so a failure is told apart only by
     * carrying "Error" instead of "Login Url".
     */
    public void trackFlpLoginError(String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Error", error);
        ApplicationClass.getMixpanel().trackMap("FLP Login", map);
    }

    /**
     * Stamped by trackPayButtonClicked, trackPayViaApp, trackPayAtStore and
     * trackBackPressedOnBrowser, so the value reflects whichever of those four ran last.
     */
    public void setLastScanToPay() {
        ApplicationClass.getMixpanel().getPeople().set("Last Scan to Pay", DateFormatter.getInstance().formatNowDateTime());
    }

    /**
     * Stamped by both trackPurchaseTopUp and trackRedeemTopUp.
     */
    public void setLastTopUp() {
        ApplicationClass.getMixpanel().getPeople().set("Last Top Up", DateFormatter.getInstance().formatNowDateTime());
    }

    /**
     * Uses the two-argument track with null properties, while other property-free events such as
     * trackFingerprintVerified use the one-argument form.
     */
    public void trackHomeTab() {
        ApplicationClass.getMixpanel().track("Home Tab", null);
    }

    /**
     * Called from trackVoucherRedeemed before that event is sent.
     */
    public void setLastVoucherPurchased() {
        ApplicationClass.getMixpanel().getPeople().set("Last Voucher Purchased", DateFormatter.getInstance().formatNowDateTime());
    }

    public void trackImportantToKnow() {
        ApplicationClass.getMixpanel().track("Important to Know");
    }

    public void setMediaSource(String mediaSource) {
        ApplicationClass.getMixpanel().getPeople().set("Media Source", mediaSource);
    }

    public void trackInvalidCustomerPin() {
        ApplicationClass.getMixpanel().track("Invalid Customer Pin");
    }

    /**
     * Stores the count as the caller's string, whereas setNoOfFriends stores an int, so the two
     * profile properties differ in type.
     */
    public void setNoOfCards(String cardsCount) {
        ApplicationClass.getMixpanel().getPeople().set("No.of Cards", cardsCount);
    }

    public void trackInvalidFingerprint() {
        ApplicationClass.getMixpanel().track("Invalid Fingerprint");
    }

    public void setNoOfFriends(int friendsCount) {
        ApplicationClass.getMixpanel().getPeople().set("No.of Friends", friendsCount);
    }

    public void trackInvalidShopPin() {
        ApplicationClass.getMixpanel().track("Invalid Shop Pin");
    }

    /**
     * Sends balances, promotion flags and identity fields in a single setMap. userProfile must be
     * non-null: a null model is caught inside the try but then throws at the promotional-SMS
     * check, which is outside it.
     */
    public void setUserProfile(UserModel userProfile) {
        HashMap<String, Object> map = new HashMap<>();
        // All three balances are read and cleaned before any is put, so if any getter returns
        // null, the NullPointerException from contains skips all three keys while the rest of the
        // profile is still sent.
        try {
            String avBal = userProfile.getAvailableBalance();
            // Strips thousands separators, so "1,234.50" becomes "1234.50"; the value stays a
            // string.
            if (avBal.contains(","))
                avBal = avBal.replaceAll(",", "");
            String bnBal = userProfile.getBonusBalance();
            if (bnBal.contains(","))
                bnBal = bnBal.replaceAll(",", "");
            String totalBal = userProfile.getTotalBalance();
            if (totalBal.contains(","))
                totalBal = totalBal.replaceAll(",", "");
            map.put("Total Balance", totalBal);
            map.put("Available Balance", avBal);
            map.put("Bonus Balance", bnBal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked for null through getPromotionalSms() and then read as a boolean through
        // isPromotionalSms(), so a null flag leaves the key out rather than sending "No".
        if (userProfile.getPromotionalSms() != null)
            map.put("Promotional SMS", userProfile.isPromotionalSms() ? "Yes" : "No");
        if (userProfile.getPromotionalNotifications() != null)
            map.put("Promotional Notifications", userProfile.isPromotionalNotifications() ? "Yes" : "No");
        // These fields are put without null checks, so a missing value goes into the map as null.
        map.put("Gender", userProfile.getGender());
        map.put("Age", userProfile.getAge());
        map.put("DOB", userProfile.getDateOfBirth());
        map.put("Profile Image", userProfile.getProfileImage());
        map.put("Phone Number", userProfile.getPhoneNumber());
        map.put("Customer ID", userProfile.getCustomerId());
        // The phone number is stored twice, under "Phone Number" and under "$phone".
        map.put("$phone", userProfile.getPhoneNumber());
        map.put("$first_name", userProfile.getFirstName());
        map.put("$last_name", userProfile.getLastName());
        ApplicationClass.getMixpanel().getPeople().setMap(map);
    }

    public void trackKrungsriBalanceCheck(String points, String cardNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Krungsri Points", points);
        map.put("Selected Card", cardNumber);
        ApplicationClass.getMixpanel().trackMap("Krungsri Balance Check", map);
    }

    /**
     * Getter values go in unchanged, with no comma stripping as in setUserProfile. report must be
     * non-null, since nothing guards the first getter.
     */
    public void setUserReport(UserCompleteReport report) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("No.of Convert In", report.getNoOfConvertTransactions());
        map.put("No.of Donate", report.getNoOfDonateTransactions());
        map.put("No.of Scan to Pay", report.getNoOfScanToPay());
        map.put("No.of Transfer", report.getNoOfTransferTransactions());
        map.put("No.of Voucher Purchased", report.getNoOfVouchersRedeemed());
        map.put("Total Voucher Purchased", report.getValueOfVouchersRedeemed());
        map.put("Total Normal Collection", report.getTotalNormalCollection());
        map.put("Total Converted In", report.getTotalPointsConverted());
        map.put("Total Donated", report.getTotalPointsDonated());
        map.put("Total Transferred", report.getTotalPointsTransferred());
        map.put("Total Promotional Collection", report.getTotalPromotionalCollection());
        map.put("User GMV", report.getTotalGmv());
        map.put("Total Service Fee", report.getTotalServiceFee());
        map.put("Total Top Ups", report.getTotalTopups());
        map.put("No.of Top Ups", report.getNoOfTopups());
        ApplicationClass.getMixpanel().getPeople().setMap(map);
    }

    /**
     * Shares the "Krungsri Balance Check" event with trackKrungsriBalanceCheck. On failure "Error"
     * takes the place of "Krungsri Points", and "Selected Card" is sent in both cases.
     */
    public void trackKrungsriBalanceCheckError(String error, String cardNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Error", error);
        map.put("Selected Card", cardNumber);
        ApplicationClass.getMixpanel().trackMap("Krungsri Balance Check", map);
    }

    public void trackUseVoucher(String voucherName, String voucherID, String voucherCampaignId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Voucher Name", voucherName);
        map.put("Voucher ID", voucherID);
        map.put("Voucher Campaign ID", voucherCampaignId);
        ApplicationClass.getMixpanel().trackMap("Use Voucher", map);
    }

    public void trackKrungsriLogin(String krungsriUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Login Url", krungsriUrl);
        ApplicationClass.getMixpanel().trackMap("Krungsri Login", map);
    }

    /**
     * the1VerifyModel must be non-null, and the member ID is sent in every case. Status becomes
     * "Success" when a member name came back, then is overwritten with "Fail" when error is
     * non-null. So a name plus an error reports "Fail", and a call with neither sends no Status
     * key at all.
     */
    public void trackThe1MemberVerification(The1VerifyModel the1VerifyModel, String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("The1 Member ID", the1VerifyModel.getMemberId());
        if (the1VerifyModel.getMemberName() != null) {
            map.put("The1 Member Name", the1VerifyModel.getMemberName());
            map.put("The1 Member Card", the1VerifyModel.getMemberCard());
            map.put("Status", "Success");
        }
        if (error != null) {
            map.put("Failure Message", error);
            map.put("Status", "Fail");
        }
        ApplicationClass.getMixpanel().trackMap("verify The1 Member ID", map);
    }

    /**
     * Same event name as trackKrungsriLogin, so a failure is marked only by the "Error" key.
     */
    public void trackKrungsriLoginError(String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Error", errorMsg);
        ApplicationClass.getMixpanel().trackMap("Krungsri Login", map);
    }

    /**
     * Sends under "View Voucher Details", the same event name that trackViewVoucherStatus uses,
     * but with "Event Name" and "Event ID" keys instead of voucher keys.
     */
    public void trackViewVoucherDetails(String voucherName, String voucherId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Event Name", voucherName);
        map.put("Event ID", voucherId);
        ApplicationClass.getMixpanel().trackMap("View Voucher Details", map);

    }

    public void trackLazadaCpiRedirection(String voucherName, String cpiLink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Voucher Name", voucherName);
        map.put("CPI Link", cpiLink);
        ApplicationClass.getMixpanel().trackMap("Lazada CPI Link Redirection", map);

    }

    public void trackViewMerchantInfo(String merchantId, String merchantName, String category) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Merchant Name", merchantName);
        map.put("Merchant ID", merchantId);
        map.put("Category", category);
        ApplicationClass.getMixpanel().trackMap("View Merchant Info", map);
    }

    public void trackLogOut() {
        ApplicationClass.getMixpanel().track("Log Out");
    }

    public void trackViewMerchantsList(String category) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Category", category);
        ApplicationClass.getMixpanel().trackMap("View Merchants List", map);
    }

    /**
     * A null error means success. Any non-null error, even an empty string, gives "Fail" and adds
     * an "Error" key.
     */
    public void trackLogin(String phoneNumber, String deviceType, String appVersion, String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone Number", phoneNumber);
        String status = "Success";
        if (error != null) {
            status = "Fail";
            map.put("Error", error);
        }
        map.put("Status", status);
        ApplicationClass.getMixpanel().trackMap("Login", map);

    }

    /**
     * The same map object is passed to both trackMap and getPeople().setMap below, so any key added here reaches both
     * calls.
     */
    public void trackNearbyMerchants(String distance, String merchantId, String shopId, String shopName, int shopCount) {
        // shopCount is boxed to an Integer while distance stays the caller's string, and these
        // same keys become both event properties and profile properties.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Current Nearest Merchant ID", merchantId);
        map.put("Current Nearest Shop ID", shopId);
        map.put("Current Nearest Shop Name", shopName);
        map.put("Nearest Shop Distance", distance);
        map.put("No.of Shops Within 1KM", shopCount);
        ApplicationClass.getMixpanel().trackMap("Nearby Merchants", map);
        ApplicationClass.getMixpanel().getPeople().setMap(map);
    }
    /**
     * All three values are put even when null, so a call with no error still carries an "Error"
     * key that holds null.
     */
    public void trackLuckyDrawBannerClick(String luckyDrawCode, String status, String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Lucky Draw Code", luckyDrawCode);
        map.put("Status", status);
        map.put("Error", error);
        ApplicationClass.getMixpanel().trackMap("LuckyDraw Banner Clicked", map);
    }

    public void trackViewPointIssuerDetails(String pointIssuerId, String pointIssuerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Point Issuer Name", pointIssuerName);
        map.put("Point Issuer ID", pointIssuerId);
        ApplicationClass.getMixpanel().trackMap("View Point Issuers Details", map);
    }

    /**
     * On failure only "Error" and "Status" are sent and the card digits are left out. On success
     * the digits go along with "Success".
     */
    public void trackDeleteCard(String last4Digits, String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        if (errorMsg != null) {
            map.put("Error", errorMsg);
            map.put("Status", "Fail");
        } else {
            map.put("Status", "Success");
            map.put("Card Last Four Digits", last4Digits);
        }
        ApplicationClass.getMixpanel().trackMap("Delete Card", map);
    }

    /**
     * The same map object goes to getMixpanel().trackMap and to FacebookEventLogger, so keys added here
     * reach both.
     */
    public void trackViewProductDetails(Context context, String productId, String productName) {
        // The analytics event is sent before the Facebook log, so an exception from the first call
        // stops the second.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Product ID", productId);
        map.put("Product Name", productName);
        ApplicationClass.getMixpanel().trackMap("View Product Details", map);
        FacebookEventLogger.getInstance().logViewProductDetails(context, map);
    }

    public void trackSearch(String searchKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Search Key", searchKey);
        ApplicationClass.getMixpanel().trackMap("Search", map);
    }

    public void trackViewPromotion(String promotionId, String promotionName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Promotion ID", promotionId);
        map.put("Promotion Name", promotionName);
        ApplicationClass.getMixpanel().trackMap("View Promotion", map);
    }

    public void trackMoreTab() {
        ApplicationClass.getMixpanel().track("More Tab", null);
    }

    public void trackViewShop(String shopId, String shopName, String merchantId, String category) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Shop ID", shopId);
        map.put("Shop Name", shopName);
        map.put("Merchant ID", merchantId);
        map.put("Category", category);
        ApplicationClass.getMixpanel().trackMap("View Shop", map);

    }

    /**
     * Follows trackLogin's status rule, and "Referral Code" is put even when it is null.
     */
    public void trackNewSignup(String phoneNumber, String deviceType, String appVersion, String error, String referralCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone Number", phoneNumber);
        map.put("Referral Code", referralCode);


        String status = "Success";
        if (error != null) {
            status = "Fail";
            map.put("Error", error);
        }
        map.put("Status", status);
        ApplicationClass.getMixpanel().trackMap("New Signup", map);
    }

    public void trackViewShopPromotion(String promotionId, String promotionName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Promotion ID", promotionId);
        map.put("Promotion Name", promotionName);
        ApplicationClass.getMixpanel().trackMap("View Shop Promotion", map);
    }

    /**
     * Goes through getInstance() rather than this, so the "Last Scan to Pay" stamp always lands on
     * INSTANCE before the bare event is sent.
     */
    public void trackPayButtonClicked() {
        getInstance().setLastScanToPay();
        ApplicationClass.getMixpanel().track("Pay Button Clicked");
    }

    public void trackViewTopUpServices() {
        ApplicationClass.getMixpanel().track("View Available TopUp Services");
    }

    /**
     * eventMap comes from the caller and is sent as it is; this class adds no keys to it, as in
     * the other pass-through methods such as trackConvertIn and trackDonate.
     */
    public void trackPayOnline(Map<String, Object> eventMap) {
        ApplicationClass.getMixpanel().trackMap("Pay Online", eventMap);
    }

    /**
     * Adds "Voucher Status" to the three voucher keys that trackUseVoucher sends.
     */
    public void trackViewVoucherStatus(String voucherName, String voucherId, String voucherCampaignId, String voucherStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Voucher Name", voucherName);
        map.put("Voucher ID", voucherId);
        map.put("Voucher Campaign ID", voucherCampaignId);
        map.put("Voucher Status", voucherStatus);
        ApplicationClass.getMixpanel().trackMap("View Voucher Details", map);
    }

    /**
     * As in trackViewProductDetails, the same map goes first to the analytics event and then to
     * FacebookEventLogger.logViewProductListing.
     */
    public void trackViewProductListing(Context context, String categoryId, String categoryName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Category ID", categoryId);
        map.put("Category Name", categoryName);
        ApplicationClass.getMixpanel().trackMap("View Product Listing", map);
        FacebookEventLogger.getInstance().logViewProductListing(context, map);

    }

    /**
     * Stamps "Last Voucher Purchased" before sending the caller's map unchanged.
     */
    public void trackVoucherRedeemed(Map<String, Object> eventMap) {
        getInstance().setLastVoucherPurchased();
        ApplicationClass.getMixpanel().trackMap("Voucher Redeemed", eventMap);
    }

    public void trackInvalidOtp(String phoneNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone Number", phoneNumber);
        ApplicationClass.getMixpanel().trackMap("Invalid OTP", map);
    }

    /**
     * After the "Last Product Purchased" stamp, one caller map feeds three sinks in order: the
     * analytics event, AnalyticsTracker, then FacebookEventLogger. An exception in an earlier step
     * stops the later ones, and any sink that changes the map changes what the later sinks
     * receive.
     */
    public void trackProductPurchased(Context context, Map<String, Object> eventMap) {
        getInstance().setLastProductPurchased();
        ApplicationClass.getMixpanel().trackMap("Product Purchased", eventMap);
        AnalyticsTracker.getInstance().trackProductPurchased(context, eventMap);
        FacebookEventLogger.getInstance().logProductPurchased(context, eventMap);
    }

    public void trackPayViaApp(Map<String, Object> eventMap) {
        getInstance().setLastScanToPay();
        ApplicationClass.getMixpanel().trackMap("Pay via App", eventMap);
    }

    public void trackOtpRequested(String phoneNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone Number", phoneNumber);
        ApplicationClass.getMixpanel().trackMap("OTP Requested", map);
    }

    public void trackProfileSettingsTab() {
        ApplicationClass.getMixpanel().track("Profile Settings", null);
    }

    public void trackPayAtStore(double balanceRemaining, Map<String, Object> mixPanelMap) {
        getInstance().setLastScanToPay();
        ApplicationClass.getMixpanel().trackMap("Pay at Store", mixPanelMap);

    }

    public void trackOtpVerified(String phoneNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone Number", phoneNumber);
        ApplicationClass.getMixpanel().trackMap("OTP Verified", map);
    }

    public void trackPromotionsTab() {
        ApplicationClass.getMixpanel().track("Promotions Tab", null);
    }

    /**
     * The whole body sits in one try, so a null model, a null totalAmount or any failing getter
     * drops the event and only prints the stack trace.
     */
    public void trackScanAndPaid(TransactionCompleteModel transactionCompleteModel, boolean isTagBannerVisible) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("Total Price", transactionCompleteModel.totalAmount);
            eventMap.put("Net Price To Pay", transactionCompleteModel.getAmount());
            eventMap.put("xCash Redeem", transactionCompleteModel.getRedeemedPoints());
            eventMap.put("Shop ID", transactionCompleteModel.getMerchantId());
            eventMap.put("Transaction ID", transactionCompleteModel.getTransactionId());
            eventMap.put("Collection", transactionCompleteModel.getCollected());
            // Appends a percent sign to the rate's string form, so a rate of 5 becomes "5%".
            eventMap.put("Collection Rate", transactionCompleteModel.getCollectionRate() + "%");
            // The special rate is added only when it is present; otherwise the key is absent.
            if (transactionCompleteModel.getSpecialCollectionRate() != null)
                eventMap.put("Special Collection Rate", transactionCompleteModel.getSpecialCollectionRate());
            eventMap.put("Banner After Pay", isTagBannerVisible ? "Not Displayed" : "Displayed");
            // Equal total and net price count as "Pay at Store", any difference as "Pay via App":
            // 100 and 100 gives store, 100 and 60 gives app. The test uses equals, so totalAmount and getAmount()
            // must return the same representation for the same amount.
            eventMap.put("Transaction Type", transactionCompleteModel.totalAmount.equals(transactionCompleteModel.getAmount()) ? "Pay at Store" : "Pay via App");
            ApplicationClass.getMixpanel().trackMap("Scan&Paid", eventMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackPurchaseTopUp(Map<String, Object> eventMap) {
        getInstance().setLastTopUp();
        ApplicationClass.getMixpanel().trackMap("Purchase Top Up", eventMap);
    }

    public void trackAccountSettings() {
        ApplicationClass.getMixpanel().track("Account Settings", null);
    }

    /**
     * Null means success, as in trackLogin, and the event carries no other properties.
     */
    public void trackReceiveViaDeeplink(String error) {
        HashMap<String, Object> map = new HashMap<>();
        String status = "Success";
        if (error != null) {
            map.put("Error", error);
            status = "Fail";
        }
        map.put("Status", status);
        ApplicationClass.getMixpanel().trackMap("Receive via Deeplink", map);
    }

    /**
     * Same shape as trackDeleteCard: the digits are sent only on success, under the "Add Card"
     * event.
     */
    public void trackAddCard(String last4Digi, String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        if (errorMsg != null) {
            map.put("Error", errorMsg);
            map.put("Status", "Fail");
        } else {
            map.put("Status", "Success");
            map.put("Card Last Four Digits", last4Digi);
        }
        ApplicationClass.getMixpanel().trackMap("Add Card", map);
    }

    public void trackRedeemTopUp(Map<String, Object> eventMap) {
        getInstance().setLastTopUp();
        ApplicationClass.getMixpanel().trackMap("Redeem Top Up", eventMap);
    }

    public void trackAppSettings() {
        ApplicationClass.getMixpanel().track("App Settings", null);
    }

    /**
     * "Error" is added only when non-null, while voucherName and voucherCode are always sent.
     */
    public void trackRedeemVoucherUsingCode(String voucherName, String voucherCode, String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Voucher Name", voucherName);
        if (error != null) {
            map.put("Error", error);
        }
        map.put("Redeem Code", voucherCode);
        ApplicationClass.getMixpanel().trackMap("Redeem Voucher Using Code", map);
    }

    /**
     * Stamps "Last Scan to Pay" before the bare event, the same way trackPayButtonClicked does.
     */
    public void trackBackPressedOnBrowser() {
        getInstance().setLastScanToPay();
        ApplicationClass.getMixpanel().track("Back Pressed on Browser");
    }

    /**
     * The event name comes from the caller, so this one method can record several referral events
     * that all carry only "Referral Link".
     */
    public void trackReferralEvent(String eventName, String referralLink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Referral Link", referralLink);
        ApplicationClass.getMixpanel().trackMap(eventName, map);
    }

    public void trackBigPointsBalanceCheck(String balance) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("BigPoints", balance);
        ApplicationClass.getMixpanel().trackMap("BigPoints Balance Check", map);
    }

    public void trackReferralLinkGenerated(String referralLink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Referral Link", referralLink);
        ApplicationClass.getMixpanel().trackMap("Referral Link Generated", map);
    }

    /**
     * Shares the "BigPoints Balance Check" event with trackBigPointsBalanceCheck; a failure
     * carries "Error" in place of "BigPoints".
     */
    public void trackBigPointsBalanceCheckError(String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Error", errorMsg);
        ApplicationClass.getMixpanel().trackMap("BigPoints Balance Check", map);
    }

    public void trackReferralLinkGenerationFail(String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Error", errorMsg);
        ApplicationClass.getMixpanel().trackMap("Referral Link Generation Fail", map);
    }

    public void trackBrowseContacts() {
        ApplicationClass.getMixpanel().track("Browse Contacts");
    }

    public void trackDeliveryAddressSaved(String name, String deliveryAddress, String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Name", name);
        map.put("Delivery Address", deliveryAddress);
        map.put("Phone Number", phone);
        ApplicationClass.getMixpanel().trackMap("Delivery Address Saved", map);
    }

    public void trackBrowseConvertPointIssuers() {
        ApplicationClass.getMixpanel().track("Browse Convert Point Issuers");
    }

    /**
     * Passes null as the properties map to trackMap, as trackScanToTransfer and trackShowQr also
     * do.
     */
    public void trackScan() {
        ApplicationClass.getMixpanel().trackMap("Scan", null);
    }

    public void trackBrowseVoucherListing() {
        ApplicationClass.getMixpanel().track("Browse Voucher Listing");
    }

    public void trackScanToCollect() {
        ApplicationClass.getMixpanel().track("Scan to Collect");
    }

    public void trackCardSelected(String cardType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Card Type", cardType);
        ApplicationClass.getMixpanel().trackMap("Card Selected", map);
    }

    public void trackScanToTransfer() {
        ApplicationClass.getMixpanel().trackMap("Scan to Transfer", null);
    }

    public void trackCategoryTab() {
        ApplicationClass.getMixpanel().track("Category Tab", null);
    }

    public void trackSearchMerchant(String searchKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Search Key", searchKey);
        ApplicationClass.getMixpanel().trackMap("Search Merchant", map);
    }

    /**
     * Same null-means-success rule as trackReceiveViaDeeplink, under the "Change Pin" event.
     */
    public void trackChangePin(String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        String status = "Success";
        if (errorMsg != null) {
            map.put("Error", errorMsg);
            status = "Fail";
        }
        map.put("Status", status);
        ApplicationClass.getMixpanel().trackMap("Change Pin", map);
    }

    public void trackSecuritySettings() {
        ApplicationClass.getMixpanel().track("Security Settings", null);
    }

    public void trackNoOp(String id, String id1) {
    }

    /**
     * Both calls go through getMixpanel(), and getPeople().clearCharges() runs before reset(); that
     * object must still be non-null at this point.
     */
    public void resetSession() {
        ApplicationClass.getMixpanel().getPeople().clearCharges();
        ApplicationClass.getMixpanel().reset();
    }

    public void trackWebPayBankSelected(String providerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Selected Bank", providerName);
        ApplicationClass.getMixpanel().trackMap("WebPay Bank Selected", map);
    }

    public void trackConvertIn(Map<String, Object> eventMap) {
        ApplicationClass.getMixpanel().trackMap("Convert In", eventMap);
    }

    public void trackPaymentChannelSelected(String channelName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Payment Channel", channelName);
        ApplicationClass.getMixpanel().trackMap("Selected Payment Channel", map);
    }

    public void trackConvertOut(Map<String, Object> eventMap) {
        ApplicationClass.getMixpanel().trackMap("Convert Out", eventMap);
    }

    public void trackCustomerNotEligibleRedeem(String voucherId, String voucherCampaignId, String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Voucher ID", voucherId);
        map.put("Voucher Campaign ID", voucherCampaignId);
        map.put("Error", errorMsg);
        ApplicationClass.getMixpanel().trackMap("Customer Not Eligible For Redeem Voucher", map);
    }

    public void trackSelectRecentTopUp(String phoneNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Selected Number", phoneNumber);
        ApplicationClass.getMixpanel().trackMap("Select From Recent TopUp", map);
    }

    public void trackCustomerPinVerified() {
        ApplicationClass.getMixpanel().track("Customer Pin Verified");
    }

    public void trackShopPinVerified() {
        ApplicationClass.getMixpanel().track("Shop Pin Verified");
    }

    /**
     * Builds the same keys under the same event name as trackDeleteCard, so events from either
     * method cannot be told apart.
     */
    public void trackCardDeleted(String cardLast4Digits, String errorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        if (errorMsg != null) {
            map.put("Error", errorMsg);
            map.put("Status", "Fail");
        } else {
            map.put("Status", "Success");
            map.put("Card Last Four Digits", cardLast4Digits);
        }
        ApplicationClass.getMixpanel().trackMap("Delete Card", map);
    }

    public void trackShowQr() {
        ApplicationClass.getMixpanel().trackMap("show QR", null);
    }

    public void trackDonate(Map<String, Object> eventMap) {
        ApplicationClass.getMixpanel().trackMap("Donate", eventMap);
    }

    public void trackPlanPriceSelected(String planPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Price", planPrice);
        ApplicationClass.getMixpanel().trackMap("Plan Price Selected", map);
    }

    public void trackDonateStarted() {
        ApplicationClass.getMixpanel().track("Donate Started");
    }

    public void trackTransfer(Map<String, Object> eventMap) {
        ApplicationClass.getMixpanel().trackMap("Transfer", eventMap);
    }

    public void trackEnterAmount(String transferAmount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Amount", transferAmount);
        ApplicationClass.getMixpanel().trackMap("Enter Amount", map);
    }

    public void trackTransferStarted() {
        ApplicationClass.getMixpanel().track("Transfer Started");
    }

    public void trackEnterRedeemPoints(String redeemPoints) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Points to Redeem", redeemPoints);
        ApplicationClass.getMixpanel().trackMap("Enter Redeem Points", map);
    }

    /**
     * Both keys are always put, so a success sends "Error" with a null value; the points stay the
     * caller's string under "xcashPoints".
     */
    public void trackTransferViaDeeplink(String pointTransferred, String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("xcashPoints", pointTransferred);
        map.put("Error", error);
        ApplicationClass.getMixpanel().trackMap("Transfer via Deeplink", map);
    }
}
