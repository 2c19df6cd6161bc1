/*
 * Lists the operations on adjustments that are run as related operations: continuation by year or
 * by period, audit, return, save, delete, several copy modes, write-off, import, and creating or
 * deleting links. Each operation has an int code, a multilingual name and a force-batch flag. The
 * name bridge comes from kd.bos.permission.enums, and getNameBridge hands that bridge object out.
 * getEnumByValue resolves a code and returns null for unknown ones.
 */
package kd.epm.emr.common.adjust.enums;

import java.util.Arrays;

import kd.bos.permission.enums.MultiLangEnumBridge;

/**
 * 调整关联性操作类型
 */
public enum AdjustOperationTypeEnum {

    //按年延续
    YEARCONTINUEOPERATION(0, new MultiLangEnumBridge("按年延续", "AdjustOperationTypeEnum_1", "epm-emr-common"), true),
    //按期延续
    PERIODCONTINUEOPERATION(1, new MultiLangEnumBridge("按期延续", "AdjustOperationTypeEnum_2", "epm-emr-common"), true),
    //审核
    AUDITOPERATION(2, new MultiLangEnumBridge("审核", "AdjustOperationTypeEnum_3", "epm-emr-common"), true),
    //打回
    BACKOPERATION(3, new MultiLangEnumBridge("打回", "AdjustOperationTypeEnum_4", "epm-emr-common"), true),
    //保存
    SAVEOPERATION(4, new MultiLangEnumBridge("保存", "AdjustOperationTypeEnum_5", "epm-emr-common"), true),
    //删除
    DELETEOPERATION(6, new MultiLangEnumBridge("删除", "AdjustOperationTypeEnum_6", "epm-emr-common"), true),
    //复制
    COPYOPERATION(7, new MultiLangEnumBridge("同主体复制", "AdjustOperationTypeEnum_7", "epm-emr-common"), true),
    //冲销
    CHARGEOPERATION(8, new MultiLangEnumBridge("冲销", "AdjustOperationTypeEnum_8", "epm-emr-common"), true),
    //跨主体复制
    SKIPORGCOPYOPERATION(9, new MultiLangEnumBridge("跨主体复制", "AdjustOperationTypeEnum_9", "epm-emr-common"), true),
    //同编码复制
    COPYNOCHECKOPERATION(10, new MultiLangEnumBridge("同编码复制", "AdjustOperationTypeEnum_10", "epm-emr-common"), true),
    //拆单复制
    SPILTORGCOPYOPERATION(11, new MultiLangEnumBridge("拆单复制", "AdjustOperationTypeEnum_11", "epm-emr-common"), true),
    //数据导入
    ADJUSTIMPORT(12, new MultiLangEnumBridge("导入", "AdjustOperationTypeEnum_12", "epm-emr-common"), true),
    //删除联动
    DELETELINK(13, new MultiLangEnumBridge("删除联动", "AdjustOperationTypeEnum_13", "epm-emr-common"), true),
    //生成联动
    CREATELINK(14, new MultiLangEnumBridge("生成联动", "AdjustOperationTypeEnum_14", "epm-emr-common"), true);
    private int value;
    private MultiLangEnumBridge name;
    /**
     * Every constant passes true, so isForceBatch() returns true for each operation.
     */
    private boolean isForceBatch;

    AdjustOperationTypeEnum(int value, MultiLangEnumBridge name, boolean isForceBatch) {
        this.name = name;
        this.value = value;
        this.isForceBatch = isForceBatch;
    }

    /**
     * Codes run 0 to 14 but 5 is unused, so getEnumByValue(5) returns null just like an
     * out-of-range code.
     */
    public static AdjustOperationTypeEnum getEnumByValue(int value) {
        return Arrays.stream(AdjustOperationTypeEnum.values()).filter(p -> p.value == value).findFirst().orElse(null);
    }

    public boolean isForceBatch() {
        return isForceBatch;
    }

    public String getName() {
        return this.name.loadKDString();
    }

    /**
     * Returns the bridge itself, not loaded text, so callers can load the name later in their own
     * language context.
     */
    public MultiLangEnumBridge getNameBridge() {
        return this.name;
    }

    public int getValue() {
        return value;
    }
}
