/*
 * Declares the backend calls as a Retrofit interface, with one path per method. GET methods put
 * their arguments in the query string, and the @FormUrlEncoded POST methods send theirs as form
 * fields. Each method returns an RxJava 2 Observable of a response class that Gson fills from the
 * JSON body, so the Retrofit instance built for it needs an RxJava 2 call adapter and a Gson
 * converter. The request goes out when the Observable is subscribed, and it then emits the one
 * parsed response or an error. Most calls take lang first, and those tied to a person add user_id.
 */
package com.velleren.poolbhr.network.service;

import com.velleren.poolbhr.network.responses.ArrangeResponse;
import com.velleren.poolbhr.network.responses.AvailabilityResponse;
import com.velleren.poolbhr.network.responses.CalendarResponse;
import com.velleren.poolbhr.network.responses.CheckResponse;
import com.velleren.poolbhr.network.responses.ContactResponse;
import com.velleren.poolbhr.network.responses.CountryResponse;
import com.velleren.poolbhr.network.responses.FilterResponse;
import com.velleren.poolbhr.network.responses.ItemDetailsResponse;
import com.velleren.poolbhr.network.responses.NotificationsResponse;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.network.responses.PageResponse;
import com.velleren.poolbhr.network.responses.PaymentResponse;
import com.velleren.poolbhr.network.responses.PoolsResponse;
import com.velleren.poolbhr.network.responses.PriceResponse;
import com.velleren.poolbhr.network.responses.RegisterResponse;
import com.velleren.poolbhr.network.responses.ReviewsResponse;
import com.velleren.poolbhr.network.responses.SectionsResponse;
import com.velleren.poolbhr.network.responses.SuccessResponse;
import com.velleren.poolbhr.network.responses.Verify_Model;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's endpoints. Paths are relative to the base URL that
 * APIServiceHelper takes from its setting. A null parameter is left out of the request.
 */
public interface APIService {

    // ---- account ----

    @GET("api/countries")
    Observable<CountryResponse> getCountries(@Query("lang") String lang);

    /** type "client", or "user" for an owner. */
    @FormUrlEncoded
    @POST("api/login")
    Observable<RegisterResponse> login(@Field("mobile") String mobile,
                                       @Field("password") String password,
                                       @Field("type") String type,
                                       @Field("country_id") String countryId);

    /**
     * Creates an account and answers with the same RegisterResponse as login. country_id takes the
     * same kind of value as in login. Five String parameters in a row mean swapped arguments still
     * compile, so callers must keep this order.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<RegisterResponse> signUp(@Field("mobile") String mobile,
                                        @Field("password") String password,
                                        @Field("email") String email,
                                        @Field("name") String name,
                                        @Field("country_id") String countryId);

    /** type "1" client, "2" owner. */
    @GET("api/check_phone")
    Observable<CheckResponse> checkPhone(@Query("mobile") String mobile,
                                         @Query("type") String type);

    /** mobile is the country code followed by the number, e.g. "+97312345678". */
    @FormUrlEncoded
    @POST("api/verify")
    Observable<Verify_Model> verify(@Field("mobile") String mobile,
                                    @Field("lang") String lang);

    /** type 1 client, 2 owner. */
    @FormUrlEncoded
    @POST("api/reset_password")
    Observable<RegisterResponse> resetPassword(@Field("mobile") String mobile,
                                               @Field("password") String password,
                                               @Field("type") int type);

    /**
     * Sends the edited profile for user_id together with lang, and reads back the same
     * RegisterResponse shape as login. All six parameters are Strings, so the compiler will not
     * catch arguments passed out of order, for example email and mobile swapped.
     */
    @FormUrlEncoded
    @POST("api/update_profile")
    Observable<RegisterResponse> updateProfile(@Field("lang") String lang,
                                               @Field("user_id") String userId,
                                               @Field("name") String name,
                                               @Field("email") String email,
                                               @Field("mobile") String mobile,
                                               @Field("password") String password);

