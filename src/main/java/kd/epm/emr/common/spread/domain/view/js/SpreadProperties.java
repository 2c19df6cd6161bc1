/*
 * Holds only constants. Each enum constant stores its wire key, and k() returns that key rather
 * than name(), so the constant R goes on the wire as "r".
 */
package kd.epm.emr.common.spread.domain.view.js;

/**
 * The keys of the client spreadsheet protocol. Each nested enum lists the keys of one client
 * method, and k() gives the short lower-case key that goes on the wire.
 */
public final class SpreadProperties {

	private SpreadProperties() {
	}

	/**
	 * Keys of one updated cell: row, column and value.
	 */
	public enum UpdataValueMethod {
		R("r"), C("c"), V("v");

		private final String key;

		UpdataValueMethod(String key) {
			this.key = key;
		}

		public String k() {
			return key;
		}
	}

	/**
	 * Keys of the "insertCopiedCell" data the client sends: row count, column count, and the
	 * target row and column of the copied cells.
	 */
	public enum CopyCellsToMethod {
		RC("rc"), CC("cc"), TOROW("torow"), TOCOL("tocol");

		private final String key;

		CopyCellsToMethod(String key) {
			this.key = key;
		}

		public String k() {
			return key;
		}
	}

	/**
	 * Keys of a cell-style instruction: the list of ranges, and in each range its start row and
	 * column and its row and column counts.
	 */
	public enum SetCellStyleMethod {
		/**
		 * R and C share the keys "r" and "c" with UpdataValueMethod, and RC and CC share "rc" and
		 * "cc" with CopyCellsToMethod.
		 */
		RANGE("range"), R("r"), C("c"), RC("rc"), CC("cc");

		private final String key;

		SetCellStyleMethod(String key) {
			this.key = key;
		}

		public String k() {
			return key;
		}
	}
}
