package kd.epm.emr.common.spread.domain.view.event;

/**
 * 事件常量类
 */
public final class EventConstant {

    /**
     * 操作展示名称
     */
    public enum ActionName {
        /**
         * 复制单元格
         */
        INSERT_COPIED_CELL,

        /**
         * json转sheet事件前触发此事件
         */
        TABLE_BEFORE,
        /**
         * json转sheet事件后触发此事件
         */
        TABLE_AFTER,
        /**
         * 执行完删除行
         */
        REMOVE_ROW,
        /**
         * 执行完删除列
         */
        REMOVE_COL,
        /**
         * 执行完添加行
         */
        ADD_ROW,
        /**
         * 执行完添加列
         */
        ADD_COL,

        /**
         * 单元格编辑
         */
        CELL_EDIT,

        /**
         * 更新行列的值
         */
        UPDATE_VALUE,

        /**
         * 更新行列的值（需要会保存）
         */
        UPDATE_VALUE_NEEDSM,

        /**
         * 选择区域改变事件
         */
        CELL_SELECT,

        /**
         * 更新行列的公式
         */
        UPDATE_FORMULA,


        /**
         * 更新多区域的值
         */
        UPDATE_MULVALUE,

        /**
         * 更新多区域的公式
         */
        UPDATE_MULFORMULA,


        /**
         * 新建Sheet触发的事件（包括复制等）
         */
        NEW_TAB,

        /**
         * 修改Sheet名字触发的事件
         */
        MODIFY_SHEET_NAME,

        /**
         * sheet切换事件
         */
        ACTIVE_SHEET_CHANGE,

        /**
         * 交换Sheet触发的事件
         */
        EXCHANGE_SHEET,

        /**
         * 新建sheet 触发的事件
         */
        INSERT_SHEET,

        /**
         * sheet 隐藏
         */
        HIDE_SHEET,

        /**
         * sheet 显示
         */
        SHOW_SHEET,

        /**
         * sheet 删除
         */
        DELETE_SHEET;

    }

}
