/*
 * Carries one row or column change to the range holders that implement IAdjustRange. It records
 * the kind of line changed, the axis index where it happened and the signed offset, where a
 * positive offset is handled as an insertion and zero or less as a deletion. Flags alter how
 * boundary positions are treated.
 */
package kd.epm.emr.common.spread.domain.view.builder.dynamic.event;

import java.io.Serializable;

public class AdjustRangeEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Any operation value other than OPRT_ROW is treated as a column change by isOperateRow and
     * IAdjustRange.
     */
    public static final int OPRT_ROW = 0;
    public static final int OPRT_COL = 1;
    private int operation;// OPRT_ROW or OPRT_COL
    private int offSet = 0;// table offSet position
    /**
     * Compared directly with cell indices in IAdjustRange.isSureAdjust; -1 is only the field
     * default, since both constructors set it.
     */
    private int axis = -1;
    private boolean undo = false;
    /**
     * When isCheck is false, an end position one line before the axis also shifts; when undo is
     * true, a start position exactly on the axis shifts.
     */
    private boolean isCheck = true;
    private boolean isRev = false;


    public AdjustRangeEvent(int axis, int operation, int offsetSet, boolean isCheck, boolean isRev) {
        this.axis = axis;
        this.operation = operation;
        this.offSet = offsetSet;
        this.isCheck = isCheck;
        this.isRev = isRev;
    }

    /**
     * This constructor leaves undo and isRev false and isCheck true.
     */
    public AdjustRangeEvent(int axis, int operation, int offsetSet) {
        this.offSet = offsetSet;
        this.operation = operation;
        this.axis = axis;
    }

    public int getOperation() {
        return operation;
    }

    public int getOffSet() {
        return offSet;
    }

    public boolean isOperateRow() {
        return operation == OPRT_ROW ? true : false;
    }

    public int getAxis() {
        return axis;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isUndo() {
        return undo;
    }

    public void setUndo(boolean undo) {
        this.undo = undo;
    }

    public boolean isRev() {
        return isRev;
    }

    public void setRev(boolean rev) {
        isRev = rev;
    }


}
