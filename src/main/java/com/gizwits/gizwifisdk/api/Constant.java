/*
 * Holds the package's shared constants: timeout values, GMT offset bounds, version and log-marker
 * strings, numeric command codes, host names, JSON keys, ports and a set of mutable static fields.
 * Requests and their replies are paired so that each reply code is its request code plus one, with
 * the request odd and the reply even. Codes from 2001 upward stand alone, with no paired reply.
 * The class is package-private and has no methods, so every field is reached directly as
 * Constant.name. The non-final statics act as package-wide state that any class here can read or
 * overwrite.
 */
package com.gizwits.gizwifisdk.api;

class Constant {
	/**
	 * The four timeout values are ordered longtime (31000) > notlongtime (20000) >
	 * gatewayShortTime (9000) > shorttime (4000). Changing one can break that ordering for callers
	 * that pick among them by their relative length.
	 */
	protected static final int longtime = 31000;
	protected static final int notlongtime = 20000;
	protected static final int shorttime = 4000;
	protected static final int gatewayShortTime = 9000;

	/**
	 * minGMT and maxGMT form a bounds pair (-15 to 15, 31 whole values inclusive); minGMT must
	 * stay no greater than maxGMT.
	 */
	protected static final int minGMT = -15;
	protected static final int maxGMT = 15;

	/**
	 * SDK 版本号格式：[Major version].[yyMMdd HH].[Minor version]
	 */
	protected static final String ClientVersion = "12.18081114";
	/**
	 * minorVersion begins with its own dot, so appending it straight to ClientVersion gives the
	 * three-part form described above without adding a separator.
	 */
	protected static final String minorVersion = ".0";

	/**
	 * appSn and sdkSn are key strings whose values equal their own names.
	 */
	protected static final String appSn = "appSn";
	protected static final String sdkSn = "sdkSn";

	/**
	 * Start and End markers use opposite arrows ("=>" and "<=") so that entry and exit lines of
	 * one API call can be told apart in a log.
	 */
	protected static final String GizSDK_LOG_API_START = "Start => ";
	protected static final String GizSDK_LOG_API_END = "End <= ";
	/**
	 * The callback markers end in a space or ", " so that the listener or other detail can be
	 * appended directly after them.
	 */
	protected static final String GizSDK_LOG_CALLBACK_READY = "Ready to callback, listener: ";
	protected static final String GizSDK_LOG_CALLBACK_START = "Callback begin, ";
	protected static final String GizSDK_LOG_CALLBACK_END = "Callback end";

	/**
	 * The prefix ends with a hyphen, so any suffix concatenated onto it follows the hyphen with no
	 * extra separator.
	 */
	protected static final String GizSoftapHotspotPrefix = "XPG-GAgent-";

	// ---------------------命令----------------------
	protected final static String cmd = "cmd";
	/**
	 * Command codes come in request/reply pairs: each _ACK is its request plus one, for example
	 * HAND_SHAKE 1001 and HAND_SHAKE_ACK 1002. Every numeric code in this class is distinct, so a
	 * new code must not reuse any existing value, or the two commands could not be told apart by
	 * number.
	 */
	protected final static int HAND_SHAKE = 1001;
	protected final static int HAND_SHAKE_ACK = 1002;
	protected final static int SET_LOG_LEVEL = 1003;
	protected final static int SET_LOG_LEVEL_ACK = 1004;
	protected final static int SYSTEM_EVENT_PUSH = 1005;
	protected final static int SYSTEM_EVENT_PUSH_ACK = 1006;
	protected final static int DISABLE_LAN = 1007;
	protected final static int DISABLE_LAN_ACK = 1008;
	protected final static int STOP_DEVICE_ONBOARDING = 1009;
	protected final static int STOP_DEVICE_ONBOARDING_ACK = 1010;

	/**
	 * Onboarding and SoftAP list codes continue the consecutive run from 1011 to 1014.
	 */
	protected final static int DEVICE_ONBOARDING = 1011;
	protected final static int DEVICE_ONBOARDING_ACK = 1012;
	protected final static int GET_SOFTAP_SSIDLIST = 1013;
	protected final static int GET_SOFTAP_SSIDLIST_ACK = 1014;

