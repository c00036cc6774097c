// Stand-in for the device cloud SDK (not served): accounts, bound devices and onboarding, answered
// from an in-memory cloud (InMemoryCloud) later on the main thread through the GizWifiSDKListener.
package com.gizwits.gizwifisdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.gizwits.gizwifisdk.enumration.GizPushType;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiConfigureMode;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.enumration.GizWifiGAgentType;

import java.util.ArrayList;
import java.util.List;

public class GizWifiSDK {
    /** Log tag of the SMS codes ("SMS code for <phone>: <code>") and push channel lines. */
    private static final String TAG = "GizWifiSDK";

    private static final GizWifiSDK instance = new GizWifiSDK();

    private GizWifiSDKListener listener;
    private Context appContext;
    private InMemoryCloud cloud = new InMemoryCloud();
    /** counts the onboarding attempts; only the latest one may still answer */
    private int onboardingAttempts;

    private GizWifiSDK() {
    }

    public static GizWifiSDK sharedInstance() {
        return instance;
    }

    /**
     * Starts the SDK for the app: a new app (another application context) gets a fresh cloud;
     * starting again in the same app keeps it.
     */
    public void startWithAppID(Context context, String appID) {
        Context app = context.getApplicationContext();
        // This stub ignores appID, unlike the real SDK, which starts against the cloud with it.
        if (app != appContext) {
            appContext = app;
            cloud = new InMemoryCloud();
        }
    }

    public void setListener(GizWifiSDKListener listener) {
        this.listener = listener;
    }

