/*
 * Implements ApiServiceClient entirely offline and never opens a connection. Every request is
 * answered from data embedded in the class, from the request's own arguments, or from separate
 * create callbacks. The session and schedule answers are JSON text literals that Gson parses into
 * the same Session and Route model types a networked client would produce, so downstream code
 * handles them no differently. Calls that send data report success without inspecting it, either
 * by emitting true or by echoing and mapping their input. The class has no fields, so calls share
 * no state and may come in any order, and login simply returns what getSettings builds.
 */
package com.dalmerio.mc.client.android.http

import com.google.gson.Gson
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import com.dalmerio.mc.client.android.http.model.AccountSettings
import com.dalmerio.mc.client.android.http.model.DriverReport
import com.dalmerio.mc.client.android.http.model.OrderActionResult
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.http.model.Route
import com.dalmerio.mc.client.android.http.model.Session
import com.dalmerio.mc.client.android.http.model.TelemetryRecord
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Class to get near similar responses as from real api,
 * could be used for development when we do not have real api,
 * or to provide some test data
 * important: all data is mock, nothing about real world could be matched
 */

class MockApiServiceClient : ApiServiceClient {
    /**
     * Produces the demo Session by parsing the literal below on every call, so each call yields a
     * new object with identical contents. Parsing runs when the method is invoked, on the caller's
     * thread, before any subscriber exists. A malformed literal would throw from this call instead
     * of arriving through onError. Gson matches JSON keys to Session fields by name and skips keys
     * that have no matching field, so the literal may carry more than the model reads.
     */
    override fun getSettings(): Observable<Session> {
        // lifeCycle is a table of status, actionName and nextStatus triples, where a current
        // status paired with an action selects the next status. A pickup runs from COMMITTED with
        // PICKUP_ON_MOVE_ACTION to PICKUP_ON_MOVE, then through ARRIVED, STARTED, FINISHED and
        // DEPARTED, and DONE from PICKUP_DEPARTED gives CLOSED; deliveries follow the same shape.
        // DONE, FAILED and SUSPENDED recur under many statuses, so an action name alone never
        // identifies a row. SUSPENDED is entered from ON_MOVE, ARRIVED or STARTED, and left by
        // FAILED or by either ON_MOVE action.
        val jsonSession = "{\n" +
                "  \"sessionId\" : \"429304e5-5be2-45e5-9b43-418e361bca07\",\n" +
                "  \"userName\" : \"DemoDriver\",\n" +
                "  \"driverReference\" : \"dd855e6b8268490bae25d366f590d504\",\n" +
                "  \"roles\" : [ \"performer\" ],\n" +
                "  \"account\" : {\n" +
                "    \"reference\" : \"demobeta\",\n" +
                "    \"name\" : \"Demo\",\n" +
                "    \"globalId\" : \"b49c10f747074bd99d58fd3eac8b53be\",\n" +
                "    \"lifeCycle\" : [ {\n" +
                "      \"status\" : \"DETAILS_SENDING\",\n" +
                "      \"actionName\" : \"COMMITTED\",\n" +
                "      \"nextStatus\" : \"COMMITTED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DETAILS_SENDING\",\n" +
                "      \"actionName\" : \"DETAILS_SENT\",\n" +
                "      \"nextStatus\" : \"DETAILS_SENT\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DETAILS_SENT\",\n" +
                "      \"actionName\" : \"COMMITTED\",\n" +
                "      \"nextStatus\" : \"COMMITTED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DETAILS_SENT\",\n" +
                "      \"actionName\" : \"DECLINE\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"SUSPENDED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"COMMITTED\",\n" +
                "      \"actionName\" : \"PICKUP_ON_MOVE_ACTION\",\n" +
                "      \"nextStatus\" : \"PICKUP_ON_MOVE\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ON_MOVE\",\n" +
                "      \"actionName\" : \"PICKUP_ARRIVED_ACTION\",\n" +
                "      \"nextStatus\" : \"PICKUP_ARRIVED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ARRIVED\",\n" +
                "      \"actionName\" : \"PICKUP_STARTED_ACTION\",\n" +
                "      \"nextStatus\" : \"PICKUP_STARTED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_STARTED\",\n" +
                "      \"actionName\" : \"PICKUP_FINISHED_ACTION\",\n" +
                "      \"nextStatus\" : \"PICKUP_FINISHED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_FINISHED\",\n" +
                "      \"actionName\" : \"PICKUP_DEPARTED_ACTION\",\n" +
                "      \"nextStatus\" : \"PICKUP_DEPARTED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_DEPARTED\",\n" +
                "      \"actionName\" : \"DONE\",\n" +
                "      \"nextStatus\" : \"CLOSED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ARRIVED\",\n" +
                "      \"actionName\" : \"DONE\",\n" +
                "      \"nextStatus\" : \"CLOSED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_FINISHED\",\n" +
                "      \"actionName\" : \"DONE\",\n" +
                "      \"nextStatus\" : \"CLOSED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ON_MOVE\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ARRIVED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_STARTED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_FINISHED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_DEPARTED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ON_MOVE\",\n" +
                "      \"actionName\" : \"SUSPENDED\",\n" +
                "      \"nextStatus\" : \"SUSPENDED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_ARRIVED\",\n" +
                "      \"actionName\" : \"SUSPENDED\",\n" +
                "      \"nextStatus\" : \"SUSPENDED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"PICKUP_STARTED\",\n" +
                "      \"actionName\" : \"SUSPENDED\",\n" +
                "      \"nextStatus\" : \"SUSPENDED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"SUSPENDED\",\n" +
                "      \"actionName\" : \"PICKUP_ON_MOVE_ACTION\",\n" +
                "      \"nextStatus\" : \"PICKUP_ON_MOVE\"\n" +
                "    }, {\n" +
                "      \"status\" : \"COMMITTED\",\n" +
                "      \"actionName\" : \"DELIVERY_ON_MOVE_ACTION\",\n" +
                "      \"nextStatus\" : \"DELIVERY_ON_MOVE\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ON_MOVE\",\n" +
                "      \"actionName\" : \"DELIVERY_ARRIVED_ACTION\",\n" +
                "      \"nextStatus\" : \"DELIVERY_ARRIVED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ARRIVED\",\n" +
                "      \"actionName\" : \"DELIVERY_STARTED_ACTION\",\n" +
                "      \"nextStatus\" : \"DELIVERY_STARTED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_STARTED\",\n" +
                "      \"actionName\" : \"DELIVERY_FINISHED_ACTION\",\n" +
                "      \"nextStatus\" : \"DELIVERY_FINISHED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_FINISHED\",\n" +
                "      \"actionName\" : \"DELIVERY_DEPARTED_ACTION\",\n" +
                "      \"nextStatus\" : \"DELIVERY_DEPARTED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_DEPARTED\",\n" +
                "      \"actionName\" : \"DONE\",\n" +
                "      \"nextStatus\" : \"CLOSED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ARRIVED\",\n" +
                "      \"actionName\" : \"DONE\",\n" +
                "      \"nextStatus\" : \"CLOSED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_FINISHED\",\n" +
                "      \"actionName\" : \"DONE\",\n" +
                "      \"nextStatus\" : \"CLOSED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ON_MOVE\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ARRIVED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_STARTED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_FINISHED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_DEPARTED\",\n" +
                "      \"actionName\" : \"FAILED\",\n" +
                "      \"nextStatus\" : \"FAILED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ON_MOVE\",\n" +
                "      \"actionName\" : \"SUSPENDED\",\n" +
                "      \"nextStatus\" : \"SUSPENDED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_ARRIVED\",\n" +
                "      \"actionName\" : \"SUSPENDED\",\n" +
                "      \"nextStatus\" : \"SUSPENDED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"DELIVERY_STARTED\",\n" +
                "      \"actionName\" : \"SUSPENDED\",\n" +
                "      \"nextStatus\" : \"SUSPENDED\"\n" +
                "    }, {\n" +
                "      \"status\" : \"SUSPENDED\",\n" +
                "      \"actionName\" : \"DELIVERY_ON_MOVE_ACTION\",\n" +
                "      \"nextStatus\" : \"DELIVERY_ON_MOVE\"\n" +
                "    } ],\n" +
                "    \"config\" : {\n" +
                "      \"currencyType\" : \"POUND\",\n" +
                "      \"mobile.maxunites.allow.to.pass.several.runs\" : \"false\",\n" +
                "      \"distanceUnit\" : \"MILE\",\n" +
                "      \"enableCapacityConstraint\" : \"true\",\n" +
                "      \"blockCompletingWithoutSignature\" : \"false\",\n" +
                "      \"mobile.maxunites.barcode.enabled\" : \"true\",\n" +
                "      \"mobile.maxunites.fact.cost.enabled\" : \"true\",\n" +
                "      \"mobile.maxunites.time.period.of.non.completed\" : \"7\",\n" +
                "      \"mx.config.mobile.maxunites.yandex.rsa.private.key\" : \"YOUR_RSA_PRIVATE_KEY\",\n" +
                "      \"locale\" : \"UK\",\n" +
                "      \"volumeLabel\" : \"Volume\",\n" +
                "      \"mobile.maxunites.signature.enabled\" : \"false\",\n" +
                "      \"mobile.maxunites.allow.to.pass.in.arbitrary.order\" : \"false\",\n" +
                "      \"defaultTimeZone\" : \"Europe/London\",\n" +
                "      \"volume.decimalPrecision\" : \"2\",\n" +
                "      \"volumeUnits\" : \"m3\",\n" +
                "      \"capacity.units\" : \"Kg\",\n" +
                "      \"capacity.label\" : \"Weight\",\n" +
                "      \"capacity.decimalPrecision\" : \"2\",\n" +
                "      \"mobile.maxunites.map.enabled\" : \"true\",\n" +
                "      \"enableVolumeConstraint\" : \"true\"\n" +
                "    },\n" +
                "    \"cancelReasons\" : [ {\n" +
                "      \"id\" : \"0\",\n" +
                "      \"title\" : \"Customer no longer at this address\"\n" +
                "    }, {\n" +
                "      \"id\" : \"1\",\n" +
                "      \"title\" : \"Customer temporarily absent\"\n" +
                "    }, {\n" +
                "      \"id\" : \"2\",\n" +
                "      \"title\" : \"Customer requested to reschedule\"\n" +
                "    }, {\n" +
                "      \"id\" : \"3\",\n" +
                "      \"title\" : \"Customer unwilling/unable to accept\"\n" +
                "    }, {\n" +
                "      \"id\" : \"4\",\n" +
                "      \"title\" : \"Unable to complete for technical reasons\"\n" +
                "    }, {\n" +
                "      \"id\" : \"5\",\n" +
                "      \"title\" : \"Customer address not found\"\n" +
                "    }, {\n" +
                "      \"id\" : \"6\",\n" +
                "      \"title\" : \"Incorrect address\"\n" +
                "    }, {\n" +
                "      \"id\" : \"7\",\n" +
                "      \"title\" : \"Unable to complete due to weather conditions\"\n" +
                "    }, {\n" +
                "      \"id\" : \"8\",\n" +
                "      \"title\" : \"Other\"\n" +
                "    } ]\n" +
                "  }\n" +
                "}"

        // Gson reads the literal against Session's class reflectively. In the config block every
        // value is a quoted JSON string, numeric and boolean ones included: for example "7" for
        // mobile.maxunites.time.period.of.non.completed and "2" for both decimalPrecision keys.
        // Any numeric or boolean use of these values depends on how the receiving field or its
        // reader converts the text. The nine cancelReasons use the string ids "0" to "8", with "8"
        // titled Other. Within lifeCycle, DONE is accepted from ARRIVED, FINISHED and DEPARTED in
        // either chain, but not from STARTED or ON_MOVE.
        val session: Session = Gson().fromJson(jsonSession, com.dalmerio.mc.client.android.http.model.Session::class.java)

        // Observable.just hands out this one prebuilt instance, so every subscriber to the
        // returned Observable receives the same Session object followed by completion, and no
        // error can be signalled at this point.
        return Observable.just(session)
    }