	/**
	 * Bound-device and data-point codes run from 1015 to 1018.
	 */
	protected final static int GET_BOUND_DEVICES = 1015;
	protected final static int GET_BOUND_DEVICES_ACK = 1016;
	protected final static int GET_PRODUCT_DATAPOINT = 1017;
	protected final static int GET_PRODUCT_DATAPOINT_ACK = 1018;

	/**
	 * Sub-device, binding, subscription, status, control and device-info codes run consecutively
	 * from 1019 to 1046.
	 */
	protected final static int GET_SUBDEVICES = 1019;
	protected final static int GET_SUBDEVICES_ACK = 1020;
	protected final static int ADD_SUBDEVICE = 1021;
	protected final static int ADD_SUBDEVICE_ACK = 1022;
	protected final static int REMOVE_SUBDEVICE = 1023;
	protected final static int REMOVE_SUBDEVICE_ACK = 1024;
	protected final static int BIND_DEVICE = 1025;
	protected final static int BIND_DEVICE_ACK = 1026;
	protected final static int UNBIND_DEVICE = 1027;
	protected final static int UNBIND_DEVICE_ACK = 1028;
	protected final static int DEVICE_SUBSCRIBE = 1029;
	protected final static int DEVICE_SUBSCRIBE_ACK = 1030;
	protected final static int DEVICE_UNSUBSCRIBE = 1031;
	protected final static int DEVICE_UNSUBSCRIBE_ACK = 1032;
	protected final static int GET_DEVICE_STATUS = 1033;
	protected final static int GET_DEVICE_STATUS_ACK = 1034;
	protected final static int DEVICE_CONTROL = 1035;
	protected final static int DEVICE_CONTROL_ACK = 1036;
	protected final static int GET_DEVICE_HARDWARE_INFO = 1037;
	protected final static int GET_DEVICE_HARDWARE_INFO_ACK = 1038;
	protected final static int EXIT_PRODUCTION_TEST_MODE = 1039;
	protected final static int EXIT_PRODUCTION_TEST_MODE_ACK = 1040;
	protected final static int SET_DEVICE_CUSTOM_INFO = 1041;
	protected final static int SET_DEVICE_CUSTOM_INFO_ACK = 1042;
	protected final static int BIND_DEVICE_BY_MAC = 1043;
	protected final static int BIND_DEVICE_BY_MAC_ACK = 1044;
	protected final static int BIND_DEVICE_BY_QRCODE = 1045;
	protected final static int BIND_DEVICE_BY_QRCODE_ACK = 1046;
	/**
	 * User account codes start at 1051, leaving 1047 to 1050 unused here, and run to 1072.
	 */
	protected final static int USER_LOGIN = 1051;
	protected final static int USER_LOGIN_ACK = 1052;
	protected final static int USER_REGISTER = 1053;
	protected final static int USER_REGISTER_ACK = 1054;
	protected final static int RESET_USER_PASSWORD = 1055;
	protected final static int RESET_USER_PASSWORD_ACK = 1056;
	protected final static int CHANGE_USER_PASSWORD = 1057;
	protected final static int CHANGE_USER_PASSWORD_ACK = 1058;
	protected final static int CHANGE_USER_INFO = 1059;
	protected final static int CHANGE_USER_INFO_ACK = 1060;
	protected final static int ANONYMOUS_USER_TRANSFER = 1061;
	protected final static int ANONYMOUS_USER_TRANSFER_ACK = 1062;
	protected final static int GET_CAPTCHA_CODE = 1063;
	protected final static int GET_CAPTCHA_CODE_ACK = 1064;
	protected final static int REQUEST_SMS_CODE_BY_CAPTCHA = 1065;
	protected final static int REQUEST_SMS_CODE_BY_CAPTCHA_ACK = 1066;
	protected final static int VERIFY_SMS_CODE = 1067;
	protected final static int VERIFY_SMS_CODE_ACK = 1068;
	protected final static int GET_USER_INFO = 1069;
	protected final static int GET_USER_INFO_ACK = 1070;
	protected final static int REQUEST_SMS_CODE_BY_PHONE = 1071;
	protected final static int REQUEST_SMS_CODE_BY_PHONE_ACK = 1072;

