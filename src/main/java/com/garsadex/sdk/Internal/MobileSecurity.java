/*
 * Wraps one native SDK instance, which initSDK creates and which is reached through the mNativePtr
 * handle, and exposes authentication, tunnel, policy, whitelist and session operations on it.
 * initSDK must run first: it sets up process-wide helpers and libraries, completes the flags,
 * creates the native instance and, in the two sandbox modes, starts the sandbox service with the
 * native local policy. Most later methods call ensureNativePtr and then forward to a static native
 * method with the handle; a non-zero int result becomes an SFException. Listeners are kept in maps
 * from the Java object to its native registration id so that unregister and clear can release
 * them, and each map is its own lock, while most other operations synchronize on this instance.
 * close releases the native instance.
 */
package com.garsadex.sdk.Internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.garsadex.atrust.JNIBridge.JniTool;
import com.garsadex.atrust.JNIBridge.SdpNativeRequest;
import com.garsadex.atrust.networkmonitor.NetworkMonitor;
import com.garsadex.security.cleaner.AppDataCleaner;
import com.garsadex.security.emulator.EmulatorDetector;
import com.garsadex.security.root.RootDetector;
import com.garsadex.masterslave.MasterSlaveModeManager;
import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.config.ConfigRefresher;
import com.garsadex.sandbox.log.Logger;
import com.garsadex.sandbox.business.file.jni.CryptoFilesManager;
import com.garsadex.sandbox.common.SandboxCommonInit;
import com.garsadex.sandbox.common.network.SandboxNetworkManager;
import com.garsadex.sandbox.api.SandboxConfig;
import com.garsadex.sandbox.api.SandboxService;
import com.garsadex.sdk.base.SFAppStoreEventListener;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthStatus;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFEventListener;
import com.garsadex.sdk.base.SFException;
import com.garsadex.sdk.base.SFFetchSessionListener;
import com.garsadex.sdk.base.SFGetSeverTypeListener;
import com.garsadex.sdk.base.SFLineResultListener;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFPolicyChangeResultListener;
import com.garsadex.sdk.base.SFRaiseAuthorListener;
import com.garsadex.sdk.base.SFRegetRandCodeListener;
import com.garsadex.sdk.base.SFRegetSmsListener;
import com.garsadex.sdk.base.SFResetPasswordListener;
import com.garsadex.sdk.base.SFSDKExtras;
import com.garsadex.sdk.base.SFSDKMode;
import com.garsadex.sdk.base.SFSDKOptions;
import com.garsadex.sdk.base.SFSetSpaConfigListener;
import com.garsadex.sdk.base.SFTcpServerDisconnectListener;
import com.garsadex.sdk.base.SFTunnelStatus;
import com.garsadex.sdk.base.SFTunnelStatusListener;
import com.garsadex.sdk.base.SFUpdateCookiesListener;
import com.garsadex.sdk.base.SFUpdatePolicyErrorCode;
import com.garsadex.sdk.base.SFUploadLogListner;
import com.garsadex.sdk.base.SFVersionListener;
import com.garsadex.sdk.base.interval.AuthResultListener;
import com.garsadex.sdk.json.JsonValidator;
import com.garsadex.sdk.device.DeviceIdCacheManager;
import com.garsadex.sdk.device.StoreInfoManager;
import com.garsadex.sdk.storageipc.RemoteSyncManager;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.sdk.utils.StreamUtils;

