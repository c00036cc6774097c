/*
 * Plain holder for one account's fields. Each field starts null and is set through its setter and
 * read back through its getter, with no checks on any value. In AccountTest the stored password
 * holds a salted hash, not the typed text.
 */
package com.gizwits.osdmosquito.bean;

/**
 * The logged-in user, stored in the "user" table by UserDao (uid is the key).
 */
public class User {

    private String uid;
    private String phone;
    private String username;
    private String headUrl;
    private String password;
    private String token;

    /**
     * The no-argument constructor leaves every field null until its setter runs.
     */
    public User() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The text leaves out password and token, so logging a User shows neither of them.
        return "User{uid='" + uid + "', phone='" + phone + "', username='" + username + "', headUrl='" + headUrl + "'}";
    }
}
