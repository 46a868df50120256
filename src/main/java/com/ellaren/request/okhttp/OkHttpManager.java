package com.ellaren.request.okhttp;

import com.ellaren.request.okhttp.builder.PostFormBuilder;
import com.ellaren.request.okhttp.builder.PostStringBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口，全局共用一个 OkHttpClient
 * <pre>
 * OkHttpManager.postJsonMethod().url(url).setJsonParam(json).tag(tag).build().execute(callback);
 * OkHttpManager.postFormMethod().url(url).params(map).tag(tag).build().execute(callback);
 * OkHttpManager.getInstance().cancelTag(tag);
 * </pre>
 */
public class OkHttpManager {

    private static final long TIMEOUT_SECONDS = 15;

    private static final OkHttpManager instance = new OkHttpManager();

    private final OkHttpClient okHttpClient;

    /** Answered calls whose callback still waits on the main thread; cancelTag reaches them too. */
    private final Set<Call> answeredCalls = Collections.synchronizedSet(new HashSet<Call>());

    private OkHttpManager() {
        // Requests to one host run one at a time, in the order they are made: screens ask for the
        // unit list first and price the answers that follow in those units.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(1);
        okHttpClient = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpManager getInstance() {
        return instance;
    }

    /**
     * POST，body 为 JSON 字符串（application/json; charset=utf-8）
     */
    public static PostStringBuilder postJsonMethod() {
        return new PostStringBuilder();
    }

    /**
     * POST，body 为表单
     */
    public static PostFormBuilder postFormMethod() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Set<Call> getAnsweredCalls() {
        return answeredCalls;
    }

    /**
     * 取消该 tag 下排队中、执行中和已应答待回调的请求，被取消的请求不再回调
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        synchronized (answeredCalls) {
            for (Call call : answeredCalls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }
}