import java.io.Closeable;
import java.io.InputStream;
import java.net.IDN;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MobileSecurity implements Closeable {

	/**
	 * Native instance handle from createInstanceNative. It is 0 when the instance was never
	 * created, creation failed or close has run. ensureNativePtr turns 0 into SFException, and
	 * every per-instance native call takes this value as its first argument.
	 */
	private long mNativePtr;
	private static final String TAG = "MobileSecurity";
	/**
	 * String-keyed copy of the extras given to initSDK, with keys taken from stringValue. It is
	 * null when initSDK received no extras, and isEasyapp reads it.
	 */
	private Map<String, String> mExtraMap;
	/**
	 * Set only at the end of a successful initSDK and null before that. updatePolicy and
	 * ensureVpnMode compare against it.
	 */
	private SFSDKMode mSDKMode;
	/**
	 * Blocks a second initSDK. It is set last, so an init that throws part-way leaves it false.
	 */
	private boolean mInited;
	/**
	 * Flags as initSDK finally built them, with the process bit and the default 2 bit added.
	 * updatePolicy tests bit 0x40 here.
	 */
	private int mFlags;

	/**
	 * Application context when the given context has one, otherwise the given context. It is used
	 * for the package manager, the assets and the package name.
	 */
	Context mAppContext;

	/**
	 * Holds the adapter handed to setAuthListenerNative, which keeps it reachable from this
	 * instance until the next setAuthResultListener call replaces it.
	 */
	private AuthResultListener mAuthResultListener = null;
	/**
	 * Null until the first registerGetSeverTypeListener creates a SelectLineListener.
	 * getServerType passes it to startSelectLine, which logs and returns while it is still null.
	 */
	private SFLineResultListener mLineResultListener = null;
	/**
	 * Created together with the object, but initSDK registers it with the native side only in
	 * MODE_SANDBOX and MODE_VPN_SANDBOX.
	 */
	private SFPolicyChangeResultListener mSFPolicyChangeResultListener = new PolicyChangeListener(
			this);

	/**
	 * Maps each registered tunnel listener to the id its native registration returned. The map
	 * object is also the lock for register, unregister and clear. The three maps below follow the
	 * same pattern.
	 */
	private Map<SFTunnelStatusListener, Long> mTunnelStatusListeners = new HashMap<SFTunnelStatusListener, Long>();
	private Map<SFTcpServerDisconnectListener, Long> mTcpServerDisconnectListeners = new HashMap<SFTcpServerDisconnectListener, Long>();
	private Map<SFVersionListener, Long> mVersionListeners = new HashMap<SFVersionListener, Long>();
	private Map<SFAppStoreEventListener, Long> mAppStoreEventListeners = new HashMap<SFAppStoreEventListener, Long>();

	private Map<SFLogoutListener, Long> mLogoutListeners = new HashMap<SFLogoutListener, Long>();

	/**
	 * Created lazily by the first registerGetSeverTypeListener. The unregister and clear methods
	 * log and return while it is null.
	 */
	Set<SFGetSeverTypeListener> mGetSeverTypeListeners;

	protected MobileSecurity() {
	}

	/**
	 * 实例初始化
	 * 
	 * @param context
	 * @param sdkMode
	 *            {@link SFSDKMode}
	 * @param flags
	 * @param extras
	 */
	protected synchronized void initSDK(Context context, SFSDKMode sdkMode,
			int flags, Map<SFSDKExtras, String> extras) {
		// A second call is logged and dropped, so the mode, flags and extras of the first call
		// stay in effect.
		if (mInited) {
			SFLogN.warn(TAG, "You have initialized this object and cannot be initialized twice, this time will be ignored!");
			return;
		}

		// Falls back to the passed context when it has no application context.
		Context applicationContext = context.getApplicationContext() == null ? context
				: context.getApplicationContext();
		mAppContext = applicationContext;
		JniTool.setContext(mAppContext);

		LoadLibraryHelper.load();
		NetworkMonitor.getInstance().startMonitor(mAppContext);
		SandboxManager.setContext(context);

		GarsadexCore.init(context);
		DeviceIdCacheManager.getInstance().init(mAppContext);
		SandboxNetworkManager.getInstance().init(mAppContext);
		SandboxCommonInit.init();
		SdpNativeRequest.LoadLib();
		// 主进程与其他进程使用不同的标志位
		if (isMainProcess(context)) {
			// Example: caller flags 0x40 become 0x440 in the main process and 0x1040 in any other
			// process.
			flags = flags | 0x400;
		} else {
			flags = flags | 0x1000;
		}

		// 未设置 0x2 和 0x4 时，默认加上 0x2
		if ((flags & 2) == 0
				&& (flags & 4) == 0) {
			// Continuing the example, 0x440 has neither bit set and becomes 0x442. Flags that
			// already carry 4 stay without bit 2.
			flags |= 2;
		}

		// Runs on the completed value, so the added bits count toward the range. If it throws, the
		// global helpers above are already initialised and mInited stays false.
		checkFlagsIsVaild(flags);
		mExtraMap = checkAndConvertExtraMap(extras);
		// The extras go to native with string keys. When the caller passed no extras, native
		// receives a null map.
		mNativePtr = createInstanceNative(sdkMode.intValue(), flags, mExtraMap);
		// A 0 handle is reported as OutOfMemoryError rather than SFException, and none of the
		// fields below are set.
		if (mNativePtr == 0) {
			throw new OutOfMemoryError("out of memory.");
		}

		// 沙箱模式初始化配置
		initSandbox(context, sdkMode, flags, extras);

		// 集中管理在easyAppMode的native hook
		if (((flags & 0x2000) != 0x2000)
				&& (flags & 2) == 2) {
			// Reached only when bit 2 is set and 0x2000 is clear, which includes the default case
			// where the caller gave neither 2 nor 4. The int result is not checked.
			easyapp_installNetHook();
		}

		initBugly(context);

		// These fields are assigned only after every earlier step succeeded. A throw from any step
		// above leaves mode, flags and the init marker unchanged.
		mSDKMode = sdkMode;
		mInited = true;
		mFlags = flags;
		printVersionInfo();
	}

	protected boolean isInited() {
		return mInited;
	}

	private void initSandbox(Context context, SFSDKMode sdkMode, int flags,
			Map<SFSDKExtras, String> extras) {
		// Any other mode skips sandbox setup completely, including registration of the policy
		// listener.
		if (sdkMode == SFSDKMode.MODE_SANDBOX
				|| sdkMode == SFSDKMode.MODE_VPN_SANDBOX) {
			SFLogN.info(TAG, "will initSandbox...");
			ConfigRefresher.getInstance().setCallback(new SandboxCallbackImpl());
			Logger.setLogAdapter(new SandboxLogAdapter());

			// Stays empty when extras is null. It becomes null when extras lacks the file
			// isolation key.
			String fileIsolationPrex = "";
			if (extras != null) {
				fileIsolationPrex = extras
						.get(SFSDKExtras.EXTRA_KEY_FILE_ISOLATION);
			}

			String securePkgName = StoreInfoManager.getInstance().getMetaData(
					context, "host_data");
			boolean disableShortcutCreation = (flags & 0x20) != 0;
			// Bit 0x10 requires host_data meta-data in the manifest. A missing or empty value
			// throws RuntimeException before the sandbox service starts.
			if (((flags & 0x10) != 0)
					&& TextUtils.isEmpty(securePkgName)) {
				throw new RuntimeException(
						"you should add host_data and hostapp package in your AndroidManifest.xml...");
			}

			SandboxConfig sandboxConfig = new SandboxConfig.Builder()
					.setEnabled(true)
					.setDisableShortcutCreation(disableShortcutCreation)
					.setFileIsolationPrefix(fileIsolationPrex)
					.setHostData(securePkgName).build();
			// getLocalPolicy needs the native handle, which is why initSDK calls initSandbox only
			// after createInstanceNative succeeded. The trimmed policy seeds the sandbox service.
			String localPolicy = getLocalPolicy();
			SandboxService.getInstance().start(context, sandboxConfig,
					localPolicy);
			// The handle already exists here, so ensureNativePtr inside the call passes.
			setPolicyChangeResultListener(mSFPolicyChangeResultListener);
		}
	}

	private void handleGetServerType() {
		mLineResultListener = new SelectLineListener(this);
	}

	@Override
	public synchronized void close() {
		// A second close sees 0 and does nothing. mInited stays true, so initSDK will not rebuild
		// the instance, and later calls fail in ensureNativePtr.
		if (mNativePtr != 0) {
			destroyInstanceNative(mNativePtr);
			mNativePtr = 0;
		}
	}

	/**
	 * 设置SDK选项
	 * 
	 * @param key
	 *            {@link SFSDKOptions}
	 * @param value
	 *            type: json string
	 */
	protected synchronized void setSDKOptions(SFSDKOptions key, String value) {
		// The handle check runs before the argument checks, so an uninitialised object reports
		// SFException even for bad arguments. The arguments are then checked in order: null key,
		// then empty value, then non-JSON value, each raising IllegalArgumentException.
		ensureNativePtr();
		if (key == null) {
			throwIllegalArgumentException("key不能为空！");
		}
		if (TextUtils.isEmpty(value)) {
			throwIllegalArgumentException("value不能为空！");
		}
		if (!JsonValidator.isJson(value)) {
			throwIllegalArgumentException("value不是json字符串");
		}
		setOptionsNative(mNativePtr, key.stringValue(), value);
	}

	/**
	 * 获取SDK选项
	 * 
	 * @param key
	 *            {@link SFSDKOptions}
	 * @return json string
	 */
	protected synchronized String getOptions(SFSDKOptions key) {
		ensureNativePtr();
		if (key == null) {
			throwIllegalArgumentException("key不能为空！");
		}
		// Returns whatever the native side yields for the key's string form, with no further
		// processing.
		return getOptionsNative(mNativePtr, key.stringValue());
	}

	/**
	 * 打包日志
	 * 
	 * @param zipPath
	 *            保存路径
	 * @return zip文件路径
	 */
	protected synchronized String packLog(String zipPath) {
		// A null or empty path is logged, and the method returns null without packing anything.
		if (TextUtils.isEmpty(zipPath)) {
			SFLogN.errorWithDetail(TAG, "packLog failed", "zipPath is empty, path: "
					+ zipPath);
			return null;
		}
		return SFLogN.packLog(zipPath);
	}

	protected String getSDKLogDir() {
		return SFLogN.getSDKLogDir();
	}

	protected void uploadLogReport(SFUploadLogListner listener) {
		SFLogN.uploadLogs(listener);
	}

	/**
	 * PSW方式认证
	 * 
	 * @param loginUrl
	 * @param userName
	 * @param passWord
	 */
	protected synchronized void startPasswordAuth(String loginUrl, String userName,
			String passWord) {
		ensureNativePtr();
		loginUrl = getStringWithoutSpace(loginUrl);
		if (TextUtils.isEmpty(loginUrl)) {
			throwIllegalArgumentException("url不合法！");
		}
		if (TextUtils.isEmpty(userName)) {
			throwIllegalArgumentException("用户名不能为空！");
		}
		// Only null is rejected here, so an empty password is passed through to native, unlike an
		// empty user name.
		if (passWord == null) {
			throwIllegalArgumentException("passWord不能为空！");
		}
		// IDN.toASCII rewrites non-ASCII labels into their ASCII-compatible form. Pure ASCII input
		// comes back unchanged.
		loginUrl = IDN.toASCII(loginUrl);
		Map<String, String> extras = new HashMap<>();
		extras.put("svpn_name", userName);
		extras.put("svpn_password", passWord);
		// Credentials travel in the map under the svpn_ keys together with the password login
		// path. Any non-zero result becomes SFException.
		if (0 != startPrimaryAuthNative(mNativePtr, loginUrl,
				"/por/login_psw.csp", extras)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 证书方式认证
	 * 
	 * @param loginUrl
	 * @param certPath
	 * @param certPassWord
	 */
	protected synchronized void startCertAuth(String loginUrl, String certPath,
			String certPassWord) {
		ensureNativePtr();
		loginUrl = getStringWithoutSpace(loginUrl);
		if (TextUtils.isEmpty(loginUrl)) {
			throwIllegalArgumentException("url不合法！");
		}
		if (TextUtils.isEmpty(certPath)) {
			throwIllegalArgumentException("证书路径不能为空！");
		}
		Map<String, String> extras = new HashMap<>();
		extras.put("svpn_cert_path", certPath);
		// certPassWord is not checked, so it may be stored as null.
		extras.put("svpn_cert_password", certPassWord);
		loginUrl = IDN.toASCII(loginUrl);
		try {
			if (0 != startPrimaryAuthNative(mNativePtr, loginUrl,
					"/por/login_cert.csp", extras)) {
				throwNativeExcuException();
			}
		} catch (Exception e) {
			// The exception is printed and then rethrown as the same object, so callers still
			// receive the SFException or the runtime exception.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 三方帐号方式认证
	 * 
	 * @param loginUrl
	 * @param params
	 */
	protected synchronized void startThirdAuth(String loginUrl,
			Map<String, String> params) {
		ensureNativePtr();
		// The URL is stripped here for the check and stripped again below for the conversion. Both
		// calls give the same string.
		if (TextUtils.isEmpty(getStringWithoutSpace(loginUrl))) {
			throwIllegalArgumentException("url不合法！");
		}
		// A null params map fails here with NullPointerException before any native call, and an
		// empty map raises IllegalArgumentException. The map is sent to native as given.
		if (params.isEmpty()) {
			throwIllegalArgumentException("参数不能为空！");
		}
		loginUrl = IDN.toASCII(getStringWithoutSpace(loginUrl));
		try {
			if (0 != startPrimaryAuthNative(mNativePtr, loginUrl,
					"/por/login_dingtalk.csp", params)) {
				throwNativeExcuException();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 是否支持cookie免认证
	 * 
	 * @return
	 */
	protected synchronized boolean supportTicketAuth() {
		ensureNativePtr();
		return supportTicketAuthNative(mNativePtr);
	}

	/**
	 * 启动cookie免认证
	 * 
	 * @return
	 */
	protected synchronized boolean startTicketAuth() {
		ensureNativePtr();
		return startTicketAuthNative(mNativePtr);
	}

	/**
	 * 通知native库, client维持的会话已经恢复
	 * 
	 * @param conf
	 * @param token
	 * @param cookie
	 * @return
	 */
	public synchronized boolean notifyClientOnline(String conf, String token,
			String cookie) {
		ensureNativePtr();
		// The arguments are forwarded without checks, nulls included, and the native boolean is
		// returned directly.
		return notifyClientOnlineNative(mNativePtr, conf, token, cookie);
	}

	/**
	 * 设置移动登录中的通用字段
	 * 
	 * @param commoninfo
	 *            json字符串
	 */
	public synchronized void setMobileCommonInfo(String commoninfo) {
		ensureNativePtr();
		setMobileCommonInfoNative(mNativePtr, commoninfo);
	}

	/**
	 * 一重认证
	 * 
	 * @param loginUrl
	 * @param authURI
	 * @param userContent
	 */
	protected synchronized void startPrimaryAuth(String loginUrl,
			String authURI, String userContent) {
		ensureNativePtr();
		loginUrl = getStringWithoutSpace(loginUrl);
		if (TextUtils.isEmpty(loginUrl)) {
			throwIllegalArgumentException("url不合法！");
		}
		if (TextUtils.isEmpty(authURI)) {
			throwIllegalArgumentException("认证路径不能为空！");
		}
		Map<String, String> authParas = new HashMap<String, String>();
		// A null userContent is sent as an empty string, so the map handed to native always holds
		// this key.
		authParas.put("kAuthKeyUserContentData",
				null == userContent ? "" : userContent);
		loginUrl = IDN.toASCII(loginUrl);
		if (0 != startPrimaryAuthNative(mNativePtr, loginUrl, authURI, authParas)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 二重认证
	 * 
	 * @param type
	 *            {@link SFAuthType}
	 * @param params
	 */
	protected synchronized void doSecondaryAuth(SFAuthType type,
			Map<String, String> params) {
		ensureNativePtr();
		// Only AUTH_TYPE_UNKNOWN is rejected here. A null type fails with NullPointerException at
		// intValue.
		if (type == SFAuthType.AUTH_TYPE_UNKNOWN) {
			throwIllegalArgumentException("参数错误! 可能原因\u3000" + "1.认证类型非法");
		}
		if (0 != doSecondaryAuthNative(mNativePtr, type.intValue(), params)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 发起注销
	 */
	protected synchronized void logout() {
		ensureNativePtr();
		logoutNative(mNativePtr);
	}

	protected synchronized void cancelAuth() {
		ensureNativePtr();
		cancelNative(mNativePtr);
	}

	/**
	 * 查询认证状态
	 * 
	 * @return {@link SFAuthStatus}
	 */
	protected synchronized SFAuthStatus getAuthStatus() {
		ensureNativePtr();
		// A non-positive status, such as 0 or -1, maps to AuthStatusNone. A positive status goes
		// through valueOf.
		int status = getAuthStatusNative(mNativePtr);
		SFLogN.error(TAG, "getAuthStatus status:" + status);
		if (status > 0) {
			return SFAuthStatus.valueOf(status);
		} else {
			return SFAuthStatus.AuthStatusNone;
		}
	}

	/**
	 * 获取当前Host App是否为集成模式安全区App
	 *
	 * @return 是否为集成模式安全区App
	 */
	protected synchronized boolean isSecureAppForCurrentHostApp() {
		ensureNativePtr();
		return isSecureAppForCurrentHostAppNative(mNativePtr);
	}

	/**
	 * 注册认证结果监听器
	 * 
	 * @param listener
	 *            {@link SFAuthResultListener} 认证结果监听
	 */
	protected void setAuthResultListener(SFAuthResultListener listener) {
		ensureNativePtr();
		if (listener == null) {
			SFLogN.info(TAG,
					"setAuthResultListener listener is null, will no auth call back.");
		}
		// A null listener is still wrapped, so the native side always receives an adapter.
		// Assigning the field replaces any earlier adapter.
		mAuthResultListener = new AuthListenerAdapter(this, listener);
		setAuthListenerNative(mNativePtr, mAuthResultListener);
	}

	/**
	 * 注册策略变化结果监听器
	 * 
	 * @param listener
	 *            {@link SFPolicyChangeResultListener} 策略变化结果监听
	 */
	protected void setPolicyChangeResultListener(
			SFPolicyChangeResultListener listener) {
		ensureNativePtr();
		if (listener == null) {
			SFLogN.info(TAG,
					"setPolicyChangeResultListener listener is null, will no auth call back.");
		}
		// The listener is forwarded directly, including null.
		setPolicyChangeResultListenerNative(mNativePtr, listener);
	}

	/**
	 * 获取本地策略
	 * 
	 */
	protected String getLocalPolicy() {
		ensureNativePtr();
		String policy = getLocalPolicyNative(mNativePtr);
		if (!TextUtils.isEmpty(policy)) {
			// Null or empty policies are returned as they are. Anything else loses its leading and
			// trailing whitespace.
			policy = policy.trim();
		}
		return policy;
	}

	/**
	 * 获取服务器类型
	 * 
	 * @param serverAddr
	 *            类似https://xxx:port
	 * @param listener
	 *            {@link SFLineResultListener} 服务器类型查询结果监听
	 */
	protected void startSelectLine(String serverAddr,
			SFLineResultListener listener) {
		// An empty address and a null listener are each logged, and the method returns without
		// contacting native.
		if (TextUtils.isEmpty(serverAddr)) {
			SFLogN.errorWithDetail(TAG, "startSelectLine failed", "host is empty:"
					+ serverAddr);
			return;
		}
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "startSelectLine failed", "listener is null");
			return;
		}

		serverAddr = IDN.toASCII(serverAddr);
		startSelectLineNative(mNativePtr, serverAddr, listener);
	}

	protected void getServerType(String serverAddr) {
		// Uses the SelectLineListener created by the first registerGetSeverTypeListener. Before
		// that the listener is null, so the request is only logged.
		startSelectLine(serverAddr, mLineResultListener);
	}

	/**
	 * 获取服务器url
	 * 
	 * @return
	 */
	protected String getSelectLineUrl() {
		return getInternalConfNative(mNativePtr, "selectLine");
	}

	/**
	 * 是否启用自动登录
	 * 
	 * @return true 启用 false 未启用
	 */
	protected boolean isAutoLoginEnabled() {
		String enableautologin = getInternalConfNative(mNativePtr,
				"enableautologin");
		// Only the exact string "1" counts as enabled. Null or any other value gives false.
		return "1".equals(enableautologin);
	}

	/**
	 * 是否使用记住密码
	 * 
	 * @return true 配置记住密码 false 没有配置记住密码
	 */
	protected boolean isSavePwdEnabled() {
		String enableSaveSwd = getInternalConfNative(mNativePtr, "enablesavepwd");
		return "1".equals(enableSaveSwd);
	}

	/**
	 * 获取aworkName配置
	 * 
	 * @return 返回标识字符串
	 */
	protected String getAworkName() {
		return getInternalConfNative(mNativePtr, "aworkName");
	}

	/**
	 * 注册隧道状态监听器
	 * 
	 * @param listener
	 *            {@link SFTunnelStatusListener} 隧道状态监听器
	 */
	protected void registerTunnelStatusListener(
			SFTunnelStatusListener listener) {
		ensureNativePtr();
		ensureVpnMode();
		synchronized (mTunnelStatusListeners) {
			// Registering the same listener again is ignored. Lookup uses the listener's equals
			// and hashCode.
			if (mTunnelStatusListeners.get(listener) != null) {
				SFLogN.warn(TAG, "already register, noting to do.");
			} else {
				long nativeTunnelListener = registerTunnelListenerNative(
						mNativePtr, listener);
				if (nativeTunnelListener == 0) {
					SFLogN.error(TAG, "register Native TunnelStatusListener failed!");
				}
				// Unlike the other register methods, the entry is stored even when native returned
				// 0. unregister and clear then skip the native call for that 0 id but still drop
				// the entry.
				mTunnelStatusListeners.put(listener, nativeTunnelListener);
			}
		}
	}

	protected void unregisterTunnelStatusListener(
			SFTunnelStatusListener listener) {
		ensureNativePtr();
		ensureVpnMode();
		synchronized (mTunnelStatusListeners) {
			Long id = mTunnelStatusListeners.get(listener);
			// For an unknown listener or a 0 id, the native call is skipped, and remove is still
			// applied.
			if (id != null && id != 0) {
				unregisterTunnelListenerNative(mNativePtr, id);
			}
			mTunnelStatusListeners.remove(listener);
		}
	}

	protected void clearTunnelStatusListeners() {
		ensureNativePtr();
		ensureVpnMode();
		synchronized (mTunnelStatusListeners) {
			// Every non-zero id is released before the map is cleared. In MODE_SANDBOX,
			// ensureVpnMode throws first and nothing is released.
			for (long id : mTunnelStatusListeners.values()) {
				if (id != 0) {
					unregisterTunnelListenerNative(mNativePtr, id);
				}
			}
			mTunnelStatusListeners.clear();
		}
	}

	protected void registerTcpServerDisconnectedListener(
			SFTcpServerDisconnectListener listener) {
		ensureNativePtr();
		synchronized (mTcpServerDisconnectListeners) {
			if (mTcpServerDisconnectListeners.get(listener) != null) {
				SFLogN.warn(TAG, "registerTcpServerDisconnectedListener already register, nothing to do.");
			} else {
				long nativeTcpListener = registerTcpDisconnectedListenerNative(
						mNativePtr, listener);
				// A 0 id is logged and not stored, so a later register call retries the native
				// registration.
				if (nativeTcpListener == 0) {
					SFLogN.error(TAG, "registerTcpDisconnectedListenerNative failed!");
				} else {
					mTcpServerDisconnectListeners.put(listener, nativeTcpListener);
				}
			}
		}
	}

	protected void unregisterTcpServerDisconnectedListener(
			SFTcpServerDisconnectListener listener) {
		ensureNativePtr();
		synchronized (mTcpServerDisconnectListeners) {
			Long id = mTcpServerDisconnectListeners.get(listener);
			if (id != null && id != 0) {
				unregisterTcpDisconnectedListenerNative(mNativePtr, id);
			}
			mTcpServerDisconnectListeners.remove(listener);
		}
	}

	protected String getVersionConf() {
		ensureNativePtr();
		return getVersionConfNative(mNativePtr);
	}

	protected void dispatch(String peerPkgname, String msgType, String data,
			Object callbackInstance) {
		ensureNativePtr();
		// dispatchC is static and takes no handle, but ensureNativePtr still requires an
		// initialised instance.
		dispatchC(peerPkgname, msgType, data, callbackInstance);
	}

	protected void registerVersionChangedListener(SFVersionListener listener) {
		ensureNativePtr();
		synchronized (mVersionListeners) {
			if (mVersionListeners.get(listener) != null) {
				SFLogN.warn(TAG, "registerVersionChangedListener already register, nothing to do.");
			} else {
				long nativeVersionListener = registerVersionChangedListenerNative(
						mNativePtr, listener);
				// Same rule as the TCP listener: a 0 id is logged, not stored, and can be retried.
				if (nativeVersionListener == 0) {
					SFLogN.error(TAG, "registerVersionChangedListener failed!");
				} else {
					mVersionListeners.put(listener, nativeVersionListener);
				}
			}
		}
	}

	protected void unregisterVersionChangedListener(SFVersionListener listener) {
		ensureNativePtr();
		synchronized (mVersionListeners) {
			Long id = mVersionListeners.get(listener);
			if (id != null && id != 0) {
				unregisterVersionChangedListenerNative(mNativePtr, id);
			}
			mVersionListeners.remove(listener);
		}
	}
	
	public void registerAppStoreEventListener(
			SFAppStoreEventListener listener) {
		ensureNativePtr();
		synchronized (mAppStoreEventListeners) {
			if (mAppStoreEventListeners.get(listener) != null) {
				SFLogN.warn(TAG, "registerAppStoreEventListener already register, nothing to do.");
			} else {
				long nativeVersionListener = registerAppStoreEventListenerNative(
						mNativePtr, listener);
				// A 0 id is not stored, so this listener can be registered again later.
				if (nativeVersionListener == 0) {
					SFLogN.error(TAG, "registerAppStoreEventListener failed!");
				} else {
					mAppStoreEventListeners.put(listener, nativeVersionListener);
				}
			}
		}
	}
	
	public void unregisterAppStoreEventListener(
			SFAppStoreEventListener listener) {
		ensureNativePtr();
		synchronized (mAppStoreEventListeners) {
			Long id = mAppStoreEventListeners.get(listener);
			if (id != null && id != 0) {
				unregisterAppStoreEventListenerNative(mNativePtr, id);
			}
			mAppStoreEventListeners.remove(listener);
		}
	}

	/**
	 * 注册SFEvent Listener
	 *
	 * @param listener {@link SFEventListener}
	 */
	protected void registerSFEventListener(SFEventListener listener) {
		ensureNativePtr();
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "registerSFEventListener failed", "listener is null");
			return;
		}

		// 注册主从模式的event监听
		MasterSlaveModeManager.getInstance().registerSFAppCallbackListener(listener);

		// 注册native层event监听
		long nativeListener = registerSFEventCallBackListenerNative(mNativePtr, listener);
		// The native id is not kept anywhere. A failure is only logged, and the master-slave
		// registration made above stays in place.
		if (nativeListener == 0) {
			SFLogN.errorWithDetail(TAG, "registerSFEventListener failed",  "nativeListernPtr is null");
		}
	}

	/**
	 * 取消注册SFEvent Listener
	 *
	 * @param listener {@link SFEventListener}
	 */
	protected void unregisterSFEventListener(SFEventListener listener) {
		ensureNativePtr();
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "unregisterSFEventListener failed", "listener is null");
			return;
		}

		MasterSlaveModeManager.getInstance().unRegisterSFAppCallbackListener(listener);
		// The native unregister takes only the handle, so it drops the native registration
		// whichever listener is passed. The argument matters only to the master-slave manager.
		unregisterSFEventCallBackListenerNative(mNativePtr);
	}

	protected void registerLogoutListener(SFLogoutListener listener) {
		ensureNativePtr();
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "registerLogoutListener failed", "listener is null");
			return;
		}

		synchronized (mLogoutListeners) {
			if (mLogoutListeners.get(listener) != null) {
				SFLogN.warn(TAG, "listener already register, nothing to do.");
			} else {
				long id = registerLogoutListenerNative(mNativePtr, listener);
				// Failure is signalled by -1 here. Any other id, including 0, is stored, and
				// unregister and clear skip the native call for a 0 id.
				if (id == -1) {
					SFLogN.errorWithDetail(TAG, "registerLogoutListenerNative failed", "maybe low memory!");
				} else {
					mLogoutListeners.put(listener, id);
				}
			}
			SFLogN.debug(TAG, "after registerLogoutListener size=%d", mLogoutListeners.size());
		}
	}

	protected void unregisterLogoutListener(SFLogoutListener listener) {
		ensureNativePtr();
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "unregisterLogoutListener failed", "listener is null");
			return;
		}

		synchronized (mLogoutListeners) {
			Long id = mLogoutListeners.get(listener);
			if (id != null && id != 0) {
				unregisterLogoutListenerNative(mNativePtr, id);
			}
			mLogoutListeners.remove(listener);
			SFLogN.debug(TAG, "after unregisterLogoutListener size=%d", mLogoutListeners.size());
		}
	}

	protected void clearLogoutListeners() {
		ensureNativePtr();
		synchronized (mLogoutListeners) {
			for (long id : mLogoutListeners.values()) {
				if (id != 0) {
					unregisterLogoutListenerNative(mNativePtr, id);
				}
			}
			mLogoutListeners.clear();
		}
	}

		/**
         * 注册GetSeverType Listener, 可以注册多个
         *
         * @param listener {@link SFGetSeverTypeListener}
         */
	protected void registerGetSeverTypeListener(SFGetSeverTypeListener listener) {
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "registerLogoutListener failed", "listener is null");
			return;
		}
		boolean shouldRegist = false;
		// The first registration creates the set and marks that the line listener must be built.
		// This check happens before the lock is taken.
		if (mGetSeverTypeListeners == null) {
			mGetSeverTypeListeners = new HashSet<SFGetSeverTypeListener>();
			shouldRegist = true;
		}
		synchronized (mGetSeverTypeListeners) {
			if (shouldRegist) {
				// Only the first registration builds mLineResultListener. Later ones just add to
				// the set.
				handleGetServerType();
			}
			// The set is a HashSet, so adding the same listener twice keeps a single entry.
			mGetSeverTypeListeners.add(listener);
			SFLogN.debug(TAG, "after registerGetSeverTypeListener size=%d", mGetSeverTypeListeners.size());
		}
	}

	protected void unregisterGetSeverTypeListener(SFGetSeverTypeListener listener) {
		if (listener == null) {
			SFLogN.errorWithDetail(TAG, "unregisterGetSeverTypeListener failed", "listener is null");
			return;
		}
		if (null == mGetSeverTypeListeners) {
			SFLogN.errorWithDetail(TAG, "unregisterGetSeverTypeListener failed", "you should use unregisterGetSeverTypeListener after registerGetSeverTypeListener!");
			return;
		}
		synchronized (mGetSeverTypeListeners) {
			mGetSeverTypeListeners.remove(listener);
			SFLogN.debug(TAG, "after unregisterGetSeverTypeListener size=%d", mGetSeverTypeListeners.size());
		}
	}

	protected void clearGetSeverTypeListener() {
		if (null == mGetSeverTypeListeners) {
			SFLogN.errorWithDetail(TAG, "clearGetSeverTypeListener failed",
					"you should use clearGetSeverTypeListener after registerGetSeverTypeListener!");
			return;
		}
		synchronized (mGetSeverTypeListeners) {
			mGetSeverTypeListeners.clear();
		}
	}

	/**
	 * 更新受控应用策略参数
	 * @param policy
	 *            参数字符串 类型 json
	 * @return SFUpdatePolicyErrorCode 策略更新结果 参考 {@link SFUpdatePolicyErrorCode}
	 */
	protected synchronized SFUpdatePolicyErrorCode updatePolicy(String policy) {
		ensureNativePtr();
		if ((mFlags & 0x40) == 0) {
			// Checks run in order: bit 0x40, named FLAGS_SUPPORT_MANAGE_POLICY in the message,
			// then a sandbox mode, then a non-empty JSON policy.
			throwIllegalArgumentException("FLAGS_SUPPORT_MANAGE_POLICY没有设置不能使用此接口");
		}
		if (mSDKMode != SFSDKMode.MODE_SANDBOX
				&& mSDKMode != SFSDKMode.MODE_VPN_SANDBOX) {
			throwIllegalArgumentException("模式错误! 当前模式不能调用此API");
		}

		if (TextUtils.isEmpty(policy)) {
			throwIllegalArgumentException("参数不能为空！");
		} else if (!JsonValidator.isJson(policy)) {
			throwIllegalArgumentException("参数不是json字符串");
		}

		// The policy goes to the sandbox service keyed by this app's package name, with no native
		// call. UPDATE_POLICY_SUCCESS is returned whenever no exception was thrown.
		SandboxService.getInstance().setOption(mAppContext.getPackageName(),
				policy);
		return SFUpdatePolicyErrorCode.UPDATE_POLICY_SUCCESS;
	}

	/**
	 * 设置网络白名单
	 * @param whiteUrlsJson 白名单域名
	 * @return 是否成功
	 */
	protected synchronized boolean setNetworkWhitelist(String whiteUrlsJson) {
		ensureNativePtr();
		// Null or empty input returns false without reaching native.
		if(TextUtils.isEmpty(whiteUrlsJson)){
			return false;
		}else{
			return setNetworkWhitelistNative(mNativePtr,whiteUrlsJson);
		}

	}

	/**
	 * 执行动作
	 * 
	 * @param action
	 */
	protected synchronized void executeAction(String action) {
		ensureNativePtr();
		if (0 != executeActionNative(mNativePtr, action)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 设置动态白名单
	 * @param packageNames 白名单的包名
	 * @param signatures  白名单的签名
	 */
	protected synchronized void setWhiteAppList(String[] packageNames, String[] signatures) {
		ensureNativePtr();
		// Package names are applied first. If that call fails, the signatures are left untouched.
		// If the signature call fails, the package list has already been set.
		if (0 != setWhiteAppListNative(mNativePtr, packageNames)) {
			throwNativeExcuException();
		}

		if(0 != setWhiteSignatureListNative(mNativePtr, signatures)){
			throwNativeExcuException();
		}
	}

	/**
	 * 获取动态白名单
	 *
	 * @return 包名列表
	 */
	protected synchronized String[] getWhiteAppList() {
		ensureNativePtr();
		return getWhiteAppListNative(mNativePtr);
	}

	/**
	 * 获取动态白名单的签名
	 *
	 * @return 签名列表
	 */
	protected synchronized String[] getWhiteSignatureList() {
		ensureNativePtr();
		return getWhiteSignatureListNative(mNativePtr);
	}

	/**
	 * 查询隧道状态, 沙箱模式下不可调用
	 * 
	 * @return {@link SFTunnelStatus}
	 */
	protected synchronized SFTunnelStatus queryTunnelStatus() {
		ensureNativePtr();
		ensureVpnMode();
		int status = queryTunnelStatusNative(mNativePtr);

		// A negative status is logged and reported as OFFLINE. Zero and above go through valueOf.
		if (status >= 0) {
			return SFTunnelStatus.valueOf(status);
		} else {
			SFLogN.error(TAG, "queryTunnelStatus error status " + status);
			return SFTunnelStatus.OFFLINE;
		}
	}

	/**
	 * 重新获取短信验证码
	 * 
	 * @param listener
	 *            {@link SFRegetSmsListener}
	 */
	protected synchronized void regetSmsCode(SFRegetSmsListener listener) {
		ensureNativePtr();
		if (0 != regetSmsCodeNative(mNativePtr, listener)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 获取会话凭证
	 * 
	 * @param listener
	 *            {@link SFFetchSessionListener} 凭证获取结果监听
	 */
	protected synchronized void fetchSession(SFFetchSessionListener listener) {
		ensureNativePtr();
		if (0 != fetchSessionNative(mNativePtr, listener)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 会话凭证认证
	 * 
	 * @param session
	 *            会话凭证
	 */
	protected synchronized void startSessionAuth(String session) {
		// The emptiness check comes before ensureNativePtr, so an empty session returns quietly
		// even on an uninitialised object.
		if (TextUtils.isEmpty(session)) {
			SFLogN.errorWithDetail(TAG, "startSessionAuth failed", "session is empty:"
					+ session);
			return;
		}
		ensureNativePtr();
		startSessionAuthNative(mNativePtr, session);
	}

	/**
	 * 获取会话凭证
	 * 
	 * @return 凭证信息
	 */
	protected synchronized String popSessionAuth() {
		ensureNativePtr();
		return popSessionAuthNative(mNativePtr);
	}

	/**
	 * 启动HostApp
	 * 
	 * @param target
	 *            当前所在Activity
	 * @param hostAppPackage
	 *            HostApp包名
	 */
	protected synchronized void launcherHostApp(Activity target,
			String hostAppPackage) {
		// Without a launch activity in hostAppPackage, getLaunchIntentForPackage returns null and
		// nothing is started. The callback intent may be null and is then sent as a null extra.
		Intent launcherIntent = getHostAppLauncherIntent(hostAppPackage);
		// The callback intent is computed before the launcher null check, so the task lookup runs
		// even when nothing will be launched.
		Intent callBackIntent = getHostAppCallbackIntent(target);
		if (launcherIntent == null) {
			SFLogN.errorWithDetail(TAG, "launcherHostApp failed", "no launch activity in " + hostAppPackage);
			return;
		}

		/*
		 * 把回退包名和Intent传给HostApp
		 */
		launcherIntent.putExtra(
				"com.garsadex.easyapp.extra_hostapp_go_back_package",
				target.getPackageName());
		launcherIntent.putExtra(
				"com.garsadex.easyapp.extra_hostapp_go_back_base_intent", callBackIntent);

		// The launch goes through the activity rather than mAppContext, so no
		// FLAG_ACTIVITY_NEW_TASK is required.
		target.startActivity(launcherIntent);
	}

	private Intent getHostAppLauncherIntent(String packageName) {
		// Null when the package is not installed or has no launcher activity.
		return mAppContext.getPackageManager().getLaunchIntentForPackage(
				packageName);
	}

	private Intent getHostAppCallbackIntent(Activity target) {
		int taskId = target.getTaskId();
		// A negative task id cannot match any task, so null is returned at once.
		if (taskId < 0)
		{
			SFLogN.error(TAG, "taskId invalid: " + taskId);
			return null;
		}

		Intent callBackIntent = null;
		ActivityManager mActivityManager = (ActivityManager) target
				.getSystemService(Context.ACTIVITY_SERVICE);

		// On API 21 and later, the base intent is taken from this app's own task whose id matches
		// the activity's task.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			List<ActivityManager.AppTask> tasks = mActivityManager.getAppTasks();
			if (tasks != null) {
				for (ActivityManager.AppTask task : tasks) {
					ActivityManager.RecentTaskInfo recentTask = task.getTaskInfo();
					if (recentTask != null && recentTask.id == taskId) {
						callBackIntent = recentTask.baseIntent;
						break;
					}
				}
			}
		}

		// Fallback scan over up to 100 recent tasks, including excluded ones, used when the loop
		// above found nothing or the API level is below 21. The result stays null if no id
		// matches.
		if (callBackIntent == null) {
			List<ActivityManager.RecentTaskInfo> recentTasks = mActivityManager
					.getRecentTasks(100, ActivityManager.RECENT_WITH_EXCLUDED);
			if(recentTasks != null) {
				for (ActivityManager.RecentTaskInfo info : recentTasks) {
					if (info.id == taskId) {
						callBackIntent = info.baseIntent;
						break;
					}
				}
			}
		}

		return callBackIntent;
	}

	/**
	 * 重新获取随机码
	 * 
	 * @param listener
	 *            结果监听
	 */
	protected synchronized void regetRandCode(SFRegetRandCodeListener listener) {
		ensureNativePtr();
		if (0 != regetRandCodeNative(mNativePtr, listener)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 设置单包json
	 * 
	 * @param json
	 *            原串值
	 * @param listener
	 *            结果监听
	 */
	protected synchronized void setSpaConfig(String json,
			SFSetSpaConfigListener listener) {
		ensureNativePtr();
		setSpaConfigNative(mNativePtr, json, listener);
	}

	/**
	 * 申请授权
	 * 
	 * @param listener
	 *            结果监听
	 */
	protected synchronized void raiseAuthor(SFRaiseAuthorListener listener) {
		ensureNativePtr();
		if (0 != raiseAuthorNative(mNativePtr, listener)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 重置密码
	 * 
	 * @param oldPasswd
	 *            旧密码
	 * @param newPasswd
	 *            新密码
	 * @param listener
	 *            {@link SFResetPasswordListener} 重置密码结果监听
	 */
	protected synchronized void resetPassword(String oldPasswd,
			String newPasswd, SFResetPasswordListener listener) {
		ensureNativePtr();
		if (0 != resetPasswordNative(mNativePtr, oldPasswd, newPasswd, listener)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 更新cookies
	 * 
	 * @param ip
	 * @param listener
	 *            {@link SFUpdateCookiesListener} 结果监听
	 */
	public synchronized void updateCookies(String ip,
			SFUpdateCookiesListener listener) {
		ensureNativePtr();
		if (0 != updateCookiesNative(mNativePtr, ip, listener)) {
			throwNativeExcuException();
		}
	}

	/**
	 * 是否可以重置密码
	 */
	protected synchronized boolean allowResetPassword() {
		ensureNativePtr();
		// Example: isPubUser "1" gives false. Otherwise isLocal "1" with chg_pwd_enable "1" gives
		// true, and an isLocal value other than "1" gives false.
		if ("1".equals(getInternalConf("isPubUser")))// 公共用户
		{
			SFLogN.debug(TAG, "pubUser not allowResetPassword");
			return false;
		}

		if ("1".equals(getInternalConf("isLocal")))// 本地用户
		{
			return "1".equals(getInternalConf("chg_pwd_enable"));// 是否允许修改密码
		}
		else
		{
			SFLogN.debug(TAG, "external user not allowResetPassword");
			return false;
		}
	}

	/**
	 * 获取sdk版本号
	 */
	public synchronized String getSdkVersion() {
		ensureNativePtr();
		return getSdkVersionNative(mNativePtr);
	}

	private final void throwNativeExcuException() {
		// Used after a non-zero native result. SFException is thrown from here.
		throw new SFException("Native方法执行失败! 可能原因\n" + "1.内存不够 2.参数不合法");
	}

	private final void ensureNativePtr() {
		// Fires before init, after a failed init and after close, since mNativePtr is 0 in all
		// three cases.
		if (mNativePtr == 0) {
			throw new SFException(
					"native引用为空! 可能原因\n"
							+ "1.您未初始化(请初始化)\n"
							+ "2.初始化失败(检查初始化时传入参数是否正确)");
		}
	}

	private final void ensureVpnMode() {
		// Only MODE_SANDBOX is rejected. MODE_VPN_SANDBOX and every other mode pass, as does a
		// null mode.
		if (mSDKMode == SFSDKMode.MODE_SANDBOX) {
			throw new SFException("模式错误! 当前模式不能调用此API");
		}
	}

	private final void ensureSandboxMode() {
		if (mSDKMode == SFSDKMode.MODE_SANDBOX) {
			throw new SFException("模式错误! 当前模式不能调用此API");
		}
	}

	private final void throwIllegalArgumentException(String err) {
		throw new IllegalArgumentException(err);
	}

	private boolean checkFlagsIsVaild(int flags) {
		int bit = 1;
		int ALL_FLAGS = 0;
		// The loop sums 1+2+…+16384 = 32767 (0x7FFF), so the valid range is 1 to 32767. For
		// example, 0x442 = 1090 passes, 0x8402 = 33794 throws, and any negative value throws.
		while (bit < 32768) {
			ALL_FLAGS += bit;
			bit <<= 1;
		}

		if (flags > ALL_FLAGS || flags < 1) {
			throwIllegalArgumentException("flags:" + flags + " is invalid.");
			return false;
		}

		return true;
	}

	private Map<String, String> checkAndConvertExtraMap(
			Map<SFSDKExtras, String> extras) {
		if (extras == null) {
			return null;
		}

		// Null values are copied as they are. A null key throws IllegalArgumentException, which
		// stops initSDK before createInstanceNative runs.
		Map<String, String> mapExtrasCopy = new HashMap<String, String>();
		Iterator<Map.Entry<SFSDKExtras, String>> it = extras.entrySet()
				.iterator();
		while (it.hasNext()) {
			Map.Entry<SFSDKExtras, String> entryCopy = it.next();
			if (entryCopy.getKey() == null)
				throwIllegalArgumentException("key不能为空！");
			mapExtrasCopy.put(entryCopy.getKey().stringValue(),
					entryCopy.getValue());
		}

		return mapExtrasCopy;
	}

	private void initBugly(Context activity) {

	}

	private void printVersionInfo() {
		InputStream ss = null;
		try {
			// Reads the version.txt asset. Any failure, such as a missing file, is swallowed so
			// that initSDK still completes.
			ss = mAppContext.getAssets().open("version.txt");
			SFLogN.info(TAG, "version:\n"
					+ StreamUtils.readString(ss, "UTF-8"));
		} catch (Exception e) {

		} finally {
			StreamUtils.closeQuietly(ss);
		}
	}

	protected boolean isSubApp(Context context) {
		// True exactly when the host_data meta-data is present and non-empty. The same value is
		// required by sandbox init under flag 0x10.
		if (TextUtils.isEmpty(StoreInfoManager.getInstance().getMetaData(context,
				"host_data"))) {
			SFLogN.info(TAG, "isSubApp false");
			return false;
		} else {
			return true;
		}
	}

	protected void enableDebugLog(boolean enable) {
		if (enable) {
			SFLogN.info(TAG, "enableDebugLog true, open debug log");
			// The native log level is set to 3 when enabled and to 4 when disabled.
			SFLogN.setLogLevelNative(3);
		} else {
			SFLogN.info(TAG, "enableDebugLog false, close debug log");
			SFLogN.setLogLevelNative(4);
		}
	}

	protected boolean isMainProcess(Context context) {
		if (context == null) {
			SFLogN.error(TAG, "isMainProcess arg valid");
			return false;
		}

		// A secondary process runs under a name other than the bare package name, such as
		// "pkg:remote", so it returns false. The same happens when no process name was found.
		if (context != null && context.getPackageName().equals(getCurrentProcessName(context))) {
			SFLogN.info(TAG, "isMainProcess is true");
			return true;
		} else {
			return false;
		}
	}

	protected String getInternalConf(String key) {
		ensureNativePtr();
		String result = null;
		if (!TextUtils.isEmpty(key)) {
			// An empty key is logged, and null is returned without a native call.
			result = getInternalConfNative(mNativePtr, key);
		} else {
			SFLogN.error(TAG, "getInternalConf arg valid");
		}
		return result;
	}

	public boolean isOnline() {
		ensureNativePtr();
		String login_state = getInternalConfNative(mNativePtr, "login_state");
		// Only the exact value "2" is treated as online. Null or any other state gives false.
		return "2".equals(login_state); //这里已经代表上线成功
	}

	public boolean isRunOnEmulator() {
		ensureNativePtr();
		return EmulatorDetector.getInstance().isEmulator();
	}

	public boolean isKeyguardSecure() {
		ensureNativePtr();
		// Uses the core class's context, not mAppContext. Returns true when a PIN, pattern or
		// password secures the lock screen.
		KeyguardManager km = (KeyguardManager) GarsadexCore.getContext().getSystemService(Context.KEYGUARD_SERVICE);
		boolean safe = km.isKeyguardSecure();
		SFLogN.info(TAG, "isKeyguardSecure safe:" + safe);
		return safe;
	}

	protected synchronized boolean isDeviceRooted() {
		ensureNativePtr();
		return RootDetector.isRooted();
	}

	protected synchronized void clearApplicationData() {
		ensureNativePtr();
		// Only the handle check runs first. The cleaner gets the context held by the core class.
		new AppDataCleaner(GarsadexCore.getContext()).clear();
	}

	private String getCurrentProcessName(Context context) {
		int pid = android.os.Process.myPid();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		// Returns the name of the first running process whose pid matches this one, or null when
		// none matches.
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	// 去除url多余空格
	private String getStringWithoutSpace(String url) {
		String filterUrl = url;
		if (!TextUtils.isEmpty(filterUrl)) {
			// The \s+ pattern removes every whitespace run, including inner spaces. Null and empty
			// input come back unchanged.
			filterUrl = filterUrl.replaceAll("\\s+", "").trim();
		}

		return filterUrl;
	}

	// 获取转发端口号
	public static long getForwardPort() {
		SFLogN.info(TAG, "getForwardPort invoke!");
		// Static, so it needs no instance or handle check.
		return getForwardPortNative();
	}

	public boolean isNeedMigrateData(Context context) {
		SFLogN.info(TAG, "isNeedMigrateData invoke!");
		return CryptoFilesManager.getInstance().isNeedConversionDataOnAndroid11(context);
	}

	public void doMigrateSandBoxData(Context context) {
		SFLogN.info(TAG, "doMigrateSandBoxData invoke!");

		boolean isAndroid11Ok = CryptoFilesManager.getInstance().waitingMigratingIfNeed(false);
		if (!isAndroid11Ok) {
			SFLogN.info(TAG, "migrating android 11 data error!");
			// When waitingMigratingIfNeed(false) returns false, the process exits with status 0
			// and the conversion below never runs.
			System.exit(0);
		}

		CryptoFilesManager.getInstance().doConVersionDataAndMigrate(context);
	}

	public boolean isEasyapp() {
		// True only when initSDK received an extra whose key string is KEncapType. It is false
		// before init and when no extras were given.
		return this.mExtraMap != null && this.mExtraMap.containsKey("KEncapType");
	}

	/**
	 * 本机进程一次性授权指定被控应用
	 * @param slavePkg 被控应用包名
	 */
	public void addOnceSlaveAuthorizeWhiteList(String slavePkg) {
		// A null package is logged and ignored rather than forwarded.
		if (slavePkg != null) {
			RemoteSyncManager.Companion.getInstance().addOnceSlaveAuthorizeWhiteList(slavePkg);
		} else {
			SFLogN.warn(TAG, "addOnceSlaveAuthorizeWhiteList slavePkg is null");
		}
	}

	protected void nativeExit()
	{
		// Runs without ensureNativePtr, since the native exit call takes no handle.
		nativeExitNative();
	}

	//////////////// native方法//////////////////////////
	private static native long createInstanceNative(int sdkmode, int flags,
			Map<String, String> mapSDKValue);

	/**
	 * Called only from close, and only with a non-zero handle.
	 */
	private static native void destroyInstanceNative(long nativePtr);

	private static native void setOptionsNative(long nativePtr, String key,
			String value);

	private static native String getOptionsNative(long nativePtr, String key);

	private static native void setMobileCommonInfoNative(long nativePtr,
			String commoninfo);

	/**
	 * Returns 0 on success, and every caller turns any other value into SFException.
	 */
	private static native int startPrimaryAuthNative(long nativePtr,
			String strUrl, String strUri, Map<String, String> mapPara);

	private static native int doSecondaryAuthNative(long nativePtr,
			int authMtehod, Map<String, String> mapPara);

	private static native void logoutNative(long nativePtr);

	private static native void cancelNative(long nativePtr);

	private static native int getAuthStatusNative(long nativePtr);

	private static native boolean isSecureAppForCurrentHostAppNative(long nativePtr);

	private static native long setAuthListenerNative(long nativePtr,
			Object authResultPtr);

	private static native long setPolicyChangeResultListenerNative(long nativePtr,
			Object policyChangeResultListenerPtr);

	private static native String getLocalPolicyNative(long nativePtr);
	
	private static native String getInternalConfNative(long nativePtr,
			String key);

	private static native void startSelectLineNative(long nativePtr,
			String serverAddr, Object serverTypeListener);

	private static native boolean supportTicketAuthNative(long nativePtr);

	private static native boolean startTicketAuthNative(long nativePtr);

	private static native boolean notifyClientOnlineNative(long nativePtr,
			String conf, String token, String cookie);

	/**
	 * Returns the registration id. Callers treat 0 as failure and pass the id back to unregister.
	 */
	private static native long registerTunnelListenerNative(long nativePtr,
			Object tunnelStatusListener);

	private static native void unregisterTunnelListenerNative(long nativePtr,
			long tunnelStatusListener);

	private static native long registerTcpDisconnectedListenerNative(
			long nativePtr, Object tcpServerDisconnectListener);

	private static native void unregisterTcpDisconnectedListenerNative(
			long nativePtr, long tcpServerDisconnectListener);

	private static native String getVersionConfNative(long nativePtr);

	private static native void dispatchC(String peerPkgname, String msgType,
			String data, Object callbackInstance);

	private static native long registerVersionChangedListenerNative(
			long nativePtr, Object versionListener);

	private static native void unregisterVersionChangedListenerNative(
			long nativePtr, long versionListener);

	public static native long registerAppStoreEventListenerNative(
			long nativePtr, Object appStoreEventListener);

	public static native void unregisterAppStoreEventListenerNative(
			long nativePtr, long versionListener);

	public static native long registerSFEventCallBackListenerNative(
			long nativePtr, Object listener);

	public static native void unregisterSFEventCallBackListenerNative(
			long nativePtr);

	/**
	 * Unlike the other register calls, registerLogoutListener treats -1 from this call as failure.
	 */
	private static native long registerLogoutListenerNative(
			long nativePtr, Object logoutListener);
	private static native void unregisterLogoutListenerNative(
			long nativePtr, long nativeListener);

	private static native int updatePolicyNative(long nativePtr,
			String policyStr);

	private static native boolean setNetworkWhitelistNative(long nativePtr,String whiteUrlsJson);

	private static native int executeActionNative(long nativePtr,
			String actionStr);

	private static native int setWhiteAppListNative(long nativePtr, String[] packageNames);

	private static native String[] getWhiteAppListNative(long nativePtr);

	private static native int setWhiteSignatureListNative(long nativePtr, String[] signatures);

	private static native String[] getWhiteSignatureListNative(long nativePtr);

	private static native int queryTunnelStatusNative(long nativePtr);

	private static native int regetSmsCodeNative(long nativePtr,
			Object regetSMSCodeListener);

	private static native int fetchSessionNative(long nativePtr,
			Object fetchSessionListener);

	private static native void startSessionAuthNative(long nativePtr,
			String session);

	private static native String popSessionAuthNative(long nativePtr);

	private static native int regetRandCodeNative(long nativePtr,
			Object regetRandCodeListener);

	private static native void setSpaConfigNative(long nativePtr, String json,
			Object setSpaConfigListener);

	private static native int raiseAuthorNative(long nativePtr,
			Object raiseAuthorListener);

	private static native int resetPasswordNative(long nativePtr,
			String oldPasswd, String newPasswd, Object resetPasswordListener);

	public static native int updateCookiesNative(long nativePtr, String ip,
			Object getNewIPListener);

	private static native String getSdkVersionNative(long nativePtr);

	/**
	 * Called once from initSDK when bit 2 is set and bit 0x2000 is clear. Its result is not
	 * checked.
	 */
	private static native int easyapp_installNetHook();

	public static native void nativeExitNative();

	public static native long getForwardPortNative();
}
