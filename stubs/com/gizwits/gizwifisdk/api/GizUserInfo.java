// Stand-in for the device cloud SDK (not served): a user's profile as the in-memory cloud answers it.
package com.gizwits.gizwifisdk.api;

public class GizUserInfo {
    private String phone;
    private String name;
    private String address;

    GizUserInfo(String phone, String name, String address) {
        this.phone = phone;
        this.name = name;
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
