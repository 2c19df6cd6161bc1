/*
 * Groups cell coordinates by color and merges runs of same-colored cells into rectangular
 * CellColorRange blocks. addColorLockCell collects "row,col" strings per color; mergeCell walks
 * one such list, which must be sorted by row and then column. While walking, it keeps the open
 * block's start cell, the previous cell and the previous row's last cell. A block closes when a
 * cell breaks column adjacency, runs past the previous row's width, skips a row, or starts a row
 * that isSameRange finds cannot fill the width.
 */
package kd.epm.emr.common.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kd.bos.orm.util.CollectionUtils;
import kd.epm.emr.common.report.CellColorRange;

public class CellColorRangeUtils {
	
	/**
	 * Appends the cell as "row,col" under its color and creates the list the first time a color is
	 * seen; a duplicate cell is appended again, not filtered.
	 */
	public static void addColorLockCell(Map<String,List<String>> colorLockMap,String color,int row,int col) {
		List<String> sameColorCellList = null;
		if(colorLockMap.containsKey(color)) {        
			sameColorCellList = colorLockMap.get(color);
		}else {   
			sameColorCellList = new ArrayList<String>(10);
			colorLockMap.put(color, sameColorCellList);
		}
		String cellStr = row+","+col;
		sameColorCellList.add(cellStr);
	}
	
 
	/** 单元格合并 **/
	public static List<CellColorRange> mergeCell(List<String> list){
		
		// Example: "1,1","1,2","2,1","2,2" yields one range from start (1,1) to end (2,2). An
		// empty list yields an empty result, and each entry must split into two integers or
		// parseInt throws.
		List<CellColorRange> crRangList = new LinkedList<>();
		
		// Last cell of the previous row, set on each row change and null while the walk is still
		// on the first row; reStatuRc below holds the open block's start cell.
		String[] perRowRC = null;    // row-col进行对比
		String[] perRC = null;    // row-col进行对比
		String[] rc = null;
		String[] reStatuRc = null;
		
		CellColorRange crange = null;    // 存储CellRange对象
		CellColorRange PreCrange = null; // 存储上一循环的CellRange对象

		boolean reStartFlag = false;   //重新开始cellRange标识
		
		int llength = list.size();
		for (int i = 0; i < llength; i++) {
			rc = list.get(i).split(",");    // 拿单元格下标集合
			
			if(0 == i) {       // 第一个单元格，肯定不合并
				reStatuRc = rc;   
				perRC = rc;
				addLastCell(rc, i, list, crRangList);
				continue;
			}
			
			if (rc[0].equals(perRC[0])) {    // 判断在同一行上
			
				int prCol = Integer.parseInt(perRC[1]);    ////  上一个RC的列号
				int curCol = Integer.parseInt(rc[1]);    ////  当前RC的列号
				// 列不相邻则结束当前区间；相邻且存在上一行时，判断是否超出上一行的列号
				if(curCol != prCol +1){     // 不是相邻
					
					// A column gap closes the block from its start to the previous cell and opens
					// a new block at this cell.
					if(reStatuRc != null) {
						 crange = new CellColorRange(Integer.parseInt(reStatuRc[0]),
								 Integer.parseInt(reStatuRc[1]),
								 Integer.parseInt(perRC[0]),
								 Integer.parseInt(perRC[1]));
						 crRangList.add(crange);
					}
					
					reStatuRc = rc;
					perRC = rc;
					reStartFlag = true;
					
					addLastCell(rc, i, list, crRangList);
					continue;
				}else { //相邻
					
					if(null != perRowRC) {
						int preRowCol = Integer.parseInt(perRowRC[1]);
						// The run now reaches past the previous row's last column, so the block
						// cannot stay rectangular. For example, if the previous row ended at
						// column 2 and this cell is column 3, the block closes at the previous
						// cell and restarts here.
						if(curCol > preRowCol) {
							
							if(reStatuRc != null) {
								 crange = new CellColorRange(Integer.parseInt(reStatuRc[0]),    ////  注意出现的场景：上一行是Range的头尾，这一行只是头
										 Integer.parseInt(reStatuRc[1]),
										 Integer.parseInt(perRC[0]),
										 Integer.parseInt(perRC[1]));
								 crRangList.add(crange);
							}							
							reStatuRc = rc;
							perRC = rc;
							reStartFlag = true;
							
							addLastCell(rc, i, list, crRangList);
							continue;
						}
						
					}
					
					// If the final entry is still adjacent, the block ends at this cell rather
					// than at the previous one.
					if(llength == i+1) {    ////  若到头了还是列相邻，则“行重合”嘛
						if(reStatuRc != null) {
							crange = new CellColorRange(Integer.parseInt(reStatuRc[0]),
									 Integer.parseInt(reStatuRc[1]),
									 Integer.parseInt(rc[0]),
									 Integer.parseInt(rc[1]));
							crRangList.add(crange);
						}
						reStatuRc = rc;
						perRC = rc;
						reStartFlag = true;
						continue;	
					}
				}

			}else{
				// On a row change, remember the previous row's last cell and prepare the block
				// ending there; it is added only if this row cannot continue it.
				perRowRC = perRC;    ////  存储上一行的RC
				
				if(reStatuRc != null) {
					 PreCrange =  new CellColorRange(Integer.parseInt(reStatuRc[0]),
							 Integer.parseInt(reStatuRc[1]),
							 Integer.parseInt(perRC[0]),
							 Integer.parseInt(perRC[1]));
				}
				int curRow = Integer.parseInt(rc[0]);
				int prRow = Integer.parseInt(perRC[0]);				
				// The block continues only if this row lies directly below and starts in the
				// block's starting column; otherwise the prepared block is added and a new one
				// starts here.
				if(curRow != prRow + 1 ||  reStatuRc == null || !rc[1].equals(reStatuRc[1])) {
										
					crRangList.add(PreCrange);
					PreCrange = null;
					reStartFlag = true;
					reStatuRc = rc;
					
					perRC = rc;
					addLastCell(rc, i, list, crRangList);
					
					continue;
				}else {   //原来为同一行 ，现在为前后行
					
					// isSameRange looks ahead and returns true when this row cannot reach the
					// previous row's last column, and then the prepared block is closed.
					boolean sameFalg = isSameRange(rc, perRC,i,list);				
					if(sameFalg){    ////  不为同一区间
					
						crRangList.add(PreCrange);
						PreCrange = null;
						reStartFlag = true;
						reStatuRc = rc;
						
						perRC = rc;
						addLastCell(rc, i, list, crRangList);
						
						continue;
					}
					if(llength == i+1) {
					
						crange = new CellColorRange(Integer.parseInt(reStatuRc[0]),
								 Integer.parseInt(reStatuRc[1]),
								 Integer.parseInt(rc[0]),
								 Integer.parseInt(rc[1]));
						crRangList.add(crange);
						
						reStatuRc = rc;
						perRC = rc;
						reStartFlag = true;
						
						continue;	
					}
				}
			
			}
			
			perRC = rc;
		}
		return crRangList;
	}
	
	
	/**
	 * Acts only for the final entry. It adds a one-cell range unless the last range's getR() and
	 * getC() already equal this cell's row and column.
	 */
	private static void addLastCell(String[] rc,int i, List<String> list, List<CellColorRange> crRangList) {
		int llength = list.size();
		if(llength == i+1) {
			CellColorRange PreCrange =  new CellColorRange(Integer.parseInt(rc[0]),
					Integer.parseInt(rc[1]),
					Integer.parseInt(rc[0]),
					Integer.parseInt(rc[1]));
			
			if(CollectionUtils.isEmpty(crRangList)) {
				crRangList.add(PreCrange);
			}else {
				CellColorRange lastCell = crRangList.get(crRangList.size()-1);
				if(lastCell.getR() == Integer.parseInt(rc[0]) && lastCell.getC() == Integer.parseInt(rc[1])) {
					return;
				}else {
					crRangList.add(PreCrange);
				}
			}
		}
	}
 

