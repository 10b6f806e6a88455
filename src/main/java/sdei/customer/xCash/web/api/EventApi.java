/*
 * Declares one Retrofit endpoint that posts an event_id form field and returns that event's
 * details wrapped in BaseModel; the request is sent when the Observable is subscribed.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import sdei.customer.xCash.features.eventTickets.EventDetailsModel;
import sdei.customer.xCash.web.model.BaseModel;

public interface EventApi {
    @FormUrlEncoded
    @POST("customer/getEventInformation")
    Observable<BaseModel<EventDetailsModel>> getEventInformation(@Field("event_id") String event_id);
}
