package com.selroNex.sdk.util;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;

import java.util.HashMap;

public class AnalyticsTracker {
    private static FirebaseAnalytics firebaseAnalytics;
    private static AnalyticsTracker instance;
    private Context appContext;
    private HashMap<String, String> paramCache = new HashMap<>();
    private String defaultSource = SdkConstants.DEFAULT_SOURCE;
    private AnalyticsTracker(Context appContext) {
        this.appContext = appContext;
    }

    public static AnalyticsTracker getInstance(Context appContext) {
        if(instance == null) {
            instance = new AnalyticsTracker(appContext);
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        return instance;
    }

    public void trackRoleCreate(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleLogin(String param1,String param2,String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null){
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleLevelUp(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleVip(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleGold(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""),param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleItem(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleTask(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleSkill(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleMail(String param1,String param2,String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt("") , param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleGuild(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleArena(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleTrade(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleSign(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleRank(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleQuest(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSdkInit(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRolePhaseFirst(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRolePhaseSecond(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackPhaseFirst(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackPhaseSecond(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackAppBackground() {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackStartGame(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackShareStart(String param1, String param2, String param3, String param4) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackShareSuccess(String param1, String param2, String param3, String param4) {
        String language = SdkInitializer.appChannel;
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), language);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackOrderCreate(String param1, String param2, String param3, String param4) {
        String language = SdkInitializer.appChannel;

        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), language);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackAppStart(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackAppStop(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleStage(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleSpecial(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackAppDestroy(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackGuestLogin(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackFacebookLogin(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleEquip(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleFriend(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleBag(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleExit(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleDungeon(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleShop(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleCoin(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleBuff(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRevenueEvent(String param1, String param2, String param3, String param4, String param5, String param6,
                                  String param7) {
        float amount = Float.valueOf(param5);
        String language = SdkInitializer.appChannel;

        String adjusteventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(adjusteventToken);
        event.setRevenue(amount, StringFogUtil.decrypt(""));
        event.setOrderId(param7);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param6);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), language);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param6);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    // The Adjust token is looked up under the suffixed event name; unmatched names send an empty token.
    public void trackRoleTradeCoin(String param1, String param2, String param3, String param4) {
        String eventName = StringFogUtil.decrypt("") + param3;
        String eventToken = "";
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);

        if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        }
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        Adjust.trackEvent(event);
    }
    public void trackRoleCurrency(String param1, String param2, String param3, String param4) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleLevelSpend(String param1, String param2, String param3, String param4) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleBattle(String param1, String param2, String param3, String param4){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleLoginOut(String param1, String param2, String param3, String param4) {
        trackRoleTradeCoin(param1, param2, param3, param4);
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt("") + param3, firebaseParams);
        }
    }


    public void trackRoleLevel(String param1, String param2, String param3, String param4) {
        String eventName = StringFogUtil.decrypt("") + param3;
        String eventToken = "";
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);

        if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        }
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        Adjust.trackEvent(event);
    }


    public void trackRoleGuildJoin(String param1, String param2, String param3,  String param4) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleAchievement(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleMount(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleCollect(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);
    }

    public void trackRoleRevive(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);
    }

    public void trackRoleHonor(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void onResume(){
        Adjust.onResume();
    }

    public void onPause(){
        Adjust.onPause();
    }

    public void trackEmailLogin(){

        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackAccountBind(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackGoogleLogin(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleTower(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleFish(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleCraft(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleForge(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleGift(String param1,String param2,String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleTalent(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEvent(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRolePet(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleWing(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackTwoParamEvent(String param1, String param2){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSixParamEvent(String param1, String param2, String param3, String param4, String param5,
                                   String param6){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param5);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param6);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), param5);
        firebaseParams.putString(StringFogUtil.decrypt(""), param6);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }

    }

    public void trackRoleRelic(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackFourParamEvent(String param1, String param2, String param3, String param4) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackFiveParamEvent(String param1,String param2, String param3, String param4, String param5){
        String eventName = StringFogUtil.decrypt("") + param5;
        String eventToken = "";
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);

        if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        } else if (eventName.equals(StringFogUtil.decrypt(""))) {
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
            }
        }
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""),param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""),param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""),param4);
        Adjust.trackEvent(event);
    }

    public void trackRoleBoss(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackRoleConsume(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }
}
