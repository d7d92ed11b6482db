/*
 * Holds the account part of a session as decoded from JSON. It keeps lists of lifecycle actions,
 * cancel reasons and item fail reasons, plus a flat string-to-string config map. Each config
 * getter reads one key and converts it when called, so a missing or malformed entry shows up only
 * when that getter runs. The Boolean getters use Boolean.valueOf, which gives true only for "true"
 * in any letter case, and false when the key is absent or holds any other text.
 */
package com.dalmerio.mc.client.android.http.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Account implements Serializable {
    @SerializedName("reference")
    private String reference;

    @SerializedName("name")
    private String name;

    @SerializedName("globalId")
    private String globalId;

    /**
     * The lists start empty, and the default constructor runs on decoding, so they stay empty
     * rather than null when the JSON omits them.
     */
    @SerializedName("lifeCycle")
    private final List<LifecycleActionRecord> lifeCycle = new ArrayList<LifecycleActionRecord>();

    @SerializedName("config")
    private final Map<String, String> config = new HashMap<String, String>();

    @SerializedName("cancelReasons")
    private final List<OrderCancelationReason> cancelReasons = new ArrayList<OrderCancelationReason>();

    @SerializedName("orderItemFailReasons")
    private final List<OrderCancelationReason> orderItemFailReasons = new ArrayList<OrderCancelationReason>();

    /**
     * Hands out the stored list typed only as an Iterable, so callers do not see the List methods.
     */
    public Iterable<? extends OrderCancelationReason> getCancelReasons() {
        return cancelReasons;
    }

    public Iterable<? extends OrderCancelationReason> getFailReasons() {
        return orderItemFailReasons;
    }

    public Boolean getIsFactCostEnabled(){
        return Boolean.valueOf(config.get("mobile.maxunites.fact.cost.enabled"));
    }

    public Boolean getEnableBarcodeScreen() {
        return Boolean.valueOf(config.get("mobile.maxunites.barcode.enabled"));
    }

    public Boolean getEnableSignatureScreen() {
        return Boolean.valueOf(config.get("mobile.maxunites.signature.enabled"));
    }

    public Boolean getAllowToPassInArbitraryOrder() {
        return Boolean.valueOf(config.get("mobile.maxunites.allow.to.pass.in.arbitrary.order"));
    }

    public Boolean getAllowToPassSeveralRuns() {
        return Boolean.valueOf(config.get("mobile.maxunites.allow.to.pass.several.runs"));
    }

    /**
     * String.valueOf on a missing key gives the four-character text "null", not a null reference.
     * The same holds for the map provider, map key and default time zone getters.
     */
    public String getDistanceUnit() {
        return String.valueOf(config.get("distanceUnit"));
    }

    public String getMapProvider() {
        return String.valueOf(config.get("mapProvider"));
    }

    public String getMapKey() {
        return String.valueOf(config.get("mapKey"));
    }

    public Boolean getAllowDriverToEditItems() {
        return Boolean.valueOf(config.get("allowDriverToEditOrderItems"));
    }

    public Boolean getAllowDriverToAddItems() {
        return Boolean.valueOf(config.get("allowDriverToAddOrderItems"));
    }

    public String getDefaultTimeZone() {
        return String.valueOf(config.get("defaultTimeZone"));
    }

    public Boolean getEnableOrderItemsTab() {
        return Boolean.valueOf(config.get("enableOrderItemsTab"));
    }

    public Boolean getEnablePriority() {
        return Boolean.valueOf(config.get("mobile.maxunites.order_priority.enabled"));
    }

    public Boolean getEnablePrices() {
        return Boolean.valueOf(config.get("mobile.maxunites.prices.enabled"));
    }

    public Boolean getEnableCheckAll() {
        return Boolean.valueOf(config.get("mobile.maxunites.items.check_all.enabled"));
    }

    /**
     * Unlike the other flags, this one defaults to true when the key is absent. A value of "false"
     * gives false, and so does a present but unrecognised value such as "yes".
     */
    public Boolean getEnableCheckbox() {
        if(config.get("mobile.maxunites.items.checkbox.enabled") == null){
            return true;
        }
        return Boolean.valueOf(config.get("mobile.maxunites.items.checkbox.enabled"));
    }

    public Boolean getEnableMapDisplaying() {
        return Boolean.valueOf(config.get("mobile.maxunites.map.enabled"));
    }

    public Integer getNonCompletedTimePeriod() {
        // Integer.parseInt throws NumberFormatException when the key is missing or the value is
        // not a whole number. For example, "30" gives 30, but "30.5" or an absent key throws.
        return Integer.parseInt(config.get("mobile.maxunites.time.period.of.non.completed"));
    }

    /**
     * This getter and the others that return config text unconverted give null when the key is
     * absent, and leave any parsing to the caller.
     */
    public String getCapacityUnits() {
        return config.get("capacity.units");
    }

    public String getVolumeUnits() {
        return config.get("volumeUnits");
    }

    public String getCurrencySign() {
        return config.get("currencySign");
    }

    public String getAttachmentUploadType() {
        return config.get("attachmentUploadMode");
    }

    public String getAttachmentQuality() {
        return config.get("attachmentImageQuality");
    }

    /**
     * Returns the live list, so changes a caller makes are seen by every other holder of this
     * account.
     */
    public List<LifecycleActionRecord> getLifeCycle() {
        return lifeCycle;
    }

    public String getYandexClientId() {
        return config.get("mx.config.mobile.maxunites.yandex.client.id");
    }

    public String getYandexRsaPrivateKey() {
        return config.get("mx.config.mobile.maxunites.yandex.rsa.private.key");
    }

    public String getCapacityEnabled() {
        return config.get("enableCapacityConstraint");
    }

    public String getVolumeEnabled() {
        return config.get("enableVolumeConstraint");
    }

    public String getVolumeDecimalPrecision() {
        return config.get("volume.decimalPrecision");
    }

    public String getCapacityDecimalPrecision() {
        return config.get("capacity.decimalPrecision");
    }

    public String getCapacityLabel() {
        return config.get("capacity.label");
    }

    public String getVolumeLabel() {
        return config.get("volumeLabel");
    }

    public String getBlockCompletingWithoutSignature() {
        return config.get("blockCompletingWithoutSignature");
    }

    public Boolean getCustomerLocationVerification() {
        return Boolean.valueOf(config.get("isCustomerLocationVerification"));
    }
}
