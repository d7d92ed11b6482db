/*
 * Declares the HTTP calls the app makes to its server as a Retrofit interface. Each method maps to
 * one request, and its Rx return type delivers the decoded response. Paths have no leading slash,
 * so they resolve under the base URL's own path. The session calls share one resource,
 * meta/session: they post to it to log in, read it to refresh settings and delete it to log out.
 * The other calls send or fetch JSON for schedules, routes, telemetry, order actions and reports,
 * and address an order's attachments by reference.
 */
package com.dalmerio.mc.client.android.http;

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity;
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord;
import com.dalmerio.mc.client.android.http.model.AccountSettings;
import com.dalmerio.mc.client.android.http.model.DriverReport;
import com.dalmerio.mc.client.android.http.model.OrderActionResult;
import com.dalmerio.mc.client.android.http.model.Point;
import com.dalmerio.mc.client.android.http.model.Route;
import com.dalmerio.mc.client.android.http.model.Session;
import com.dalmerio.mc.client.android.http.model.TelemetryRecord;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServiceClient {

    @POST("meta/session")
    Observable<Session> login(@Body LoginRecord loginRecord);

    @GET("meta/session")
    Observable<Session> getSettings();

    @DELETE("meta/session")
    Observable<Boolean> logout();

    @GET("schedules/my/")
    Observable<List<Route>> listCurrentUserSchedule(@Query("includeClosed") boolean includeClosed);

    @POST("geo/route")
    Observable<List<Point>> updateRoute(@Body List<Point> points);

    @POST("telemetry/my")
    Observable<Boolean> sendTelemetry(@Body List<TelemetryRecord> telemetryRecords);

    @GET("settings/account")
    Observable<AccountSettings> getAccountSettings();

    @POST("orders/actions")
    Observable<List<OrderActionResult>> sendActions(@Body List<OrderActionRecord> actions);

    /**
     * Only this upload and updateComment set a vendor media type in Accept. The other calls add no
     * Accept header of their own here.
     */
    @Headers({"Accept: application/vnd.mx.api.v5.1+json"})
    @Multipart
    @POST("orders/{orderReference}/attachment")
    Single<AttachmentEntity> uploadAttachment(@Path("orderReference") String orderReference,
                                              @Query("x-photo-comment") String comment,
                                              @Query("x-order-attach-visual-name") String visualName,
                                              @Query("x-order-attach-name") String name,
                                              @Header("x-photo-date") String photoDate,
                                              @Header("x-photo-thumb") Boolean photoThumb,
                                              @Part MultipartBody.Part image);

    @DELETE("orders/{orderReference}/attachment/{reference}")
    Single<Boolean> deleteAttachment(@Path("orderReference") String orderReference,
                                     @Path("reference") String attachReference);

    @Headers({"Accept: application/vnd.mx.api.v5.1+json"})
    @PUT("orders/{orderReference}/attachment/{reference}")
    Single<AttachmentEntity> updateComment(@Path("orderReference") String orderReference,
                                           @Path("reference") String attachReference,
                                           @Query("x-photo-comment") String comment);

    @POST("reports/driverAppReport")
    Observable<Boolean> sendDriverAppReport(@Body DriverReport driverReport);

}
