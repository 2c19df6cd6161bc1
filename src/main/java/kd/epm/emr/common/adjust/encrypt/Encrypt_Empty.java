/*
 * Pass-through Encrypt returned by EncryptFactory for unknown types; both methods return their
 * input unchanged, null included.
 */
package kd.epm.emr.common.adjust.encrypt;

/**
 * 默认加密
 *
 * <p>
 * description: 默认加密，没有额外加密处理
 * </p>
 *
 */

class Encrypt_Empty implements Encrypt {

    @Override
    public String ecode(String origin) {
        return origin;
    }

    @Override
    public String dcode(String origin) {
        return origin;
    }

}
