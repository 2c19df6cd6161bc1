package kd.epm.emr.common.spread.sheet;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kd.epm.epbs.common.util.Pair;
import kd.epm.epbs.common.util.RangeModel;

/**
 * Sheet定义
 **/
public interface ISheet extends Serializable {

	/**
	 * 添加一行
	 */
	public void addRow();

	/**
	 * 添加多行
	 */
	public void addRows(int rows);

	/**
	 * Appends rowCount rows, then colCount columns.
	 */
	public void addRange(int rowCount, int colCount);

	/**
	 * 通过行列下标定位单元格
	 *
	 * @param row
	 *            行
	 * @param col
	 *            列
	 * @return 单元格
	 */
	public Cell getCell(int row, int col);

	/**
	 * Row and column are 0-based, matching Cell's row and col.
	 */
	public Cell getCell(int row, int col, boolean isCreated);

	/**
	 * The cell keeps whatever row and col it carries. Cell holds them in transient fields that
	 * start at -1, and after Java deserialization they read 0 until setRowAndCol is called.
	 */
	public void setCell(int row, int col, Cell cell);

	/**
	 * 下面插入一行
	 *
	 */
	public void insertRow(int rowIndex);

	/**
	 * 插入一行，在数据范围内
	 *
	 */
	public void insertRowToBottom(int rowIndex);

	/**
	 *
	 * 从指定列插入列，默认尾部追加
	 */
	public void insertColumnToRight(int colIndex);

	/**
	 * 添加一行，并可选择默认的样式
	 *
	 * @param rowIndex
	 *            要插入的行
	 * @param copybefore
	 *            copies the row above into the new row
	 */
	public void insertRow(int rowIndex, boolean copybefore);

	/**
	 * 插入区域行
	 *
	 * @param fromColIdx
	 *            开始列
	 * @param toColIdx
	 *            结束列
	 * @param selcRowindex
	 *            行
	 * @param rowcount
	 *            平移行数
	 */
	public void insertRangeRows(int fromColIdx, int toColIdx, int selcRowindex, int rowcount);

	/**
	 * 删除行方向的区域
	 *
	 * @param fromColIdx
	 *            开始列
	 * @param toColIdx
	 *            结束列
	 * @param selcRowindex
	 *            行
	 * @param rowcount
	 *            平移行数
	 */
	public void delRangeRows(int fromColIdx, int toColIdx, int selcRowindex, int rowcount);

	/**
	 * 删除列方向的区域
	 *
	 * @param fromRowIdx
	 *            开始行
	 * @param toRowIdx
	 *            结束行
	 * @param selcColindex
	 *            列
	 * @param colCount
	 *            平移列数
	 */
	public void delRangeCols(int fromRowIdx, int toRowIdx, int selcColindex, int colCount);

	/**
	 * 插入列方向的区域
	 *
	 * @param fromRowIdx
	 *            开始行
	 * @param toRowIdx
	 *            结束行
	 * @param selcColindex
	 *            列
	 * @param colCount
	 *            平移列数
	 */
	public void insertRangeCols(int fromRowIdx, int toRowIdx, int selcColindex, int colCount);

	/**
	 * 删除一行数据
	 *
	 * @param rowIndex 行号
	 */
	public void delRow(int rowIndex);

	/**
	 * 根据下标删除列，计算并删除该列的所有数据
	 *
	 * @param colIndex 列号
	 */
	public void delColumn(int colIndex);

	/**
	 * 通过行下标获取某一行所有数据，返回可修改的集合
	 *
	 * @param rowIndex 行号
	 * @return List 泛型Cell
	 */
	public List<Cell> getRow(int rowIndex);

	/**
	 * 根据下标获取某一列所有数据，返回可修改数据的集合
	 *
	 * @param colIndex 列号
	 * @return List 泛型Cell
	 */
	public List<Cell> getCol(int colIndex);

	/**
	 *
	 * @param consumer
	 *            Cell:单元格对象
	 */
	public void iteratorCells(Consumer<Cell> consumer);

	public void iteratorCellsByPredicateBreak(Predicate<Cell> predicate);


	/**
	 * 遍历指定范围的单元格,只遍历到终点行号和列号
	 *
	 * @param predicate
  *            Cell:单元格对象
	 */
	public void iteratorRangeByPredicateBreak(int startRow, int endRow, int startCol, int endCol,
	                                          Predicate<Cell> predicate);

	public void iteratorRowRangeCells(int startRow, int endRow, Consumer<Cell> consumer);

	public void iteratorColRangeCells(int startCol, int endCol, Consumer<Cell> consumer);

	public void iteratorRangeCells(int startRow, int endRow, int startCol, int endCol, Consumer<Cell> consumer);

	/**
	 * Iterator range cells.
	 *
	 * @param startRow
	 *            the start row
	 * @param endRow
	 *            the end row
	 * @param startCol
	 *            the start col
	 * @param endCol
	 *            the end col
	 * @param isCreateNew
	 *            creates missing cells instead of skipping them
	 * @param consumer
	 *            Consumer function
	 */
	public void iteratorRangeCells(int startRow, int endRow, int startCol, int endCol, boolean isCreateNew,
	                               Consumer<Cell> consumer);

	public void iteratorRangeCells(RangeModel range, boolean isCreateNew, boolean isReturnNull, Consumer<Cell> consumer);

