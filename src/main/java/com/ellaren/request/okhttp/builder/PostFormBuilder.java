/*
 * Builds a form-encoded POST from a string map.
 */
package com.ellaren.request.okhttp.builder;

import com.ellaren.request.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;

/**
 * POST 表单
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private Map<String, String> params;

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            // Read as Map<?, ?>: some callers pass a raw Map whose values are not all Strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                // Null keys are dropped and null values sent empty: {"page": 2, "q": null} becomes
                // page=2&q=.
                if (entry.getKey() == null) {
                    continue;
                }
                Object value = entry.getValue();
                form.add(String.valueOf(entry.getKey()), value == null ? "" : String.valueOf(value));
            }
        }
        // The params map is read at build time, so later changes to it are not sent.
        return new RequestCall(newRequestBuilder().post(form.build()).build());
    }
}
