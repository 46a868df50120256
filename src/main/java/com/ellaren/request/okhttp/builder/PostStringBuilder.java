/*
 * Builds a POST whose body is the given JSON text, sent as UTF-8 with a JSON content type.
 */
package com.ellaren.request.okhttp.builder;

import com.ellaren.request.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * POST JSON 字符串
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Starts empty and null is mapped to empty, so build never passes null to RequestBody.create.
     */
    private String jsonParam = "";

    /**
     * JSON 文本，可以是 ""
     */
    public PostStringBuilder setJsonParam(String jsonParam) {
        this.jsonParam = jsonParam == null ? "" : jsonParam;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsonParam);
        return new RequestCall(newRequestBuilder().post(body).build());
    }
}
