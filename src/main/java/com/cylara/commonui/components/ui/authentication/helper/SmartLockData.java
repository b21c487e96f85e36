/*
 * Keeps one username and password pair in memory. clear sets both to null, and hasCredentials is
 * true only while both are non-null, so setting either one to null makes it false.
 */
package com.cylara.commonui.components.ui.authentication.helper;

/**
 * Holds a set of credentials retrieved with Smart Lock for Passwords.
 */
public class SmartLockData {
    private String username;
    private String password;

    public void clear() {
        username = null;
        password = null;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean hasCredentials() {
        return password != null && username != null;
    }

    public void setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
