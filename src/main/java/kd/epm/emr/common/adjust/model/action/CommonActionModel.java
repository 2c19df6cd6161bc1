/*
 * Action without cell ranges, whose instruction is exactly what the base ActionModel builds.
 */
package kd.epm.emr.common.adjust.model.action;

/**
 * @description 非区域操作类型
 */
public class CommonActionModel extends ActionModel {
    public CommonActionModel(String actionSign) {
        super(actionSign);
    }

    @Override
    public Object createInstruction() {
        return super.createInstruction();
    }

}
