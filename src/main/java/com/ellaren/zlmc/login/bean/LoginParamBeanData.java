/*
 * Holds the two strings of an RSA public key, modulus and exponent, and lets the pair travel in a
 * Parcel between Android components. writeToParcel and the Parcel constructor must use the same
 * field order. CREATOR is what the platform calls to rebuild instances and arrays.
 */
package com.ellaren.zlmc.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginParamBeanData implements Parcelable {

    private String modulus;
    private String exponent;



    public LoginParamBeanData() {
    }

    public String getModulus() {
        return modulus;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exponent is written first and the Parcel constructor reads it first; changing one order
        // without the other would swap the two values.
        dest.writeString(this.exponent);
        dest.writeString(this.modulus);
    }

    protected LoginParamBeanData(Parcel in) {
        this.exponent = in.readString();
        this.modulus = in.readString();
    }

    public static final Creator<LoginParamBeanData> CREATOR = new Creator<LoginParamBeanData>() {
        @Override
        public LoginParamBeanData createFromParcel(Parcel source) {
            return new LoginParamBeanData(source);
        }

        @Override
        public LoginParamBeanData[] newArray(int size) {
            return new LoginParamBeanData[size];
        }
    };
}