	/**
	 * Channel binding and dynamic login continue the user block consecutively from 1073 to 1078.
	 */
	protected final static int CHANNEL_ID_BIND = 1073;
	protected final static int CHANNEL_ID_BIND_ACK = 1074;
	protected final static int CHANNEL_ID_UNBIND = 1075;
	protected final static int CHANNEL_ID_UNBIND_ACK = 1076;
	protected final static int DYNAMIC_LOGIN = 1077;
	protected final static int DYNAMIC_LOGIN_ACK = 1078;

	/**
	 * Scheduler codes use 1091 to 1100. These are separate from the later scheduler-task codes in
	 * the 1250s.
	 */
	protected final static int CREATED_SCHEDULER = 1091;
	protected final static int CREATED_SCHEDULER_ACK = 1092;
	protected final static int UPDATE_SCHEDULER_LIST = 1093;
	protected final static int UPDATE_SCHEDULER_LIST_ACK = 1094;
	protected final static int DELETE_SCHEDULER = 1095;
	protected final static int DELETE_SCHEDULER_ACK = 1096;
	protected final static int UPDATE_SCHEDULER_STATUS = 1097;
	protected final static int UPDATE_SCHEDULER_STATUS_ACK = 1098;
	protected final static int EDIT_SCHEDULER_INFO = 1099;
	protected final static int EDIT_SCHEDULER_INFO_ACK = 1100;


	/**
	 * Cloud-service and domain codes fill 1101 to 1110.
	 */
	protected final static int SWITCH_CLOUD_SERVICE = 1101;
	protected final static int SWITCH_CLOUD_SERVICE_ACK = 1102;
	protected final static int GET_CURRENT_CLOUD_SERVICE = 1103;
	protected final static int GET_CURRENT_CLOUD_SERVICE_ACK = 1104;
	protected final static int GET_CITY_DOMAIN = 1105;
	protected final static int GET_CITY_DOMAIN_ACK = 1106;
	protected final static int GET_DEVICES_TO_SET_DOMAIN = 1107;
	protected final static int GET_DEVICES_TO_SET_DOMAIN_ACK = 1108;
	protected final static int SET_DEVICE_DOMAIN = 1109;
	protected final static int SET_DEVICE_DOMAIN_ACK = 1110;

	/**
	 * The 1253 to 1260 pairs are declared before 1251 and 1252 below. Declaration order in this
	 * file does not follow numeric order, so check the whole class for collisions, not only
	 * neighbouring lines.
	 */
	protected final static int UPDATE_SCHEDULER_TASKS = 1253;
	protected final static int UPDATE_SCHEDULER_TASKS_ACK = 1254;
	protected final static int ENABLE_SCHEDULER = 1255;
	protected final static int ENABLE_SCHEDULER_ACK = 1256;
	protected final static int UPDATE_SCHEDULER_ENABLE_STATUS = 1257;
	protected final static int UPDATE_SCHEDULER_ENABLE_STATUS_ACK = 1258;
	protected final static int QUERY_ALL_SCHEDULER_TASKS = 1259;
	protected final static int QUERY_ALL_SCHEDULER_TASKS_ACK = 1260;


	/**
	 * 1251 and 1252 complete the 1251 to 1260 scheduler-task range together with the pairs
	 * declared above.
	 */
	protected final static int EDIT_SCHEDULER_TASKS = 1251; // 更新定时
	protected final static int EDIT_SCHEDULER_TASKS_ACK = 1252; // 更新定时应答

	/**
	 * OTA check and upgrade codes occupy 1201 to 1204.
	 */
	protected final static int CHECK_DEVICE_OTA_UPDATE = 1201;
	protected final static int CHECK_DEVICE_OTA_UPDATE_ACK = 1202;
	protected final static int UPGRADE_DEVICE = 1203;
	protected final static int UPGRADE_DEVICE_ACK = 1204;

