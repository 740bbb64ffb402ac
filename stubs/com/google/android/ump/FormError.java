package com.google.android.ump;

/** Part of the stand-in for the User Messaging Platform (not served by any registry): a form error. */
public class FormError {
    private final String message;

    FormError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
