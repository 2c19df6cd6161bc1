/*
 * Business exception that carries its message to KDBizException, for preset floating data that
 * goes over its limit.
 */
package kd.epm.emr.common.spread.sheet;

import kd.bos.exception.KDBizException;

/**
 * 预设浮动数据超出限制异常
 */
public class FloatingDataOverflowException extends KDBizException{


    /**
     * Constructor for FloatingDataOverflowException.
     */
    public FloatingDataOverflowException(String message) {
        super(message);
    }

}
