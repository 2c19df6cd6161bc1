/*
 * Keeps a spreadsheet as a grid of Cell objects stored row by row, where a null slot stands for an
 * empty cell and cells are created only when first asked for through getECell. Rows and columns
 * are grown, inserted, shifted and removed with plain list operations, and most growth paths end
 * in checkSize, which throws CellLimitExceededException once rows times the width of row 0 exceeds
 * a limit read from ReportParmProvider. Which limit applies depends on isUseExport. The iteration
 * helpers stamp each visited cell with its current position through setRowAndCol, because cells
 * are not updated when rows or columns move. getTableJSon writes the grid, a default style and
 * merge spans as JSON, and subclasses can react to inserts and deletes through dealHeader and
 * change cell creation through createECell.
 */
package kd.epm.emr.common.spread.sheet;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kd.bos.dataentity.resource.ResManager;
import kd.epm.emr.common.report.param.ReportParmProvider;
import kd.epm.emr.common.spread.sheet.hander.SpanMergeHandler;
import kd.epm.epbs.common.util.ObjectSerialUtil;
import kd.epm.epbs.common.util.Pair;
import kd.epm.epbs.common.util.RangeModel;

/**
 * 
 * A sheet is the model of a spreadsheet which can be a model of a Excel sheet.
 *
 */
public abstract class AbstractSheet implements ISheet {

	private static final long serialVersionUID = 1L;

	protected static final int DEFAULT_MAX_ROW = 1000;
	protected static final int DEFAULT_MAX_COL = 52;

	/**
	 * The table starts with no rows, so both counts are zero and the sheet name is "Sheet1".
	 */
	public AbstractSheet() {
	}

	/**
	 * Each row starts as an empty list; cols only sets its initial capacity, so getMaxColumnCount
	 * stays 0 until columns are added.
	 */
	public AbstractSheet(int rows, int cols) {
		for (int i = 0; i < rows; i++) {
			table.add(new ArrayList<>(cols));
		}
	}

	public AbstractSheet(String sheetName) {
		this.sheetName = sheetName;
	}

	/**
	 * The map is created on first write with capacity 1, because most sheets hold few user
	 * entries.
	 */
	@Override
	public void putUserObject(String key, Object val) {
		if (userObject == null) {
			userObject = new HashMap<>(1);
		}
		userObject.put(key, val);
	}

	/**
	 * The cast is unchecked, so a wrong expected type fails at the caller's assignment, not here;
	 * a missing map or key gives null.
	 */
	@Override
	public <T> T getUserObject(String key) {
		if (userObject == null) {
			return null;
		}
		return (T) userObject.get(key);
	}

	/**
	 * Outer list holds rows and inner lists hold cells, with null meaning empty; every row is
	 * assumed to be as wide as row 0, since column counts and shifts read that width.
	 */
	private List<List<Cell>> table = new ArrayList<>(16);
	private String sheetName = "Sheet1";
	// for user data
	private Map<String, Object> userObject;
	/**
	 * Only writeDefaultStyle reads this map, and only its "font" and "borderColor" keys.
	 */
	private Map<String, Object> defaultDataNodeStyle;
	// 自带的sheet级别属性及属性值
	private Map<String, Object> sheetDefaults;
	
	@Override
	public void setDefaultDataNodeStyle(Map<String, Object> defaultDataNodeStyle) {
		this.defaultDataNodeStyle = defaultDataNodeStyle;
	}

	@Override
	public Map<String, Object> getSheetDefaults() {
		return sheetDefaults;
	}

	@Override
	public void setSheetDefaults(Map<String, Object> sheetDefaults) {
		this.sheetDefaults = sheetDefaults;
	}

	/**
	 * The new row is filled with nulls up to the width of row 0; on an empty table it has width 0.
	 */
	@Override
	public void addRow() {
		table.add(extendSameColCountAtOneRow());
	}

	/**
	 * create same cols at one row
	 */
	private List<Cell> extendSameColCountAtOneRow() {
		// The width is read before the row is appended, so the new row matches the existing rows.
		List<Cell> cols = new ArrayList<>(getMaxColumnCount());
		if (getMaxColumnCount() > 0)
			for (int i = 0; i < getMaxColumnCount(); i++)
				cols.add(createECell(false));
		return cols;
	}

