/*
 * Extends the JPush common service without overriding anything, keeping its inherited behavior.
 */
package com.fentador.zhzyj.helper.service;

import cn.jpush.android.service.JCommonService;

public class JXService extends JCommonService {

}
