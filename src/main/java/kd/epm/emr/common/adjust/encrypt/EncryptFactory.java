/*
 * Builds a new Encrypt on each call: Encrypt_Five for the type Encrypt_Five, otherwise the
 * pass-through Encrypt_Empty; a null type throws NullPointerException at the switch.
 */
package kd.epm.emr.common.adjust.encrypt;

public class EncryptFactory {


    public static final String Encrypt_Five = "Encrypt_Five";

    public static Encrypt getInstance(String encryptType) {

        Encrypt encrypt;
        switch (encryptType) {
            case Encrypt_Five:
                encrypt = new Encrypt_Five();
                break;
            default:
                encrypt = new Encrypt_Empty();
                break;
        }
        return encrypt;
    }

}
