/*
 * Holds one public string constant, SYSTEM_TYPE, set to epm-emr-formplugin.
 */
package kd.epm.emr.common.constant;

/**
 * plugin配置常量
 */
public class FormpluginConstant {

    public final static String SYSTEM_TYPE = "epm-emr-formplugin";
}