	/**
	 * Group codes run consecutively from 1301 to 1318, in nine request/reply pairs.
	 */
	protected final static int ADD_GROUP = 1301;
	protected final static int ADD_GROUP_ACK = 1302;
	protected final static int EDIT_GROUP = 1303;
	protected final static int EDIT_GROUP_ACK = 1304;
	protected final static int REMOVE_GROUP = 1305;
	protected final static int REMOVE_GROUP_ACK = 1306;
	protected final static int UPDATE_GROUPS = 1307;
	protected final static int UPDATE_GROUPS_ACK = 1308;
	protected final static int ADD_DEVICE = 1309;
	protected final static int ADD_DEVICE_ACK = 1310;
	protected final static int REMOVE_DEVICE = 1311;
	protected final static int REMOVE_DEVICE_ACK = 1312;
	protected final static int UPDATE_GROUP_DEVICES = 1313;
	protected final static int UPDATE_GROUP_DEVICES_ACK = 1314;
	protected final static int DEVICE_WRITE = 1315;
	protected final static int DEVICE_WRITE_ACK = 1316;
	protected final static int QUERY_ALL_GROUP_DEVICES = 1317;
	protected final static int QUERY_ALL_GROUP_DEVICES_ACK = 1318;

	/**
	 * Scene codes run from 1331 to 1348. The reply names keep their spelling as declared, for
	 * example ADD_SCENEE_ACK, so references must match them exactly.
	 */
	protected final static int ADD_SCENE = 1331;
	protected final static int ADD_SCENEE_ACK = 1332;
	protected final static int EDIT_SCENE = 1333;
	protected final static int EDIT_SCENE_ACK = 1334;
	protected final static int REMOVE_SCENE = 1335;
	protected final static int REMOVE_SCENE_ACK = 1336;
	protected final static int UPDATE_SCENES = 1337;
	protected final static int UPDATE_SCENES_ACK = 1338;
	protected final static int EDIT_SCENE_ITEMS = 1339;
	protected final static int EDIT_SCENE_ITEMS_ACK = 1340;
	protected final static int UPDATE_SCENE_ITEMS = 1341;
	protected final static int UPDATE_SCENE_ITEMS_ACK = 1342;
	protected final static int EXECUTE_SCENE = 1343;
	protected final static int EXECUTE_SCENE_ACK = 1344;
	protected final static int UPDATE_SCENE_STATUS = 1345;
	protected final static int UPDATE_SCENE_STATUS_ACK = 1346;
	protected final static int QUERY_ALL_SCENE_ITEMS = 1347;
	protected final static int QUERY_ALL_SCENE_ITEMS_ACK = 1348;

	/**
	 * Joint-action codes occupy 1361 to 1368.
	 */
	protected final static int ADD_ACTION_RULE = 1361;
	protected final static int ADD_ACTION_RULE_ACK = 1362;
	protected final static int REMOVE_ACRION_RULE = 1363;
	protected final static int REMOVE_ACRION_RULE_ACK = 1364;
	protected final static int GET_JOINT_ACRION_LIST = 1365;
	protected final static int GET_JOINT_ACRION_LIST_ACK = 1366;
	protected final static int QUERY_ALL_JOINT_ACTION_DETAILS = 1367;
	protected final static int QUERY_ALL_JOINT_ACTION_DETAILS_ACK = 1368;
	


	/**
	 * Sharing-related codes span 1151 to 1174 but are declared out of order: 1157 to 1174 come
	 * first here, and 1151 to 1156 come further down.
	 */
	protected final static int SHARING_DEVICE = 1157;
	protected final static int SHARING_DEVICE_ACK = 1158;
	protected final static int REVOKE_DEVICE_SHARING = 1159;
	protected final static int REVOKE_DEVICE_SHARING_ACK = 1160;
	protected final static int ACCEPT_DEVICE_SHARING = 1161;
	protected final static int ACCEPT_DEVICE_SHARING_ACK = 1162;
	protected final static int CHECK_DEVICE_SHARING_INFO_BY_QRCODE = 1163;
	protected final static int CHECK_DEVICE_SHARING_INFO_BY_QRCODE_ACK = 1164;
	protected final static int ACCEPT_DEVICE_SHARING_BY_QRCODE = 1165;
	protected final static int ACCEPT_DEVICE_SHARING_BY_QRCODE_ACK = 1166;
	protected final static int MODIFY_SHARING_INFO = 1167;
	protected final static int MODIFY_SHARING_INFO_ACK = 1168;