	/**
	 * create a ECell
	 * 
	 * @param isCreated
	 *            true to create a new cell, false to return null
	 */
	protected Cell createECell(boolean isCreated) {
		return isCreated ? new Cell() : null;
	}

	/**
	 * The size check runs once after the whole batch, not after each row.
	 */
	@Override
	public void addRows(int rowCount) {
		for (int i = 0; i < rowCount; i++) {
			addRow();
		}
		checkSize();
	}

	/**
	 * Rows are added before columns, so the new rows also receive the extra columns.
	 */
	@Override
	public void addRange(int rowCount, int colCount) {
		addRows(rowCount);
		addColumns(colCount);
	}

	/***
	 * Returns the cell
	 */
	public Cell getECell(int row, int col) {
		// Grows the table until (row, col) exists, for example a 3x4 table asked for (5,6) gains 3
		// rows and then 3 columns, becoming 6x7.
		ensureCapacity(row, col);
		Cell eCell = table.get(row).get(col);
		if (eCell == null) {
			eCell = createECell(true);
			// The lazily created cell is stored back so later calls return the same object.
			table.get(row).set(col, eCell);
		}
		eCell.setRowAndCol(row, col);
		return eCell;
	}

	/**
	 * The cell, which may be null, replaces whatever held that slot, after the table has grown to
	 * cover it.
	 */
	@Override
	public void setCell(int row, int col, Cell ecell) {
		ensureCapacity(row, col);
		table.get(row).set(col, ecell);
	}

	private void ensureCapacity(int row, int col) {
		int maxrow = getMaxRowCount();
		int maxcol = getMaxColumnCount();
		// Example: row 5 on a 3-row table grows by 5 - 3 + 1 = 3 rows; negative indices are not
		// grown and fail in the list access.
		if (row > maxrow - 1) {
			autoGrowRows(row - maxrow + 1);
		}
		if (col > maxcol - 1) {
			autoGrowCols(col - maxcol + 1);
		}
	}

	private void autoGrowRows(int rowCount) {
		addRows(rowCount);
	}

	private void autoGrowCols(int colCount) {
		addColumns(colCount);
	}

	/**
	 * add a row to table below the given row
	 * 
	 * @param i
	 *            row index
	 */
	@Override
	public void insertRowToBottom(int i) {
		insertRow(i + 1);
	}
	
	@Override
	public void insertColumnToRight(int i) {
		insertColumn(i + 1);
	}

	/**
	 * add a row to table at point row
	 * 
	 * @param i
	 *            row index
	 */
	@Override
	public void insertRow(int i) {
		// An index past the end first pads rows so that i equals the size, for example size 3 and
		// i = 5 adds 2 rows and then inserts the sixth.
		if (i > getMaxRowCount())
			autoGrowRows(i - getMaxRowCount());
		table.add(i, extendSameColCountAtOneRow());
		// dealHeader is told a row was added at i so subclasses can shift their own row data.
		dealHeader(i, true, true);
		checkSize();
	}

	@Override
	public void insertRow(int i, boolean copybefore) {
		if (!copybefore) {
			insertRow(i);
		} else {
			if (i > getMaxRowCount()) {
				autoGrowRows(i - getMaxRowCount());
			}
			// At row 0 there is no row above to copy, so a blank row is inserted instead.
			if (i - 1 >= 0 && table.get(i - 1) != null) {
				@SuppressWarnings("unchecked")
				List<Cell> before = (List<Cell>) ObjectSerialUtil
						.deSerializedBytes(ObjectSerialUtil.toByteSerialized(table.get(i - 1)));
				for (Cell cell : before) {
					// Float cells lose their value and all user objects, keeping only an
					// "isQuickAddNew" flag if it was set.
					if(cell != null && cell.isFloatCell()) {
						Object isQuickAddNew = cell.getUserObject("isQuickAddNew");
						cell.setValue(null);
						cell.clearAllUserObject();
						if(isQuickAddNew != null) {
							cell.setUserObject("isQuickAddNew", isQuickAddNew);
						}
					}
					// Cells without a "number" user object are also cleared, so only cells
					// carrying that entry keep their copied value.
					if (cell != null && cell.getUserObject("number") == null) {
						cell.setValue(null);
					}
				}
				table.add(i, before);
			} else {
				table.add(i, extendSameColCountAtOneRow());
			}
			checkSize();
		}
	}

