package kd.epm.emr.common.spread;

/**
 * Marks the types that work with a cell's user-object map (自定义单元格属性).
 * <p>
 * It declares no members, so a {@code HashMap} can implement it. The keys in use are plain literals:
 * "KEY_DIM_FLAG" (the cell's dimension members), "e_c" and "e_c_v" (enum-cell flag and its true
 * value), "locked", "afrRelationId" (auto-float relation data id), "p" (no-permission flag), and
 * "number" and "isQuickAddNew" (rules for copied rows).
 */
public interface UserObjectConstant {

}
