/*
 * Holds one spreadsheet sheet: a row-by-row table of cells inherited from AbstractSheet, plus the
 * used extent, value-area and dimension start positions, and two flags. Reading a cell through
 * getCell widens the recorded extent, while getCellNotAdd only looks and never widens it.
 * getSpreadJson writes the sheet, its table, its string defaults and fixed protection settings as
 * one JSON object named after the sheet. toJsonWithRealRowCol wraps that object in an outer
 * document and returns it as text. packageIntoCells collects the cells that carry a value and
 * stamps each with its position.
 */
package kd.epm.emr.common.spread.sheet;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SegmentedStringWriter;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Sheet extends AbstractSheet {

	private static final long serialVersionUID = 3685218233507741359L;

	/**
	 * Both extents start at 0 and only grow through ensureRealMaxRowCol; 0 means no cell was
	 * reached via getCell and makes the JSON fall back to the default sizes.
	 */
	private volatile int realMaxRows = 0; // 实际所有行

	private volatile int realMaxCols = 0; // 实际所有列

	/**
	 * -1 is the starting value of the value-area and dimension positions until a setter assigns
	 * them.
	 */
	private int valueAreaRowStart = -1;   // 值区域行号

	private int valueAreaColStart = -1;   // 行区域开始列号

	private boolean isdatachanged = false;  //数据是否要更新的标志
	
	private boolean isStyleCell;   //是否是个style cell对象

	private int dimRowStart= -1;
	private int dimColStart= -1;

	public Sheet() {

	}

	public Sheet(String sheetName) {
		super.setSheetName(sheetName);
	}

	public Sheet(String sheetName, int rows, int cols) {
		super(rows, cols);
		setSheetName(sheetName);
	}

	/**
	 * 获取指定的单元格
	 */
	@Override
	public Cell getCell(int row, int col) {
		// Extents are counts, so the zero-based indexes are raised by one: getCell(4, 2) makes
		// realMaxRows at least 5 and realMaxCols at least 3.
		ensureRealMaxRowCol(row + 1, col + 1);
		return super.getECell(row, col);
	}

	@Override
	public Cell getCell(int row, int col, boolean isCreate) {
		// With isCreate false the lookup leaves the recorded extent unchanged.
		return isCreate ? getCell(row, col) : getCellNotAdd(row, col);
	}

	@Override
	public Cell createECell(boolean isCreated) {
		// The isStyleCell flag picks the cell type, and with isCreated false no cell is made in
		// either case.
		if(isStyleCell){
			return isCreated ? new StyleCell() : null;
		}
		return isCreated ? new Cell() : null;
	}

	@Override
	public Cell getCellNotAdd(int row, int col) {

		// Each bound is checked in turn, so a negative index, a row past the table, a missing row
		// list or a column past the row gives null instead of an exception.
		if (row < 0 || col < 0) {
			return null;
		}
		if (row >= super.getTable().size()) {
			return null;
		}
		List<Cell> cols = super.getTable().get(row);
		if (cols == null) {
			return null;
		}
		if (col >= cols.size()) {
			return null;
		}
		Cell cell = cols.get(col);
		if (cell != null) {
			// A found cell is stamped with the looked-up position so it reports where it sits.
			cell.setRowAndCol(row, col);
		}
		return cell;
	}

	@Override
	public void getSpreadJson(JsonGenerator jsonGenerator) throws IOException {

		jsonGenerator.writeObjectFieldStart(getSheetName());
		jsonGenerator.writeStringField("name", getSheetName());
		// For example realMaxRows 12 writes rowCount 12, while realMaxRows 0 writes
		// getDefaultMaxRow() instead.
		jsonGenerator.writeNumberField("rowCount", realMaxRows > 0 ? realMaxRows : getDefaultMaxRow());
		jsonGenerator.writeNumberField("columnCount", realMaxCols > 0 ? realMaxCols : getDefaultMaxCol());

		// 输出table中的数据
		getTableJSon(jsonGenerator);

		if(getSheetDefaults()!=null && !getSheetDefaults().isEmpty()) {
			jsonGenerator.writeObjectFieldStart("defaults");
			for(Map.Entry<String, Object> entry : getSheetDefaults().entrySet()) {
				// Only String defaults are written; entries of any other type are left out of the
				// JSON.
				if(entry.getValue()instanceof String){
					jsonGenerator.writeStringField(entry.getKey(),(String)entry.getValue());
				}
			}
            jsonGenerator.writeEndObject();
		}
		
		//应用程序要禁用对此工作表中的单元格所作更改，请将 isProtected 属性设置为 true
		jsonGenerator.writeBooleanField("isProtected", true);
		
		//protectionOptions
		jsonGenerator.writeObjectFieldStart("protectionOptions");
		
		//是否允许调整大小的行
		jsonGenerator.writeBooleanField("allowResizeRows", true);
		//是否允许调整大小的列
		jsonGenerator.writeBooleanField("allowResizeColumns", true);
		//是否允许插入行
		jsonGenerator.writeBooleanField("allowInsertRows", true);
		//是否允许插入列
		jsonGenerator.writeBooleanField("allowInsertColumns", true);
		//是否允许删除行
		jsonGenerator.writeBooleanField("allowDeleteRows", true);
		//是否允许删除列
		jsonGenerator.writeBooleanField("allowDeleteColumns", true);
		//是否允许应用筛选器
		jsonGenerator.writeBooleanField("allowFilter", true);
		
		// The first call closes protectionOptions and the second closes the object opened under
		// the sheet name.
		jsonGenerator.writeEndObject();
		jsonGenerator.writeEndObject();
	}

	@Override
	public int getRealMaxRows() {
		return realMaxRows;
	}

	@Override
	public int getRealMaxCols() {
		return realMaxCols;
	}

	@Override
	public int getValueAreaRowStart() {
		return valueAreaRowStart;
	}

	@Override
	public void setValueAreaRowStart(int valueAreaRowStart) {
		this.valueAreaRowStart = valueAreaRowStart;
	}

	@Override
	public int getValueAreaColStart() {
		return valueAreaColStart;
	}

	@Override
	public void setValueAreaColStart(int valueAreaColStart) {
		this.valueAreaColStart = valueAreaColStart;
	}

	@Override
	public int getDimRowStart() {
		return dimRowStart;
	}

	@Override
	public void setDimRowStart(int dimRowStart) {
		this.dimRowStart = dimRowStart;
	}

	@Override
	public int getDimColStart() {
		return dimColStart;
	}

	@Override
	public void setDimColStart(int dimColStart) {
		this.dimColStart = dimColStart;
	}

	/**
	 * 更新sheet中的行和列总数
	 */
	private void ensureRealMaxRowCol(Integer row, Integer col) {
		if (row != null) {
			// The values only rise, so a smaller row or column leaves the extent as it was.
			if (row > realMaxRows) {
				realMaxRows = row;
			}
		}
		if (col != null) {
			if (col > realMaxCols) {
				realMaxCols = col;
			}
		}
	}

	/**
	 * 遍历表格,取出值不为空的单元格
	 */
	@Override
	public List<Cell> packageIntoCells() {
		List<Cell> ECells = new ArrayList<>();
		int r = -1;
		// r and c count positions in the table rather than coming from the cells, so each returned
		// cell gets its current row and column; null cells and cells whose value is null are
		// skipped.
		for (List<Cell> row : super.getTable()) {
			r++;
			int c = -1;
			for (Cell ECell : row) {
				c++;
				if (ECell != null && ECell.getValue() != null) {
					ECell.setRowAndCol(r, c);
					ECells.add(ECell);
				}
			}
		}
		return ECells;
	}

	@Override
	public boolean isIsdatachanged() {
		return isdatachanged;
	}

	@Override
	public void setIsdatachanged(boolean isdatachanged) {
		this.isdatachanged = isdatachanged;
	}

	@Override
	public void setStyleCell(boolean styleCell) {
		this.isStyleCell = styleCell;
	}

	@Override
	public boolean isStyleCell() {
		return isStyleCell;
	}

	/**
	 * 获取空白sheet的json
	 */
	@Override
	public String getEmptySheetJson() {
		StringBuilder json = new StringBuilder();
		// Builds a "name":{...} member rather than a full document, so it must be placed inside an
		// enclosing object, and unlike getSpreadJson it writes the DEFAULT constants as quoted
		// strings.
		json.append("\"").append(getSheetName()).append("\":{");
		json.append("\"name\":\"").append(getSheetName()).append("\",");
		json.append("\"rowCount\":\"").append(DEFAULT_MAX_ROW).append("\",");
		json.append("\"columnCount\":\"").append(DEFAULT_MAX_COL).append("\",");
		json.append(getEmptyTableJson());
		json.append("}");

		return json.toString();
	}

	/**
	 * 获取空白表格的json
	 */
	public String getEmptyTableJson() {
		StringBuilder json = new StringBuilder();
		// Gives a data member holding an empty dataTable object.
		json.append("\"data\": {").append("\"dataTable\": {");
		json.append("}}");
		return json.toString();
	}

	@Override
	public String toJsonWithRealRowCol() throws IOException {
		JsonGenerator jsonGenerator = null;
		boolean close = false;
		SegmentedStringWriter sw = null;
		try {
			ObjectMapper objectMapper = new ObjectMapper();
			JsonFactory jsonFactory = objectMapper.getJsonFactory();
			sw = new SegmentedStringWriter(jsonFactory._getBufferRecycler());
			jsonGenerator = jsonFactory.createJsonGenerator(sw);
			jsonGenerator.writeStartObject();
			// 输出sheet
			getSpreadJson(jsonGenerator);
			// 结束整个json文档部分
			jsonGenerator.writeEndObject();
			// Closing flushes the generator into sw, which must happen before the text is read,
			// and setting close keeps the finally block from closing it a second time.
			if (jsonGenerator != null) {
				jsonGenerator.close();
				close = true;
			}
		} catch (Exception e) {
			// Leaving close false makes the finally block close the generator; the failure is then
			// rethrown.
			close = false;
			throw e;
		} finally {
			if (!close) {
				if (jsonGenerator != null) {// 如果出现异常，要手工关闭
					jsonGenerator.close();
				}
			}
		}
		// getAndClear returns the collected text and empties the writer's buffer.
		return sw == null ? null : sw.getAndClear();
	}

}