	@Override
	public void insertRangeRows(int fromColIdx, int toColIdx, int selcRowindex, int rowcount) {
		for (int r = 0; r < rowcount; r++) {
			insertRow(r + selcRowindex);

		}
		// Makes sure row selcRowindex + rowcount and column toColIdx exist before the shifting
		// reads them.
		ensureCapacity(selcRowindex + rowcount, toColIdx);
		// The highest new row is handled first with offset 0; each later pass stops one row
		// earlier, so the bottom rowcount rows end up blank outside the band.
		for (int r = rowcount - 1; r >= 0; r--) {
			moveRowUp(fromColIdx, toColIdx, selcRowindex + r, rowcount - 1 - r);
		}
	}

	@Override
	public void delRangeRows(int fromColIdx, int toColIdx, int selcRowindex, int rowcount) {
		moveRowUpInRangeField(fromColIdx, toColIdx, selcRowindex, rowcount);
	}

	/**
	 * Deletes rows only inside the column band without changing the table size. Example with 10
	 * rows, selcRowindex 2 and rowcount 3: rows 5..9 move to 2..6, then rows 7..9 are set to null
	 * in the band.
	 */
	private void moveRowUpInRangeField(int fromColIdx, int toColIdx, int selcRowindex, int rowcount) {
		int maxRowCount = getMaxRowCount();
		for (int from = selcRowindex + rowcount; from < maxRowCount; from++) {
			List<Cell> source = table.get(from);
			List<Cell> targ = table.get(from - rowcount);
			for (int c = fromColIdx; c <= toColIdx; c++) {
				targ.set(c, source.get(c));
			}
		}
		// Deleting data(clear data)
		for (int from = maxRowCount - rowcount; from < maxRowCount; from++) {
			List<Cell> targ = table.get(from);
			for (int c = fromColIdx; c <= toColIdx; c++) {
				targ.set(c, createECell(false));
			}
		}
	}

	@Override
	public void delRangeCols(int fromRowIdx, int toRowIdx, int selcColindex, int colCount) {
		moveColLeftInRangeField(fromRowIdx, toRowIdx, selcColindex, colCount);
	}

	/**
	 * Works like the row version but on columns within rows fromRowIdx..toRowIdx. Example with
	 * width 10, selcColindex 2 and colCount 3: columns 5..9 move to 2..6, then 7..9 become null.
	 */
	private void moveColLeftInRangeField(int fromRowIdx, int toRowIdx, int selcColindex, int colCount) {
		int maxColCount = getMaxColumnCount();
		for (int r = fromRowIdx; r <= toRowIdx; r++) {
			List<Cell> targ = table.get(r);
			for (int c = selcColindex + colCount; c < maxColCount; c++) {
				targ.set(c - colCount, targ.get(c));
			}
		}
		// Deleting data(clear data)
		for (int from = maxColCount - colCount; from < maxColCount; from++) {
			for (int r = fromRowIdx; r <= toRowIdx; r++) {
				table.get(r).set(from, createECell(false));
			}
		}
	}

	@Override
	public void insertRangeCols(int fromRowIdx, int toRowIdx, int selcColindex, int colCount) {
		for (int c = 0; c < colCount; c++) {
			insertColumn(c + selcColindex);
		}
		ensureCapacity(toRowIdx, selcColindex + colCount);
		moveColLeft(fromRowIdx, toRowIdx, selcColindex, colCount);
	}

	/**
	 * The parameters name the band that is skipped; every other row is shifted.
	 */
	private void moveColLeft(int excludeFromRowIdx, int excludeToRowIdx, int selcColindex, int colCount) {
		List<Cell> currRow = null;
		int size = getMaxRowCount();
		for (int r = 0; r < size; r++) {
			if (r < excludeFromRowIdx || r > excludeToRowIdx) {
				currRow = getRowInner(r);
				doMoveColLeft(currRow, selcColindex, colCount);
			}
		}
	}

