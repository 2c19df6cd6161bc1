// Stand-in for the host platform class kd.bos.db.tx.TXHandle.
package kd.bos.db.tx;

import java.sql.Connection;
import java.sql.SQLException;

import kd.bos.exception.KDBizException;

/**
 * One use of a transaction. Only the handle that opened the transaction ends it on close: it
 * commits, or rolls back when any handle of the transaction called {@link #markRollback()}.
 * Closing a joined handle does nothing more.
 */
public class TXHandle implements AutoCloseable {

	private final TX.Transaction transaction;
	private final boolean owner;
	private boolean closed;

	TXHandle(TX.Transaction transaction, boolean owner) {
		this.transaction = transaction;
		this.owner = owner;
	}

	public void markRollback() {
		transaction.rollbackOnly = true;
	}

	@Override
	public void close() {
		if (closed) {
			return;
		}
		closed = true;
		if (!owner) {
			return;
		}
		TX.end(transaction);
		Connection connection = transaction.connection.getAndSet(null);
		if (connection == null) {
			return;
		}
		try {
			if (transaction.rollbackOnly) {
				connection.rollback();
			} else {
				connection.commit();
			}
		} catch (SQLException e) {
			try {
				connection.rollback();
			} catch (SQLException ignored) {
				// the commit failure is the one reported
			}
			KDBizException failure = new KDBizException("Transaction end failed: " + e.getMessage());
			failure.initCause(e);
			throw failure;
		} finally {
			try {
				connection.close();
			} catch (SQLException ignored) {
				// nothing left to do with a connection that cannot close
			}
		}
	}
}
