/*
 * Holds the string keys, lookup tables and small enums shared by the report list view. These cover
 * control keys for the status checkboxes, search box, trees and tabs, the field names read from
 * report records, and rule ids taken from FileNameRuleNodeEnum. CHECKBOX_MAP and REPORTSTATUSMAP
 * are both keyed by the BOX_ constants, but they hold different sets of keys. A BOX_ key resolves
 * to a label or a status only in the map where it has been put.
 */
package kd.epm.emr.common.report.constant;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.epm.emr.common.report.FileNameRuleNodeEnum;
import kd.epm.emr.common.report.ReportStatusEnum;
import kd.epm.epbs.common.util.Pair;

public class ReportListConstants {

    /**
     * Each constant carries a lowercase code string, which getNumber exposes and convert maps back
     * to the constant.
     */
    public static enum RangeEnum {
        ME("me"),
        DIRECT_LEVEL("directlevel"),
        ALL_LEVEL("alllevel"),
        ALL_LEAF("allleaf");
        String number;

        RangeEnum(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Scans values() in declaration order and compares with r.number.equals(number), so the
         * match is case-sensitive. A null or unknown code returns null rather than throwing, so
         * callers must null-check. For example, "alllevel" gives ALL_LEVEL, while "AllLevel" gives
         * null.
         */
        public static RangeEnum convert(String number) {
            for (RangeEnum r : RangeEnum.values()) {
                if (r.number.equals(number)) {
                    return r;
                }
            }
            return null;
        }
    }

    public enum RequestType {
        EVENT_DIM_F7,
        EVENT_GET_ITEMS,
        EVENT_PROPERTY_CHANGED
    }

    public enum ResponseType {
        DATA_INIT,
        DATA_DIM_F7
    }

    /**
     * The BOX_ constants are the checkbox control keys used as keys of CHECKBOX_MAP and
     * REPORTSTATUSMAP below.
     */
    public static final String BOX_ALL = "box_all";
    public static final String BOX_UNWEAVE = "box_unweave";
    public static final String BOX_WEAVING = "box_weaving";
    public static final String BOX_COMPLETE = "box_complete";
    public static final String BOX_COMMIT = "box_commit";
    public static final String BOX_BACK = "box_back";
    public static final String BOX_VERIFY = "box_verify";
    public static final String BOX_CLOSE = "box_close";
    public static final String SEARCHBEFORE = "searchbefore";
    public static final String SEARCHNEXT = "searchnext";
    public static final String SEARCH_BOX = "search_box";
    public static final String TREEVIEW = "treeviewap";
    public static final String MODEL = "model";
    public static final String ENTITY_ACTIVE_ID = "entityActiveId";
    public static final String TEMPLATE_ACTIVE_ID = "templateActiveId";
    public static final String ENTITY_ACTIVE_NAME = "entityActiveName";
    public static final String TEMPLATE_ACTIVE_NAME = "templateActiveName";
    public static final String CTL_CUSTOMCONTROLAP = "customcontrolap";
    public static final String PRIMARY_KEY = "primaryKey";

    // 视图显示
    public static final String SHOW_ORG_TYPE = "showorgtype1";
    /**
     * Wrapping Arrays.asList in a new ArrayList makes this list resizable. Because the field is a
     * shared static, any add or remove by one caller is seen by every other user of the constant
     * for the life of the class. It lists the record id, model, template, scheme, status, main
     * member, year, period, dim1 to dim15, and the create, modify, send-back, commit and complete
     * audit fields.
     */
    public static final List<String> ENTITY_KEYS = new ArrayList<String>(Arrays.asList("id", "model", "template",
            "rptscheme", "reportstatus", "maindimmem", "year", "period", "dim1", "dim2", "dim3",
            "dim4", "dim5", "dim6", "dim7", "dim8", "dim9", "dim10", "dim11", "dim12", "dim13",
            "dim14", "dim15", "creator", "createtime", "modifier", "modifytime", "sendbacker",
            "sendbacktime", "sendbacktimes", "commitor", "committime", "committimes", "firstcommittime",
            "completer", "completetime", "description"));