    /**
     * loginRecord is never read, so empty, wrong or missing credentials all yield the demo session
     * and no login is ever refused.
     */
    override fun login(loginRecord: LoginRecord): Observable<Session> {
        // Delegating rather than duplicating the literal keeps login and settings identical:
        // editing the JSON in getSettings changes both, and each login gets its own freshly parsed
        // Session.
        return getSettings()
    }


    /**
     * Reports a successful logout without clearing anything, since this client holds no session
     * state; the demo session stays obtainable through getSettings or login afterwards.
     */
    override fun logout(): Observable<Boolean> {
        // The value is emitted and the Observable completes as soon as it is subscribed, so code
        // chained after logout proceeds without waiting.
        return Observable.just(true)
    }

    /**
     * The records are neither read nor kept. Any list, including an empty one, is answered with a
     * single true followed by completion, so a caller treating true as confirmed delivery will
     * consider every batch delivered.
     */
    override fun sendTelemetry(telemetryRecords: MutableList<TelemetryRecord>): Observable<Boolean> {
        return Observable.just(true)
    }

    /**
     * Acknowledges every queued action by mapping each input record, in input order, to one
     * OrderActionResult. Each result takes its uid from the record's orderActionEntity and has its
     * success flag set to true. Records with uids a and b, for example, yield [(a, true), (b,
     * true)]. An empty list yields an empty list, and repeated uids give repeated results because
     * nothing is deduplicated.
     */
    override fun sendActions(orderActions: MutableList<OrderActionRecord>): Observable<List<OrderActionResult>> {
        // Sized to the input count because exactly one result is appended per record, so the
        // backing array never grows during the loop.
        val orderActionResults = ArrayList<com.dalmerio.mc.client.android.http.model.OrderActionResult>(orderActions.size)

        // Iterating in input order makes result i belong to record i, so a caller may pair them by
        // position as well as by uid.
        orderActions.forEach {
            // A separate result object per record keeps entries independent, so setting a field on
            // one never affects another.
            val orderActionResult = com.dalmerio.mc.client.android.http.model.OrderActionResult()
            // The uid is the only value taken from the record, and it is what lets the caller
            // match each result to the stored action; the action's kind and data are never
            // examined.
            orderActionResult.uid = it.orderActionEntity.uid
            // Success is hard-set, so no transition, even one the lifeCycle table does not list,
            // is ever reported as failed.
            orderActionResult.success = true
            orderActionResults.add(orderActionResult)
        }

        // The whole list goes out as one item followed by completion, not as one emission per
        // result.
        return Observable.just(orderActionResults)
    }