	/**
	 * Message list and mark codes sit between the sharing codes at 1169 to 1172.
	 */
	protected final static int QUERY_MESSAGE_LIST = 1169;
	protected final static int QUERY_MESSAGE_LIST_ACK = 1170;
	protected final static int MARK_MESSAGE_STATUS = 1171;
	protected final static int MARK_MESSAGE_STATUS_ACK = 1172;

	/**
	 * Ownership transfer takes 1173 and 1174, the end of the sharing range.
	 */
	protected final static int SHARING_OWNER_TRANSFER = 1173;
	protected final static int SHARING_OWNER_TRANSFER_ACK = 1174;

	/**
	 * These three pairs fill 1151 to 1156, the low end of the sharing range, in descending
	 * declaration order.
	 */
	protected final static int GET_DEVICE_SHARING_INFOS = 1155;
	protected final static int GET_DEVICE_SHARING_INFOS_ACK = 1156;
	protected final static int UNBIND_GUEST = 1153;
	protected final static int UNBIND_GUEST_ACK = 1154;
	protected final static int GET_BINDING_USERS = 1151;
	protected final static int GET_BINDING_USERS_ACK = 1152;

	/**
	 * 2011 and 2012 have no _ACK partner. They extend the notification run that starts at 2001
	 * below.
	 */
	protected final static int DEVICE_DOMAIN_PUSH = 2011;
	protected final static int LOG_UPLOAD_ENABLE_NOTIFY = 2012;

	/**
	 * Device safety codes take 1121 to 1124, between the domain block (up to 1110) and the sharing
	 * block (from 1151).
	 */
	protected final static int DEVICE_SAFETY_REGISTER = 1121;
	protected final static int DEVICE_SAFETY_REGISTER_ACK = 1122;
	protected final static int DEVICE_SAFETY_UNBIND = 1123;
	protected final static int DEVICE_SAFETY_UNBIND_ACK = 1124;

	/**
	 * Notification codes from 2001 to 2010 stand alone, with no paired reply code.
	 */
	protected final static int DEVICE_LIST_NOTIFY = 2001;
	protected final static int SUBDEVICE_LIST_NOTIFY = 2002;
	protected final static int DEVICE_NETSTATUS_NOTIFY = 2003;
	protected final static int PRODUCT_DATAPOINT_NOTIFY = 2004;
	protected final static int DEVICE_BIND_UNBIND_NOTIFY = 2005;
	protected final static int DEVICE_STATUS_NOTIFY = 2006;
	protected final static int DEVICE_OTA_UPDATE_NOTIFY = 2007;
	protected final static int EVENT_NOTIFY = 2008;
	protected final static int DEVICE_UPGRADE_STATUS_NOTIFY = 2009;
	protected final static int DEVICE_ONBOARDING_NOTIFY = 2010;

	/**
	 * Update codes use 2021 to 2028 and then 2031 to 2033, leaving 2029 and 2030 unassigned.
	 */
	protected final static int GROUP_LIST_UPDATE = 2021;
	protected final static int GROUP_DEVICES_UPDATE = 2022;
	protected final static int SCENE_LIST_UPDATE = 2023;
	protected final static int SCENE_ITEMS_UPDATE = 2024;
	protected final static int SCENE_STATUS_UPDATE = 2025;
	protected final static int SCHEDULER_LIST_UPDATE = 2026;
	protected final static int SCHEDULER_TASKS_UPDATE = 2027;
	protected final static int SCHEDULER_ENABLE_STATUS_UPDATE = 2028;
	protected final static int GROUP_INFO_UPDATE = 2031;
	protected final static int SCENE_INFO_UPDATE = 2032;
	protected final static int SCHEDULER_INFO_UPDATE = 2033;


	/**
	 * 2034 follows directly after SCHEDULER_INFO_UPDATE 2033.
	 */
	protected final static int JOINT_ACTION_LIST_NOTIFY = 2034;

	/**
	 * MillSecond is a float, so an int divided by it uses floating-point division rather than
	 * integer division. For example, shorttime / MillSecond gives 4.0, and 1500 / MillSecond gives
	 * 1.5 instead of truncating to 1.
	 */
	protected final static float MillSecond = 1000.0F;