	/**
	 * Copies the row into an array, moves cells from selcColindex + colCount left by colCount and
	 * nulls the last colCount slots. The copy length uses the width of row 0, so every row must
	 * have that width.
	 */
	private void doMoveColLeft(List<Cell> currRow, int selcColindex, int colCount) {
		Cell[] dataElements = currRow.toArray(new Cell[0]);
		int size = dataElements.length;
		System.arraycopy(dataElements, selcColindex + colCount, dataElements, selcColindex,
				getMaxColumnCount() - (selcColindex + colCount));
		for (int c = 0; c < colCount; c++) {
			size--;
			dataElements[size] = createECell(false);
		}
		currRow.clear();
		currRow.addAll(Arrays.asList(dataElements));
	}

	/**
	 * Copies each next row's cells outside [excludeFromColIdx, excludeToColIdx] into the current
	 * row, stopping offset rows before the last, then blanks those outside cells in the last row
	 * reached.
	 */
	private void moveRowUp(int excludeFromColIdx, int excludeToColIdx, int startIndex, int offset) {
		List<Cell> nextRow = null;
		int columSize = getMaxColumnCount();
		int size = table.size();
		for (int idx = startIndex; idx < size; idx++) {
			if (idx == size - 1 - offset) {
				break;
			}
			ensureCapacity(idx + 1, getMaxColumnCount() - 1);
			List<Cell> currRow = table.get(idx);
			nextRow = table.get(idx + 1);
			// Columns left of the band; when excludeFromColIdx is 0 the range is empty and
			// doReplace returns at once.
			doReplace(currRow, nextRow, 0, excludeFromColIdx - 1);
			doReplace(currRow, nextRow, excludeToColIdx + 1, columSize - 1);
		}
		// nextRow stays null when the loop stopped at once, so there is no last row to blank.
		if (nextRow == null) {
			return;
		}
		// move the last idx outside of the bounded(NULL data)
		int size1 = nextRow.size();
		for (int i = 0; i < size1; i++) {
			if (i < excludeFromColIdx || i > excludeToColIdx) {
				nextRow.set(i, createECell(false));
			}
		}
	}

	/**
	 * Copies src into targ over the inclusive range start..end, sharing the Cell objects.
	 */
	private void doReplace(List<Cell> targ, List<Cell> src, int start, int end) {
		if (start > end) {
			return;
		}
		for (int i = start; i <= end; i++) {
			targ.set(i, src.get(i));
		}
	}

	private List<Cell> getRowInner(int i) {
		return table.get(i);
	}

	@Override
	public void delRow(int i) {
		// Negative or out-of-range indices are silently ignored; otherwise later rows move up by
		// one.
		if (i < 0) {
			return;
		}
		if (!ensureMaxRow(i)) {
			return;
		}
		table.remove(i);
		dealHeader(i, true, false);
	}

	@Override
	public void delColumn(int i) {
		// Out-of-range indices are ignored; index i is removed from every row, so cells to its
		// right move left.
		if (i < 0) {
			return;
		}
		if (!ensureMaxCol(i)) {
			return;
		}
		for (List<Cell> column : table) {
			column.remove(i);
		}
		dealHeader(i, false, false);
	}

	/**
	 * do something after inserting or deleting a row or column <br>
	 * override by sub class
	 * 
	 * @param i
	 *            row or column index
	 * @param isRow
	 *            true for a row, false for a column
	 * @param isAdd
	 *            true for insert, false for delete
	 */
	public void dealHeader(int i, boolean isRow, boolean isAdd) {
	}

	/**
	 * True when the index is inside the current row count.
	 */
	private boolean ensureMaxRow(int rowIndex) {
		return rowIndex < getMaxRowCount();
	}

	private boolean ensureMaxCol(int colIndex) {
		return colIndex < getMaxColumnCount();
	}

	/**
	 * Builds a full snapshot list of non-null cells, stamping positions first, unlike the consumer
	 * form, which builds no list.
	 */
	@Deprecated
	public Iterator<Cell> iteratorCells() {
		List<Cell> ECells = new ArrayList<>();
		int rowIdx = 0;
		int colIdx = 0;
		for (List<Cell> row : table) {
			colIdx = 0;
			for (Cell ECell : row) {
				if (ECell != null) {
					ECell.setRowAndCol(rowIdx, colIdx);
					ECells.add(ECell);
				}
				colIdx++;
			}
			rowIdx++;
		}
		return ECells.iterator();
	}

