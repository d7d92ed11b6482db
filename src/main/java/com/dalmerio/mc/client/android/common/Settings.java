/*
 * Keeps app and account configuration in SharedPreferences under the string keys below. Each
 * getter reads preferences with a fixed default, so an absent key yields the default shown in that
 * getter. All writes go through the single editor held by the shared SettingsBuilder, and nothing
 * is stored until that builder's apply() runs. update(Session) copies account values from the
 * server session into the editor and applies them. The visibility, traffic and battery setters
 * apply at once, which also commits any builder changes still pending. Lists are stored as JSON
 * text through Gson.
 */
package com.dalmerio.mc.client.android.common;

import android.content.SharedPreferences;

import com.dalmerio.mc.client.android.PRESET;
import com.dalmerio.mc.client.android.http.model.Account;
import com.dalmerio.mc.client.android.http.model.LifecycleActionRecord;
import com.dalmerio.mc.client.android.http.model.OrderCancelationReason;
import com.dalmerio.mc.client.android.http.model.Session;
import com.dalmerio.mc.client.android.ui.map.MapProvider;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.Theme;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** App and account settings read from SharedPreferences; written through {@link SettingsBuilder} or {@link #update(Session)}. */
public class Settings {
    /**
     * These strings are the stored names. Renaming one orphans the values already saved under the
     * old name, and update writes account values under the same names the getters read.
     */
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_USER_PASSWORD = "userPassword";
    private static final String KEY_AUTH_TOKEN = "authToken";
    private static final String KEY_HOST = "host";
    private static final String KEY_PORT = "port";
    private static final String KEY_FINAL_HOST = "finalHost";
    private static final String KEY_SSO = "sso";
    private static final String KEY_OFFLINE_VERSION = "offlineVersion";
    private static final String KEY_SETTINGS_PASSWORD = "settingsPassword";
    private static final String KEY_FIRST_LAUNCH = "firstLaunch";
    private static final String KEY_THEME = "theme";
    private static final String KEY_NOTIFICATION_TURN_ON = "notificationTurnOn";
    private static final String KEY_LOCATION_ENABLE = "locationEnable";
    private static final String KEY_LOCATION_SAVE = "locationSave";
    private static final String KEY_LOCATION_SEND = "locationSend";
    private static final String KEY_NAVIGATOR = "navigator";
    private static final String KEY_NAVIGATION_LAUNCHES = "navigationLaunches";
    private static final String KEY_TIME_LAST_REPORT = "timeLastReport";
    private static final String KEY_RESEND_TIME = "resendTime";
    private static final String KEY_RESEND_QUEUE = "resendQueue";
    private static final String KEY_GOOGLE_PLAY_UPDATE_ENABLED = "googlePlayUpdateEnabled";
    private static final String KEY_ATTACHMENT_MAX_SIZE_MB = "attachmentOrderItemsMaxSizeMb";
    /**
     * These three keys contain dots but are still plain preference names. They pair with the
     * status-visibility getters and setters below.
     */
    private static final String KEY_SUSPENDED_VISIBLE = "order.visibility.suspended.on";
    private static final String KEY_CANCELED_VISIBLE = "order.visibility.canceled.on";
    private static final String KEY_COMPLETED_VISIBLE = "order.visibility.completed.on";
    private static final String KEY_TRAFFIC_LVL = "trafficLvl";
    private static final String KEY_TRAFFIC_USAGE_LOG_DATE = "trafficUsageLogDate";
    private static final String KEY_TRAFFIC_USAGE_PER_DAY = "trafficUsagePerDay";
    private static final String KEY_BATTERY_LVL = "batteryLvl";
    private static final String KEY_BATTERY_CONSUMPTION_LOG_DATE = "batteryConsumptionLogDate";
    private static final String KEY_BATTERY_CONSUMPTION_PER_DAY = "batteryConsumptionPerDay";
    private static final String KEY_YANDEX_CLIENT_ID = "yandexClientId";
    private static final String KEY_YANDEX_RSA_PRIVATE_KEY = "yandexRsaPrivateKey";
    private static final String KEY_DRIVER_REFERENCE = "driverReference";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_GLOBAL_ID = "globalId";
    private static final String KEY_LIFECYCLE = "lifecycle";
    private static final String KEY_NON_COMPLETED = "nonCompleted";
    private static final String KEY_CURRENCY_SIGN = "currencySign";
    private static final String KEY_DISTANCE_UNIT = "distanceUnit";
    private static final String KEY_MAP_PROVIDER = "mapProvider";
    private static final String KEY_ENABLE_PRIORITY = "enablePriority";
    private static final String KEY_ENABLE_PRICES = "enablePrices";
    private static final String KEY_ENABLE_CHECK_ALL = "enableCheckAll";
    private static final String KEY_ENABLE_CHECKBOX = "enableCheckbox";
    private static final String KEY_ENABLE_ORDER_ITEMS_TAB = "enableOrderItemsTab";
    private static final String KEY_ALLOW_ADD_ORDER_ITEMS = "allowDriverToAddOrderItems";
    private static final String KEY_ALLOW_ARBITRARY_ORDER = "allowToPassInArbitraryOrder";
    private static final String KEY_ALLOW_SEVERAL_RUNS = "allowToPassSeveralRuns";
    private static final String KEY_FACT_COST_ENABLED = "factCostEnabled";
    private static final String KEY_BLOCK_WITHOUT_SIGNATURE = "blockCompletingWithoutSignature";
    private static final String KEY_CUSTOMER_LOCATION_VERIFICATION = "customerLocationVerification";
    private static final String KEY_START_UPLOAD_FULL_IMAGE = "startUploadFullImage";
    private static final String KEY_ATTACHMENT_QUALITY = "attachmentQuality";
    private static final String KEY_ORDER_CANCEL_REASONS = "orderCancelReasons";
    private static final String KEY_ORDER_ITEM_FAIL_REASONS = "orderItemFailReasons";
    private static final String KEY_CAPACITY_ENABLED = "capacityEnabled";
    private static final String KEY_CAPACITY_LABEL = "capacityLabel";
    private static final String KEY_CAPACITY_DECIMAL_PRECISION = "capacityDecimalPrecision";
    private static final String KEY_CAPACITY_UNIT = "capacityUnit";
    private static final String KEY_VOLUME_ENABLED = "volumeEnabled";
    private static final String KEY_VOLUME_LABEL = "volumeLabel";
    private static final String KEY_VOLUME_DECIMAL_PRECISION = "volumeDecimalPrecision";
    private static final String KEY_VOLUME_UNIT = "volumeUnit";

    /**
     * The location intervals default to 10 and 60 seconds until the user sets them.
     */
    private static final long DEFAULT_LOCATION_SAVE_SECONDS = 10L;
    private static final long DEFAULT_LOCATION_SEND_SECONDS = 60L;
    /**
     * Used both when the account's period fails in update and when the key is absent in
     * getNonCompleted.
     */
    private static final int DEFAULT_NON_COMPLETED_DAYS = 7;
    /**
     * Fallback for capacity and volume precision, used both when parsing the account text fails
     * and when the key is absent.
     */
    private static final int DEFAULT_DECIMAL_PRECISION = 2;
    private static final int DEFAULT_ATTACHMENT_MAX_SIZE_MB = 10;
    /**
     * getTimeLastReport returns this text until a report time has been stored.
     */
    private static final String DEFAULT_TIME_LAST_REPORT = "1970.01.01 00:00:00";
    /**
     * Compared, ignoring case, with the account's attachment upload type. Only a match stores true
     * under startUploadFullImage.
     */
    private static final String UPLOAD_MODE_FULL_IMAGE = "IMMEDIATELY";

    private static final Gson GSON = new Gson();
    /**
     * TypeToken keeps the generic element type, so when the stored JSON is read back Gson builds a
     * List of LifecycleActionRecord (or of String) rather than untyped maps.
     */
    private static final Type LIFECYCLE_TYPE = new TypeToken<List<LifecycleActionRecord>>() {}.getType();
    private static final Type STRING_LIST_TYPE = new TypeToken<List<String>>() {}.getType();

    /**
     * Shared writer. update and the setters below put values into its editor and call its apply,
     * so changes made through the builder elsewhere and changes made here are committed together.
     */
    private final SettingsBuilder settingsBuilder;
    private final SharedPreferences preferences;
    private final DeviceUtils deviceUtils;

    /**
     * The builder and the preferences are passed in separately. Reads see the builder's writes
     * only if both refer to the same preferences file.
     */
    public Settings(SettingsBuilder settingsBuilder, SharedPreferences preferences, DeviceUtils deviceUtils) {
        this.settingsBuilder = settingsBuilder;
        this.preferences = preferences;
        this.deviceUtils = deviceUtils;
    }

    public void update(Session session) {
        // Values are staged in the builder's editor and become readable only after the apply at
        // the end.
        SharedPreferences.Editor editor = settingsBuilder.editor;
        // The driver reference and user name are written even when the account is null. In that
        // case every account key below keeps whatever an earlier update stored.
        editor.putString(KEY_DRIVER_REFERENCE, session.getDriverReference());
        editor.putString(KEY_USER_ID, session.getUserName());
        Account account = session.getAccount();
        if (account != null) {
            // globalId is read by field name from the account's Gson JSON form, not through a
            // getter. If the field is missing or JSON null, null is stored, which the Android
            // editor treats as removing the key, so getGlobalId then returns an empty string.
            JsonElement globalId = GSON.toJsonTree(account).getAsJsonObject().get(KEY_GLOBAL_ID);
            editor.putString(KEY_GLOBAL_ID, globalId == null || globalId.isJsonNull() ? null : globalId.getAsString());
            // Stored as JSON text with the list type so that getLifecycle can parse it back into
            // records.
            editor.putString(KEY_LIFECYCLE, GSON.toJson(account.getLifeCycle(), LIFECYCLE_TYPE));
            // If the account getter throws NumberFormatException, 7 is stored instead and the rest
            // of the update still runs.
            editor.putInt(KEY_NON_COMPLETED, nonCompletedDays(account));
            editor.putString(KEY_CURRENCY_SIGN, account.getCurrencySign());
            editor.putString(KEY_DISTANCE_UNIT, account.getDistanceUnit());
            editor.putString(KEY_MAP_PROVIDER, account.getMapProvider());
            editor.putBoolean(KEY_ENABLE_PRIORITY, account.getEnablePriority());
            editor.putBoolean(KEY_ENABLE_PRICES, account.getEnablePrices());
            editor.putBoolean(KEY_ENABLE_CHECK_ALL, account.getEnableCheckAll());
            editor.putBoolean(KEY_ENABLE_CHECKBOX, account.getEnableCheckbox());
            editor.putBoolean(KEY_ENABLE_ORDER_ITEMS_TAB, account.getEnableOrderItemsTab());
            editor.putBoolean(KEY_ALLOW_ADD_ORDER_ITEMS, account.getAllowDriverToAddItems());
            editor.putBoolean(KEY_ALLOW_ARBITRARY_ORDER, account.getAllowToPassInArbitraryOrder());
            editor.putBoolean(KEY_ALLOW_SEVERAL_RUNS, account.getAllowToPassSeveralRuns());
            editor.putBoolean(KEY_FACT_COST_ENABLED, account.getIsFactCostEnabled());
            // The account gives this flag as text. Boolean.parseBoolean returns true only for
            // "true" in any case, so null, "yes" or "1" all store false. The capacity and volume
            // flags below follow the same rule.
            editor.putBoolean(KEY_BLOCK_WITHOUT_SIGNATURE, Boolean.parseBoolean(account.getBlockCompletingWithoutSignature()));
            editor.putBoolean(KEY_CUSTOMER_LOCATION_VERIFICATION, account.getCustomerLocationVerification());
            // Example: an upload type of "immediately" stores true. Any other text stores false,
            // and so does null, because equalsIgnoreCase(null) is false.
            editor.putBoolean(KEY_START_UPLOAD_FULL_IMAGE, UPLOAD_MODE_FULL_IMAGE.equalsIgnoreCase(account.getAttachmentUploadType()));
            // Attachment quality is kept as raw text, and getQualityAndSizeInSettings returns it
            // unchanged.
            editor.putString(KEY_ATTACHMENT_QUALITY, account.getAttachmentQuality());
            // Only the title of each reason is kept. A null reason list stores "[]", so
            // getOrderCancelReasons then returns an empty list.
            editor.putString(KEY_ORDER_CANCEL_REASONS, GSON.toJson(titles(account.getCancelReasons()), STRING_LIST_TYPE));
            editor.putString(KEY_ORDER_ITEM_FAIL_REASONS, GSON.toJson(titles(account.getFailReasons()), STRING_LIST_TYPE));
            editor.putBoolean(KEY_CAPACITY_ENABLED, Boolean.parseBoolean(account.getCapacityEnabled()));
            editor.putString(KEY_CAPACITY_LABEL, account.getCapacityLabel());
            // Example: "3" stores 3, while null, "" or "2.5" store 2, because Integer.parseInt
            // throws NumberFormatException for each of them.
            editor.putInt(KEY_CAPACITY_DECIMAL_PRECISION, parseInt(account.getCapacityDecimalPrecision(), DEFAULT_DECIMAL_PRECISION));
            editor.putString(KEY_CAPACITY_UNIT, account.getCapacityUnits());
            editor.putBoolean(KEY_VOLUME_ENABLED, Boolean.parseBoolean(account.getVolumeEnabled()));
            editor.putString(KEY_VOLUME_LABEL, account.getVolumeLabel());
            editor.putInt(KEY_VOLUME_DECIMAL_PRECISION, parseInt(account.getVolumeDecimalPrecision(), DEFAULT_DECIMAL_PRECISION));
            editor.putString(KEY_VOLUME_UNIT, account.getVolumeUnits());
            // This value is rewritten from the account on every update that has an account,
            // replacing any value set through the builder.
            editor.putString(KEY_YANDEX_CLIENT_ID, account.getYandexClientId());
            editor.putString(KEY_YANDEX_RSA_PRIVATE_KEY, account.getYandexRsaPrivateKey());
        }
        // This one apply commits every staged value at once, including any builder changes not yet
        // applied.
        settingsBuilder.apply();
    }

    /**
     * Turns a failing read of the account period into the default, so the exception never leaves
     * update.
     */
    private static int nonCompletedDays(Account account) {
        try {
            return account.getNonCompletedTimePeriod();
        } catch (NumberFormatException e) {
            return DEFAULT_NON_COMPLETED_DAYS;
        }
    }

    /**
     * Integer.parseInt also throws NumberFormatException for null, so a missing value falls back
     * to defaultValue as well.
     */
    private static int parseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns a new list in iteration order. Null input gives an empty list, never null.
     */
    private static List<String> titles(Iterable<? extends OrderCancelationReason> reasons) {
        List<String> titles = new ArrayList<>();
        if (reasons != null) {
            for (OrderCancelationReason reason : reasons) {
                titles.add(reason.getTitle());
            }
        }
        return titles;
    }

    /**
     * If the key is missing, or the stored text parses to null, the caller gets a new empty list.
     * Otherwise the parsed list is copied into a new ArrayList, so the caller always receives a
     * fresh mutable list.
     */
    private List<String> getStringList(String key) {
        String json = preferences.getString(key, null);
        List<String> list = json == null ? null : GSON.<List<String>>fromJson(json, STRING_LIST_TYPE);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public String getAccount() {
        return preferences.getString(KEY_ACCOUNT, "");
    }

    public String getLogin() {
        return preferences.getString(KEY_LOGIN, "");
    }

    public String getUserPassword() {
        return preferences.getString(KEY_USER_PASSWORD, "");
    }

    public String getAuthToken() {
        return preferences.getString(KEY_AUTH_TOKEN, "");
    }

    public String getHost() {
        // Host and port fall back to the PRESET values until setHost or setPort has been applied.
        // The port is kept as text.
        return preferences.getString(KEY_HOST, PRESET.host);
    }

    public String getPort() {
        return preferences.getString(KEY_PORT, PRESET.port);
    }

    public String getFinalHost() {
        return preferences.getString(KEY_FINAL_HOST, "");
    }

    public boolean getSsoEnabled() {
        // SSO defaults to PRESET.sso until setSso has been applied.
        return preferences.getBoolean(KEY_SSO, PRESET.sso);
    }

    public boolean isOfflineVersion() {
        return preferences.getBoolean(KEY_OFFLINE_VERSION, false);
    }

    public String getSettingPassword() {
        return preferences.getString(KEY_SETTINGS_PASSWORD, "");
    }

    public String getLocale() {
        // Not read from preferences; it reflects Locale.getDefault() at the moment of the call.
        return Locale.getDefault().toString();
    }

    public boolean isOnline() {
        // Not stored; every call asks DeviceUtils.
        return deviceUtils.isOnline();
    }

    public boolean getFirstLaunch() {
        // Returns true until SettingsBuilder.setNotFirstLaunch has been applied.
        return preferences.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public String getTheme() {
        // The theme is stored as an enum constant's name. When nothing is stored, the name of
        // LIGHT is returned.
        return preferences.getString(KEY_THEME, Theme.LIGHT.name());
    }

    public boolean isNotificationTurnOn() {
        // Notifications, location tracking and the status-visibility flags all default to on until
        // something else is stored.
        return preferences.getBoolean(KEY_NOTIFICATION_TURN_ON, true);
    }

    public boolean getLocationEnable() {
        return preferences.getBoolean(KEY_LOCATION_ENABLE, true);
    }

    public long getLocationSave() {
        // These values are the seconds passed to setLocationSave and setLocationSend.
        return preferences.getLong(KEY_LOCATION_SAVE, DEFAULT_LOCATION_SAVE_SECONDS);
    }

    public long getLocationSend() {
        return preferences.getLong(KEY_LOCATION_SEND, DEFAULT_LOCATION_SEND_SECONDS);
    }

    public String getNavigator() {
        return preferences.getString(KEY_NAVIGATOR, "");
    }

    public String getMxConfigYandexPrivateRsaKey() {
        return preferences.getString(KEY_YANDEX_RSA_PRIVATE_KEY, "");
    }

    public String getYandexClientId() {
        return preferences.getString(KEY_YANDEX_CLIENT_ID, "");
    }

    public int getNavigationLaunches() {
        return preferences.getInt(KEY_NAVIGATION_LAUNCHES, 0);
    }

    public String getTimeLastReport() {
        return preferences.getString(KEY_TIME_LAST_REPORT, DEFAULT_TIME_LAST_REPORT);
    }

    public String getResendTime() {
        return preferences.getString(KEY_RESEND_TIME, "");
    }

    public int getResendQueue() {
        return preferences.getInt(KEY_RESEND_QUEUE, 0);
    }

    public boolean isGooglePlayUpdateEnabled() {
        return preferences.getBoolean(KEY_GOOGLE_PLAY_UPDATE_ENABLED, true);
    }

    public int getAttachmentOrderItemsMaxSizeMb() {
        return preferences.getInt(KEY_ATTACHMENT_MAX_SIZE_MB, DEFAULT_ATTACHMENT_MAX_SIZE_MB);
    }

    public boolean isSuspendedStatusVisible() {
        return preferences.getBoolean(KEY_SUSPENDED_VISIBLE, true);
    }

    public void setSuspendedStatusVisible(boolean visible) {
        // Unlike the builder setters, each setter in this group stages one value and applies it at
        // once. That apply also commits anything else pending in the shared editor.
        settingsBuilder.editor.putBoolean(KEY_SUSPENDED_VISIBLE, visible);
        settingsBuilder.apply();
    }

    public boolean isCanceledStatusVisible() {
        return preferences.getBoolean(KEY_CANCELED_VISIBLE, true);
    }

    public void setCanceledStatusVisible(boolean visible) {
        settingsBuilder.editor.putBoolean(KEY_CANCELED_VISIBLE, visible);
        settingsBuilder.apply();
    }

    public boolean isCompletedStatusVisible() {
        return preferences.getBoolean(KEY_COMPLETED_VISIBLE, true);
    }

    public void setCompletedStatusVisible(boolean visible) {
        settingsBuilder.editor.putBoolean(KEY_COMPLETED_VISIBLE, visible);
        settingsBuilder.apply();
    }

    public long getTrafficLvl() {
        // Traffic and battery values default to zero, so a read made before any write returns 0
        // rather than a stored level.
        return preferences.getLong(KEY_TRAFFIC_LVL, 0L);
    }

    public void setTrafficLvl(long trafficLvl) {
        settingsBuilder.editor.putLong(KEY_TRAFFIC_LVL, trafficLvl);
        settingsBuilder.apply();
    }

    public int getTrafficUsageLogDate() {
        // The log day is a plain int. It reads 0 until setTrafficUsageLogDate has been applied.
        return preferences.getInt(KEY_TRAFFIC_USAGE_LOG_DATE, 0);
    }

    public void setTrafficUsageLogDate(int day) {
        settingsBuilder.editor.putInt(KEY_TRAFFIC_USAGE_LOG_DATE, day);
        settingsBuilder.apply();
    }

    public long getTrafficUsagePerDay() {
        return preferences.getLong(KEY_TRAFFIC_USAGE_PER_DAY, 0L);
    }

    public void setTrafficUsagePerDay(long trafficUsagePerDay) {
        settingsBuilder.editor.putLong(KEY_TRAFFIC_USAGE_PER_DAY, trafficUsagePerDay);
        settingsBuilder.apply();
    }

    public float getBatteryLvl() {
        return preferences.getFloat(KEY_BATTERY_LVL, 0f);
    }

    public void setBatteryLvl(float batteryLvl) {
        settingsBuilder.editor.putFloat(KEY_BATTERY_LVL, batteryLvl);
        settingsBuilder.apply();
    }

    public int getBatteryConsumptionLogDate() {
        return preferences.getInt(KEY_BATTERY_CONSUMPTION_LOG_DATE, 0);
    }

    public void setBatteryConsumptionLogDate(int day) {
        settingsBuilder.editor.putInt(KEY_BATTERY_CONSUMPTION_LOG_DATE, day);
        settingsBuilder.apply();
    }

    public float getBatteryConsumptionPerDay() {
        return preferences.getFloat(KEY_BATTERY_CONSUMPTION_PER_DAY, 0f);
    }

    public void setBatteryConsumptionPerDay(float batteryConsumptionPerDay) {
        settingsBuilder.editor.putFloat(KEY_BATTERY_CONSUMPTION_PER_DAY, batteryConsumptionPerDay);
        settingsBuilder.apply();
    }

    public String getDriverReference() {
        // Both values come from the session at the last update, and both read as empty before any
        // update.
        return preferences.getString(KEY_DRIVER_REFERENCE, "");
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public String getGlobalId() {
        // Returns empty when the last update stored no globalId, because storing null removed the
        // key.
        return preferences.getString(KEY_GLOBAL_ID, "");
    }

    public List<LifecycleActionRecord> getLifecycle() {
        // Unlike the string lists, an absent key returns null rather than an empty list. The
        // stored text is parsed on every call, so each call gives a new list.
        String json = preferences.getString(KEY_LIFECYCLE, null);
        return json == null ? null : GSON.<List<LifecycleActionRecord>>fromJson(json, LIFECYCLE_TYPE);
    }

    public int getNonCompleted() {
        // Returns 7 until an update has stored the account's period.
        return preferences.getInt(KEY_NON_COMPLETED, DEFAULT_NON_COMPLETED_DAYS);
    }

    public String getCurrencySign() {
        return preferences.getString(KEY_CURRENCY_SIGN, "");
    }

    public String getDistanceUnit() {
        return preferences.getString(KEY_DISTANCE_UNIT, "");
    }

    public MapProvider getMapProvider() {
        // The stored text is matched against MapProvider constant names ignoring case, and an
        // absent or unmatched value falls back to GOOGLE. Example: a stored "Google" returns
        // GOOGLE through the case-insensitive match.
        String value = preferences.getString(KEY_MAP_PROVIDER, null);
        if (value != null) {
            for (MapProvider provider : MapProvider.values()) {
                if (provider.name().equalsIgnoreCase(value)) {
                    return provider;
                }
            }
        }
        return MapProvider.GOOGLE;
    }

    public boolean getEnablePriority() {
        return preferences.getBoolean(KEY_ENABLE_PRIORITY, false);
    }

    public boolean getEnablePrices() {
        return preferences.getBoolean(KEY_ENABLE_PRICES, false);
    }

    public boolean getEnableCheckAll() {
        return preferences.getBoolean(KEY_ENABLE_CHECK_ALL, false);
    }

    public boolean getEnableCheckbox() {
        // Among the account switches that update writes, this is the only one that defaults to
        // true before any update stores it.
        return preferences.getBoolean(KEY_ENABLE_CHECKBOX, true);
    }

    public boolean getEnableOrderItemsTab() {
        return preferences.getBoolean(KEY_ENABLE_ORDER_ITEMS_TAB, false);
    }

    public boolean getAllowDriverToAddOrderItems() {
        return preferences.getBoolean(KEY_ALLOW_ADD_ORDER_ITEMS, false);
    }

    public boolean getAllowToPassInArbitraryOrder() {
        return preferences.getBoolean(KEY_ALLOW_ARBITRARY_ORDER, false);
    }

    public boolean getAllowToPassSeveralRuns() {
        return preferences.getBoolean(KEY_ALLOW_SEVERAL_RUNS, false);
    }

    public boolean isFactCostEnabled() {
        return preferences.getBoolean(KEY_FACT_COST_ENABLED, false);
    }

    public boolean isBlockCompletingWithoutSignature() {
        // Holds the parseBoolean result of the account's text value at the last update.
        return preferences.getBoolean(KEY_BLOCK_WITHOUT_SIGNATURE, false);
    }

    public boolean isCustomerLocationVerification() {
        return preferences.getBoolean(KEY_CUSTOMER_LOCATION_VERIFICATION, false);
    }

    public boolean isStartUploadFullImage() {
        // True only when the account's upload type matched IMMEDIATELY at the last update.
        return preferences.getBoolean(KEY_START_UPLOAD_FULL_IMAGE, false);
    }

    public String getQualityAndSizeInSettings() {
        return preferences.getString(KEY_ATTACHMENT_QUALITY, "");
    }

    public List<String> getOrderCancelReasons() {
        // Holds the titles stored by update. The result is always a fresh list, empty when none
        // were stored.
        return getStringList(KEY_ORDER_CANCEL_REASONS);
    }

    public List<String> getOrderItemFailReasons() {
        return getStringList(KEY_ORDER_ITEM_FAIL_REASONS);
    }

    public boolean getCapacityEnabled() {
        return preferences.getBoolean(KEY_CAPACITY_ENABLED, false);
    }

    public String getCapacityLabel() {
        return preferences.getString(KEY_CAPACITY_LABEL, "");
    }

    public int getCapacityDecimalPrecision() {
        // Returns 2 until an update has stored a parsed precision.
        return preferences.getInt(KEY_CAPACITY_DECIMAL_PRECISION, DEFAULT_DECIMAL_PRECISION);
    }

    public String getCapacityUnit() {
        return preferences.getString(KEY_CAPACITY_UNIT, "");
    }

    public boolean getVolumeEnabled() {
        return preferences.getBoolean(KEY_VOLUME_ENABLED, false);
    }

    public String getVolumeLabel() {
        return preferences.getString(KEY_VOLUME_LABEL, "");
    }

    public int getVolumeDecimalPrecision() {
        return preferences.getInt(KEY_VOLUME_DECIMAL_PRECISION, DEFAULT_DECIMAL_PRECISION);
    }

    public String getVolumeUnit() {
        return preferences.getString(KEY_VOLUME_UNIT, "");
    }

    /**
     * Collects writes in one Editor obtained in the constructor. Each setter returns this for
     * chaining, and nothing is saved until apply(). Settings holds the same builder, so its own
     * writes share this editor.
     */
    public static class SettingsBuilder {
        private final SharedPreferences.Editor editor;

        public SettingsBuilder(SharedPreferences preferences) {
            // The editor lives as long as the builder and is reused after each apply.
            this.editor = preferences.edit();
        }

        public SettingsBuilder setAccount(String account) {
            editor.putString(KEY_ACCOUNT, account);
            return this;
        }

        public SettingsBuilder setLogin(String login) {
            editor.putString(KEY_LOGIN, login);
            return this;
        }

        public SettingsBuilder setUserPassword(String userPassword) {
            editor.putString(KEY_USER_PASSWORD, userPassword);
            return this;
        }

        public SettingsBuilder setAuthToken(String authToken) {
            editor.putString(KEY_AUTH_TOKEN, authToken);
            return this;
        }

        public SettingsBuilder setHost(String host) {
            editor.putString(KEY_HOST, host);
            return this;
        }

        public SettingsBuilder setPort(String port) {
            editor.putString(KEY_PORT, port);
            return this;
        }

        public SettingsBuilder setFinalHost(String finalHost) {
            editor.putString(KEY_FINAL_HOST, finalHost);
            return this;
        }

        public SettingsBuilder setSso(boolean sso) {
            editor.putBoolean(KEY_SSO, sso);
            return this;
        }

        public SettingsBuilder setSettingsPassword(String password) {
            editor.putString(KEY_SETTINGS_PASSWORD, password);
            return this;
        }

        public SettingsBuilder setNotFirstLaunch() {
            // Only ever writes false; no setter here sets the first-launch flag back to true.
            editor.putBoolean(KEY_FIRST_LAUNCH, false);
            return this;
        }

        public SettingsBuilder setTheme(String theme) {
            editor.putString(KEY_THEME, theme);
            return this;
        }

        public SettingsBuilder setNotificationTurnOn(boolean turnOn) {
            editor.putBoolean(KEY_NOTIFICATION_TURN_ON, turnOn);
            return this;
        }

        public SettingsBuilder setLocationEnable(boolean enable) {
            editor.putBoolean(KEY_LOCATION_ENABLE, enable);
            return this;
        }

        public SettingsBuilder setLocationSave(long seconds) {
            editor.putLong(KEY_LOCATION_SAVE, seconds);
            return this;
        }

        public SettingsBuilder setLocationSend(long seconds) {
            editor.putLong(KEY_LOCATION_SEND, seconds);
            return this;
        }

        public SettingsBuilder setNavigator(String navigator) {
            editor.putString(KEY_NAVIGATOR, navigator);
            return this;
        }

        public SettingsBuilder setNavigationLaunches(int navigationLaunches) {
            editor.putInt(KEY_NAVIGATION_LAUNCHES, navigationLaunches);
            return this;
        }

        public SettingsBuilder setTimeLastReport(String timeLastReport) {
            editor.putString(KEY_TIME_LAST_REPORT, timeLastReport);
            return this;
        }

        public SettingsBuilder setResendTime(String resendTime) {
            editor.putString(KEY_RESEND_TIME, resendTime);
            return this;
        }

        public SettingsBuilder setResendQueue(int resendQueue) {
            editor.putInt(KEY_RESEND_QUEUE, resendQueue);
            return this;
        }

        public SettingsBuilder setYandexClientId(String yandexClientId) {
            // The client id and RSA key are also written by update from the account, so whichever
            // value is applied last is the one read back.
            editor.putString(KEY_YANDEX_CLIENT_ID, yandexClientId);
            return this;
        }

        public SettingsBuilder setYandexRsaPrivateKey(String yandexRsaPrivateKey) {
            editor.putString(KEY_YANDEX_RSA_PRIVATE_KEY, yandexRsaPrivateKey);
            return this;
        }

        public void apply() {
            // Editor.apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting failure to the caller.
            editor.apply();
        }
    }
}
