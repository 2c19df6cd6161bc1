/*
 * Lists the states of a related adjustment operation (running, failed, completed, succeeded), each
 * with an int code and a label from the fi-bcm-common resource group. getStatusByIndex finds a
 * constant by that code.
 */
package kd.epm.emr.common.adjust.enums;

import java.util.Arrays;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 调整关联性操作状态
 */
public enum AdjustOperationStatusEnum {
    STARTSTATUS(1, new MultiLangEnumBridge("进行中", "AdjustOperationStatusEnum_0", "fi-bcm-common")),
    ERRORSTATUS(3, new MultiLangEnumBridge("失败", "AdjustOperationStatusEnum_2", "fi-bcm-common")),
    COMPLETEDSTATUS(8, new MultiLangEnumBridge("执行完成", "AdjustOperationStatusEnum_4", "fi-bcm-common")),
    SUCCESSSTATUS(5, new MultiLangEnumBridge("成功", "AdjustOperationStatusEnum_3", "fi-bcm-common"));

    private int status;
    private String text;
    private MultiLangEnumBridge bridge;

    AdjustOperationStatusEnum(int status, MultiLangEnumBridge bridge) {
        this.status = status;
        this.bridge = bridge;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return this.bridge.loadKDString();
    }

    public static AdjustOperationStatusEnum getStatusByIndex(int status) {
        // Codes are 1, 3, 5 and 8 only; any other value, e.g. 2, makes findFirst empty and get()
        // throws NoSuchElementException.
        return Arrays.stream(AdjustOperationStatusEnum.values()).filter(p -> p.status == status).findFirst().get();
    }
}