	/**
	 * Visits only non-null cells in row-major order; positions come from the loop counters, so
	 * each visited cell's row and column match its slot.
	 */
	@Override
	public void iteratorCells(Consumer<Cell> consumer) {
		int rowIdx = 0;
		int colIdx = 0;
		for (List<Cell> row : table) {
			colIdx = 0;
			for (Cell ECell : row) {
				if (ECell != null) {
					ECell.setRowAndCol(rowIdx, colIdx);
					consumer.accept(ECell);
				}
				colIdx++;
			}
			rowIdx++;
		}
	}

	/**
	 * Stops the whole walk at the first cell for which the predicate returns true.
	 */
	@Override
	public void iteratorCellsByPredicateBreak(Predicate<Cell> predicate) {
		int rowIdx = 0;
		int colIdx = 0;
		for (List<Cell> row : table) {
			colIdx = 0;
			for (Cell ECell : row) {
				if (ECell != null) {
					ECell.setRowAndCol(rowIdx, colIdx);
					if (predicate.test(ECell)) {
						return;
					}
				}
				colIdx++;
			}
			rowIdx++;
		}
	}

	@Override
	public void iteratorRangeByPredicateBreak(int fromRow, int endRow,int fromCol, int endCol,
			Predicate<Cell> predicate) {
		// Only the end bounds are clamped to the table; a negative start still fails in the list
		// access.
		endRow = Math.min(endRow, getMaxRowCount() -1);
		endCol = Math.min(endCol, getMaxColumnCount() -1);
		for (int r = fromRow; r <= endRow; r++) {
			for (int c = fromCol; c <= endCol; c++) {
				Cell cell = table.get(r).get(c);
				if (cell != null) {
					cell.setRowAndCol(r, c);
					if (predicate.test(cell)) {
						return;
					}
				}
			}
		}
	}

	@Override
	public void iteratorRowRangeCells(int fromRow, int endRow, Consumer<Cell> consumer) {
		endRow = Math.min(endRow, getMaxRowCount() -1);
		int colIdx = 0;
		for (int r = fromRow; r <= endRow; r++) {
			colIdx = 0;
			for (Cell ECell : table.get(r)) {
				if (ECell != null) {
					ECell.setRowAndCol(r, colIdx);
					consumer.accept(ECell);
				}
				colIdx++;
			}
		}
	}

	@Override
	public void iteratorColRangeCells(int fromCol, int endCol, Consumer<Cell> consumer) {
		// Reads column c in every row, so each row must be at least endCol + 1 wide.
		endCol = Math.min(endCol, getMaxColumnCount() -1);
		int rowIdx = 0;
		for (List<Cell> row : table) {
			for (int c = fromCol; c <= endCol; c++) {
				Cell ECell = row.get(c);
				if (ECell != null) {
					ECell.setRowAndCol(rowIdx, c);
					consumer.accept(ECell);
				}
			}
			rowIdx++;
		}
	}

	@Override
	public void iteratorRangeCells(int fromRow, int endRow, int fromCol, int endCol,
			Consumer<Cell> consumer) {
		iteratorRangeCells(fromRow, endRow, fromCol, endCol, false, consumer);
	}

	@Override
	public void iteratorRangeCells(int fromRow, int endRow, int fromCol, int endCol,
			boolean isCreateNew, Consumer<Cell> consumer) {
		// When creating, bounds are not clamped, so a range past the table grows it through
		// getECell and may trigger the size limit.
		if(!isCreateNew) {
			endRow = Math.min(endRow, getMaxRowCount() -1);
			endCol = Math.min(endCol, getMaxColumnCount() -1);
		}
		for (int r = fromRow; r <= endRow; r++) {
			for (int c = fromCol; c <= endCol; c++) {
				if(isCreateNew) {
					Cell ECell = getECell(r, c);
					consumer.accept(ECell);
				} else {
					Cell ECell = table.get(r).get(c);
					if (ECell != null) {
						ECell.setRowAndCol(r, c);
						consumer.accept(ECell);
					}
				}
			}
		}
	}
	
	@Override
	public void iteratorRangeCells(RangeModel rangeModel, boolean isCreateNew, Consumer<Cell> consumer) {
		// Y values are rows and X values are columns; a null range means the whole sheet, and then
		// only non-null cells are visited whatever isCreateNew says.
		if(rangeModel != null) {
			iteratorRangeCells(rangeModel.getY_start(), rangeModel.getY_end(), rangeModel.getX_start(), rangeModel.getX_end(), isCreateNew, consumer);
		} else {
			iteratorCells(consumer);
		}
	}

