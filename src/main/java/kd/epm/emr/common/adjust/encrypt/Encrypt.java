package kd.epm.emr.common.adjust.encrypt;

/**
 * 参数加密
 *
 * <p>
 * description: 参数加密
 * </p>
 *
 */

public interface Encrypt {

    /**
     * Paired with dcode, so a value passed through ecode and then dcode should come back
     * unchanged.
     */
    String ecode(String origin);

    String dcode(String origin);

}
