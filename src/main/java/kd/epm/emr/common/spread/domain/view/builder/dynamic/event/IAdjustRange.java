/*
 * Lets an object holding cell positions shift them when rows or columns are inserted or deleted,
 * as described by an AdjustRangeEvent. Implementors supply adjustRange(event, check). The defaults
 * use isSureAdjust to decide whether a start or end position lies on the moving side of the axis.
 * The doAdjustRange variants then offset it with ExcelUtils, and the four-argument one also
 * collapses ranges that a deletion swallows.
 */
package kd.epm.emr.common.spread.domain.view.builder.dynamic.event;

import kd.epm.epbs.common.util.ExcelUtils;

@FunctionalInterface
public interface IAdjustRange {
    /**
     * doAdjustRange returns SPECIAL_RANGE when a deletion removes the range, so a result equal to
     * it is not a cell position.
     */
    final String SPECIAL_RANGE = "#";
    final String SPECIAL_CELL_POINT = "B1:A1";

    default void adjustRange(AdjustRangeEvent event) {
        adjustRange(event, false);
    }

    void adjustRange(AdjustRangeEvent event, boolean check);

    /**
     * A start position moves only when strictly past the axis, or exactly on it during undo; an
     * end position moves when on or past it. For example, with axis 5, an end at row 5 moves but a
     * start at row 5 does not, so a range from row 3 to row 5 grows on insertion.
     */
    default boolean isSureAdjust(AdjustRangeEvent event, String position, boolean isEndPos) {
        int cominx = 0;
        if (AdjustRangeEvent.OPRT_ROW == event.getOperation()) {
            int rowIdx = ExcelUtils.pos2Y(position);
            if ((isEndPos && rowIdx >= event.getAxis()) || (!isEndPos && rowIdx > event.getAxis()) || (event.isUndo()
                    && !isEndPos && rowIdx == event.getAxis())) {
                return true;
            }
            cominx = rowIdx;
        } else {
            int colIdx = ExcelUtils.pos2X(position);
            if ((isEndPos && colIdx >= event.getAxis()) || (!isEndPos && colIdx > event.getAxis()) || (event.isUndo()
                    && !isEndPos && colIdx == event.getAxis())) {
                return true;
            }
            cominx = colIdx;
        }
        // With isCheck off, an end one line before the axis also moves; for example, an end at row
        // 4 with axis 5 is shifted.
        if (isEndPos && !event.isCheck() && (cominx + 1) == event.getAxis()) {
            return true;
        }
        return false;
    }

    /**
     * Applies the signed offset with no clamping, which suits insertions; the four-argument
     * overload handles deletions that reach into the position.
     */
    default String doAdjustRange(AdjustRangeEvent event, String position, boolean isEndPos) {
        if (isSureAdjust(event, position, isEndPos)) {
            return event.isOperateRow() ? ExcelUtils.offsetAxisByRow(position, event.getOffSet())
                    : ExcelUtils.offsetAxisByCol(position, event.getOffSet());
        }
        return position;
    }

    /**
     * 计算所在范围的偏移结果。
     */
    default String doAdjustRange(AdjustRangeEvent event, String position, boolean isEndPos, String endPosition) {
        if (!isSureAdjust(event, position, isEndPos)) {
            // 不需调整
            return position;
        }

        String value = "";
        int offSet = event.getOffSet();
        int axis = event.getAxis();
        // Positive offsets shift exactly as the three-argument version does; zero or negative
        // offsets fall through to the deletion logic below.
        if (offSet > 0) {
            return event.isOperateRow() ? ExcelUtils.offsetAxisByRow(position, event.getOffSet())
                    : ExcelUtils.offsetAxisByCol(position, event.getOffSet());
        }

        // 删除行列

        int cCol = ExcelUtils.pos2X(position);
        int cRow = ExcelUtils.pos2Y(position);
        // The end coordinates are consulted only when adjusting a start position, to tell whether
        // the whole range lies inside the deleted lines.
        int endcol = ExcelUtils.pos2X(endPosition);
        int endrow = ExcelUtils.pos2Y(endPosition);

        if (event.isOperateRow()) {
            // 删除行
            // 被删除行在target区域上，则开始行不变
            int row = cRow;
            // For example, with axis 1, offSet -3 and start row 2, the result is -1, inside the
            // deleted rows. If the end row is 6, it moves to 3, so the start clamps to row 1 (the
            // axis). If the end row is 3, the range becomes SPECIAL_RANGE.
            if (axis < cRow || (isEndPos && axis == cRow)) {
                row = cRow + offSet;
                if (row < axis) {
                    // 开始行位置在删除区域内
                    if (isEndPos || (endrow + offSet) < axis) {
                        // 结束行或者，开始行~结束行删除区域等于开始行~结束行区域
                        return SPECIAL_RANGE;
                    } else {
                        // 开始行偏移时，起始行置为删除位置。
                        row = axis;
                    }
                }
            }
            value = ExcelUtils.xy2Pos(cCol, row);
        } else {
            // 删除列
            int col = cCol;
            // Columns follow the same rules as rows: endcol decides whether a start inside the
            // deleted columns collapses to SPECIAL_RANGE or clamps to the axis.
            if (axis < cCol || (isEndPos && axis == cCol)) {
                col = cCol + offSet;
                if (col < axis) {
                    if (isEndPos || (endcol + offSet) < axis) {
                        return SPECIAL_RANGE;
                    } else {
                        col = axis;
                    }

                }
            }
            value = ExcelUtils.xy2Pos(col, cRow);
        }
        return value;
    }
}
