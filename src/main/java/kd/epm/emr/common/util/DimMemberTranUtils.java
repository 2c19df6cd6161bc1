/*
 * Helpers for the '@'-joined member code format member@view[@offset[@scope]], for mapping process
 * codes through the constant tables inherited from DimMemberConstant, and for looking up member
 * beans and the route root through the EPBS caches. Codes built by getVariableMem or getCommonMem
 * are split by getSplitMem and read back by the positional getters, which return defaults when a
 * segment is missing.
 */
package kd.epm.emr.common.util;

import kd.epm.emr.common.report.constant.DimMemberConstant;
import kd.epm.epbs.common.cache.EpbsThreadCache;
import kd.epm.epbs.common.enums.model.DimTypeEnum;
import kd.epm.epbs.common.model.bean.DimensionBean;
import kd.epm.epbs.common.model.bean.IBizModelDim;
import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.model.bean.ViewBean;
import kd.epm.epbs.common.model.cache.EpbsMemberCacheHelper;
import kd.epm.epbs.common.model.cache.EpbsModelCache;
import kd.epm.epbs.common.model.cache.EpbsModelCacheHelper;
import kd.epm.epbs.common.util.StringUtils;

public class DimMemberTranUtils implements DimMemberConstant {
	
	
	public static String getFromEntityDim(String dimNum) {
		return DimTypeEnum.From.name()+dimNum;
	}
	
	public static boolean isCanInputProcess(String process) {
		return inputProcessSet.contains(process);
	}

	/**
	 * 流程,是否明细组织的流程，为false则为其他组织的流程（单页签），为true则明细组织的流程（多页签） 
	 * @param process
	 * @param isLeaf
	 * @return
	 */
	public static String exchangeProcess(String process,boolean isLeaf) {
		String exchangeNum = null;
		if(isLeaf) {
			exchangeNum = deatailsOrgProcesMap.get(process);
		}else {
			exchangeNum = mergeOrgProcesMap.get(process);
		}
		// A process with no entry in the chosen table is returned unchanged.
		return exchangeNum ==null ? process : exchangeNum;
	}
	
	
	public static boolean isVariableMem(String val) {   //时间维、年初年末之类的   
		// True only when an offset segment is present; for example, "M@V@-1" splits into three
		// parts, while "M@V" splits into two.
		return StringUtils.isNotBlank(val) && val.split("@").length >= 3;
	}
	
	/**
	 * 根据成员编码、视图编码、偏移量，获取变量成员编码
	 * @param memNum
	 * @param viewNum
	 * @param offset
	 * @return
	 */
	public static String getVariableMem(String memNum,String viewNum,int offset) {
		// Example: ("M", "V", -1) gives "M@V@-1", which getOffset reads back as -1 and getVarScope
		// as null.
		return String.join("@",memNum,viewNum,offset+"");
	}
	
	public static String getVariableMem(String memNum,String viewNum,int offset,int scope) {
		return String.join("@",memNum,viewNum,offset+"",scope+"");
	}
	
	
	public static String getCommonMem(String memNum,String viewNum) {
		return String.join("@",memNum,viewNum);
	}
	
	
	
	public static String[] getSplitMem(String memNum) {
		return memNum.split("@");
	}
	
	public static String getMemNum(String[] splitMem) {
		return splitMem.length>0 ? splitMem[0] : null;
	}
	public static String getViewNum(String[] splitMem) {
		return splitMem.length>1 ? splitMem[1] : null;
	}
	public static int getOffset(String[] splitMem) {
		// A missing offset counts as 0; a non-numeric segment throws NumberFormatException.
		return splitMem.length>2 ? Integer.parseInt(splitMem[2]) : 0;
	}
	
	public static Integer getVarScope(String[] splitMem) {
		return splitMem.length>3 ? Integer.parseInt(splitMem[3]) : null;
	}
	
	public static MemberBean getMemberBean(String[] splitMem,String dimNum,long modelId) {
		return EpbsThreadCache.findMemberBeanByNum(modelId, dimNum, getViewNum(splitMem), getMemNum(splitMem));
	}


	public static String getDefaultCurrency(MemberBean memberBean) {		
		MemberBean bean=memberBean.getDefCurrencyBean();
		if(bean!=null) {
			return bean.getNumber();
		}
		// memberBean must be non-null; a member without a default currency bean falls back to
		// "CNY".
		return"CNY";
	}
	
	/**
	 * 获取年与期间偏移量说明
	 * @param yearNumber
	 * @param yearOffset
	 * @param periodNumber
	 * @param periodOffset
	 * @return
	 */
	public static String getYearPeriodVarInfo(String yearNumber,int yearOffset,String periodNumber,int periodOffset) {	
		// Positive offsets get an explicit plus and negatives keep their own minus, so
		// ("Y",1,"P",-2) gives "[Y(+1),P(-2)]"; zero shows as (0).
		return String.format("[%s(%s),%s(%s)]", yearNumber,(yearOffset>0 ? "+":"")+yearOffset,periodNumber,(periodOffset>0 ? "+":"")+periodOffset);
	}
	
	public static String getRootNodeForRoute(final String dimNum, final long modelId, final long bizModelId) {

		// The lambda is handed to EpbsThreadCache.get together with modelId, dimNum, bizModelId
		// and the method name.
		return (String) EpbsThreadCache.get(modelId, dimNum, bizModelId, "getRootNodeForRoute", () -> {
			EpbsModelCache modelCache = EpbsModelCacheHelper.get(modelId);

			IBizModelDim bizModelDim = modelCache.getBizModelById(bizModelId).getBizModelDim(dimNum);

			// Default root, returned when the business model lacks this dimension or no view
			// yields a route root.
			String rootNum = "ERTotal";
			if (bizModelDim == null) {
				return rootNum;
			}

			DimensionBean routeDimension = modelCache.getEntityRouteDimension();
			// Views are tried in getViewIds order; the first one whose route view exists and has a
			// root member in the route dimension decides the result.
			for (Long viewId : bizModelDim.getViewIds()) {
				ViewBean routeView = modelCache.getEntityRouteView(viewId);
				if (routeView == null || routeDimension == null) {
					continue;
				}
				MemberBean rootMember = EpbsMemberCacheHelper
						.get(modelId, routeDimension.getNumber())
						.getRootMember(routeView.getId());
				if (rootMember != null) {
					rootNum = rootMember.getNumber();
					break;
				}
			}
			return rootNum;
		});
	}
}
