/*
 * Sends game, account and app-lifecycle events to Adjust and Firebase Analytics together. Each
 * track method reads an Adjust event token from the app's metadata through AppUtils.getMetaData,
 * attaches the caller's values as callback parameters and passes the event to Adjust.trackEvent.
 * It then puts the same values into a Bundle and logs that Bundle through the shared
 * FirebaseAnalytics handle. Every key, metadata name and event name is produced by
 * StringFogUtil.decrypt at call time. A tracker exists only after getInstance has run: that call
 * keeps the first Context it is given and replaces the static Firebase handle on every call. A few
 * methods choose their event by comparing a built name against fixed names, and two report to
 * Adjust only.
 */
package com.selroNex.sdk.util;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;

import java.util.HashMap;

/**
 * Each track call builds its own AdjustEvent and Bundle and discards them afterwards, so calls do
 * not depend on one another. The only state they share is the stored Context and the static
 * Firebase handle.
 */
public class AnalyticsTracker {
    /**
     * Static, so every caller shares one handle, and getInstance reassigns it on each call. Each
     * logEvent below sits behind a null check, so when this field is null only the Firebase half
     * of an event is skipped and the Adjust half is still sent.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Created once and never replaced afterwards, so whichever Context reaches getInstance first
     * is the one every track method uses for metadata lookups.
     */
    private static AnalyticsTracker instance;
    /**
     * Read only by the AppUtils.getMetaData calls that fetch Adjust tokens, one lookup per track
     * call. It is never reassigned after construction.
     */
    private Context appContext;
    private HashMap<String, String> paramCache = new HashMap<>();
    private String defaultSource = SdkConstants.DEFAULT_SOURCE;
    /**
     * Private, so getInstance is the only way to get a tracker. The Context is stored exactly as
     * passed.
     */
    private AnalyticsTracker(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The Context argument does two jobs that drift apart after the first call. It sets appContext
     * only when the instance is created, but it refreshes the static Firebase handle on every
     * call. For example, getInstance(a) followed by getInstance(b) leaves metadata lookups on a
     * while Firebase logging uses the handle obtained from b.
     */
    public static AnalyticsTracker getInstance(Context appContext) {
        if(instance == null) {
            instance = new AnalyticsTracker(appContext);
        }
        // Placed outside the creation branch so it runs on every call, including calls that return
        // an existing instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        return instance;
    }

    /**
     * Reference shape for the role methods: fetch the Adjust token from metadata, attach uid,
     * serverId and roleId as callback parameters, send the event to Adjust, then put the same
     * three values into a Bundle and log it to Firebase. None of the values is checked; empty
     * strings go to both backends unchanged.
     */
    public void trackRoleCreate(String uid, String serverId, String roleId) {
        // The token is fetched on each call, not cached in a field. Which Adjust event this method
        // reports depends on the metadata entry stored under the decrypted name, not on this code.
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        // Adjust is sent before the Firebase Bundle is built. The Adjust event therefore goes out
        // even when Firebase is skipped below or when building the Bundle fails.
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        // Bundle.putString accepts null values, so a null argument is still stored under its key
        // and reaches Firebase in that form.
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        // When the shared handle is null, the method skips logEvent and returns normally. The
        // caller gets no signal that Firebase was skipped.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Sends the same uid, serverId and roleId triple, in the same order, as trackRoleCreate. It
     * uses its own decrypted metadata name and Firebase event name.
     */
    public void trackRoleLogin(String uid,String serverId,String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        // Ordering as elsewhere: Adjust first, then the Firebase Bundle, so the two backends never
        // see the values in different orders.
        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null){
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple reported to both backends. Its Adjust token comes from a metadata entry read
     * with the same lookup as the other role methods.
     */
    public void trackRoleLevelUp(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        // Adjust.trackEvent receives the event fully built. No callback parameters are added after
        // this line, so any new field must be attached before it.
        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same three-identifier shape. The two backends receive identical values; only the key strings
     * are resolved separately for each side through StringFogUtil.decrypt.
     */
    public void trackRoleVip(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Reports the role triple. uid, serverId and roleId are taken as strings and never parsed, so
     * numeric identifiers must be converted by the caller.
     */
    public void trackRoleGold(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        // Third Firebase entry. Each key is decrypted on every call, so this method makes seven
        // StringFogUtil.decrypt calls on the Firebase side alone, counting the event name: three
        // keys plus the event name, and, with the Adjust side, one metadata name and three more
        // keys.
        firebaseParams.putString(StringFogUtil.decrypt(""),roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to Adjust and Firebase. If an extra identifier is added, it must be attached to
     * both the AdjustEvent and the Bundle to keep the backends in step.
     */
    public void trackRoleItem(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same pattern. The identifiers are attached to Adjust in signature order (uid, serverId,
     * roleId), and the Bundle repeats that order.
     */
    public void trackRoleTask(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple sent to both backends; nothing here reads or updates instance fields other than
     * appContext and the static Firebase handle.
     */
    public void trackRoleSkill(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Reports the role triple. The odd spacing before the comma on the third Adjust parameter does
     * not change the call.
     */
    public void trackRoleMail(String uid,String serverId,String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt("") , roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to Adjust then Firebase. Like its neighbours it has no return value, so callers
     * cannot tell whether either backend accepted the event.
     */
    public void trackRoleGuild(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same three values on both sides. The metadata lookup happens before the AdjustEvent is
     * constructed because the token is a constructor argument and cannot be set later.
     */
    public void trackRoleArena(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple reported through the shared pattern. The blank line after trackEvent separates
     * the Adjust half from the Firebase half, matching the layout of later methods.
     */
    public void trackRoleTrade(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same shape: token lookup, three callback parameters, Adjust send, then a three-entry Bundle
     * logged when the Firebase handle is present.
     */
    public void trackRoleSign(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to both backends under this method's decrypted metadata name and Firebase event
     * name.
     */
    public void trackRoleRank(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same three identifiers as the other role methods. The Firebase event is logged under a fixed
     * decrypted name, not one built from the arguments.
     */
    public void trackRoleQuest(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);

        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless shape shared by the phase, start, stop, background, destroy, login, bind and
     * session methods below. It sends an Adjust event carrying only its token, and a Firebase
     * event with an empty Bundle, so neither backend receives identifiers.
     */
    public void trackSdkInit(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        // An empty Bundle is passed rather than null, so logEvent always receives a parameter
        // object even when there is nothing to report.
        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event. The Adjust token is its only distinguishing data, so the metadata entry
     * alone decides what Adjust records.
     */
    public void trackRolePhaseFirst(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same parameterless shape as trackRolePhaseFirst, with its own metadata and event names.
     */
    public void trackRolePhaseSecond(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event with no role identifiers, unlike the similarly named role phase methods.
     */
    public void trackPhaseFirst(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless: the Adjust token and Firebase event name are the only data sent.
     */
    public void trackPhaseSecond(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event. It does not call Adjust.onPause, so Adjust session state still depends
     * on the separate onPause method.
     */
    public void trackAppBackground() {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event; nothing ties it to a user or role, so any linking has to happen on the
     * backend side.
     */
    public void trackStartGame(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Four-value variant: the role triple plus shareId, each added last in the same order to the
     * Adjust callbacks and the Firebase Bundle.
     */
    public void trackShareStart(String uid, String serverId, String roleId, String shareId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), shareId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), shareId);

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Five values reach Adjust: uid, serverId, shareId, roleId and the runtime channel. Firebase
     * gets the first four plus an entry whose key and value are both decrypted strings.
     */
    public void trackShareSuccess(String uid, String serverId, String roleId, String shareId) {
        // Read once, when the call starts, from the static SdkInitializer.appChannel, so the value
        // is whatever was assigned there before this call. It goes only to Adjust.
        String channel = SdkInitializer.appChannel;
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        // shareId comes before roleId here, whereas trackShareStart puts it last. The Bundle below
        // keeps this order.
        event.addCallbackParameter(StringFogUtil.decrypt(""), shareId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), channel);

        Adjust.trackEvent(event);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), shareId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        // Both key and value come from StringFogUtil.decrypt. The Firebase side therefore carries
        // a fixed entry where Adjust carries the channel read above.
        firebaseParams.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Order event. Adjust gets pointsAmount, currency, extend, orderLevel and the channel.
     * Firebase gets the first four plus a fixed decrypted entry. No revenue is set, so this call
     * reports the order only as an ordinary Adjust event.
     */
    public void trackOrderCreate(String pointsAmount, String currency, String orderLevel, String extend) {
        String channel = SdkInitializer.appChannel;

        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), pointsAmount);
        event.addCallbackParameter(StringFogUtil.decrypt(""), currency);
        // extend is attached before orderLevel, reversing the signature order; the Bundle follows
        // the same reversed order.
        event.addCallbackParameter(StringFogUtil.decrypt(""), extend);
        event.addCallbackParameter(StringFogUtil.decrypt(""), orderLevel);
        event.addCallbackParameter(StringFogUtil.decrypt(""), channel);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), pointsAmount);
        firebaseParams.putString(StringFogUtil.decrypt(""), currency);
        firebaseParams.putString(StringFogUtil.decrypt(""), extend);
        firebaseParams.putString(StringFogUtil.decrypt(""), orderLevel);
        // Fixed decrypted key and value, mirroring trackShareSuccess: the channel read above is
        // sent to Adjust only.
        firebaseParams.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event. It does not call Adjust.onResume, which is handled separately by
     * onResume.
     */
    public void trackAppStart(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event, with the same empty-Bundle Firebase half as trackAppStart.
     */
    public void trackAppStop(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple sent to Adjust before the Firebase Bundle is built, in uid, serverId, roleId
     * order.
     */
    public void trackRoleStage(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same three identifiers to both backends under this method's own decrypted names.
     */
    public void trackRoleSpecial(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event. It releases nothing; the singleton and its stored Context remain after
     * this call.
     */
    public void trackAppDestroy(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless login event. The account identifier is not attached, so the backends see only
     * that the event occurred.
     */
    public void trackGuestLogin(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless login event, built the same way as trackGuestLogin.
     */
    public void trackFacebookLogin(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to both backends. Each call fetches its token afresh from metadata through
     * appContext.
     */
    public void trackRoleEquip(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same role-triple shape; the identifiers are forwarded without trimming or validation.
     */
    public void trackRoleFriend(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to Adjust, then to Firebase if the shared handle is set.
     */
    public void trackRoleBag(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple reported through the standard pattern. It does not interact with
     * trackRoleLoginOut, which uses a separate four-argument path.
     */
    public void trackRoleExit(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple sent under this method's decrypted metadata and event names.
     */
    public void trackRoleDungeon(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same shape: three callback parameters and a three-entry Bundle in matching order.
     */
    public void trackRoleShop(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple only; no amount or currency is attached, unlike trackRevenueEvent.
     */
    public void trackRoleCoin(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to both backends, in the same order on each.
     */
    public void trackRoleBuff(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * The only method that reports revenue to Adjust. param5 becomes the amount and param7 the
     * order id. param1, param2, param6, param3, param4 and the channel become callback parameters,
     * in that order. Firebase gets the same five values plus a fixed decrypted entry in place of
     * the channel. No revenue amount is placed in the Bundle.
     */
    public void trackRevenueEvent(String param1, String param2, String param3, String param4, String param5, String param6,
                                  String param7) {
        // Parsed before anything is sent. A non-numeric param5 throws NumberFormatException and a
        // null one throws NullPointerException, so neither backend gets the event. Example: "4.99"
        // gives 4.99f; " 12 " gives 12.0f, because surrounding whitespace is trimmed.
        float amount = Float.valueOf(param5);
        // Taken from the static SdkInitializer.appChannel at call time. Like trackShareSuccess, it
        // reaches Adjust only.
        String channel = SdkInitializer.appChannel;

        String adjusteventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(adjusteventToken);
        // The amount parsed above is paired with a currency code produced by
        // StringFogUtil.decrypt, so every revenue event from this method uses that single currency
        // whatever the caller passes elsewhere.
        event.setRevenue(amount, StringFogUtil.decrypt(""));
        // Adjust uses the order id to recognise repeated reports of the same purchase. param7 is
        // not sent as a callback parameter or to Firebase.
        event.setOrderId(param7);
        // param6 is attached third, between param2 and param3, out of signature order. The Bundle
        // below repeats this order.
        event.addCallbackParameter(StringFogUtil.decrypt(""), param1);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param2);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param6);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param3);
        event.addCallbackParameter(StringFogUtil.decrypt(""), param4);
        event.addCallbackParameter(StringFogUtil.decrypt(""), channel);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), param1);
        firebaseParams.putString(StringFogUtil.decrypt(""), param2);
        firebaseParams.putString(StringFogUtil.decrypt(""), param6);
        firebaseParams.putString(StringFogUtil.decrypt(""), param3);
        firebaseParams.putString(StringFogUtil.decrypt(""), param4);
        // Fixed decrypted key and value in the last Firebase slot, matching the channel slot on
        // the Adjust side.
        firebaseParams.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    // The Adjust token is looked up under the suffixed event name; unmatched names send an empty token.
    public void trackRoleTradeCoin(String uid, String serverId, String level, String roleId) {
        // level is used only to build this name and is never attached as a parameter. Example:
        // level "5" gives the decrypted prefix followed by "5". A null level yields the suffix
        // "null" through string concatenation, so eventName is never null.
        String eventName = StringFogUtil.decrypt("") + level;
        String eventToken = "";
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);

        // The branches are tested in order, eight in all, and the first equal name wins. eventName
        // is always non-null, so calling equals on it cannot throw.
        if (eventName.equals(StringFogUtil.decrypt(""))) {
            // The metadata key is eventName itself rather than a separate constant, so each level
            // that matches needs its own metadata entry named exactly like the built name.
            eventToken = AppUtils.getMetaData(appContext, eventName);
            if (firebaseAnalytics != null) {
                // Unlike most methods, Firebase is logged here before Adjust, and only for
                // matching names. An unmatched level produces no Firebase event at all.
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
        // Built after the chain whether or not a branch matched, so an Adjust event with the three
        // identifiers is always sent.
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);
    }
    /**
     * Four-value variant: the role triple plus level, attached after roleId on both sides, under
     * fixed decrypted names rather than a name built from level.
     */
    public void trackRoleCurrency(String uid, String serverId, String level, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        // level is added last, after roleId, although the signature places it before roleId.
        event.addCallbackParameter(StringFogUtil.decrypt(""), level);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), level);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same four-value shape as trackRoleCurrency: uid, serverId, roleId, then level, to both
     * backends.
     */
    public void trackRoleLevelSpend(String uid, String serverId, String level, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), level);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), level);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Four values in uid, serverId, roleId, level order, the same as trackRoleCurrency and
     * trackRoleLevelSpend.
     */
    public void trackRoleBattle(String uid, String serverId, String level, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), level);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), level);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * One call produces up to three events: whatever trackRoleTradeCoin sends for this level, then
     * this method's own Adjust event and its Firebase event.
     */
    public void trackRoleLoginOut(String uid, String serverId, String level, String roleId) {
        // Runs first, so its Adjust event, and its Firebase event if the level matches, are sent
        // before this method's own events.
        trackRoleTradeCoin(uid, serverId, level, roleId);
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), level);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), level);
        if (firebaseAnalytics != null) {
            // The Firebase event name is built from a decrypted prefix plus level, so each
            // distinct level produces a differently named Firebase event. Example: level "12" logs
            // under the prefix followed by "12", while the Adjust event above uses one fixed
            // token.
            firebaseAnalytics.logEvent(StringFogUtil.decrypt("") + level, firebaseParams);
        }
    }


    /**
     * Chooses among fifteen level-specific events. eventName is a decrypted prefix plus level. The
     * first matching branch fetches the Adjust token from metadata under eventName and logs that
     * branch's Firebase event. With no match the token stays empty, no Firebase event is logged,
     * and the Adjust event is still sent.
     */
    public void trackRoleLevel(String uid, String serverId, String level, String roleId) {
        // level only selects the event; it is never attached to the Adjust event or the Bundle. A
        // null level becomes the suffix "null", which then goes through the same comparisons as
        // any other value.
        String eventName = StringFogUtil.decrypt("") + level;
        String eventToken = "";
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);

        // Fifteen equals tests in a fixed order; the chain stops at the first match, so if two
        // decrypted names were equal only the earlier branch could ever run.
        if (eventName.equals(StringFogUtil.decrypt(""))) {
            // The lookup uses eventName directly, so reporting a new level needs both a new branch
            // here and a metadata entry with the matching name.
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
        // Sent after the chain in every case. For an unmatched level it carries the empty token
        // set before the chain, together with the identifiers.
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);
    }


    /**
     * Four values, with level placed third, before roleId, matching the signature. This differs
     * from trackRoleCurrency, which sends level last.
     */
    public void trackRoleGuildJoin(String uid, String serverId, String level,  String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        // level comes third here on both sides; any code that reads these parameters by position
        // must allow for this order.
        event.addCallbackParameter(StringFogUtil.decrypt(""), level);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), level);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to both backends in the standard order.
     */
    public void trackRoleAchievement(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple reported through the usual Adjust-then-Firebase sequence.
     */
    public void trackRoleMount(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Adjust only: no Bundle is built and Firebase is never called, so this event appears in
     * Adjust but not in Firebase.
     */
    public void trackRoleCollect(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);
    }

    /**
     * Adjust only, like trackRoleCollect. Firebase receives nothing for this event.
     */
    public void trackRoleRevive(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);
    }

    /**
     * Role triple to both backends, with the Firebase half gated on the shared handle.
     */
    public void trackRoleHonor(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Passes the host's resume to Adjust, which uses it to resume its session tracking. It needs
     * no token and sends no Firebase event.
     */
    public void onResume(){
        Adjust.onResume();
    }

    /**
     * Passes the host's pause to Adjust so it can pause session tracking. Paired with onResume;
     * calls only make sense in resume and pause order.
     */
    public void onPause(){
        Adjust.onPause();
    }

    /**
     * Parameterless login event, the same shape as the guest and Facebook login methods.
     */
    public void trackEmailLogin(){

        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event. The bound account is not attached, so only the occurrence is recorded.
     */
    public void trackAccountBind(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless login event with an empty Firebase Bundle.
     */
    public void trackGoogleLogin(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to both backends under this method's decrypted names.
     */
    public void trackRoleTower(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Same role-triple shape; the identifiers go to Adjust before Firebase.
     */
    public void trackRoleFish(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to Adjust and, when the handle is present, to Firebase.
     */
    public void trackRoleCraft(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Standard role-triple pattern with matching parameter order on both sides.
     */
    public void trackRoleForge(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple forwarded as given; the compact parameter spacing in the signature does not
     * affect behaviour.
     */
    public void trackRoleGift(String uid,String serverId,String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to both backends, each key resolved through StringFogUtil.decrypt at call time.
     */
    public void trackRoleTalent(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Parameterless event sent to both backends. It does not touch Adjust's own session handling,
     * which onResume and onPause drive.
     */
    public void trackSessionEvent(){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple in the standard order on both sides.
     */
    public void trackRolePet(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to Adjust, then Firebase.
     */
    public void trackRoleWing(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * eventName and eventData are attached as parameter values only. The Adjust token and the
     * Firebase event name stay fixed decrypted strings, so passing a different eventName does not
     * change which event is reported.
     */
    public void trackTwoParamEvent(String eventName, String eventData){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        // The caller's eventName is stored under a decrypted key; it does not affect the
        // AdjustEvent token chosen above.
        event.addCallbackParameter(StringFogUtil.decrypt(""), eventName);
        event.addCallbackParameter(StringFogUtil.decrypt(""), eventData);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), eventName);
        firebaseParams.putString(StringFogUtil.decrypt(""), eventData);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Sends six values to both backends in one fixed event, in the order uid, serverId, roleId,
     * level, changeNum, actionType.
     */
    public void trackSixParamEvent(String uid, String serverId, String level, String roleId, String changeNum,
                                   String actionType){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        // roleId is attached before level, although the signature lists level first. The Bundle
        // follows the same order.
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), level);
        event.addCallbackParameter(StringFogUtil.decrypt(""), changeNum);
        event.addCallbackParameter(StringFogUtil.decrypt(""), actionType);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), level);
        firebaseParams.putString(StringFogUtil.decrypt(""), changeNum);
        firebaseParams.putString(StringFogUtil.decrypt(""), actionType);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }

    }

    /**
     * Role triple to both backends, with the Adjust half always sent.
     */
    public void trackRoleRelic(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Four values, with roleLevel attached after roleId on both sides, the same layout as
     * trackRoleCurrency.
     */
    public void trackFourParamEvent(String userId, String serverId, String roleLevel, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), userId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        // roleId comes before roleLevel, reversing the signature order.
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleLevel);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), userId);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleLevel);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Selects among nine events by kaChaNum. level is not sent to either backend. A match fetches
     * the token under the built name and logs that branch's Firebase event; no match sends Adjust
     * with an empty token and skips Firebase.
     */
    public void trackFiveParamEvent(String uid,String serverId, String level, String roleId, String kaChaNum){
        // kaChaNum is appended to a decrypted prefix. Example: kaChaNum "10" gives the prefix
        // followed by "10", and a null kaChaNum gives the suffix "null".
        String eventName = StringFogUtil.decrypt("") + kaChaNum;
        String eventToken = "";
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);

        // Nine ordered equals tests. Only the first equal name runs, and its metadata lookup uses
        // the built name itself.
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
        // Always sent after the chain with the role triple; for an unmatched kaChaNum its token is
        // the empty string set before the chain.
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""),uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""),serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""),roleId);
        Adjust.trackEvent(event);
    }

    /**
     * Role triple to both backends in the standard order.
     */
    public void trackRoleBoss(String uid, String serverId, String roleId){
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }

    /**
     * Role triple to Adjust, then Firebase if the shared handle is set; like the rest, it returns
     * nothing and reports no failure.
     */
    public void trackRoleConsume(String uid, String serverId, String roleId) {
        String eventToken = AppUtils.getMetaData(appContext, StringFogUtil.decrypt(""));

        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter(StringFogUtil.decrypt(""), uid);
        event.addCallbackParameter(StringFogUtil.decrypt(""), serverId);
        event.addCallbackParameter(StringFogUtil.decrypt(""), roleId);
        Adjust.trackEvent(event);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(StringFogUtil.decrypt(""), uid);
        firebaseParams.putString(StringFogUtil.decrypt(""), serverId);
        firebaseParams.putString(StringFogUtil.decrypt(""), roleId);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(StringFogUtil.decrypt(""), firebaseParams);
        }
    }
}