	/**
	 * A fixed public host name kept as a constant.
	 */
	protected static final String InternetReachableDomain = "www.baidu.com";

	/**
	 * File name string only; it carries no directory part.
	 */
	protected static final String TZoneFile = "tz_domain.json";


	// URL存放的一级目录
	protected static final String JarfileURL = "com/gizwits/gizwifisdk/api/files/";
	// 资源中文件名
	protected static final String JarfileResProperties = "files/res.properties";
	/**
	 * sn is non-final and starts at 0, so its current value depends on whatever package code last
	 * assigned it.
	 */
	protected static int sn = 0;
	// 日志文件名
	protected static final String logfile = "GizSDKLog";
	// 是否后台模式
	protected static boolean isBackGround = false;
	// daemon名称前缀
	protected static final String DaemonNamePrefix = "GizWifiSDKDaemon";
	// 第一个版本的daemon版本的版本号
	protected static final String firstDaemonVersion = "00.00160427.a";

	/**
	 * DaemonVersion is non-final and starts equal to firstDaemonVersion. After any reassignment,
	 * the two can differ.
	 */
	protected static String DaemonVersion = "00.00160427.a";
	// daemonIP
	protected static final String DaemonIP = "127.0.0.1";
	// daemon端口
	protected static final int DaemonPort = 20017;
	/**
	 * A single wait value of 500, shorter than every timeout constant above.
	 */
	protected static final int DAEMON_RUNNING_WAIT_TIME = 500;
	// 外网API
	protected static final String apiPRC = "api.gizwits.com";
	/**
	 * Regional API hosts sit alongside apiPRC as three separate host strings.
	 */
	protected static final String apiEastUS = "usapi.gizwits.com";
	protected static final String apiEurope = "euapi.gizwits.com";

	/**
	 * Three families of keys name the same three things (api, site, push). The api entry differs
	 * across them: "api" here, "openapi" in apiKey, and "openAPIInfo" in the ByAPI set. Use the
	 * family that matches the data being read.
	 */
	protected static final String apiJsonKey = "api";
	protected static final String siteJsonKey = "site";
	protected static final String pushJsonKey = "push";

	/**
	 * siteKey and pushKey hold the same strings as siteJsonKey and pushJsonKey, but apiKey does
	 * not match apiJsonKey.
	 */
	protected static final String siteKey = "site";
	protected static final String pushKey = "push";
	protected static final String apiKey = "openapi";

	/**
	 * The ByAPI keys add an "Info" suffix and use a different api name from the other two
	 * families.
	 */
	protected static final String siteKeyByAPI = "siteInfo";
	protected static final String pushKeyByAPI = "pushInfo";
	protected static final String apiKeyByAPI = "openAPIInfo";

	/**
	 * Each of these three strings equals its own constant name.
	 */
	protected static final String ChinaUnicom = "ChinaUnicom";
	protected static final String ChinaNet = "ChinaNet";
	protected static final String CMCC = "CMCC";

	/**
	 * 80 and 443 are the standard HTTP and HTTPS ports.
	 */
	protected static final int port = 80;
	protected static final int sslPort = 443;
	// 用来判断py的daemon是否连接上服务器端
	protected static boolean isconnected = false;
	// 存放手机退出时的wifi名，用来判断是否登录成功。
	protected static String wifiname = "";
	// 存放手机退出时的wifi的名称，用来判断python daemon的三次握手是否完成
	protected static String wifissid = "";
	// 用来判断三次握手是否完成
	protected static boolean ishandshake = false;
	// api init的结果，为false 没有过init则不用进行subDeviceList
	protected static boolean isfinish = true;
	// 存放产品列表文件名
	protected static String productFilePath = "";
	// 当前用户uid，用于判断是否切换了用户
	protected static String uid = "";
	// 当前用户token
	protected static String token = "";
	// python daemon 返回的sid
	protected static String sid = "";
	// 存放python daemon的名字，daemon挂掉时，要删除掉他
	protected static String daemonname = "";
	// 网络是否可用
	protected static boolean netping = true;
	// 断网之后保留断网之前的网络状态 用于每次看门狗做保活
	protected static boolean netdisable = false;
}
