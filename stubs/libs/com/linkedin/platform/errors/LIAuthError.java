package com.linkedin.platform.errors;

/**
 * Stand-in for LIAuthError of the LinkedIn mobile SDK: a sign-in failure with a message.
 */
public class LIAuthError {

    private final String message;

    public LIAuthError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
