/*
 * Handles taps on JPush notifications by choosing which screen to open. When the notification
 * extras carry a msgLeadUrl, it opens WebActivity on that URL. Otherwise, or if the extras fail to
 * parse, it falls back to the login screen or the main screen, depending on whether a logged-in
 * user is stored.
 */
package com.fentador.zhzyj.helper.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;

import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * 在通知到达时回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    /**
     * 用户点击通知时回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        L.d(notificationMessage.inAppMsgContentBody);
        L.d(GsonUtils.getInstance().toJson(notificationMessage));
        try{
            // The extras are a JSON string; a parse failure jumps to the catch and then on to the
            // fallback screens below.
            JSONObject jsonObject=new JSONObject(notificationMessage.notificationExtras);
            String msgLeadUrl = jsonObject.optString("msgLeadUrl");
            if(StringUtils.isNotEmpty(msgLeadUrl)){
                String msgSource = jsonObject.optString("msgSource");
                Intent intent=new Intent(context,WebActivity.class);
                // NEW_TASK is set because the receiver's context is not guaranteed to be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type","APP");
                intent.putExtra("url",msgLeadUrl);
                intent.putExtra("title",msgSource);
                // For source ybz the type extra is overwritten, replacing APP.
                if("ybz".equals(msgSource)){
                    intent.putExtra("type","ybz");
                }
                context.startActivity(intent);
                // Returning here skips the login or main fallback.
                return;
            }
        }catch (Exception e){
            L.e(e);
        }
        // Without a stored user the tap leads to login, otherwise to MainActivity.
        if(UserHelper.get()==null){
            Intent intent=new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            Intent intent=new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
