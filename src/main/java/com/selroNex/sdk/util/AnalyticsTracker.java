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

    public void trackEventA(String param1, String param2, String param3) {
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

    public void trackEventB(String param1,String param2,String param3) {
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

    public void trackEventC(String param1, String param2, String param3) {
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

    public void trackEventD(String param1, String param2, String param3){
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

    public void trackEventE(String param1, String param2, String param3){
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

    public void trackEventF(String param1, String param2, String param3) {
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

    public void trackEventG(String param1, String param2, String param3){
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

    public void trackEventH(String param1, String param2, String param3) {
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

    public void trackEventI(String param1,String param2,String param3){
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

    public void trackEventJ(String param1, String param2, String param3) {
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

    public void trackEventK(String param1, String param2, String param3) {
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

    public void trackEventL(String param1, String param2, String param3) {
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

    public void trackEventM(String param1, String param2, String param3){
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

    public void trackEventN(String param1, String param2, String param3){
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

    public void trackEventO(String param1, String param2, String param3){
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

    public void trackSessionEventB(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventC(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventD(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventE(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventF(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventG() {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventH(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackFourParamEventI(String param1, String param2, String param3, String param4) {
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

    public void trackFourParamEventJ(String param1, String param2, String param3, String param4) {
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

    public void trackFourParamEventK(String param1, String param2, String param3, String param4) {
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

    public void trackSessionEventL(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventM(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackEventN2(String param1, String param2, String param3) {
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

    public void trackEventO2(String param1, String param2, String param3){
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

    public void trackSessionEventP(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventQ(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventR(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackEventS(String param1, String param2, String param3){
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

    public void trackEventT(String param1, String param2, String param3) {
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

    public void trackEventU(String param1, String param2, String param3) {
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

    public void trackEventV(String param1, String param2, String param3){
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

    public void trackEventW(String param1, String param2, String param3) {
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

    public void trackEventX(String param1, String param2, String param3) {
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

    public void trackEventY(String param1, String param2, String param3){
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

    public void trackEventZ(String param1, String param2, String param3) {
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
    private void trackSuffixedEventF(String param1, String param2, String param3, String param4) {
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
    public void trackEventB4(String param1, String param2, String param3, String param4) {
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

    public void trackEventC4(String param1, String param2, String param3, String param4) {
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

    public void trackEventD4(String param1, String param2, String param3, String param4){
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

    public void trackSuffixedEventE(String param1, String param2, String param3, String param4) {
        trackSuffixedEventF(param1, param2, param3, param4);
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


    public void trackEventG4(String param1, String param2, String param3, String param4) {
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


    public void trackEventH4(String param1, String param2, String param3,  String param4) {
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

    public void trackEventL3(String param1, String param2, String param3) {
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

    public void trackEventM3(String param1, String param2, String param3) {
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

    public void trackAdjustOnlyP(String param1, String param2, String param3){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);
    }

    public void trackAdjustOnlyQ(String param1, String param2, String param3) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        Adjust.trackEvent(event);
    }

    public void trackEventR3(String param1, String param2, String param3){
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

    public void trackSessionEventI(){

        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventJ(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackSessionEventK(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackEventB3(String param1, String param2, String param3) {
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

    public void trackEventC3(String param1, String param2, String param3){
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

    public void trackEventD3(String param1, String param2, String param3) {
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

    public void trackEventE3(String param1, String param2, String param3){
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

    public void trackEventH3(String param1,String param2,String param3){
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

    public void trackEventI3(String param1, String param2, String param3){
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

    public void trackSessionEventA(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    public void trackEventJ3(String param1, String param2, String param3){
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

    public void trackEventK3(String param1, String param2, String param3) {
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

    public void trackEventF3(String param1, String param2, String param3){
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

    public void trackFourParamEventA(String param1, String param2, String param3, String param4) {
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

    public void trackEventG3(String param1, String param2, String param3){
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

    public void trackEventA3(String param1, String param2, String param3) {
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