    /**
     * Makes a new 6-digit code for the phone and writes it to the log instead of sending an SMS.
     */
    public void requestSendPhoneSMSCode(String appSecret, String phone) {
        GizWifiErrorCode result;
        if (TextUtils.isEmpty(phone)) {
            result = GizWifiErrorCode.GIZ_SDK_PARAM_INVALID;
        } else {
            String code = String.format("%06d", cloud.random.nextInt(1000000));
            cloud.smsCodes.put(phone, code);
            Log.i(TAG, "SMS code for " + phone + ": " + code);
            result = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        }
        final GizWifiErrorCode answer = result;
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didRequestSendPhoneSMSCode(answer);
                }
            }
        });
    }

    /**
     * A registered name is refused (9018); otherwise the code must be the phone's last one.
     */
    public void registerUser(String username, String password, String code, GizUserAccountType accountType) {
        GizWifiErrorCode result;
        String uid = null;
        String token = null;
        if (TextUtils.isEmpty(username)) {
            result = GizWifiErrorCode.GIZ_SDK_PARAM_INVALID;
        } else if (cloud.accounts.containsKey(username)) {
            result = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_UNAVALIABLE;
        } else if (code == null || !code.equals(cloud.smsCodes.get(username))) {
            result = GizWifiErrorCode.GIZ_OPENAPI_CODE_INVALID;
        } else {
            InMemoryCloud.Account account = new InMemoryCloud.Account();
            account.uid = cloud.randomHex(32);
            account.token = cloud.randomHex(32);
            account.username = username;
            account.password = password;
            cloud.accounts.put(username, account);
            uid = account.uid;
            token = account.token;
            result = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        }
        final GizWifiErrorCode answer = result;
        final String answerUid = uid;
        final String answerToken = token;
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didRegisterUser(answer, answerUid, answerToken);
                }
            }
        });
        if (uid != null) {
            postDiscovered(new ArrayList<>(cloud.devicesOf(uid)));
        }
    }

    /**
     * A logged-in user's bound devices are reported after the login answer, as after a
     * registration.
     */
    public void userLogin(String username, String password) {
        InMemoryCloud.Account account = username == null ? null : cloud.accounts.get(username);
        final GizWifiErrorCode answer;
        final String uid;
        final String token;
        if (account != null && account.password.equals(password)) {
            answer = GizWifiErrorCode.GIZ_SDK_SUCCESS;
            uid = account.uid;
            token = account.token;
        } else {
            answer = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR;
            uid = null;
            token = null;
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didUserLogin(answer, uid, token);
                }
            }
        });
        if (uid != null) {
            postDiscovered(new ArrayList<>(cloud.devicesOf(uid)));
        }
    }

    /**
     * The profile of the token's user: the phone (its user name); name and address are empty.
     */
    public void getUserInfo(String token) {
        InMemoryCloud.Account account = cloud.findByToken(token);
        final GizWifiErrorCode answer = account == null ? GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID
                : GizWifiErrorCode.GIZ_SDK_SUCCESS;
        final GizUserInfo userInfo = account == null ? null : new GizUserInfo(account.username, "", "");
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didGetUserInfo(answer, userInfo);
                }
            }
        });
    }

    /**
     * Needs the phone's last SMS code; answers through didChangeUserPassword.
     */
    public void resetPassword(String username, String code, String newPassword, GizUserAccountType accountType) {
        InMemoryCloud.Account account = username == null ? null : cloud.accounts.get(username);
        GizWifiErrorCode result;
        if (account == null) {
            result = GizWifiErrorCode.GIZ_OPENAPI_USER_NOT_EXIST;
        } else if (code == null || !code.equals(cloud.smsCodes.get(username))) {
            result = GizWifiErrorCode.GIZ_OPENAPI_CODE_INVALID;
        } else {
            account.password = newPassword;
            result = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        }
        postChangeUserPassword(result);
    }

    /**
     * Needs the old password of the token's user.
     */
    public void changeUserPassword(String token, String oldPassword, String newPassword) {
        InMemoryCloud.Account account = cloud.findByToken(token);
        GizWifiErrorCode result;
        if (account == null) {
            result = GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID;
        } else if (!account.password.equals(oldPassword)) {
            result = GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR;
        } else {
            account.password = newPassword;
            result = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        }
        postChangeUserPassword(result);
    }

    private void postChangeUserPassword(final GizWifiErrorCode answer) {
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didChangeUserPassword(answer);
                }
            }
        });
    }

    /**
     * Keeps the push channel of the token's user.
     */
    public void channelIDBind(String token, String channelID, GizPushType pushType) {
        InMemoryCloud.Account account = cloud.findByToken(token);
        final GizWifiErrorCode answer;
        if (account == null) {
            answer = GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID;
        } else {
            account.channelID = channelID;
            Log.i(TAG, "Push channel of " + account.username + ": " + channelID);
            answer = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didChannelIDBind(answer);
                }
            }
        });
    }

    /**
     * Drops the token user's push channel.
     */
    public void channelIDUnBind(String token, String channelID) {
        InMemoryCloud.Account account = cloud.findByToken(token);
        final GizWifiErrorCode answer;
        if (account == null) {
            answer = GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID;
        } else {
            account.channelID = null;
            Log.i(TAG, "Push channel of " + account.username + " unbound");
            answer = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didChannelIDUnBind(answer);
                }
            }
        });
    }

    /**
     * Reports the user's bound devices of those product keys (all when none are given).
     */
    public void getBoundDevices(String uid, String token, List<String> productKeys) {
        // This stub does not check the token, unlike the real cloud, which refuses a token that is
        // not valid.
        List<GizWifiDevice> devices = new ArrayList<>();
        for (GizWifiDevice device : cloud.devicesOf(uid)) {
            if (productKeys == null || productKeys.isEmpty() || productKeys.contains(device.getProductKey())) {
                devices.add(device);
            }
        }
        postDiscovered(devices);
    }

    private void postDiscovered(final List<GizWifiDevice> devices) {
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didDiscovered(GizWifiErrorCode.GIZ_SDK_SUCCESS, devices);
                }
            }
        });
    }

    /**
     * With a Wi-Fi name a new device in range joins it and is answered (MAC, did, product key); with
     * none nothing is found, and the failure comes once timeout seconds have passed. A new attempt
     * ends the one before it.
     */
    public void setDeviceOnboarding(String ssid, String key, GizWifiConfigureMode mode, String softAPSSIDPrefix,
                                    int timeout, List<GizWifiGAgentType> gagentTypes) {
        final int attempt = ++onboardingAttempts;
        // Any non-empty Wi-Fi name succeeds at once here, and key, mode, softAPSSIDPrefix and
        // gagentTypes are ignored. The real SDK sends these to an actual device, and that
        // configuration can fail or time out.
        if (!TextUtils.isEmpty(ssid)) {
            final GizWifiDevice device = cloud.newDeviceInRange();
            InMemoryCloud.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null && attempt == onboardingAttempts) {
                        listener.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_SUCCESS, device.getMacAddress(),
                                device.getDid(), device.getProductKey());
                    }
                }
            });
        } else {
            InMemoryCloud.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null && attempt == onboardingAttempts) {
                        listener.didSetDeviceOnboarding(GizWifiErrorCode.GIZ_SDK_DEVICE_CONFIG_TIMEOUT, null, null, null);
                    }
                }
            }, timeout * 1000L);
        }
    }

    /**
     * Binds the onboarded device (by MAC and product key) to the user; the new list is reported
     * first, then the bind result.
     */
    public void bindRemoteDevice(String uid, String token, String mac, String productKey, String productSecret) {
        final GizWifiDevice device = cloud.deviceInRange;
        final GizWifiErrorCode answer;
        if (device != null && device.getMacAddress().equals(mac) && device.getProductKey().equals(productKey)) {
            List<GizWifiDevice> devices = cloud.devicesOf(uid);
            if (!devices.contains(device)) {
                devices.add(device);
            }
            postDiscovered(new ArrayList<>(devices));
            answer = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        } else {
            answer = GizWifiErrorCode.GIZ_OPENAPI_DEVICE_NOT_FOUND;
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didBindDevice(answer, answer == GizWifiErrorCode.GIZ_SDK_SUCCESS ? device.getDid() : null);
                }
            }
        });
    }

    /**
     * Removes the device from the user's list; the new list is reported first, then the result.
     */
    public void unbindDevice(String uid, String token, final String did) {
        List<GizWifiDevice> devices = cloud.devicesOf(uid);
        GizWifiDevice found = null;
        for (GizWifiDevice device : devices) {
            if (device.getDid().equals(did)) {
                found = device;
            }
        }
        final GizWifiErrorCode answer;
        if (found != null) {
            devices.remove(found);
            postDiscovered(new ArrayList<>(devices));
            answer = GizWifiErrorCode.GIZ_SDK_SUCCESS;
        } else {
            answer = GizWifiErrorCode.GIZ_OPENAPI_DEVICE_NOT_FOUND;
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didUnbindDevice(answer, did);
                }
            }
        });
    }
}
