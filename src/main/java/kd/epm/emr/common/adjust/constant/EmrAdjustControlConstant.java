/*
 * Maps each control key of an adjustment source page to a flag, held in two Guava tables filled
 * once in the static block: one for buttons, one for header text fields. A flag of 0 marks a
 * control under data permission, while 1 does not. The two is...DataPermControl methods read a
 * single cell and answer false for any pair never registered. Only MannualAdjustReport has
 * entries, so the getters return empty maps for every other page.
 */
package kd.epm.emr.common.adjust.constant;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.Map;

import kd.epm.emr.common.adjust.enums.AdjustSrcPageControlEnum;

/**
 * 控件编号 {@link kd.epm.emr.common.adjust.constant.EmrAdjustControlConstant}
 **/
public class EmrAdjustControlConstant {

	/**
	 * Indexed by page, then control key; a table holds one flag per pair, so a second put for the
	 * same pair would replace the first.
	 */
	private static final Table<AdjustSrcPageControlEnum,String,Integer> btnControls = HashBasedTable.create();
	
	private static final Table<AdjustSrcPageControlEnum,String,Integer> textControls = HashBasedTable.create();
	
	static{
		// 0 表示受数据权限控制
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_addentry",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_save",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_tempsave",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_audit",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_back",0);
		
		//手工调整表
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_inputmode",1);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_clearlinkage",0);
		// btn_showcalcount has flag 1, as btn_inputmode does, so isBtnDataPermControl returns
		// false for it.
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_showcalcount",1);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_showsamecolmun",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_group",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_autogroup",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_cleargroup",0);
		btnControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"btn_clearallgroup",0);

		//表头信息
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.FIELD_NAME,0);
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.FIELD_NUMBER,0);
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.HEADFIELD_ENTRYSOURCE,0);
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.FIELD_DESCRIPTION,0);
		// balance
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.HEADFIELD_BALANCETYPE,0);
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.HEADFIELD_ADJUSTCATALOG,0);
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,EmrAdjustCommonConstant.HEADFIELD_LINKCREATETYPE,0);
		//联动
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"linkinfo",1);
		// linkinfo and isincludelink are the only text controls with flag 1, outside
		// data-permission control.
		textControls.put(AdjustSrcPageControlEnum.MannualAdjustReport,"isincludelink",1);
	}

	/**
	 * Returns Guava's live row view for the page, mapping every registered button to its flag, or
	 * an empty map when none is registered; writes through it reach the shared table.
	 */
	public static Map<String,Integer> getBtnControls(AdjustSrcPageControlEnum srcPage){
		return btnControls.row(srcPage);
	}

	public static Map<String,Integer> getTextControls(AdjustSrcPageControlEnum srcPage){
		return textControls.row(srcPage);
	}
	
	
	/**
	 * Reads one cell. For example, (MannualAdjustReport, btn_save) gives 0 and returns true,
	 * btn_inputmode gives 1 and returns false, and an unregistered key gives null and returns
	 * false.
	 */
	public static boolean isBtnDataPermControl(AdjustSrcPageControlEnum srcPage,String btnKey){
		 Integer perm = EmrAdjustControlConstant.btnControls.get(srcPage,btnKey);
		 if(perm==null)return false;
		 // perm is an Integer, and comparing it with the int literal 0 unboxes it, so this
		 // compares values, not references.
		 return perm==0;
	}
	
	/**
	 * Same rule as isBtnDataPermControl, applied to the text table; the parameter named btnKey
	 * here holds a text control key such as name.
	 */
	public static boolean isTxtDataPermControl(AdjustSrcPageControlEnum srcPage,String btnKey){
		 Integer perm = EmrAdjustControlConstant.textControls.get(srcPage,btnKey);
		 if(perm==null)return false;
		 return perm==0;
	}
	

}