	/**
	 * Returns true when the cells after index i leave rc's row or break column adjacency, or the
	 * list ends, before the width perRC - rc + 1 is reached. Example: col 2 against col 4 gives
	 * width 3, so the next two entries must be cols 3 and 4 of the same row.
	 */
	private static boolean isSameRange(String[] rc,String[] perRC,int i, List<String> list) {
		
		int cuurenColNum = Integer.parseInt(rc[1]);
		int perRCColNum = Integer.parseInt(perRC[1]);
		int cellSize = perRCColNum - cuurenColNum+1;
		
		int llength = list.size();
		boolean sameFalg = false;
		// With a width of 1 the loop does not run and the result is false. Reassigning perRC and
		// rc here leaves mergeCell's own variables untouched.
		for (int j = 1;  j < cellSize; j++) {
			perRC = rc;
			if(i+j >= llength) {
				sameFalg = true;
				break;
			}
			rc = list.get(i+j).split(",");
			int prCol = Integer.parseInt(perRC[1]);    ////  上一个RC的列号
			int curCol =  Integer.parseInt(rc[1]);    ////  当前RC的列号         //注意第一个单元格和i是不一样的
			if((curCol-prCol)!=1 || !rc[0].equals(perRC[0])){     // 不是相邻或不在同一行
				sameFalg = true;
				break;
			}
		}
		return sameFalg;
	}
}