    /**
     * Serves two fixed routes on consecutive shift dates, and includeClosed is not read, so the
     * CLOSED order in the first route comes back either way. Each route holds a driver, a vehicle
     * and a depot, with the depot repeated inside driver and vehicle. Its routePoints run DEPOT,
     * then WORK stops with their order allocations, then BACK_TO_DEPOT. Order statuses COMMITTED,
     * CLOSED and SUSPENDED all occur across the allocations.
     */
    override fun listCurrentUserSchedule(includeClosed: Boolean): Observable<List<Route>> {
        // Planned times chain through drivingTimeTo in milliseconds: a point's planArrivalTime is
        // the previous planDepartureTime plus that value. In the first route, 02:10:00 plus 870000
        // ms (14 min 30 s) gives 02:24:30, 02:57:30 plus 834000 ms (13 min 54 s) gives 03:11:24,
        // and 03:34:24 plus 1430000 ms (23 min 50 s) gives 03:58:14. That last time is also the
        // unloading start and finish, hence unloadingDuration 0. The two orders at the first WORK
        // point run back to back, and the second ends at the point's planDepartureTime.
        val jsonRoutes = "[ {\n" +
                "  \"reference\" : \"dd855e6b8268490bae25d366f590d5042019-01-101\",\n" +
                "  \"driver\" : {\n" +
                "    \"reference\" : \"dd855e6b8268490bae25d366f590d504\",\n" +
                "    \"name\" : \"DemoDriver\",\n" +
                "    \"vehicle\" : {\n" +
                "      \"reference\" : \"8ad0485eb36242e3853ad12734fb0cd9\"\n" +
                "    },\n" +
                "    \"distributionCentre\" : {\n" +
                "      \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "      \"name\" : \"Demo Depot\",\n" +
                "      \"location\" : {\n" +
                "        \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "        \"lat\" : 53.25375400000001,\n" +
                "        \"lon\" : 50.2103929\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"vehicle\" : {\n" +
                "    \"reference\" : \"8ad0485eb36242e3853ad12734fb0cd9\",\n" +
                "    \"name\" : \"DemoDriver Vehicle\",\n" +
                "    \"driver\" : {\n" +
                "      \"reference\" : \"dd855e6b8268490bae25d366f590d504\"\n" +
                "    },\n" +
                "    \"distributionCentre\" : {\n" +
                "      \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "      \"name\" : \"Demo Depot\",\n" +
                "      \"location\" : {\n" +
                "        \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "        \"lat\" : 53.25375400000001,\n" +
                "        \"lon\" : 50.2103929\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"distributionCentre\" : {\n" +
                "    \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "    \"name\" : \"Demo Depot\",\n" +
                "    \"location\" : {\n" +
                "      \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "      \"lat\" : 53.25375400000001,\n" +
                "      \"lon\" : 50.2103929\n" +
                "    }\n" +
                "  },\n" +
                "  \"localShiftDate\" : \"2019-01-10\",\n" +
                "  \"number\" : 1,\n" +
                "  \"drivingTime\" : 3120000,\n" +
                "  \"loadingStartTime\" : \"2019-01-10T02:00:00Z\",\n" +
                "  \"loadingFinishTime\" : \"2019-01-10T02:10:00Z\",\n" +
                "  \"loadingDuration\" : 600000,\n" +
                "  \"unloadingStartTime\" : \"2019-01-10T03:58:14Z\",\n" +
                "  \"unloadingFinishTime\" : \"2019-01-10T03:58:14Z\",\n" +
                "  \"unloadingDuration\" : 0,\n" +
                "  \"load\" : 0.0,\n" +
                "  \"volume\" : 0.0,\n" +
                "  \"distance\" : 14.7445624181393,\n" +
                "  \"routePoints\" : [ {\n" +
                "    \"pointType\" : \"DEPOT\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "      \"lat\" : 53.25375400000001,\n" +
                "      \"lon\" : 50.2103929\n" +
                "    },\n" +
                "    \"planArrivalTime\" : \"2019-01-10T02:00:00Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-10T02:10:00Z\"\n" +
                "  }, {\n" +
                "    \"pointType\" : \"WORK\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"RU, Примерная область, Примерск, Примерная, 1\",\n" +
                "      \"lat\" : 53.21191,\n" +
                "      \"lon\" : 50.13826599999999\n" +
                "    },\n" +
                "    \"distanceTo\" : 4.6047233809144545,\n" +
                "    \"drivingTimeTo\" : 870000,\n" +
                "    \"planArrivalTime\" : \"2019-01-10T02:24:30Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-10T02:57:30Z\",\n" +
                "    \"allocations\" : [ {\n" +
                "      \"order\" : {\n" +
                "        \"reference\" : \"mID3797075\",\n" +
                "        \"name\" : \"mID3797075\",\n" +
                "        \"distributionCentre\" : {\n" +
                "          \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "          \"name\" : \"Demo Depot\",\n" +
                "          \"location\" : {\n" +
                "            \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "            \"lat\" : 53.25375400000001,\n" +
                "            \"lon\" : 50.2103929\n" +
                "          }\n" +
                "        },\n" +
                "        \"status\" : \"COMMITTED\",\n" +
                "        \"duration\" : 600000,\n" +
                "        \"clientName\" : \"h2\",\n" +
                "        \"contactPerson\" : \"h1\",\n" +
                "        \"contactPhone\" : \"000\",\n" +
                "        \"location\" : {\n" +
                "          \"name\" : \"ул. Примерная, д. 1\",\n" +
                "          \"point\" : {\n" +
                "            \"address\" : \"RU, Примерная область, Примерск, Примерная, 1\",\n" +
                "            \"lat\" : 53.21191,\n" +
                "            \"lon\" : 50.13826599999999\n" +
                "          },\n" +
                "          \"clientName\" : \"Иванова Мария Сергеевна\",\n" +
                "          \"primaryPhone\" : \"000000\",\n" +
                "          \"email\" : \"client@mail.example\"\n" +
                "        },\n" +
                "        \"priority\" : 0,\n" +
                "        \"orderKind\" : \"DROP\",\n" +
                "        \"capacity1\" : 0.0,\n" +
                "        \"capacity2\" : 0.0,\n" +
                "        \"cost\" : 5.0,\n" +
                "        \"attributes\" : [ {\n" +
                "          \"name\" : \"district_number\",\n" +
                "          \"editable\" : true,\n" +
                "          \"visible\" : true,\n" +
                "          \"required\" : false,\n" +
                "          \"dataType\" : \"STRING\"\n" +
                "        } ],\n" +
                "        \"timeWindows\" : [ {\n" +
                "          \"start\" : \"2019-01-10T02:00:00Z\",\n" +
                "          \"finish\" : \"2019-01-10T20:00:00Z\"\n" +
                "        } ]\n" +
                "      },\n" +
                "      \"localShiftDate\" : \"2019-01-10\",\n" +
                "      \"number\" : 1,\n" +
                "      \"jobStartTime\" : \"2019-01-10T02:24:30Z\",\n" +
                "      \"jobFinishTime\" : \"2019-01-10T02:47:30Z\"\n" +
                "    }, {\n" +
                "      \"order\" : {\n" +
                "        \"reference\" : \"mID3796941\",\n" +
                "        \"name\" : \"mID3796941\",\n" +
                "        \"distributionCentre\" : {\n" +
                "          \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "          \"name\" : \"Demo Depot\",\n" +
                "          \"location\" : {\n" +
                "            \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "            \"lat\" : 53.25375400000001,\n" +
                "            \"lon\" : 50.2103929\n" +
                "          }\n" +
                "        },\n" +
                "        \"status\" : \"CLOSED\",\n" +
                "        \"duration\" : 600000,\n" +
                "        \"location\" : {\n" +
                "          \"name\" : \"ул. Примерная, д. 1\",\n" +
                "          \"point\" : {\n" +
                "            \"address\" : \"RU, Примерная область, Примерск, Примерная, 1\",\n" +
                "            \"lat\" : 53.21191,\n" +
                "            \"lon\" : 50.13826599999999\n" +
                "          },\n" +
                "          \"clientName\" : \"Иванова Мария Сергеевна\",\n" +
                "          \"primaryPhone\" : \"000000\",\n" +
                "          \"email\" : \"client@mail.example\"\n" +
                "        },\n" +
                "        \"priority\" : 0,\n" +
                "        \"orderKind\" : \"DROP\",\n" +
                "        \"capacity1\" : 0.0,\n" +
                "        \"capacity2\" : 0.0,\n" +
                "        \"cost\" : 15.0,\n" +
                "        \"attributes\" : [ {\n" +
                "          \"name\" : \"district_number\",\n" +
                "          \"editable\" : true,\n" +
                "          \"visible\" : true,\n" +
                "          \"required\" : false,\n" +
                "          \"dataType\" : \"STRING\"\n" +
                "        } ],\n" +
                "        \"timeWindows\" : [ {\n" +
                "          \"start\" : \"2019-01-10T02:00:00Z\",\n" +
                "          \"finish\" : \"2019-01-10T20:00:00Z\"\n" +
                "        } ]\n" +
                "      },\n" +
                "      \"localShiftDate\" : \"2019-01-10\",\n" +
                "      \"number\" : 1,\n" +
                "      \"jobStartTime\" : \"2019-01-10T02:47:30Z\",\n" +
                "      \"jobFinishTime\" : \"2019-01-10T02:57:30Z\"\n" +
                "    } ]\n" +
                "  }, {\n" +
                "    \"pointType\" : \"WORK\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"RU, Примерная область, Примерск, Тестовая, 2, 1\",\n" +
                "      \"lat\" : 53.1808314,\n" +
                "      \"lon\" : 50.150544\n" +
                "    },\n" +
                "    \"distanceTo\" : 2.9788690001568936,\n" +
                "    \"drivingTimeTo\" : 834000,\n" +
                "    \"planArrivalTime\" : \"2019-01-10T03:11:24Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-10T03:34:24Z\",\n" +
                "    \"allocations\" : [ {\n" +
                "      \"order\" : {\n" +
                "        \"reference\" : \"mID3796940\",\n" +
                "        \"name\" : \"mID3796940\",\n" +
                "        \"distributionCentre\" : {\n" +
                "          \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "          \"name\" : \"Demo Depot\",\n" +
                "          \"location\" : {\n" +
                "            \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "            \"lat\" : 53.25375400000001,\n" +
                "            \"lon\" : 50.2103929\n" +
                "          }\n" +
                "        },\n" +
                "        \"status\" : \"SUSPENDED\",\n" +
                "        \"duration\" : 600000,\n" +
                "        \"clientName\" : \"Сидоров Иван\",\n" +
                "        \"contactPhone\" : \"+70000000000\",\n" +
                "        \"contactEmail\" : \"customer@mail.example\",\n" +
                "        \"location\" : {\n" +
                "          \"reference\" : \"46\",\n" +
                "          \"name\" : \"RU, Примерная область, Примерск, Тестовая, 2 д., 1 ст./к., 4 п., 5 эт., 22 кв.\",\n" +
                "          \"point\" : {\n" +
                "            \"address\" : \"RU, Примерная область, Примерск, Тестовая, 2, 1\",\n" +
                "            \"lat\" : 53.1808314,\n" +
                "            \"lon\" : 50.150544\n" +
                "          },\n" +
                "          \"clientName\" : \"Сидоров Иван\",\n" +
                "          \"primaryPhone\" : \"+70000000000\",\n" +
                "          \"email\" : \"customer@mail.example\"\n" +
                "        },\n" +
                "        \"priority\" : 0,\n" +
                "        \"orderKind\" : \"DROP\",\n" +
                "        \"capacity1\" : 0.0,\n" +
                "        \"capacity2\" : 0.0,\n" +
                "        \"cost\" : 1.0,\n" +
                "        \"attributes\" : [ {\n" +
                "          \"name\" : \"district_number\",\n" +
                "          \"editable\" : true,\n" +
                "          \"visible\" : true,\n" +
                "          \"required\" : false,\n" +
                "          \"dataType\" : \"STRING\"\n" +
                "        } ],\n" +
                "        \"timeWindows\" : [ {\n" +
                "          \"start\" : \"2019-01-10T02:00:00Z\",\n" +
                "          \"finish\" : \"2019-01-10T20:00:00Z\"\n" +
                "        } ]\n" +
                "      },\n" +
                "      \"localShiftDate\" : \"2019-01-10\",\n" +
                "      \"number\" : 1,\n" +
                "      \"jobStartTime\" : \"2019-01-10T03:11:24Z\",\n" +
                "      \"jobFinishTime\" : \"2019-01-10T03:34:24Z\"\n" +
                "    } ]\n" +
                "  }, {\n" +
                "    \"pointType\" : \"BACK_TO_DEPOT\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "      \"lat\" : 53.25375400000001,\n" +
                "      \"lon\" : 50.2103929\n" +
                "    },\n" +
                "    \"distanceTo\" : 7.160969740711732,\n" +
                "    \"drivingTimeTo\" : 1430000,\n" +
                "    \"planArrivalTime\" : \"2019-01-10T03:58:14Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-10T03:58:14Z\"\n" +
                "  } ]\n" +
                "}, {\n" +
                "  \"reference\" : \"dd855e6b8268490bae25d366f590d5042019-01-111\",\n" +
                "  \"driver\" : {\n" +
                "    \"reference\" : \"dd855e6b8268490bae25d366f590d504\",\n" +
                "    \"name\" : \"DemoDriver\",\n" +
                "    \"vehicle\" : {\n" +
                "      \"reference\" : \"8ad0485eb36242e3853ad12734fb0cd9\"\n" +
                "    },\n" +
                "    \"distributionCentre\" : {\n" +
                "      \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "      \"name\" : \"Demo Depot\",\n" +
                "      \"location\" : {\n" +
                "        \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "        \"lat\" : 53.25375400000001,\n" +
                "        \"lon\" : 50.2103929\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"vehicle\" : {\n" +
                "    \"reference\" : \"8ad0485eb36242e3853ad12734fb0cd9\",\n" +
                "    \"name\" : \"DemoDriver Vehicle\",\n" +
                "    \"driver\" : {\n" +
                "      \"reference\" : \"dd855e6b8268490bae25d366f590d504\"\n" +
                "    },\n" +
                "    \"distributionCentre\" : {\n" +
                "      \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "      \"name\" : \"Demo Depot\",\n" +
                "      \"location\" : {\n" +
                "        \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "        \"lat\" : 53.25375400000001,\n" +
                "        \"lon\" : 50.2103929\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"distributionCentre\" : {\n" +
                "    \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "    \"name\" : \"Demo Depot\",\n" +
                "    \"location\" : {\n" +
                "      \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "      \"lat\" : 53.25375400000001,\n" +
                "      \"lon\" : 50.2103929\n" +
                "    }\n" +
                "  },\n" +
                "  \"localShiftDate\" : \"2019-01-11\",\n" +
                "  \"number\" : 1,\n" +
                "  \"drivingTime\" : 2700000,\n" +
                "  \"loadingStartTime\" : \"2019-01-11T02:00:00Z\",\n" +
                "  \"loadingFinishTime\" : \"2019-01-11T02:10:00Z\",\n" +
                "  \"loadingDuration\" : 600000,\n" +
                "  \"unloadingStartTime\" : \"2019-01-11T03:18:18Z\",\n" +
                "  \"unloadingFinishTime\" : \"2019-01-11T03:18:18Z\",\n" +
                "  \"unloadingDuration\" : 0,\n" +
                "  \"load\" : 0.0,\n" +
                "  \"volume\" : 0.0,\n" +
                "  \"distance\" : 12.280918782804974,\n" +
                "  \"routePoints\" : [ {\n" +
                "    \"pointType\" : \"DEPOT\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "      \"lat\" : 53.25375400000001,\n" +
                "      \"lon\" : 50.2103929\n" +
                "    },\n" +
                "    \"planArrivalTime\" : \"2019-01-11T02:00:00Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-11T02:10:00Z\"\n" +
                "  }, {\n" +
                "    \"pointType\" : \"WORK\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"RU, Примерная область, Примерск, Учебная, 3\",\n" +
                "      \"lat\" : 53.188296,\n" +
                "      \"lon\" : 50.17569\n" +
                "    },\n" +
                "    \"distanceTo\" : 5.694219827503799,\n" +
                "    \"drivingTimeTo\" : 1360000,\n" +
                "    \"planArrivalTime\" : \"2019-01-11T02:32:40Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-11T02:55:40Z\",\n" +
                "    \"allocations\" : [ {\n" +
                "      \"order\" : {\n" +
                "        \"reference\" : \"mID3797073\",\n" +
                "        \"name\" : \"mID3797073\",\n" +
                "        \"distributionCentre\" : {\n" +
                "          \"reference\" : \"b627f7f7b58711e8ad490242ac120002\",\n" +
                "          \"name\" : \"Demo Depot\",\n" +
                "          \"location\" : {\n" +
                "            \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "            \"lat\" : 53.25375400000001,\n" +
                "            \"lon\" : 50.2103929\n" +
                "          }\n" +
                "        },\n" +
                "        \"status\" : \"COMMITTED\",\n" +
                "        \"duration\" : 600000,\n" +
                "        \"location\" : {\n" +
                "          \"name\" : \"ул. Учебная, д. 3, тест дополнительной информации\",\n" +
                "          \"point\" : {\n" +
                "            \"address\" : \"RU, Примерная область, Примерск, Учебная, 3\",\n" +
                "            \"lat\" : 53.188296,\n" +
                "            \"lon\" : 50.17569\n" +
                "          },\n" +
                "          \"clientName\" : \"Елена\"\n" +
                "        },\n" +
                "        \"priority\" : 0,\n" +
                "        \"orderKind\" : \"DROP\",\n" +
                "        \"capacity1\" : 0.0,\n" +
                "        \"capacity2\" : 0.0,\n" +
                "        \"cost\" : 0.0,\n" +
                "        \"attributes\" : [ {\n" +
                "          \"name\" : \"district_number\",\n" +
                "          \"editable\" : true,\n" +
                "          \"visible\" : true,\n" +
                "          \"required\" : false,\n" +
                "          \"dataType\" : \"STRING\"\n" +
                "        } ],\n" +
                "        \"timeWindows\" : [ {\n" +
                "          \"start\" : \"2019-01-11T02:00:00Z\",\n" +
                "          \"finish\" : \"2019-01-11T20:00:00Z\"\n" +
                "        } ]\n" +
                "      },\n" +
                "      \"localShiftDate\" : \"2019-01-11\",\n" +
                "      \"number\" : 1,\n" +
                "      \"jobStartTime\" : \"2019-01-11T02:32:40Z\",\n" +
                "      \"jobFinishTime\" : \"2019-01-11T02:55:40Z\"\n" +
                "    } ]\n" +
                "  }, {\n" +
                "    \"pointType\" : \"BACK_TO_DEPOT\",\n" +
                "    \"point\" : {\n" +
                "      \"address\" : \"1 Example Street, Example City, 000000\",\n" +
                "      \"lat\" : 53.25375400000001,\n" +
                "      \"lon\" : 50.2103929\n" +
                "    },\n" +
                "    \"distanceTo\" : 6.586699548013615,\n" +
                "    \"drivingTimeTo\" : 1358000,\n" +
                "    \"planArrivalTime\" : \"2019-01-11T03:18:18Z\",\n" +
                "    \"planDepartureTime\" : \"2019-01-11T03:18:18Z\"\n" +
                "  } ]\n" +
                "} ]"
        // Route totals agree with their points: distance is the sum of distanceTo, 4.6047 + 2.9789
        // + 7.1610 = 14.7446 in the first route and 5.6942 + 6.5867 = 12.2809 in the second.
        // loadingDuration 600000 ms is the ten minutes from loadingStartTime to loadingFinishTime.
        // A new Gson with default settings is built per call, so keys map to fields under Gson's
        // default naming.
        val gson: Gson = Gson()
        // fromJson is given a Type obtained from the closure object rather than a Class. Under
        // erasure, List::class.java alone would tell Gson nothing about the elements and it would
        // fill the list with maps instead of Route objects.
        val routes: List<com.dalmerio.mc.client.android.http.model.Route> = gson.fromJson(jsonRoutes, MockApiServiceClientListCurrentUserScheduleRoutesClosure().type)

        // Each call returns a separately parsed list, so a subscriber that modifies routes or
        // points does not affect what a later call returns.
        return Observable.just(routes)
    }

