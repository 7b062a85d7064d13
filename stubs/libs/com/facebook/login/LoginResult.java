package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's login result: the signed-in account's profile (what the app
 * would read from the Graph API's /me), set by LoginManager.setTestAccount.
 */
public class LoginResult {

    private final String id, email, firstName, lastName, phone, pictureUrl;

    LoginResult(String id, String email, String firstName, String lastName, String phone, String pictureUrl) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.pictureUrl = pictureUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
