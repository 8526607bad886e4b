/*
 * Holds the logged-in customer's session. createUser stores the customer id and token after a
 * login, the getters read them back, and clearUser closes any open socket and wipes the
 * preferences file. The stored token is sent unprefixed as the Authorization header by
 * sendFCMToken and initSocket. The socket field keeps the connection that initSocket opens, so
 * that clearUser can close it.
 */
package ru.talneren.superdom.data.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ru.talneren.superdom.data.http.ServerApi;

/** The session of the logged-in customer, kept in SharedPreferences. */
public class User {
    private static final String TAG = "User";
    private static final String CUSTOMER_ID = "customer_id";
    private static final String TOKEN = "token";
    private static final String NEED_START_PUBLICZONE = "need_start_publiczone";

    private final Context context;
    private final SharedPreferences preferences;
    private WebSocket socket;

    public User(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public int getCustomerId() {
        // Zero when no session has been stored.
        return preferences.getInt(CUSTOMER_ID, 0);
    }

    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    /** True until a login finishes, and again after clearUser(). */
    public boolean isNeedStartPubliczone() {
        return preferences.getBoolean(NEED_START_PUBLICZONE, true);
    }

    public void setNeedStartPubliczone(boolean needStartPubliczone) {
        preferences.edit().putBoolean(NEED_START_PUBLICZONE, needStartPubliczone).apply();
    }

    public void createUser(int customerId, String token) {
        // One editor writes the id and token together; apply updates the in-memory values at once
        // and saves to disk in the background.
        preferences.edit().putInt(CUSTOMER_ID, customerId).putString(TOKEN, token).apply();
    }

    public void clearUser() {
        // The socket is closed with 1000, the WebSocket normal-closure code, before the token it
        // was opened with is wiped.
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        // clear drops every key in this file, so the id, the token and the flag all return to
        // their defaults.
        preferences.edit().clear().apply();
    }

    public void sendFCMToken() {
        String pushToken = FirebaseMessaging.getInstance().getToken();
        ServerApi.create(context).sendPushToken(getToken(), pushToken).enqueue(new Callback<Unit>() {
            @Override
            public void onResponse(Call<Unit> call, Response<Unit> response) {
                // Only the status code is checked; a refused token is logged and not sent again.
                if (!response.isSuccessful()) {
                    Log.w(TAG, "Push token refused: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<Unit> call, Throwable t) {
                Log.w(TAG, "Push token not sent", t);
            }
        });
    }

    /** Opens the server's WebSocket, authorised by the session token. */
    public void initSocket() {
        Request request = new Request.Builder()
                .url(ServerApi.url(context) + "socket")
                .header("Authorization", getToken())
                .build();
        socket = ServerApi.client.newWebSocket(request, new WebSocketListener() {
        });
    }
}
