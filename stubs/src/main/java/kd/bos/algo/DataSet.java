// Stand-in for the host platform class kd.bos.algo.DataSet.
package kd.bos.algo;

import java.util.Iterator;
import java.util.List;

import kd.bos.algo.dataset.AbstractRow;

/**
 * The rows of a query, in order, sharing one RowMeta. close() throws nothing.
 */
public class DataSet implements Iterable<Row>, AutoCloseable {

	private final RowMeta rowMeta;
	private final List<Object[]> rows;

	/** rows holds one value array per row, by the positions of rowMeta. */
	public DataSet(RowMeta rowMeta, List<Object[]> rows) {
		this.rowMeta = rowMeta;
		this.rows = rows;
	}

	@Override
	public Iterator<Row> iterator() {
		return rows.stream().<Row>map(values -> new AbstractRow(rowMeta, values) {
		}).iterator();
	}

	/**
	 * The body is empty in this stub, so closing releases nothing; the platform DataSet frees the
	 * resources of its query when closed.
	 */
	@Override
	public void close() {
	}
}
