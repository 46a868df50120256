/*
 * Derives a password string by Base64-encoding the password and then taking a 20-character slice
 * of UserMD5's hash of that encoding.
 */
package com.ellaren.zlmc.common.utils;

import android.util.Base64;

import com.ellaren.zlmc.common.encrypt.UserMD5;

/**
 * description： base64加密   MD5加密用
 */
public class PasswordUtils {
    
    /**
     * 先Base64编码，再取MD5结果的第7到27位
     */
    public  static final String encryptPassord(String password) {
        
        // NO_WRAP keeps line breaks out of the encoded text; getBytes uses the platform default
        // charset, and a null password throws NullPointerException.
        byte[] base64Bytes = Base64.encode(password.getBytes(), Base64.NO_WRAP);
        String base64Password = new String(base64Bytes);
        
        // substring(7, 27) takes the characters at indexes 7 through 26; a hash string shorter
        // than 27 characters would throw StringIndexOutOfBoundsException.
        return UserMD5.encryption(base64Password).substring(7, 27);
    }
    
    public static void main(String[] args){
        System.out.print(encryptPassord("a123456"));
        System.out.print("2b386b6464fe7dc10e19");
    }
}
