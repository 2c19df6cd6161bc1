/*
 * Collects cell value updates for a sheet into two lists of maps keyed by the R, C, DR, DC and V
 * names. Dictionary cells hold the row, the column and the index pair returned by
 * DictValuesInfo.addValue, and go to cells; plain values go to cellVals. rcList records, for each
 * (row, col), the position of that cell's map in its list, so writing the same cell again replaces
 * its entry instead of adding one. toMap exports the dictionary values together with cells, while
 * cellVals is read on its own through getCellVals.
 */
package kd.epm.emr.common.spread.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.epm.emr.common.spread.domain.view.js.SpreadProperties;
import kd.epm.epbs.common.util.MapInitHelper;
import kd.epm.epbs.common.util.Pair;

public class UpadateValueInfo {
	
	public static final String DIC= "dic";
	public static final String CELLS= "cells";
	public static final String DR= "dr";
	public static final String DC= "dc";
	
	public static final String R = SpreadProperties.UpdataValueMethod.R.k(); 
	public static final String C =SpreadProperties.UpdataValueMethod.C.k();
	public static final String V =SpreadProperties.UpdataValueMethod.V.k();
	
	private DictValuesInfo dictValuesInfo;
	private List<Map<String, Object>> cells = new ArrayList<>();
	
	//用于缓存普通数值类型的值内容列表，因为存在非数值类型有重复的地方，所以此部分列表需要单独缓存，避免出现部分数值类型值配置内容混乱
	private List<Map<String, Object>> cellVals = new ArrayList<>();
	
	private List<List<Integer>> rcList = new ArrayList<>();
	
	public UpadateValueInfo(){
		dictValuesInfo = new DictValuesInfo();
	}

	
	/**
	 * When isDic is set, the value is stored once in the dictionary, and the cell keeps only the
	 * dr/dc pair that points to it; otherwise the raw value goes in under V.
	 */
	public void addOneCellVal(int r, int c, Object val, boolean isDic) {
		if (isDic) {
			Pair<Integer, Integer> pair = dictValuesInfo.addValue(val);
			this.addCellToList(MapInitHelper.ofMap(R, r,C, c,DR, pair.p1,DC, pair.p2),r,c,false);
		} else {
			this.addCellToList(MapInitHelper.ofMap(R, r,C, c,V, val),r,c,true);
		}
	}

	private void addCellToList(Map<String, Object> map, int r, int c,boolean isNumber) {

		List<Integer> cols;
		// Rows up to r get column lists, and columns up to c get empty (null) slots, so that
		// rcList.get(r).get(c) belongs to cell (r, c) whatever order cells arrive in.
		while(rcList.size() <= r){
			cols = new ArrayList<>();
			rcList.add(cols);
		}
		cols = rcList.get(r);
		while(cols.size()<=c){
			cols.add(null);
		}
		if(cols.get(c) == null){
			// On the first write to a cell, the target list's current size becomes its index; for
			// example, if cells already holds 3 maps, slot (r, c) gets 3 and the new map is
			// appended as cells[3].
			int size = isNumber?cellVals.size():cells.size();
			cols.set(c, size);
			if(isNumber){
				cellVals.add(map);
			}else{
				cells.add(map);
			}
		}else{
			// On a repeated write, the recorded index is reused and the old map is overwritten, so
			// the list keeps one entry per cell.
			Integer integer = cols.get(c);
			if(isNumber){
				cellVals.set(integer,map);
			}else{
				cells.set(integer,map);
			}
		}

	}

	public Map toMap(){
		return MapInitHelper.ofMap(DIC, dictValuesInfo.getVals(), CELLS, cells);
	}

	public List<Map<String, Object>> getCellVals() {
		return cellVals;
	}
}
