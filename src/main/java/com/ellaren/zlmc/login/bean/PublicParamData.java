package com.ellaren.zlmc.login.bean;

/**
 * The data of /user-info/publicParam: the encoded public key.
 */
public class PublicParamData {

    private String encoded;

    public PublicParamData() {
    }

    public String getEncoded() {
        return encoded;
    }

    public void setEncoded(String encoded) {
        this.encoded = encoded;
    }
}
