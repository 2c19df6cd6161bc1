/*
 * Holds shared string keys, name prefixes, exception-text prefixes and two precompiled regular
 * expressions for formula code. Every member is a static final field with no behaviour. The string
 * fields set from literals are compile-time constants that get inlined into the classes that read
 * them, so changing a value means recompiling those classes too.
 */
package kd.epm.emr.common.constant;

import java.util.regex.Pattern;

public class ArticulationCheckConstant {
    public static final String EXTENDS_FORMULA = "xdmscriptbuilder";
    public static final String ADD_EXTEND_FORMULA = "addExtendFormula";
    public static final String FORMULA_WITHTEMP = "formula_withtemp";
    public static final String FORMULA_TEMP = "formula_temp";
    /**
     * Prefixes that end in an underscore let an identifier be appended directly, for example
     * FORMULA_BIZMODEL followed by 42 gives "formula_bizmodel_42".
     */
    public static final String FORMULASIGN_TEM = "formula_temp_";
    public static final String FORMULA_BIZMODEL = "formula_bizmodel_";
    public static final String FORMULASIGN_FX = "formula_fx_";
    public static final String CHECK_TEMP_NUMBER = "@TMP";
    public static final String CHECK_CELL_POSITION = "$CELLPOSITION";
    public static final String TEMPID = "temp";
    /**
     * Matches each maximal run of one or more uppercase ASCII letters: in "A1+BC2" it finds "A"
     * and "BC", and lowercase letters never match.
     */
    public static final Pattern PATTERN_FORMULA = Pattern.compile("[A-Z]+");
    public static final String LEFTFORMULA = "leftformula";
    public static final String RIGHTFORMULA = "rightformula";
    public static final String LEFT_RESULT_MAP = "leftResultMap";
    public static final String RIGHT_RESULT_MAP = "rightResultMap";
    /**
     * Both prefixes end in a colon and a space, the separator Throwable.toString puts between a
     * class name and its message, so the text after either prefix is the message.
     */
    public static final String MATCH_EXCEPTION = "Exception: ";
    public static final String KEY_MODEL_ID = "KEY_MODEL_ID";
    public static final String INVALID_PARAM_EXCEPTION = "kd.epm.epbs.business.formula.calculate.exception.InvalidParamException: ";
    public static final String FORMULASIGN_EXTENDS = "formula_extends_";
    public static final String SELECTROW = "selectrow";
    public static final String EXPORT = "1G2FW/G3YIL8";
    public static final String CSLSCHEME = "cslscheme";
    public static final String ORGREALNAMES = "orgrealnames";
    public static final String NODE_SELECT_ORGID = "entityselectedNodeId";
    public static final String CHK_SOURCE_TYPE = "chksourcetype";
    public static final String FORMULA_BUILDER = "stringBuilder";
    public static final String CHINESE_NAME = "chinesename";
    public static final String FORMULA_EXPRESSION = "extendsFormula";
    /**
     * Matches a lone ASCII letter that has no letter or double quote before it and no letter, dot
     * or "(" after it. In "a+b1" both letters match; in "ab", "x." and "f(" none does, in "x.y" only "y".
     */
    public static final Pattern INVALID_FORMULA_PATTERN = Pattern.compile("(?<![a-zA-Z\"])[A-Za-z](?![a-zA-Z.(])");

    public static final String REPORT_HAS_TXT_MAP = "reportHasTxt";
    public static final String REPORT_IDS = "reportIds";
    public static final String TEMP_IDS = "tempIds";
    public static final String ORG_IDS = "orgIds";
    public static final String MAIN_DIM = "mainDim";
    /**
     * One comma-separated list of sixteen field names with no spaces; splitting on "," yields each
     * name, so adding or removing a field means editing this string.
     */
    public static final String OLD_CHKREPORT_PROPERTIES = "id,resulttype,calcresultexpr,note,leftresult,rightresult,artcheck,fulllformula,fullrformula,template,modifier,modifytime,forcedpasser,forcedpasstime,resultmap,isdetail";
}
