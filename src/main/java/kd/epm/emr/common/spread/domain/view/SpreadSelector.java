/*
 * Describes a selected spreadsheet area by zero-based start and end row and column, optionally
 * with a source string and a list of selection maps. The bounds feed getRangePosition and the
 * position strings, which turn coordinates into cell names through ExcelUtils.xy2Pos.
 * getSelectCells uses the selection maps when there are any and falls back to the rectangle
 * otherwise.
 */
package kd.epm.emr.common.spread.domain.view;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.ExcelUtils;
import kd.epm.epbs.common.util.Point;
import kd.epm.epbs.common.util.ToStringHelper;

/**
 * excel数据项定位，定位所填数据对应excel的哪一个单元格。
 */
public class SpreadSelector implements Serializable {

	private static final long serialVersionUID = 1L;

        private int startRow = -1;// 起始行定位,从0开始
	private int startCol = -1;// 起始列定位,从0开始
	private int endRow = -1;// 结束行定位,从0开始
	private int endCol = -1;// 结束列定位,从0开始

        private String source;
        private List<Map<String,Integer>> selections;//paste special时，多重选择区域, paste时，仅记录当前选择区域
	
	/**
	 * This constructor clamps negative coordinates to 0, while the five-argument one below stores
	 * them exactly as given.
	 */
	public SpreadSelector(int startRow, int startCol, int endRow, int endCol) {
		this.startRow = startRow < 0 ? 0 : startRow;
		this.startCol = startCol < 0 ? 0 : startCol;
		this.endRow = endRow < 0 ? 0 : endRow;
		this.endCol = endCol < 0 ? 0 : endCol;
	}

	public SpreadSelector(int startRow, int startCol, int endRow, int endCol,String source) {
		this.startRow = startRow;
		this.startCol = startCol;
		this.endRow = endRow;
		this.endCol = endCol;
		this.source = source;
	}



	/**
	 * @return the startRow
	 */
	public int getStartRow() {
		return startRow;
	}

	/**
	 * @return the startCol
	 */
	public int getStartCol() {
		return startCol;
	}

	/**
	 * @return the endRow
	 */
	public int getEndRow() {
		return endRow;
	}

	/**
	 * @return the endCol
	 */
	public int getEndCol() {
		return endCol;
	}

	/**
	 * True when the rectangle covers more than one cell; the selection maps are not consulted.
	 */
	public boolean isMultiSelectCells() {
		return (startRow != endRow || startCol != endCol);
	}

	/**
	 * 取选择区域的所有单元格。
	 * 
	 * @return 选择区域的所有单元格
	 */
        
	public List<String> getRangePosition() {
		// The capacity is the cell count: for example, rows 0-2 and columns 1-2 give 2*3=6. If an
		// end precedes its start, the product can be negative, and then the ArrayList constructor
		// throws.
		List<String> list = new ArrayList<String>(
				(endCol + 1 - startCol) * (endRow + 1 - startRow));

		// Column is the outer loop, so cells are listed column by column: all rows of the first
		// column, then the next column.
		for (int col = startCol; col <= endCol; col++) {
			for (int row = startRow; row <= endRow; row++) {
				list.add(ExcelUtils.xy2Pos(col, row));
			}
		}
		return list;
	}

	public String getEndPosition(){
		return ExcelUtils.xy2Pos(endCol, endRow);
        }

        public String getStartPosition(){
			return ExcelUtils.xy2Pos(startCol, startRow);
        }

	public String getRect() {
		return getStartPosition()+":"+  getEndPosition();
        }

	@Override
	public String toString() {
		return ToStringHelper.deepToString(this);
	}

        public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

       public List<Map<String,Integer>> getSelections() {
		return selections;
	}
	
	public void setSelections(List<Map<String,Integer>> selections) {
		this.selections = selections;
	}
        /**
         * These package-private instance fields are the keys each selection map must contain; a
         * missing key makes the unboxing to int throw a NullPointerException.
         */
        String SPREAD_SEL_ROW = "row";
        String SPREAD_SEL_COL = "col";
        String SPREAD_SEL_ROWCOUNT = "rowCount";
        String SPREAD_SEL_COLCOUNT = "colCount";

        public List<Point> getSelectCells() {
            List<Point> points = new ArrayList<>(16);

            // Each map contributes rowCount by colCount points starting at its row and col. For
            // example, row 2, col 1, rowCount 2 and colCount 3 give six points from (1,2) to
            // (3,3). Overlapping maps add duplicate points.
            if (CollectionUtils.isNotEmpty(getSelections()))
            {
                for (Map<String,Integer> selection : getSelections())
                {
                    int cRow = selection.get(SPREAD_SEL_ROW);
                    int cCol = selection.get(SPREAD_SEL_COL);

                    for (int i=0;i<selection.get(SPREAD_SEL_ROWCOUNT);i++)
                    {
                        for (int j=0;j<selection.get(SPREAD_SEL_COLCOUNT);j++)
                        {
                            points.add(new Point(j+cCol,i+cRow));
                        }
                    }
                }
            }
            else
            {
                // Without selections the rectangle is walked row by row, the reverse of
                // getRangePosition's column-first order, with Point taking the column as x and the
                // row as y.
                for (int i=getStartRow();i<=getEndRow();i++)
                {
                    for (int j=getStartCol();j<=getEndCol();j++){
                            points.add(new Point(j,i));
                    }
                }
            }
            return points;
        }
}
