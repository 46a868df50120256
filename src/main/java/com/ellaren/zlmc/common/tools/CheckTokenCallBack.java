/*
 * Callback whose returnFlag does nothing; subclasses override it to receive a flag string.
 */
package com.ellaren.zlmc.common.tools;

public abstract class CheckTokenCallBack {
    
    public void returnFlag(String flag){
    
    }
}
