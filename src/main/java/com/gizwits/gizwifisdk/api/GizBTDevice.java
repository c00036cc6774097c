package com.gizwits.gizwifisdk.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Bluetooth device, identified as well by the mesh it belongs to.
 */
public class GizBTDevice extends GizWifiDevice {

    /**
     * Mesh ID
     */
    private String meshId;

    /**
     * Mesh ID
     *
     * @return String 类型的 Mesh ID
     */
    public String getMeshId() {
        return meshId;
    }

    /**
     * Mesh ID
     *
     * @param meshId String 类型的 Mesh ID
     */
    protected void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    /**
     * Constructed only inside the package; fields start empty and are filled from JSON.
     */
    protected GizBTDevice() {
        super();
    }

    /**
     * 通过 JSONObject 同步设备信息
     *
     * @param device 包含设备信息的 JSONObject
     * @throws JSONException JSON 异常
     */
    protected void syncBtInfoFromJson(JSONObject device) throws JSONException {
        // An absent "meshID" key stores an empty string rather than null, so getMeshId never
        // returns null after a sync, and a meshId from an earlier sync is overwritten.
        String meshId = "";
        if (device.has("meshID")) {
            meshId = device.getString("meshID");
        }
        setMeshId(meshId);
    }
}
