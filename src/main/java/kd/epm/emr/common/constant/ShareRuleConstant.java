/*
 * String keys and colour codes for share-rule data and its export. The static block fills a lookup
 * from each on-screen hex colour, written with "#", to its Excel form without "#". The sum colour
 * has no "#", so it maps to itself. Static fields initialise in textual order, so the derived
 * export strings and the map already exist when the block runs.
 */
package kd.epm.emr.common.constant;

import java.util.HashMap;
import java.util.Map;

public class ShareRuleConstant {
    public static final String RATIO_FIELD = "$ratio";
    public static final String ROUNDING_DIFFERENCE = "$RoundingDifference";
    public static final String GROUP_KEY = "$groupKey";
    
    public static final String FACTORVAL_KEY = "$factorValKey";
    /**
     * 列维度映射前缀key
     */
    public static final String MAPPING_PREFIX = "$mappingprefix_";
    
    public static final String COLOR_FIELD  = "colorfield";
    
    public static final String COLOR_DARK  = "#F2F9FF";
    
    public static final String COLOR_LIGHT  = "#FFFFFF";
    
    public static final String COLOR_NOHIT  = "#FFE0E0";
    
    public static final String EXPORT_EXCEL_HEAD_COLOR  = "DBE4FA";//表头蓝色
    
    public static final String EXPORT_EXCEL_SUM_COLOR  = "FFF5D0";
    
    /**
     * Derived by stripping "#", so "#F2F9FF" becomes "F2F9FF"; changing COLOR_DARK changes this
     * value too.
     */
    public static final String EXPORT_EXCEL_COLOR_DARK  = COLOR_DARK.replace("#", "");
    
    public static final String EXPORT_EXCEL_COLOR_LIGHT  = COLOR_LIGHT.replace("#", "");
    
    public static final String EXPORT_EXCEL_COLOR_NOHIT  = COLOR_NOHIT.replace("#", "");
    /**
     * 摊销前缀key
     */
    public static final String AMORTIZE_PREFIX = "$amortize_";
    
    /**
     * 分摊模型预览导出颜色映射
     */
    public static final Map<String, String> SHARERULE_EXPORT_CELL_COLORMAP = new HashMap<>();
    /**
     * The map is a public mutable HashMap filled once here; callers look colours up by the "#"
     * form used on screen.
     */
    static
    {
        SHARERULE_EXPORT_CELL_COLORMAP.put(COLOR_LIGHT, EXPORT_EXCEL_COLOR_LIGHT); 
        SHARERULE_EXPORT_CELL_COLORMAP.put(COLOR_DARK, EXPORT_EXCEL_COLOR_DARK); 
        SHARERULE_EXPORT_CELL_COLORMAP.put(COLOR_NOHIT, EXPORT_EXCEL_COLOR_NOHIT); 
        // Added so that a sum-row colour already in Excel form also resolves through the same
        // lookup.
        SHARERULE_EXPORT_CELL_COLORMAP.put(EXPORT_EXCEL_SUM_COLOR, EXPORT_EXCEL_SUM_COLOR); 
    }
}
