package com.linkedin.platform.listeners;

/**
 * Stand-in for ApiResponse of the LinkedIn mobile SDK: status code and body of an API answer.
 */
public class ApiResponse {

    private final int statusCode;
    private final String body;

    public ApiResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public String toString() {
        return statusCode + " " + body;
    }
}
