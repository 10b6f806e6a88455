/*
 * Merchant type code kept as a string: NGO is "3", not an int.
 */
package sdei.customer.xCash.web;

public @interface  MerchantType {
    String NGO = "3";
}