	@Override
	public void iteratorRangeCells(RangeModel rangeModel, Consumer<Cell> consumer) {
		if(rangeModel != null) {
			iteratorRangeCells(rangeModel.getY_start(), rangeModel.getY_end(), rangeModel.getX_start(), rangeModel.getX_end(), false, consumer);
		} else {
			iteratorCells(consumer);
		}
	}

	/**
	 * With a null range the fallback ignores isCreateNew and isReturnNull, so no null slots are
	 * passed on.
	 */
	@Override
	public void iteratorRangeCells(RangeModel rangeModel, boolean isCreateNew, boolean isReturnNull,Consumer<Cell> consumer) {
		if(rangeModel != null) {
			iteratorRangeCells(rangeModel.getY_start(), rangeModel.getY_end(), rangeModel.getX_start(), rangeModel.getX_end(), isCreateNew, isReturnNull, consumer);
		} else {
			iteratorCells(consumer);
		}
	}

	@Override
	public void iteratorRangeCells(int fromRow, int endRow, int fromCol, int endCol,
			boolean isCreateNew, boolean isReturnNull, Consumer<Cell> consumer) {
		if(!isCreateNew) {
			endRow = Math.min(endRow, getMaxRowCount() -1);
			endCol = Math.min(endCol, getMaxColumnCount() -1);
		}
		for (int r = fromRow; r <= endRow; r++) {
			for (int c = fromCol; c <= endCol; c++) {
				if(isCreateNew) {
					// This path calls getCell from the interface rather than getECell.
					Cell cell = getCell(r, c);
					consumer.accept(cell);
				} else {
					Cell cell = table.get(r).get(c);
					if (cell != null) {
						cell.setRowAndCol(r, c);
						consumer.accept(cell);
					} else if(isReturnNull) {
						consumer.accept(cell);
					}
				}
			}
		}
	}

	@Override
	public List<Cell> getRow(int rowIndex) {
		List<Cell> ECells = new ArrayList<>();
		iteratorRowRangeCells(rowIndex, rowIndex, (ECell) -> {
			ECells.add(ECell);
		});
		return ECells;
	}

	@Override
	public List<Cell> getCol(int colIndex) {
		List<Cell> ECells = new ArrayList<>();
		iteratorColRangeCells(colIndex, colIndex, (ECell) -> {
			ECells.add(ECell);
		});
		return ECells;
	}

	/**
	 * delete row which all cell are null
	 */
	private void shrinkRow() {
		// remove the last some rows
		for (int i = table.size() - 1; i >= 1; i--) {
			boolean isAllNull = table.get(i).stream().allMatch(ECell -> ECell == null);
			if (isAllNull) {
				table.remove(i);
			} else {
				break;
			}

		}
	}

	// =======================COLUMN
	// OPERATION=============================

	@Override
	public void insertColumn(int i) {
		// An index past the width pads columns first, for example width 4 and i = 6 pads to 6 and
		// then inserts the seventh column.
		if (i > getMaxColumnCount()) {
			autoGrowCols(i - getMaxColumnCount());
		}
		for (List<Cell> column : table)
			column.add(i, createECell(false));
		dealHeader(i, false, true);
		checkSize();
	}

	@Override
	public void insertColumn(int i, boolean copybefore) {
		if (!copybefore) {
			insertColumn(i);
		} else {
			if (i > getMaxColumnCount()) {
				autoGrowCols(i - getMaxColumnCount());
			}
			for (List<Cell> column : table) {
				// In column 0, or where the left slot is empty, a null slot is inserted instead.
				if(i - 1 >= 0 && column.get(i - 1) != null) {
					Cell before = (Cell) ObjectSerialUtil.deSerializedBytes(ObjectSerialUtil.toByteSerialized(column.get(i - 1)));
					if(before != null && before.isFloatCell()) {
						before.setValue(null);
						before.getUserObject().clearAllUserObject();
					}
					column.add(i, before);
				} else {
					column.add(i, createECell(false));
				}
			}
			checkSize();
		}
	}

	/**
	 * add a column to table
	 * 
	 */
	@Override
	public void addColumn() {
		for (List<Cell> column : table)
			column.add(createECell(false));
		checkSize();
	}

