/*
 * Declares the product shopping endpoints: paged product listings by category or by merchant,
 * management of the customer's delivery addresses, and three ways to pay for a product. All three
 * payment calls send the product id, its category id, total amount, delivery fee, redeemed points
 * and a delivery address id. They differ in path, in whether a unique_card_id is sent, and in
 * declared payload type. Every parameter is a string form field, so a null argument drops its
 * field from the request. Requests run when the returned Observable is subscribed.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public interface ProductApi {

    /**
     * Page and product_category_id are sent together as strings, and the reply is a list of
     * ProductModel.
     */
    @FormUrlEncoded
    @POST("customer/listofProducts")
    Observable<BaseModel<List<ProductModel>>> listOfProducts(@Field("page") String page,
                                                              @Field("product_category_id") String product_category_id);

    /**
     * Deletion names the address by the field address_id, while setDefaultAddress below uses a
     * field called id.
     */
    @FormUrlEncoded
    @POST("customer/deleteAddresses")
    Observable<BaseModel<Object>> deleteAddresses(@Field("address_id") String address_id);

    /**
     * Ten positional string parameters, so swapping two neighbours such as first_name and
     * last_name compiles and sends each value under the other's field name. The province, district
     * and sub-district ids correspond to the three location lookups in the payment interface.
     */
    @FormUrlEncoded
    @POST("customer/saveAddress")
    Observable<BaseModel<Object>> saveAddress(@Field("province_id") String province_id, @Field("district_id") String district_id, @Field("sub_district_id") String sub_district_id,
                                     @Field("postal_code") String postal_code, @Field("address") String address, @Field("first_name") String first_name, @Field("last_name") String last_name,
                                     @Field("phone_number") String phone_number, @Field("thai_id") String thai_id, @Field("email") String email);

    @FormUrlEncoded
    @POST("customer/setDefaultAddress")
    Observable<BaseModel<Object>> setDefaultAddress(@Field("id") String id);

    @GET("customer/getAllAddresses")
    Observable<BaseModel<List<DeliveryAddressModel>>> getAllAddresses();


    /**
     * Sends a product_id alongside the page and the merchant id, which the category listing above
     * does not.
     */
    @FormUrlEncoded
    @POST("customer/listofMerchantProducts")
    Observable<BaseModel<List<ProductModel>>> listOfMerchantProducts(@Field("page") String page,
                                                                      @Field("product_merchant_id") String product_merchant_id,
                                                                      @Field("product_id") String product_id);

    /**
     * Sends exactly the same seven fields as onlineProductPaymentWithPoints below. Only the path
     * and the declared payload type, Object here and TransactionCompleteModel there, differ.
     */
    @FormUrlEncoded
    @POST("customer/onlineProductPayment")
    Observable<BaseModel<Object>> onlineProductPayment(@Field("product_id") String product_id,
                                              @Field("product_category_id") String product_category_id,
                                              @Field("total_amount") String total_amount,
                                              @Field("delivery_fee") String delivery_fee,
                                              @Field("redeemed_points") String redeemed_points,
                                              @Field("unique_card_id") String unique_card_id,
                                              @Field("delivery_address_id") String delivery_address_id);


    @FormUrlEncoded
    @POST("customer/onlineProductPaymentWithPoints")
    Observable<BaseModel<TransactionCompleteModel>> onlineProductPaymentWithPoints(@Field("product_id") String product_id,
                                                                              @Field("product_category_id") String product_category_id,
                                                                              @Field("total_amount") String total_amount,
                                                                              @Field("delivery_fee") String delivery_fee,
                                                                              @Field("redeemed_points") String redeemed_points,
                                                                              @Field("unique_card_id") String unique_card_id,
                                                                              @Field("delivery_address_id") String delivery_address_id);

    /**
     * Has the same fields as the two payment calls above, except that no unique_card_id is sent.
     */
    @FormUrlEncoded
    @POST("customer/productTransactionByPoints")
    Observable<BaseModel<TransactionCompleteModel>> productTransactionByPoints(@Field("product_id") String product_id,
                                                                          @Field("product_category_id") String product_category_id,
                                                                          @Field("total_amount") String total_amount,
                                                                          @Field("delivery_fee") String delivery_fee,
                                                                          @Field("redeemed_points") String redeemed_points,
                                                                          @Field("delivery_address_id") String delivery_address_id);


}
