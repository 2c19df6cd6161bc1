// Stand-in for the host platform class kd.bos.algo.dataset.AbstractRow.
package kd.bos.algo.dataset;

import java.math.BigDecimal;
import java.util.Date;

import kd.bos.algo.Row;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.entity.ObjectConverter;

/**
 * A row of values by the positions of its RowMeta, with converting getters. An absent field
 * throws IllegalArgumentException.
 */
public abstract class AbstractRow implements Row {

	private final RowMeta rowMeta;
	private final Object[] values;

	protected AbstractRow(RowMeta rowMeta, Object[] values) {
		this.rowMeta = rowMeta;
		this.values = values;
	}

	/** A detached copy of this row, unaffected by later changes to the source. */
	public AbstractRow persist() {
		return new AbstractRow(rowMeta, values.clone()) {
		};
	}

	public RowMeta getRowMeta() {
		return rowMeta;
	}

	public Object get(String field) {
		return values[rowMeta.getFieldIndex(field, true)];
	}

	@Override
	public String getString(String field) {
		return (String) ObjectConverter.convert(get(field), String.class, true);
	}

	public Integer getInteger(String field) {
		return (Integer) ObjectConverter.convert(get(field), Integer.class, false);
	}

	public Long getLong(String field) {
		return (Long) ObjectConverter.convert(get(field), Long.class, false);
	}

	public Boolean getBoolean(String field) {
		return (Boolean) ObjectConverter.convert(get(field), Boolean.class, false);
	}

	public BigDecimal getBigDecimal(String field) {
		return (BigDecimal) ObjectConverter.convert(get(field), BigDecimal.class, false);
	}

	public Date getDate(String field) {
		return (Date) ObjectConverter.convert(get(field), Date.class, false);
	}
}
