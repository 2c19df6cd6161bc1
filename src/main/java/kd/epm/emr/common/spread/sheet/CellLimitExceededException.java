/*
 * Business exception whose message is passed straight to KDBizException, for a cell count that
 * goes over a limit.
 */
package kd.epm.emr.common.spread.sheet;

import kd.bos.exception.KDBizException;

public class CellLimitExceededException extends KDBizException{


    /**
     * Constructor for CellLimitExceededException.
     */
    public CellLimitExceededException(String message) {
        super(message);
    }
}
