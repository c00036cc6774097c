// Stand-in for the device cloud SDK (not served): the error codes its in-memory cloud answers with.
package com.gizwits.gizwifisdk.enumration;

/**
 * Result of an SDK call; getResult() gives the int code (0 = success).
 */
public enum GizWifiErrorCode {
    GIZ_SDK_SUCCESS(0),
    /** a required argument is missing */
    GIZ_SDK_PARAM_INVALID(8006),
    /** onboarding found no device before the timeout */
    GIZ_SDK_DEVICE_CONFIG_TIMEOUT(8023),
    /** unknown user token */
    GIZ_OPENAPI_TOKEN_INVALID(9004),
    /** no account under that name */
    GIZ_OPENAPI_USER_NOT_EXIST(9005),
    /** the SMS code is not the last one sent to that phone */
    GIZ_OPENAPI_CODE_INVALID(9010),
    /** no device with that MAC, product key or did */
    GIZ_OPENAPI_DEVICE_NOT_FOUND(9014),
    /** the account already exists */
    GIZ_OPENAPI_USERNAME_UNAVALIABLE(9018),
    /** wrong password */
    GIZ_OPENAPI_USERNAME_PASSWORD_ERROR(9020),
    /** no scheduler with that ID on the device */
    GIZ_OPENAPI_SCHEDULER_NOT_FOUND(9023);

    private final int result;

    GizWifiErrorCode(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
