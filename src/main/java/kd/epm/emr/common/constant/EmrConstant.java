/*
 * Holds four fixed string keys: an application id, two module names and a model admin role id.
 */
package kd.epm.emr.common.constant;

public class EmrConstant {
    public static final String EMR_MODEL_ADMIN_ROLE_ID = "47ZVAX01/O7D";
    public static final String EMRAPPID = "emr";
    public static final String EMR_BUSINESS = "epm-emr-business";
    public static final String EPM_EMR_FORMPLUGIN = "epm-emr-formplugin";
}