    public static final String TAB_ENTITY = "tabpageap_entity";

    public static final String TAB_TEMPLATE = "tabpageap_template";


    public static final String TEMPLATE_TREE = "TEMPLATE_TREE";

    public static final String MAINDIM_TREE = "MAINDIM_TREE";

    public static final String TABAP = "tabap";

    /**
     * Maps each status checkbox key to a pair of its label control key and a status value. The
     * value is empty for BOX_ALL and BOX_VERIFY, and is ReportStatusEnum's status() for the other
     * five. Collectors.toMap throws IllegalStateException on a duplicate key, so repeating a BOX_
     * key here would fail class initialization. toMap also promises no particular iteration order,
     * so code must not rely on the declaration order.
     */
    public static final java.util.Map<String, Pair<String, String>> CHECKBOX_MAP =
            java.util.stream.Stream
                    .of(
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_ALL,
                                    Pair.onePair("lab_all", "")),
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_UNWEAVE,
                                    Pair.onePair("lab_unweave", ReportStatusEnum.UNWEAVE.status())),
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_WEAVING,
                                    Pair.onePair("lab_weaving", ReportStatusEnum.WEAVING.status())),
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_COMPLETE,
                                    Pair.onePair("lab_complete", ReportStatusEnum.COMPLETE.status())),
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_COMMIT,
                                    Pair.onePair("lab_commit", ReportStatusEnum.COMMIT.status())),
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_BACK,
                                    Pair.onePair("lab_back", ReportStatusEnum.BACK.status())),
                            new AbstractMap.SimpleEntry<>(ReportListConstants.BOX_VERIFY, Pair.onePair(
                                    "lab_verify", ""))
                    ).collect(java.util.stream.Collectors.toMap(
                            java.util.Map.Entry::getKey, java.util.Map.Entry::getValue
                    ));

    public static final String TREE_LABEL = "templatelabel1";
    public static final String RANGE = "range";
    public static final String RPT_SCHEME_ID = "rptscheme_id";
    /**
     * RPT_SCHEME and RPTSCHEME below hold the same string "rptscheme", so either one addresses the
     * same key.
     */
    public static final String RPT_SCHEME = "rptscheme";
    public static final String PROPERTY_CHANGED = "property_changed";
    public static final String DIMVALS = "dimvals";
    public static final String RPTSCHEME = "rptscheme";
    public static final String ENTITY_SHOW_TYPE = "entity_show_type";
    public static final String TEMPLATE_SHOW_TYPE = "template_show_type";

    /**
     * Double-brace initialization builds an anonymous HashMap subclass. Only the five real status
     * boxes are entered, so a lookup of BOX_ALL or BOX_VERIFY returns null here even though
     * CHECKBOX_MAP has entries for both.
     */
    public static final Map<String, ReportStatusEnum> REPORTSTATUSMAP = new HashMap<String, ReportStatusEnum>() {{
        put(BOX_UNWEAVE, ReportStatusEnum.UNWEAVE);
        put(BOX_WEAVING, ReportStatusEnum.WEAVING);
        put(BOX_COMPLETE, ReportStatusEnum.COMPLETE);
        put(BOX_COMMIT, ReportStatusEnum.COMMIT);
        put(BOX_BACK, ReportStatusEnum.BACK);
    }};
    /**
     * 报表fileNameRule 相关的id
     */
    public static final String REPORT_FILE_ID = FileNameRuleNodeEnum.REPORT.getId();
    /**
     * These four values are read from FileNameRuleNodeEnum once, when this class initializes, and
     * stay fixed afterwards.
     */
    public static final String REPORT_FILE_GROUP = FileNameRuleNodeEnum.REPORT.getGroup();
    public static final String FIX_VALUE_ID = FileNameRuleNodeEnum.FIXVALUE.getId();
    public static final String FIX_VALUE_GROUP = FileNameRuleNodeEnum.FIXVALUE.getGroup();
}
