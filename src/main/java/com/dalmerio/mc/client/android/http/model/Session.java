/*
 * Holds the session decoded from the server's JSON, as returned by login and by the settings
 * fetch: its id, user name, roles, driver reference and account. No field has a default, so any
 * field the JSON omits stays null, roles included.
 */
package com.dalmerio.mc.client.android.http.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Session implements Serializable {
    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("account")
    private Account account;

    @SerializedName("roles")
    private List<String> roles;

    @SerializedName("driverReference")
    private String driverReference;

    public Account getAccount() {
        return account;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getDriverReference() {
        return driverReference;
    }
}
