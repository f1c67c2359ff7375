package com.telvefen.exception;

/**
 * A failed request, with a message fit to show to the user.
 */
public class ApiException extends Exception {
    private final String displayMessage;

    public ApiException(Throwable cause, String displayMessage) {
        super(displayMessage, cause);
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
