/*
 * Operation types for a stage flow. Each carries a one-letter code, a localized label and an item
 * string. getEnumByCode maps a stored code back to its constant.
 */
package kd.epm.emr.common.allinone.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 阶段流程操作类型枚举
 */
public enum StageOpTypeEnum {

    START("A", new MultiLangEnumBridge("流程启动", "StageOpTypeEnum_1", "epm-emr-common"),"stagestart"),
    APPR("B", new MultiLangEnumBridge("流程审批", "StageOpTypeEnum_2", "epm-emr-common"),"stageappr"),
    COMMIT("C", new MultiLangEnumBridge("流程提交", "StageOpTypeEnum_3", "epm-emr-common"),"stagecommit"),
    BACK("H", new MultiLangEnumBridge("流程打回", "StageOpTypeEnum_4", "epm-emr-common"),"stageback");

    StageOpTypeEnum(final String code, final MultiLangEnumBridge bridge,final String item) {
        this.code = code;
        this.bridge = bridge;
        this.item = item;
    }

    /**
     * One-letter code matched exactly, including case, by getEnumByCode.
     */
    private final String code;
    private final MultiLangEnumBridge bridge;
    /**
     * Fixed per constant, for example "stageappr" for APPR; returned unchanged by getItem.
     */
    private final String item;

    public String getCode() {
        return this.code;
    }

    public String getText() {
        return this.bridge.loadKDString();
    }

    public String getItem() {
        return item;
    }

    public MultiLangEnumBridge getBridge() {
        return bridge;
    }

    /**
     * Scans the constants in declaration order and returns the first with an equal code, or null
     * when none match; since no constant has a null code, a null argument also yields null, and
     * "a" does not match START.
     */
    public static StageOpTypeEnum getEnumByCode(final String code) {

        final Optional<StageOpTypeEnum> first = Arrays.stream(StageOpTypeEnum.values()).filter(e -> Objects.equals(e.getCode(), code)).findFirst();
        return first.orElse(null);
    }

}
