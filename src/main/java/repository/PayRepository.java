/*
 * Every public method names an endpoint path and the Gson type of the response's data field, then
 * passes both to call, with any form fields as name/value pairs. call returns a MutableLiveData at
 * once and fills it once from the shared thread pool. Observers therefore see no value at first,
 * then the posted response on the main thread. Only a 200 reply is parsed into an ApiResponse; any
 * other status becomes an error response carrying the HTTP code and message.
 */
package repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bellabex.tuning.R;
import com.bellabex.tuning.base.BaseApplication;
import com.bellabex.tuning.bean.ApiResponse;
import com.bellabex.tuning.bean.AppInfo;
import com.bellabex.tuning.bean.AppVersionBean;
import com.bellabex.tuning.bean.FreeCountBean;
import com.bellabex.tuning.bean.LoginSaveBean;
import com.bellabex.tuning.bean.OrderPayAliBean;
import com.bellabex.tuning.bean.OrderPayWxBean;
import com.bellabex.tuning.bean.PayRulsetBean;
import com.bellabex.tuning.bean.PriceBean;
import com.bellabex.tuning.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server calls: each posts its form to server_url + path on a worker thread and
 * delivers the JSON {code, msg, data} as an ApiResponse (code -1 when the server can't be reached).
 * server_url is a string resource; the system property "tuning.server" overrides it.
 */
public final class PayRepository {
    /**
     * A cached pool gives each request its own thread and reuses idle ones, so requests run
     * concurrently and their replies can arrive in any order.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * One Gson instance is shared by all worker threads; Gson can be used for concurrent fromJson
     * calls.
     */
    private static final Gson gson = new Gson();

    private PayRepository() {
    }

    public static LiveData<ApiResponse<FreeCountBean>> getFreeCount() {
        return call("app/freeCount", FreeCountBean.class);
    }

    public static LiveData<ApiResponse<AppInfo>> getAppInfo() {
        return call("app/appInfo", AppInfo.class);
    }

    public static LiveData<ApiResponse<UserBean>> getUserInfo(String memberId) {
        return call("user/info", UserBean.class, "memberId", memberId);
    }

    public static LiveData<ApiResponse<LoginSaveBean>> wxLogin(String code) {
        return call("user/wxLogin", LoginSaveBean.class, "code", code);
    }

    public static LiveData<ApiResponse<LoginSaveBean>> qqLogin(String openId, String accessToken) {
        return call("user/qqLogin", LoginSaveBean.class, "openId", openId, "accessToken", accessToken);
    }

    public static LiveData<ApiResponse<ArrayList<PriceBean>>> getPriceList() {
        // A list needs a parameterized type. With a bare ArrayList.class, Gson would fill the list
        // with generic maps instead of PriceBean objects.
        return call("pay/priceList", TypeToken.getParameterized(ArrayList.class, PriceBean.class).getType());
    }

    public static LiveData<ApiResponse<OrderPayAliBean>> createAliPayOrder(Context context, String memberId, String priceId) {
        return call("pay/aliOrder", OrderPayAliBean.class, "memberId", memberId, "priceId", priceId);
    }

    public static LiveData<ApiResponse<OrderPayWxBean>> createWxPayOrder(Context context, String memberId, String priceId) {
        return call("pay/wxOrder", OrderPayWxBean.class, "memberId", memberId, "priceId", priceId);
    }

    public static LiveData<ApiResponse<PayRulsetBean>> queryPayResult(Context context, String memberId, String orderNo) {
        return call("pay/result", PayRulsetBean.class, "memberId", memberId, "orderNo", orderNo);
    }

    public static LiveData<ApiResponse<Object>> feedback(String memberId, String content, String phone) {
        return call("app/feedback", Object.class, "memberId", memberId, "content", content, "phone", phone);
    }

    public static LiveData<ApiResponse<Object>> deleteAccount(String memberId) {
        return call("user/delete", Object.class, "memberId", memberId);
    }

    public static LiveData<ApiResponse<AppVersionBean>> checkUpdate() {
        return call("app/version", AppVersionBean.class);
    }

    public static String serverUrl() {
        // The property is read on every request rather than cached, so setting it at runtime
        // affects the next call.
        String url = System.getProperty("tuning.server");
        return url != null ? url : BaseApplication.getInstance().getString(R.string.server_url);
    }

    /** params: name, value, name, value ... */
    private static <T> LiveData<ApiResponse<T>> call(String path, Type dataType, String... params) {
        MutableLiveData<ApiResponse<T>> result = new MutableLiveData<>();
        // The base URL is resolved on the caller's thread before the task is queued, so a later
        // property change does not affect this request. The path is appended without a separator,
        // so the base must end with a slash.
        String base = serverUrl();
        executor.execute(() -> {
            ApiResponse<T> response;
            try {
                StringBuilder form = new StringBuilder();
                // Walks the pairs two at a time. A trailing name without a value fails i + 1 <
                // length and is dropped. A pair whose value is null is left out entirely, so
                // ("memberId", null, "phone", "1") yields just phone=1.
                for (int i = 0; i + 1 < params.length; i += 2) {
                    if (params[i + 1] == null) continue;
                    // The ampersand goes only before the second and later fields, which is decided
                    // by whether the form is still empty. Only the values are URL-encoded; names
                    // go in as written.
                    form.append(form.length() > 0 ? "&" : "").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                // A connect or read timeout throws, so it ends up as a code -1 response in the
                // catch below.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                // Turning on output makes HttpURLConnection send the request as a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body is written even when the form is empty. The try block closes the stream
                // before the response is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than exactly 200, including other 2xx codes, skips parsing.
                // Appending an empty string turns a null status message into the text "null".
                if (connection.getResponseCode() != 200) {
                    response = ApiResponse.Companion.error(connection.getResponseCode(), connection.getResponseMessage() + "");
                } else {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        // Copies the reply in 4 KB chunks until read returns -1 at the end of the
                        // stream.
                        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                    }
                    // The envelope type is built at runtime from dataType, so data is parsed as
                    // the endpoint's bean. The body is decoded as UTF-8. Gson returns null for an
                    // empty body, and that null is what gets posted.
                    response = gson.fromJson(body.toString("UTF-8"),
                            TypeToken.getParameterized(ApiResponse.class, dataType).getType());
                }
            } catch (Exception e) {
                // Any exception lands here: a bad URL, an I/O failure, a timeout, or malformed
                // JSON. It becomes code -1 with the exception's message, or "null" when there is
                // none.
                response = ApiResponse.Companion.error(-1, String.valueOf(e.getMessage()));
            }
            // postValue delivers on the main thread. LiveData keeps the value, so an observer
            // attached after delivery still receives it.
            result.postValue(response);
        });
        return result;
    }
}