	/**
	 * Iterator range cells.
	 *
	 * @param startRow
	 *            the start row
	 * @param endRow
	 *            the end row
	 * @param startCol
	 *            the start col
	 * @param endCol
	 *            the end col
	 * @param isCreateNew
	 *            creates missing cells instead of skipping them
	 * @param isReturnNull
	 *            without isCreateNew, passes null for missing cells
	 * @param consumer
	 *            Consumer function
	 */
	public void iteratorRangeCells(int startRow, int endRow, int startCol, int endCol, boolean isCreateNew,
			boolean isReturnNull, Consumer<Cell> consumer);

	/**
	 * Iterator cells, 修改了遍历的逻辑，通过最大的实际行列来遍历,减少判断
	 *
	 * @param range
	 *            the range
	 * @param isCreateNew
	 *            creates missing cells instead of skipping them
	 * @param consumer
	 *            Consumer function
	 */
	public void iteratorRangeCells(RangeModel range, boolean isCreateNew, Consumer<Cell> consumer);

	/**
	 * Function,当方法参数为范围时使用此函数，方便定位起始行列
	 *
	 * @param rangeModel
	 *            the range model
	 * @param consumer
	 *            Consumer function
	 */
	public void iteratorRangeCells(RangeModel rangeModel, Consumer<Cell> consumer);

	/**
	 *
	 * @param consumer
	 *            consumer
	 * @param fomulaRefCells
	 *            范围内需要计算的单元格次数
	 * @return CellPos：单元格坐标<br>
	 *         Integer：单元格次数，需要计算的次数，!!!最小为1，标记该单元格不需要计算，标记为计算公式直接引用的单元格
	 */
	public Pair<Integer, Integer> iteratorCells4cal(Consumer<Cell> consumer, AtomicInteger fomulaRefCells,
			int maxSize, int r, int c);

	/**
	 * 添加一列空单元格
	 *
	 * @param colIndex
	 *            列号
	 */
	public void insertColumn(int colIndex);

	/**
	 * 添加一列空单元格，会添加样式
	 *
	 * @param colIndex
	 *            列号
	 */
	public void insertColumn(int colIndex, boolean copybefore);

	/**
	 * 添加一列Cell
	 */
	public void addColumn();

	/**
	 * 添加多列Cell
	 */
	public void addColumns(int cols);

	/**
	 * 清空所有单元格
	 */
	public void clear();

	/**
	 * 获取行的数量
	 *
	 * @return 行数量
	 */
	public int getMaxRowCount();

	public int getCountOnRow(int row);

	/**
	 * 获取列的数据
	 *
	 * @return 列数量
	 */
	public int getMaxColumnCount();

	/**
	 * 获取sheet名称
	 */
	public String getSheetName();

	/**
	 * 设置sheet名称
	 *
	 * @param sheetName
	 *            sheet名称
	 */
	public void setSheetName(String sheetName);

	public Cell getCellNotAdd(int row, int col);


	/**
	 * Cell.toJSon closes the object it writes into, so each cell object must be opened before a
	 * cell is written.
	 */
	public void getSpreadJson(JsonGenerator jsonGenerator) throws IOException;

	/**
	 * 获取当前sheet，行的实际最大数量
	 */
	public int getRealMaxRows();

	/**
	 * 获取当前sheet，列的实际最大数量
	 */
	public int getRealMaxCols();

	/**
	 * @return 返回行数据起始位置,固定值
	 */
	public int getValueAreaRowStart();

	/**
	 * @param rowStart
	 *            行数据起始位置
	 */
	public void setValueAreaRowStart(int rowStart);

	/**
	 * @param colStart
	 *            列数据起始位置
	 */
	public void setValueAreaColStart(int colStart);

	/**
	 * @return 返回列数据起始位置, 固定值
	 */
	public int getValueAreaColStart();

	public List<Cell> packageIntoCells();

	boolean isIsdatachanged();

	void setIsdatachanged(boolean isdatachanged);

	List<List<Cell>> getTable();

	public void setCellToNULL(int row, int col);

	public void setRow(int row, List<Cell> cells);

	public void setStyleCell(boolean styleCell);

	public boolean isStyleCell() ;


	/**
	 * 获取空数据模板的json信息
	 */
	public String getEmptySheetJson();

	/**
	 * 获取维度行号
	 */
	public int getDimRowStart();

	/**
	 * 设置维度行号
	 */
	public void setDimRowStart(int dimRowStart);

	/**
	 * 维度列号
	 */
	public int getDimColStart();

	/**
	 * 设置维度列号
	 */
	public void setDimColStart(int dimColStart);

	public void setDefaultDataNodeStyle(Map<String, Object> datas);

	public void setSheetDefaults(Map<String, Object> sheetDefaults);

	public Map<String, Object> getSheetDefaults();

	String toJsonWithRealRowCol() throws IOException;

	/**
	 * Sheet-level user data, separate from each Cell's own UserObject.
	 */
	void putUserObject(String key, Object value);
	<T> T getUserObject(String key);

	Map<String, Object> getUserObject();

	boolean isUnCheckSize();

	void setUnCheckSize(boolean unCheckSize);

	void checkSize();

	boolean isUseExport();

	void setUseExport(boolean useExport);

}
