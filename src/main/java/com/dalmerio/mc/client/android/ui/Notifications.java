/*
 * Holds the shared identifier string for the default notification channel.
 */
package com.dalmerio.mc.client.android.ui;

public class Notifications {

    public static final String DEFAULT_NOTIFICATION_CHANNEL = "default";

}