    /**
     * Acts as if the server accepted the route exactly as sent: the points come back with no
     * reordering and no recomputed times.
     */
    override fun updateRoute(points: MutableList<Point>): Observable<List<Point>> {
        // Observable.just emits the very list instance passed in, so the caller and every
        // subscriber share one mutable list.
        return Observable.just(points)
    }

    /**
     * Unlike getSettings, nothing is built at call time. Observable.create defers to the subscribe
     * callback held by MockApiServiceClientGetAccountSettingsClosure and runs it afresh for every
     * subscriber, so the emitted AccountSettings, the completion and any error all come from that
     * callback.
     */
    override fun getAccountSettings(): Observable<AccountSettings> {
        // The callback is passed as an existing instance, so every call and every subscription
        // reuses the same one, and any state it kept would carry over between them.
        return Observable.create(MockApiServiceClientGetAccountSettingsClosure)
    }

    /**
     * Every argument, the file part included, is ignored and may be null; the returned
     * AttachmentEntity is whatever the MockApiServiceClientUploadAttachmentClosure callback
     * supplies. Single.create runs that callback once per subscriber, and its first success or
     * error settles the Single.
     */
    override fun uploadAttachment(orderReference: String?, xPhotoComment: String?, xOrderAttachVisualName: String?, xOrderAttachName: String?, xPhotoDate: String?, xPhotoThumb: Boolean?, filePart: MultipartBody.Part?): Single<AttachmentEntity> {
        // Each call creates a new Single around the one shared callback object, so two
        // subscriptions run the callback twice.
        return Single.create(MockApiServiceClientUploadAttachmentClosure)
    }

    /**
     * orderReference, attachmentReference and the new comment are not read, and this method passes
     * none of them on, so the entity from MockApiServiceClientUpdateCommentClosure cannot be
     * shaped by them through this call. As with uploads, the callback runs again for each
     * subscriber.
     */
    override fun updateComment(orderReference: String?, attachmentReference: String?, xPhotoComment: String?): Single<AttachmentEntity> {
        return Single.create(MockApiServiceClientUpdateCommentClosure)
    }


    /**
     * Neither reference is read or passed on, so the Boolean outcome comes solely from
     * MockApiServiceClientDeleteAttachmentClosure and cannot differ by attachment through anything
     * given here.
     */
    override fun deleteAttachment(orderReference: String?, attachmentReference: String?): Single<Boolean> {
        return Single.create(MockApiServiceClientDeleteAttachmentClosure)
    }

    /**
     * Accepts a null report as readily as a real one and answers true once, then completes; the
     * report is never read or stored.
     */
    override fun sendDriverAppReport(driverReport: DriverReport?): Observable<Boolean> {
        return Observable.just(true)
    }

}
