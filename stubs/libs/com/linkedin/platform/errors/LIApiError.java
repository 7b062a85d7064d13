package com.linkedin.platform.errors;

/**
 * Stand-in for LIApiError of the LinkedIn mobile SDK: an API request failure with a message.
 */
public class LIApiError {

    private final String message;

    public LIApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
