// Stand-in for the base library class kd.epm.epbs.common.tree.DynamicTreeContext.
package kd.epm.epbs.common.tree;

import kd.bos.orm.query.QFilter;
import kd.epm.epbs.common.enums.ShowTypeEnum;

/**
 * What a tree builder needs to know: the query (entity, fields, filters, order), how node texts
 * are shown, and whether only leaves or only nodes with children may be checked.
 */
public class DynamicTreeContext {

	private final String entityNumber;
	private final String selectFields;
	private final QFilter[] qFilters;
	private final String orderby;
	private final ShowTypeEnum showTypeEnum;
	private boolean onlyLeafCheck;
	private boolean onlyNoLeafCheck;

	/**
	 * A context for builders that choose their own entity.
	 */
	public DynamicTreeContext(QFilter[] qFilters, String orderby, ShowTypeEnum showTypeEnum) {
		this(null, null, qFilters, orderby, showTypeEnum);
	}

	/**
	 * A context that also names the entity and the fields to query, as NoParentDynamicTreeBuilder
	 * needs.
	 */
	public DynamicTreeContext(String entityNumber, String selectFields, QFilter[] qFilters, String orderby,
			ShowTypeEnum showTypeEnum) {
		this.entityNumber = entityNumber;
		this.selectFields = selectFields;
		this.qFilters = qFilters;
		this.orderby = orderby;
		this.showTypeEnum = showTypeEnum;
	}

	public String getEntityNumber() {
		return entityNumber;
	}

	/**
	 * The fields to query, comma separated.
	 */
	public String getSelectFields() {
		return selectFields;
	}

	/**
	 * The query filters; may be null.
	 */
	public QFilter[] getqFilters() {
		return qFilters;
	}

	public String getOrderby() {
		return orderby;
	}

	public ShowTypeEnum getShowTypeEnum() {
		return showTypeEnum;
	}

	/**
	 * Whether leaves are checkable.
	 */
	public boolean isOnlyLeafCheck() {
		return onlyLeafCheck;
	}

	public void setOnlyLeafCheck(boolean onlyLeafCheck) {
		this.onlyLeafCheck = onlyLeafCheck;
	}

	/**
	 * Whether nodes with children are checkable.
	 */
	public boolean isOnlyNoLeafCheck() {
		return onlyNoLeafCheck;
	}

	public void setOnlyNoLeafCheck(boolean onlyNoLeafCheck) {
		this.onlyNoLeafCheck = onlyNoLeafCheck;
	}
}
