/*
 * Builds Gson instances that use custom adapters for Date and OrderActionRecord values. createGson
 * starts from a fresh builder on each call, so each JsonSerializer holds its own Gson.
 */
package com.dalmerio.mc.client.android.http.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord;

import java.util.Date;

public class JsonSerializer {
    private static GsonBuilder gsonBuilder;

    private final Gson gson;

    public JsonSerializer() {
        gson = createGson();
    }

    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();

        // This adapter matches the exact type only, not its subclasses.
        builder.registerTypeAdapter(new TypeToken<Date>() {
        }.getType(), new DateSerializer());

        builder.registerTypeAdapter(new TypeToken<OrderActionRecord>() {
        }.getType(), new OrderActionRecordSerializer());

        return builder.create();
    }
}
