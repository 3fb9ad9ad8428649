/*
 * Bridges the sandbox module's SandboxLogger interface to the SDK's SFLogN, so sandbox output goes
 * through the same logger as the rest of the SDK. Each method passes its arguments unchanged to
 * the SFLogN call of the same level. The Args variants pass their varargs on to SFLogN's matching
 * overloads.
 */
package com.garsadex.sdk.Internal;

import com.garsadex.sandbox.log.SandboxLogger;
import com.garsadex.sdk.utils.SFLogN;

public class SandboxLogAdapter implements SandboxLogger {
	
	/**
	 * The adapter holds no state, so any number of instances behave the same.
	 */
	public SandboxLogAdapter(){
		
	}

	@Override
	public void logError(String tag, String content) {
		SFLogN.error(tag, content);
	}

	@Override
	public void logError(String tag, String content, Throwable throwable) {
		SFLogN.error(tag, content, throwable);
	}

	@Override
	public void logErrorWithDetail(String tag, String content, String detailInfo) {
		SFLogN.errorWithDetail(tag, content, detailInfo);
	}

	@Override
	public void logErrorWithDetail(String tag, String content, String detailInfo, Throwable throwable) {
		SFLogN.errorWithDetail(tag, content, detailInfo, throwable);
	}

	@Override
	public void logWarn(String tag, String content) {
		SFLogN.warn(tag, content);
	}

	@Override
	public void logWarnArgs(String tag, String content, Object... args) {
		SFLogN.warn(tag, content, args);
	}

	@Override
	public void logWarnWithDetail(String tag, String content, String detailInfo) {
		SFLogN.warnWithDetail(tag, content, detailInfo);
	}

	@Override
	public void logWarnWithDetail(String tag, String content, String detailInfo, Throwable throwable) {
		SFLogN.warnWithDetail(tag, content, detailInfo, throwable);
	}

	@Override
	public void logInfo(String tag, String content) {
		SFLogN.info(tag, content);
		
	}

	@Override
	public void logInfoArgs(String tag, String content, Object... args) {
		// logInfoArgs and the Throwable variant of logInfo both end in SFLogN.info. Only the type
		// of the extra argument decides which overload runs.
		SFLogN.info(tag, content, args);
	}
	@Override
	public void logInfo(String tag, String content, Throwable throwable) {
		SFLogN.info(tag, content, throwable);
		
	}

	@Override
	public void logDebug(String tag, String content) {
		SFLogN.debug(tag, content);
	}

	@Override
	public void logDebugArgs(String tag, String content, Object... args) {
		SFLogN.debug(tag, content, args);
	}
}
