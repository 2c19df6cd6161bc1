/*
 * Holds one public string constant whose value is its own name in lower case.
 */
package kd.epm.emr.common.constant;

public class EmrFormulaConstant {

    public static final String GETPOVDIM = "getpovdim";

}
