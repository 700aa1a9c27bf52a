/*
 * Generic one-method callback that hands a single result of type T back to its caller.
 */
package com.lanbero.picsljdsa;

/**
 * 接口回调
 */
public interface ResultCallback<T> {
    void onResult(T data);
}
