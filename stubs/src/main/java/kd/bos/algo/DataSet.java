// Stand-in for the host platform class kd.bos.algo.DataSet.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kd.bos.algo.dataset.AbstractRow;

/**
 * The rows of a query, in order, sharing one RowMeta. Iterating a closed DataSet throws
 * IllegalStateException; close() throws nothing.
 */
public class DataSet implements Iterable<Row>, AutoCloseable {

	private final RowMeta rowMeta;
	private final List<Object[]> rows;
	private volatile boolean closed;

	/** rows holds one value array per row, by the positions of rowMeta. */
	public DataSet(RowMeta rowMeta, List<Object[]> rows) {
		this.rowMeta = rowMeta;
		this.rows = new ArrayList<>(rows);
	}

	@Override
	public Iterator<Row> iterator() {
		if (closed) {
			throw new IllegalStateException("DataSet is closed");
		}
		Iterator<Object[]> it = rows.iterator();
		return new Iterator<Row>() {
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public Row next() {
				return new DataRow(rowMeta, it.next().clone());
			}
		};
	}

	@Override
	public void close() {
		closed = true;
	}

	private static final class DataRow extends AbstractRow {

		DataRow(RowMeta rowMeta, Object[] values) {
			super(rowMeta, values);
		}
	}
}
