/*
 * Wraps a built Request and runs it on the shared OkHttpClient. execute enqueues it, the
 * background callback turns the answer into text or an error, and sendResponse or sendError hand
 * that to the StringCallback on the main thread. Between the answer and the main-thread run the
 * call sits in OkHttpManager's answered set, so cancelTag can still silence it.
 */
package com.ellaren.request.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 构建好的请求，execute 后异步执行，结果回到主线程
 */
public class RequestCall {

    /**
     * One handler on the main looper serves all requests; it can be created on any thread because
     * the looper is given.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * 异步执行。2xx 回调 onResponse，网络错误或其他状态码回调 onError；已取消的请求不回调
     */
    public void execute(final StringCallback callback) {
        // Each execute makes a new Call, so one RequestCall can be run more than once.
        Call call = OkHttpManager.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call is reported here as a failure too; the isCanceled check in the
                // posted runnable keeps it from reaching the callback.
                sendError(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A call cancelled after the answer arrived gets no callback; finally still
                    // closes the body.
                    if (call.isCanceled()) {
                        return;
                    }
                    // isSuccessful covers codes 200 to 299; e.g. a 404 becomes an IOException
                    // naming the code.
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed, response's code is : " + response.code()), callback);
                        return;
                    }
                    // string() reads the whole body on this background thread; a read failure goes
                    // to onError.
                    String text = body == null ? "" : body.string();
                    sendResponse(call, text, callback);
                } catch (IOException e) {
                    sendError(call, e, callback);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }

    private static void sendError(final Call call, final Exception e, final StringCallback callback) {
        // A null callback posts nothing and leaves the answered set untouched.
        if (callback == null) {
            return;
        }
        // Registered before posting, so a cancelTag in the gap can still mark the call cancelled.
        OkHttpManager.getInstance().getAnsweredCalls().add(call);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Removed first, on every path, so the set does not keep calls whose callback has
                // run or been skipped.
                OkHttpManager.getInstance().getAnsweredCalls().remove(call);
                // Checked on the main thread too: cancelTag may run between the answer and here.
                if (!call.isCanceled()) {
                    callback.onError(call, e, 0);
                }
            }
        });
    }

    private static void sendResponse(final Call call, final String response, final StringCallback callback) {
        if (callback == null) {
            return;
        }
        OkHttpManager.getInstance().getAnsweredCalls().add(call);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OkHttpManager.getInstance().getAnsweredCalls().remove(call);
                if (!call.isCanceled()) {
                    callback.onResponse(response, 0);
                }
            }
        });
    }
}
