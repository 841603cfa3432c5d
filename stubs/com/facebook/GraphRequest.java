// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
// With no signed-in account, a request completes with an error response.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * executeAsync sends nothing and calls back at once, on the caller's thread, with an
 * OAuthException error and null JSON.
 */
public class GraphRequest {
    private final AccessToken token;
    private final Callback callback;
    private Bundle parameters;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
        this.token = token;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, final GraphJSONObjectCallback callback) {
        return new GraphRequest(token, "me", null, HttpMethod.GET, response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public String getVersion() {
        return null;
    }

    public void executeAsync() {
        callback.onCompleted(new GraphResponse(null, new FacebookRequestError("OAuthException",
                token == null ? "no access token" : "no Facebook server here")));
    }
}
