/*
 * String codes for a product merchant's Type field, where "2" marks insurance.
 */
package sdei.customer.xCash.features.sellProduct;

public @interface ProductMerchantType {
    String INSURANCE_MERCHANT = "2";
    String OTHER_MERCHANT = "1";
}
