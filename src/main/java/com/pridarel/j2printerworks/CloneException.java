package com.pridarel.j2printerworks;

/**
 * Thrown when an object cannot be copied through serialization
 *
 */
public class CloneException extends RuntimeException {

    /**
     * The message is passed on unchanged; being unchecked, callers need not declare it.
     */
    public CloneException(String message) {
        super(message);
    }
}
