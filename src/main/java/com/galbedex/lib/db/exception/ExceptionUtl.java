package com.galbedex.lib.db.exception;

import com.galbedex.lib.net.error.ExceptionHandler;
import com.galbedex.lib.net.error.SmErrorException;

public class ExceptionUtl {

    /**
     * The code an error carries: the SmError code, the server code, else 0.
     */
    public static int catchErrorCode(Throwable e) {
        if (e instanceof SmErrorException) {
            return ((SmErrorException) e).getSmError().getErrorCode();
        }
        if (e instanceof ReturnJsonCodeException) {
            return ((ReturnJsonCodeException) e).getCode();
        }
        return 0;
    }

    public static String catchTheError(Throwable e) {
        return ExceptionHandler.catchTheError(null, e);
    }
}