	@Override
	public void addColumns(int colCount) {
		for (List<Cell> row : table) {
			for (int i = 0; i < colCount; i++)
				row.add(createECell(false));
		}
		checkSize();
	}

	/**
	 * clear table
	 */
	@Override
	public void clear() {
		// Removes every row so both counts become 0; the name, user objects and size settings are
		// kept.
		table.clear();
	}

	/**
	 * Get max row count
	 */
	@Override
	public int getMaxRowCount() {
		return table.size() > 0 ? table.size() : 0;
	}
	@Override
	public int getCountOnRow(int row) {
		return table.get(row).size();
	}
	
	@Override
	public int getMaxColumnCount() {
		// The width of row 0 is treated as the width of the whole sheet.
		return table.size() > 0 ? table.get(0).size() : 0;
	}

	@Override
	public String getSheetName() {
		return sheetName;
	}

	@Override
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	/**
	 * get default max row count
	 */
	public static int getDefaultMaxRow() {
		return DEFAULT_MAX_ROW;
	}

	/**
	 * get default max col count
	 */
	public static int getDefaultMaxCol() {
		return DEFAULT_MAX_COL;
	}

	@Override
	public List<List<Cell>> getTable() {
		return table;
	}

	@Override
	public Map<String, Object> getUserObject() {
		if (userObject == null) {
			userObject = new HashMap<>();
		}
		return userObject;
	}

	/**
	 * Writes "data" with "dataTable" mapping row index strings to objects mapping column index
	 * strings to cell JSON, then "defaultDataNode"; merge info follows "data". The generator must
	 * already be inside an open object.
	 */
	public void getTableJSon(JsonGenerator jsonGenerator) throws IOException {
		// 合并信息处理类。每遍历一个Cell会查看Cell是不是所在合并区域的起点。把合并信息记录到内部的Map中
		SpanMergeHandler spanHandler = new SpanMergeHandler();

		jsonGenerator.writeObjectFieldStart("data");
		jsonGenerator.writeObjectFieldStart("dataTable");
		int r = -1;

		for (List<Cell> row : table) {
			r++;
			// Every row, even one without cells, gets its own object so row keys stay continuous.
			jsonGenerator.writeObjectFieldStart(String.valueOf(r));

			int c = -1;
			for (Cell cell : row) {
				c++;
				// Empty slots write nothing, yet c still advances so later keys keep their true
				// column index.
				if (cell == null) {
					continue;
				}
				jsonGenerator.writeObjectFieldStart(String.valueOf(c));
				cell.toJSon(jsonGenerator);
				spanHandler.findAndMergeSpan(cell, r, c);
			}
			jsonGenerator.writeEndObject();

		}
		jsonGenerator.writeEndObject();

		writeDefaultStyle(jsonGenerator);

		jsonGenerator.writeEndObject();

		// 合并信息
		if (!spanHandler.isEmpty()) {
			spanHandler.toJSon(jsonGenerator);
		}
	}

	/**
	 * Font and border colour come from defaultDataNodeStyle when present, else fixed defaults; all
	 * four borders share one colour and style 1.
	 */
	private void writeDefaultStyle(JsonGenerator jsonGenerator) throws IOException {
		jsonGenerator.writeObjectFieldStart("defaultDataNode");
		jsonGenerator.writeObjectFieldStart("style");
		if(defaultDataNodeStyle != null && defaultDataNodeStyle.get("font") != null) {
			jsonGenerator.writeStringField("font", String.valueOf(defaultDataNodeStyle.get("font")));
		} else {
			jsonGenerator.writeStringField("font", "13.3333px \"Microsoft YaHei\"");
		}
		String borderColor = "#4c4c4c";
		if(defaultDataNodeStyle != null && defaultDataNodeStyle.get("borderColor") != null) {
			borderColor = String.valueOf(defaultDataNodeStyle.get("borderColor"));
		}
		jsonGenerator.writeObjectFieldStart("borderLeft");
		jsonGenerator.writeStringField("color", borderColor);
		jsonGenerator.writeNumberField("style", 1);
		jsonGenerator.writeEndObject();

		jsonGenerator.writeObjectFieldStart("borderTop");
		jsonGenerator.writeStringField("color", borderColor);
		jsonGenerator.writeNumberField("style", 1);
		jsonGenerator.writeEndObject();

		jsonGenerator.writeObjectFieldStart("borderRight");
		jsonGenerator.writeStringField("color", borderColor);
		jsonGenerator.writeNumberField("style", 1);
		jsonGenerator.writeEndObject();

		jsonGenerator.writeObjectFieldStart("borderBottom");
		jsonGenerator.writeStringField("color", borderColor);
		jsonGenerator.writeNumberField("style", 1);
		jsonGenerator.writeEndObject();

		jsonGenerator.writeEndObject();
		jsonGenerator.writeEndObject();
	}

