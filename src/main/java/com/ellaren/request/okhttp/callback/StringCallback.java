package com.ellaren.request.okhttp.callback;

import okhttp3.Call;

/**
 * 请求回调，两个方法都在主线程执行
 */
public abstract class StringCallback {

    /**
     * 网络错误或非 2xx 响应
     *
     * @param id 固定为 0
     */
    public abstract void onError(Call call, Exception e, int id);

    /**
     * 响应体文本
     *
     * @param id 固定为 0
     */
    public abstract void onResponse(String response, int id);
}
