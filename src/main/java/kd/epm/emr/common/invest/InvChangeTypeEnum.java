/*
 * Catalogues the investment change types. Each type carries a "BD" code, a change value, a
 * multilingual name and a default sequence number. The change values use the same "0" to "3"
 * strings as ChangeEnum's indexes: new types carry "1", disposals "2", disables "3" and the two
 * common-parent types "0". Static helpers look a type up by its code, either throwing or returning
 * null on a miss, and classify codes as new types.
 */
package kd.epm.emr.common.invest;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.exception.KDBizException;
import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum InvChangeTypeEnum {

    /**
     * Arguments are code, change value, name and default sequence.
     */
    initNewlyAdded("BD001", "1", new MultiLangEnumBridge("新增", "InvChangeTypeEnum_1", "epm-emr-common"), 4),
    mergerNewlyAdded("BD002", "1", new MultiLangEnumBridge("并购子公司（非同控）新增", "InvChangeTypeEnum_2", "epm-emr-common"), 3),
    sameControlNewlyAdded("BD003", "1", new MultiLangEnumBridge("并购子公司（同控）新增", "InvChangeTypeEnum_3", "epm-emr-common"), 2),

    sameControlDisposal("BD004", "2", new MultiLangEnumBridge("子公司（同控）处置", "InvChangeTypeEnum_4", "epm-emr-common"), 6),
    liquidationDisposal("BD005", "2", new MultiLangEnumBridge("子公司（非同控）处置", "InvChangeTypeEnum_5", "epm-emr-common"), 5),

    newSetMergeEnable("BD006","1",new MultiLangEnumBridge("新设合并变更启用","InvChangeTypeEnum_6","epm-emr-common"),1),
    newSetMergeDisable("BD007","3",new MultiLangEnumBridge("新设合并变更禁用","InvChangeTypeEnum_7","epm-emr-common"), 7),

    disable("BD008", "3", new MultiLangEnumBridge("禁用", "InvChangeTypeEnum_8", "epm-emr-common"), 8),

    sameControlParentDisposal("BD998", "0", new MultiLangEnumBridge("同控处置的共同父级", "InvChangeTypeEnum_9", "epm-emr-common"), 9),
    sameControlParentNewlyAdded("BD999", "0", new MultiLangEnumBridge("同控新增的共同父级", "InvChangeTypeEnum_10", "epm-emr-common"), 10);

    private String code;
    private String change;
    private MultiLangEnumBridge bridge;

    /**
     * Across the ten constants this takes each value from 1 to 10 exactly once. For example,
     * newSetMergeEnable has 1 and initNewlyAdded has 4.
     */
    private int defaultDseq;

    InvChangeTypeEnum(String code, String change, MultiLangEnumBridge bridge, int defaultDseq) {
        this.code = code;
        this.change = change;
        this.bridge = bridge;
        this.defaultDseq = defaultDseq;
    }

    /**
     * getValue returns the code, so this yields the ten codes "BD001" to "BD008", "BD998" and
     * "BD999" as a set.
     */
    public static Set<String> getAllCode() {
        return Arrays.stream(InvChangeTypeEnum.values())
                .map(InvChangeTypeEnum::getValue).collect(Collectors.toSet());
    }

    public String getChange() {
        return change;
    }

    public int getDefaultDseq() {
        return defaultDseq;
    }

    public String getValue() {
        return code;
    }

    public String getText() {
        return this.bridge.loadKDString();
    }

    public MultiLangEnumBridge getBridge() {
        return bridge;
    }

    public String getCode() {
        return code;
    }

    /**
     * Searches by code in declaration order. An unknown or null value matches nothing and ends in
     * a KDBizException rather than a null result.
     */
    public static InvChangeTypeEnum getEnumByValue(String value) {
        for (InvChangeTypeEnum obc : InvChangeTypeEnum.values()) {
            if (obc.getValue().equals(value)) {
                return obc;
            }
        }
        throw new KDBizException(String.format("not fount OrgBizChangeTypeEnum value %s", value));
    }

    /**
     * Same search, but an unknown or null code returns null, so callers must check the result.
     */
    public static InvChangeTypeEnum getEnumByValue4Rule(String value) {
        for (InvChangeTypeEnum obc : InvChangeTypeEnum.values()) {
            if (obc.getValue().equals(value)) {
                return obc;
            }
        }
        return null;
    }

    /**
     * True only for the four codes whose change value is "1". The code must not be null, because
     * equals is called on it.
     */
    public static boolean isNewTypes(String code) {
        return code.equals(InvChangeTypeEnum.initNewlyAdded.getValue())
                || code.equals(InvChangeTypeEnum.mergerNewlyAdded.getValue())
                || code.equals(InvChangeTypeEnum.sameControlNewlyAdded.getValue())
                || code.equals(InvChangeTypeEnum.newSetMergeEnable.getValue());
    }
}