	@Override
	public void setCellToNULL(int row, int col) {
		// Out-of-range positions are ignored; the slot becomes empty, dropping any cell held
		// there.
		if (row < getMaxRowCount() && col < getMaxColumnCount())
			table.get(row).set(col, null);
	}

	@Override
	public void setRow(int row, List<Cell> rowlist) {
		// Pads with rows of the current width until row exists, then stores the caller's list as
		// that row, with no width check and no size check.
		if (getMaxRowCount() <= row)
			for (int i = getMaxRowCount(); i <= row; i++) {
				getTable().add(extendSameColCountAtOneRow());
			}
		getTable().set(row, rowlist);
	}
	
	/**
	 * Boxed so a missing value reads as false in isUseExport's getter.
	 */
	private Boolean unCheckSize;
	/**
	 * Zero means the limit is not loaded yet; being transient, it is reloaded lazily after
	 * deserialization.
	 */
	private transient int maxCellSize = 0;
	
	@Override
	public boolean isUnCheckSize() {
		if(null == unCheckSize) {
			unCheckSize = false;
		}
		return unCheckSize;
	}

	@Override
	public void setUnCheckSize(boolean unCheckSize) {
		this.unCheckSize = unCheckSize;
	}
	
	/**
	 * 检查行列数乘积是否超过上限；不超过时不做业务处理；超过时抛自定义异常；<br><br>
	 */
	@Override
	public void checkSize() {
		// Example: with a limit of 100000, a 1000x52 table has 52000 cells and passes; 2000x52
		// gives 104000 and throws.
		if(isUnCheckSize()) {
			return;
		}
		if(maxCellSize == 0) {
			initMaxSize();
		}
		if (!table.isEmpty()) {
			int row = table.size();
			int col = table.get(0).size();
			//最大行列数-单元格>配置则返回错误
			if (row * col > maxCellSize) {
				throw new CellLimitExceededException(
								String.format(
								ResManager.loadKDString(
										"单元格数量超过上限值（%s），无法加载，请确认场景是否合理。",
										"AbstractSheet_1",
										"epm-emr-common",
										new Object[0]),
								maxCellSize));
			}
		}
	}
	
	private boolean isUseExport = false;
	
	@Override
	public boolean isUseExport() {
		return isUseExport;
	}

	@Override
	public void setUseExport(boolean useExport) {
		// Reloads the limit at once so the next checkSize uses the limit of the new mode.
		this.isUseExport = useExport;
		initMaxSize();
	}

	/** 根据是否导出加载单元格数量上限 */
	public void initMaxSize() {
		if(isUseExport()) {
			maxCellSize = ReportParmProvider.getEMR002VO().getWholeTableMaxExportCellSize();
		} else {
			maxCellSize = ReportParmProvider.getEMR001VO().getMaxCellSize();
		}
	}
	
	@Override
	public Pair<Integer, Integer> iteratorCells4cal(Consumer<Cell> consumer, AtomicInteger size, int maxSize, int r, int c) {
		boolean nofirst = r != 0 || c != 0;
		for (int row = r; row < table.size(); row++) {
			List<Cell> cols = table.get(row);
			for (int col = 0; col < cols.size(); col++) {
				// When resuming from (r, c), cells at or left of c on row r were handled in the
				// previous batch and are skipped; a start of (0,0) skips nothing.
				if(nofirst && row == r && col <= c ) { 
					continue;
				} 
				Cell cell = cols.get(col);
				if (cell != null) {
					cell.setRowAndCol(row, col);
					consumer.accept(cell);
					// The limit is checked only after a visited cell, and only the consumer
					// changes size here.
					if(size.get() >= maxSize) {
						return Pair.onePair(row, col);
					}
				}
			}
		}
		return Pair.onePair(-1, -1);
	}

}
