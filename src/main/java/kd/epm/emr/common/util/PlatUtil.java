package kd.epm.emr.common.util;

import java.util.function.Consumer;

import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;

public class PlatUtil {
	
	   /**
	    * Runs the consumer inside a new transaction, TX.requiresNew(), so a rollback here leaves the
	    * caller's transaction alone. The handle is closed by try-with-resources.
	    */
	   public static void executeWithTXNew(Consumer<TXHandle> txHandleConsumer) {
	        try (TXHandle txHandle = TX.requiresNew()) {
	            try {
	                txHandleConsumer.accept(txHandle);
	            } catch (Exception e) {
	                // The rollback mark is set before the handle closes, and the exception is then
	                // rethrown to the caller.
	                txHandle.markRollback();
	                throw e;
	            }
	        } catch (Exception e) {
	            throw e;
	        }
	    }

}