    /**
     * The access_token travels as a form field, not a header; the SuccessResponse gives only
     * success and msg, so no user data comes back.
     */
    @FormUrlEncoded
    @POST("api/logout")
    Observable<SuccessResponse> logout(@Field("lang") String lang,
                                       @Field("access_token") String accessToken);

    // ---- sections and items ----

    @GET("api/sections")
    Observable<SectionsResponse> getSections(@Query("lang") String lang);

    /** One page (10 items, pages from 1) of a section's items. */
    @GET("api/items")
    Observable<OffersResponse> getSectionItems(@Query("lang") String lang,
                                               @Query("section_id") String sectionId,
                                               @Query("page") int page,
                                               @Query("user_id") String userId);

    /**
     * Fetches the sort types; the arrange_id that getSortedItems takes names one of these.
     */
    @GET("api/arrange_types")
    Observable<ArrangeResponse> getArrangeTypes(@Query("lang") String lang);

    /** All of a section's items sorted by an arrange type; lat/lng serve the nearest-first sort. */
    @GET("api/items/sorted")
    Observable<OffersResponse> getSortedItems(@Query("lang") String lang,
                                              @Query("section_id") String sectionId,
                                              @Query("arrange_id") String arrangeId,
                                              @Query("lat") String lat,
                                              @Query("lng") String lng,
                                              @Query("user_id") String userId);

    /** date yyyy-MM-dd; period "morning", "evening", "full_day" or "" (any). */
    @GET("api/items/date_search")
    Observable<OffersResponse> searchByDate(@Query("lang") String lang,
                                            @Query("section_id") String sectionId,
                                            @Query("date") String date,
                                            @Query("period") String period,
                                            @Query("user_id") String userId);

    /**
     * Loads what the filter screen can offer. The Property ids inside its Payload groups are what
     * filterItems sends, joined into one string such as "3,7,12".
     */
    @GET("api/filter_data")
    Observable<FilterResponse> getFilterData(@Query("lang") String lang);

    /** properties: the chosen property ids joined by ",". */
    @GET("api/filter")
    Observable<OffersResponse> filterItems(@Query("lang") String lang,
                                           @Query("region_id") String regionId,
                                           @Query("price_from") String priceFrom,
                                           @Query("price_to") String priceTo,
                                           @Query("name") String name,
                                           @Query("properties") String properties,
                                           @Query("user_id") String userId);

    /** Items with an offer; a date (yyyy-MM-dd) keeps those free on that day. */
    @GET("api/offers")
    Observable<OffersResponse> getOffers(@Query("lang") String lang,
                                         @Query("section_id") String sectionId,
                                         @Query("date") String date,
                                         @Query("user_id") String userId);

    /** Items whose name (or unit code) contains name. */
    @GET("api/search")
    Observable<OffersResponse> search(@Query("lang") String lang,
                                      @Query("name") String name,
                                      @Query("user_id") String userId);

    /**
     * Unlike the other item queries it takes no user_id and narrows by city_id instead of
     * section_id. The date is passed through as given, with no format fixed here.
     */
    @GET("api/home_search")
    Observable<OffersResponse> homeSearch(@Query("lang") String lang,
                                          @Query("city_id") String cityId,
                                          @Query("date") String date);

    /**
     * Loads one item; user_id goes along as on the list queries, and the answer's payload is a
     * single EntityPayload rather than a list.
     */
    @GET("api/item")
    Observable<ItemDetailsResponse> getItemDetails(@Query("lang") String lang,
                                                   @Query("item_id") String itemId,
                                                   @Query("user_id") String userId);

    /** Toggles a favourite: status_code 201 added, 202 removed. */
    @FormUrlEncoded
    @POST("api/favourite")
    Observable<ReviewsResponse> addFav(@Field("item_id") String itemId,
                                       @Field("user_id") String userId);

