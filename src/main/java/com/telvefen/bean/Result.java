package com.telvefen.bean;

/**
 * Envelope of every server answer: code 1 means success, message explains the rest, data holds
 * the payload.
 */
public class Result<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
