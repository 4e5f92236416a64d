package com.galbedex.lib.thirdshare;

/**
 * A share or third-party login that failed, with the reason.
 */
public class SmShareException extends Exception {
    public SmShareException(String message) {
        super(message);
    }
}
