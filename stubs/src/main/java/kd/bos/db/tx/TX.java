// Stand-in for the host platform class kd.bos.db.tx.TX.
package kd.bos.db.tx;

import java.sql.Connection;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Thread-bound transactions. Each thread keeps a stack of open transactions: {@link #required()}
 * joins the top one or opens one, {@link #requiresNew()} always opens one and suspends the one
 * below until it ends. The connection of a transaction is opened by DB on its first statement.
 */
public class TX {

	private static final ThreadLocal<Deque<Transaction>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

	private TX() {
	}

	public static TXHandle required() {
		Transaction current = OPEN.get().peek();
		return current == null ? requiresNew() : new TXHandle(current, false);
	}

	public static TXHandle requiresNew() {
		Transaction transaction = new Transaction();
		OPEN.get().push(transaction);
		return new TXHandle(transaction, true);
	}

	/** The connection slot of the current thread's active transaction, or null (used by DB). */
	public static AtomicReference<Connection> currentConnection() {
		Transaction current = OPEN.get().peek();
		return current == null ? null : current.connection;
	}

	static void end(Transaction transaction) {
		Deque<Transaction> open = OPEN.get();
		open.remove(transaction);
		if (open.isEmpty()) {
			OPEN.remove();
		}
	}

	static final class Transaction {
		final AtomicReference<Connection> connection = new AtomicReference<>();
		volatile boolean rollbackOnly;
	}
}
