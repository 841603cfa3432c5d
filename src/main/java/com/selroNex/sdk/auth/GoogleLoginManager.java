/*
 * Drives Google Sign-In for an activity and reports the outcome to one listener. signIn builds
 * options that request the email and an ID token for the given client ID, creates the sign-in
 * client, builds the shared GoogleApiClient on first use, and launches the sign-in screen with
 * RC_SIGN_IN. The caller then hands the activity result to handleSignInIntent or handleSignInTask,
 * which read the account, call the listener and save the user id and token to preferences through
 * the activity kept by signIn. connect, disconnect and signOut act on the static api client and do
 * nothing until signIn has built it.
 */
package com.selroNex.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.listener.GoogleLoginListener;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;

public class GoogleLoginManager {

    /**
     * Request code for startActivityForResult; the host's onActivityResult should match it before
     * passing the data to one of the handle methods.
     */
    public static final int RC_SIGN_IN = 9001;
    /**
     * Static and built only when still null in signIn, so later calls reuse it with the options
     * from the first call.
     */
    private static GoogleApiClient apiClient;
    /**
     * Replaced on every signIn, so the newest client ID is the one used for the launched intent.
     */
    private static GoogleSignInClient signInClient;
    private Activity activity;
    static final String logTag = PermissionResultCodes.logTag;

    private static GoogleLoginManager instance = null;

    /**
     * Lazily creates the single instance on first call and returns that same object afterwards.
     */
    public static GoogleLoginManager getInstance() {
        if (instance == null) {
            instance = new GoogleLoginManager();
        }
        return instance;
    }

    /** Google登录监听 */
    private GoogleLoginListener loginListener;



    /**
     * Stays a no-op until signIn has created apiClient.
     */
    public void connect() {
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    public void disconnect() {
        // Checks isConnected so disconnect runs only on a client that is currently connected.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    public void signOut() {
        if (apiClient != null) {
            // The result comes back through the callback and is only logged; the login listener is
            // not told about sign-out.
            Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + status.getStatusMessage());
                        }
                    }
            );
        }
    }


    /**
     * Must run before either handle method, because loginListener and activity are set only here.
     */
    public void signIn(Activity activity, String clientId, GoogleLoginListener loginListener) {
        this.activity = activity;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(clientId)
                .build();
        signInClient = GoogleSignIn.getClient(activity, options);
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(activity)
                    .addConnectionCallbacks(new ConnectionCallbacksHandler())
                    .addOnConnectionFailedListener(new ConnectionFailedHandler())
                    .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                    .build();
        }
        // Stored before the intent starts so the handle methods can report to it once the result
        // arrives.
        this.loginListener = loginListener;
        Intent signInIntent = signInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Decodes the result through the legacy Auth API and has four outcomes: success with an
     * account calls onSuccess and saves the id and token; success with no account, and an
     * unsuccessful result, call onFailed with the status; a null result calls onFailed with a
     * fixed message.
     */
    public void handleSignInIntent(Intent data) {
        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + (result != null && result.isSuccess()));
        if (result != null) {
            if (result.isSuccess()) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                GoogleSignInAccount account = result.getSignInAccount();
                if (account != null) {
                    String userId = account.getId();
                    String userToken = account.getIdToken();
                    // The listener runs before the two preference writes, so code inside onSuccess
                    // cannot yet read the new id or token from preferences.
                    this.loginListener.onSuccess(userId, userToken);
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userId);
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userToken);
                } else {
                    this.loginListener.onFailed(StringFogUtil.decrypt("") + result.getStatus());
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result.getStatus());
                }
            } else {
                this.loginListener.onFailed(StringFogUtil.decrypt("") + result.getStatus());
            }
        } else {
            this.loginListener.onFailed(StringFogUtil.decrypt(""));
        }
    }

    /**
     * Task-based variant of handleSignInIntent; getResult(ApiException.class) throws on a failed
     * sign-in, and the catch reports its status code through onFailed.
     */
    public void handleSignInTask(Task<GoogleSignInAccount> completedTask) {
        try {
            AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Only ApiException is caught, so any other exception raised here propagates to the
            // caller.
            String userId = account.getId();
            String userToken = account.getIdToken();
            this.loginListener.onSuccess(userId, userToken);
            PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userId);
            PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userToken);
            AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + userId);
        } catch (ApiException e) {
            // Google Sign In failed
            this.loginListener.onFailed(StringFogUtil.decrypt("") + e.getStatusCode());
            AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + e.getStatusCode());
        }
    }

    /**
     * Connection failures are only logged; the login listener is not notified.
     */
    private class ConnectionFailedHandler implements
            GoogleApiClient.OnConnectionFailedListener {

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result);
        }
    }

    /**
     * Connect and suspend events are only logged, with the connection hint bundle or the suspend
     * cause code.
     */
    private class ConnectionCallbacksHandler implements
            GoogleApiClient.ConnectionCallbacks {

        @Override
        public void onConnected(Bundle options) {
            AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + options);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + cause);
        }
    }

}
