package com.ellaren.zlmc.common.utils;

import com.ellaren.common.commonlib.utils.VerificationUtils;

/**
 * Username validation uses the simple mobile-number check from VerificationUtils.
 */
public class CharacterChecker {
    
    public static boolean checkUsername(String username) {
        return VerificationUtils.isMobileSimple(username);
    }
    
    public static boolean checkCode(String code) {
        return true;
    }

    public static boolean checkMoney(String money) {
        return true;
    }
    
    public static boolean checkPassword(String password) {
        return true;
    }
    
    public static boolean checkPhone(String phone) {
        return true;
    }

}
