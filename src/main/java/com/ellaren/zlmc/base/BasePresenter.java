/*
 * Empty marker type for presenters; it declares no methods.
 */
package com.ellaren.zlmc.base;

public interface BasePresenter {

}
