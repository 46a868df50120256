/*
 * Base of the POST builders: url and tag return the concrete builder type through T, and
 * newRequestBuilder turns them into an OkHttp Request.Builder with the current login token header,
 * to which each subclass adds its body in build.
 */
package com.ellaren.request.okhttp.builder;

import com.ellaren.request.okhttp.request.RequestCall;
import com.ellaren.request.okhttp.utils.Exceptions;
import com.ellaren.zlmc.base.BaseApplication;

import okhttp3.Request;

/**
 * 请求构建的公共部分：url、tag 以及登录 token 请求头
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /**
     * 用于 OkHttpManager.cancelTag 取消请求
     */
    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public abstract RequestCall build();

    /**
     * url、tag，以及 SharedPreferences "zlmc" 中的 token（为空时不带）
     */
    protected Request.Builder newRequestBuilder() {
        // A null url is handed to Exceptions.illegalArgument before any Request.Builder is made.
        if (url == null) {
            Exceptions.illegalArgument("url can not be null.");
        }
        // The tag goes into the Request, where OkHttpManager.cancelTag compares it with equals.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        BaseApplication application = BaseApplication.getBaseApplication();
        // The application may be null, and an empty token counts as none, so then no header is
        // sent.
        String token = application == null ? null : application.getToken();
        if (token != null && token.length() > 0) {
            builder.header("token", token);
        }
        return builder;
    }
}
