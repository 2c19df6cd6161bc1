// Stand-in for the host platform interface kd.bos.algo.Row.
package kd.bos.algo;

/**
 * One row of a DataSet.
 */
public interface Row {

	/** The field as text; numeric ids come back as decimal text. */
	String getString(String field);
}
