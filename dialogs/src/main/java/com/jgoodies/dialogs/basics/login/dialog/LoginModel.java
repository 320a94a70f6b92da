/*
 * Holds the login input as three bound properties. Each setter stores the new value and then fires
 * a property change named after the property, carrying the old and new value, so listeners bound
 * to the model see every edit.
 */
package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.common.bean.Bean;

/**
 * Holds the user input of a login pane: the bound properties
 * {@code username}, {@code password} and {@code rememberPassword}.
 */
public class LoginModel extends Bean {

    private String username;
    private String password;
    private boolean rememberPassword;


    public String getUsername() {
        return username;
    }

    public void setUsername(String newUsername) {
        // The old value is saved before the assignment so the change event can report both values.
        String oldUsername = username;
        username = newUsername;
        firePropertyChange("username", oldUsername, newUsername);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String newPassword) {
        String oldPassword = password;
        password = newPassword;
        firePropertyChange("password", oldPassword, newPassword);
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public void setRememberPassword(boolean newValue) {
        boolean oldValue = rememberPassword;
        rememberPassword = newValue;
        firePropertyChange("rememberPassword", oldValue, newValue);
    }

}