    /**
     * Reads an item's reviews into the payload list of ReviewsResponse, the same class that
     * addFav's answer uses, so one type serves both calls.
     */
    @GET("api/reviews")
    Observable<ReviewsResponse> getReviews(@Query("lang") String lang,
                                           @Query("item_id") String itemId);

    // ---- availability, report, payment ----

    /** date yyyy-MM-dd; period "morning", "evening" or "" (the day's first period). */
    @GET("api/price")
    Observable<PriceResponse> getPrice(@Query("lang") String lang,
                                       @Query("item_id") String itemId,
                                       @Query("date") String date,
                                       @Query("period") String period);

    /** Closed and half-closed days of an item. */
    @GET("api/availability")
    Observable<AvailabilityResponse> getAvailability(@Query("type") String type,
                                                     @Query("item_id") String itemId);

    /** Locked days of an item with their lock (1 full day, 2 morning, 3 evening). */
    @GET("api/calendar")
    Observable<CalendarResponse> getCalendar(@Query("type") String type,
                                             @Query("item_id") String itemId);

    /**
     * Posts a text comment about an item on behalf of user_id; the answer is a bare success and
     * msg, so the message is the only detail returned.
     */
    @FormUrlEncoded
    @POST("api/report")
    Observable<SuccessResponse> addReport(@Field("lang") String lang,
                                          @Field("item_id") String itemId,
                                          @Field("user_id") String userId,
                                          @Field("comment") String comment);

    /**
     * Sends only lang, with no user_id.
     */
    @GET("api/payment_methods")
    Observable<PaymentResponse> getPaymentMethods(@Query("lang") String lang);

    // ---- notifications, pages, add building ----

    @GET("api/notifications")
    Observable<NotificationsResponse> getNotifications(@Query("lang") String lang);

    /**
     * Returns the same PageResponse as getTerms; the two calls differ only in their path.
     */
    @GET("api/pages/about")
    Observable<PageResponse> getAboutUs(@Query("lang") String lang);

    /**
     * The title and content come in the Page under payload, as for the about page.
     */
    @GET("api/pages/terms")
    Observable<PageResponse> getTerms(@Query("lang") String lang);

    /**
     * Sits under api/pages like the two above but answers with a ContactResponse, so its payload
     * is a Contact, not a Page.
     */
    @GET("api/pages/contact")
    Observable<ContactResponse> getContactUs(@Query("lang") String lang);

    /**
     * Submits a building for user_id with name, mobile, address and details. Six String parameters
     * in a row mean a swapped argument still compiles, so keep each call's order matching the
     * field names here.
     */
    @FormUrlEncoded
    @POST("api/add_building")
    Observable<SuccessResponse> addBuilding(@Field("lang") String lang,
                                            @Field("user_id") String userId,
                                            @Field("name") String name,
                                            @Field("mobile") String mobile,
                                            @Field("address") String address,
                                            @Field("details") String details);

    // ---- owner ----

    @GET("api/owner/pools")
    Observable<PoolsResponse> getPools(@Query("lang") String lang,
                                       @Query("user_id") String userId);

    /** dates: the days as the list's toString gives them, e.g. "[2030-01-05, 2030-01-06]". */
    @FormUrlEncoded
    @POST("api/owner/close_periods")
    Observable<SuccessResponse> closePeriods(@Field("lang") String lang,
                                             @Field("user_id") String userId,
                                             @Field("entity_id") String entityId,
                                             @Field("period") String period,
                                             @Field("dates") String dates,
                                             @Field("type") String type);

    /** Opens again the days in periods (same form as dates above) and the day when. */
    @FormUrlEncoded
    @POST("api/owner/open_period")
    Observable<SuccessResponse> openPeriod(@Field("lang") String lang,
                                           @Field("user_id") String userId,
                                           @Field("entity_id") String entityId,
                                           @Field("period") String period,
                                           @Field("periods") String periods,
                                           @Field("when") String when,
                                           @Field("type") String type);
}
