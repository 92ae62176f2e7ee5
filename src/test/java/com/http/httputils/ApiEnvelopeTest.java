package com.http.httputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.lib.APIBase;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.http.model.Authorize;

import net.api.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The {code, msg, data} envelope through the app's own client (WaterApiClient) against the backend stand-in: a code
 * other than 1 reaching the caller's failure with msg, and an unreachable server reported as a failure; a download
 * sending the caller's headers and params.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // Set after start, since the server's base URL is known only then, and before the test's
        // first client call.
        System.setProperty("watermark.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        // In anUnreachableServerIsAFailure the test has already stopped the server, so stop runs a
        // second time there.
        backend.stop();
    }

    @Test
    public void aCodeOtherThanOneReachesTheCallersFailureWithItsMessage() {
        // Authorizes first so the weather call carries a valid token and fails only on the
        // envelope's code for this city.
        authorize();
        // Index 1 is the message half of weather's {result, message} pair.
        assertEquals("未查询到火星的天气", weather("火星")[1]);

        backend.refuseAuthorize("设备未授权");
        Object[] refused = authorizeAnswer();
        assertNull(refused[0]);
        assertEquals("设备未授权", refused[1]);
    }

    @Test
    public void anUnreachableServerIsAFailure() {
        // Stopped before the call, so the connection itself fails and the client reports its own
        // network error text.
        backend.stop();
        Object[] answer = authorizeAnswer();
        assertNull(answer[0]);
        assertEquals(ApiRequest.NETWORK_ERROR, answer[1]);
    }

    /** A download sends the caller's headers, as its header processor leaves them, and its params as the GET query. */
    @Test
    public void aDownloadSendsTheCallersHeadersAndParams() throws Exception {
        authorize();
        ParamMap<String, String> headers = new ParamMap<>();
        headers.put("access-token", ApiUrls.getAccessToken());
        // The "#123" suffix stays in the header as given.
        headers.put("timestamp", System.currentTimeMillis() + "#123");
        Map<String, Object> params = new HashMap<>();
        params.put("city", "北京");
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        AtomicReference<String> answer = new AtomicReference<>();
        ResumableDownloadTask.create(dir.getPath(), "weather.json").withUrl(backend.baseUrl() + ApiUrls.WEATHER)
                .withParamsAndListener(params, new HttpCallbacks.DownloadListener() {
                    @Override
                    public void onSuccess(String msg) {
                        answer.set(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        answer.set(msg);
                    }

                    @Override
                    public void onProgress(int progress, String tag) {
                    }
                })
                .withHeaders(headers)
                .withParameterListener(h -> h.put("asec", APIBase.sign(h.get("timestamp"))))
                .run();
        // onError also fills the reference, so a failed download shows as a wrong message rather
        // than a timeout.
        assertEquals("SUCCESS", await(answer));
        String json = new String(Files.readAllBytes(new File(dir, "weather.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("晴"));
    }

    /** Activates this device and keeps the token for the next calls, as the start-up flow does. */
    private Authorize[] authorize() {
        // Index 0 is null on a failed authorize, so the cast passes and getAccess_token then
        // throws, failing the test there.
        Authorize authorize = (Authorize) authorizeAnswer()[0];
        ApiUrls.setSessionInfo(authorize.getAccess_token(), "test-device", "1.0", "test", "14", "test-id");
        return new Authorize[]{authorize};
    }

    private Object[] authorizeAnswer() {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        WaterApiClient.INSTANCE.fetchAuthorize((a, msg) -> {
            answer.set(new Object[]{a, msg});
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        return await(answer);
    }

    /** {result, null} on success, {null, message} on failure. */
    private Object[] weather(String city) {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        WaterApiClient.INSTANCE.fetchWeather(city, new ApiClient.ResultHandler() {
            @Override
            public void onSuccess(Object result) {
                answer.set(new Object[]{result, null});
            }

            @Override
            public void onFault(ApiClient.ApiError error) {
                answer.set(new Object[]{null, error.getErrorMessage()});
            }
        });
        return await(answer);
    }

    /**
     * Polls for up to 10 seconds: idling the main looper runs callbacks posted there, and the 10
     * ms sleep gives background threads time. A callback that sets null counts as no answer.
     */
    private static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        if (ref.get() == null) throw new AssertionError("no answer from the client");
        return ref.get();
    }
}
