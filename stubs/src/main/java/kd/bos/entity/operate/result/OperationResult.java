// Stand-in for the host platform class kd.bos.entity.operate.result.OperationResult.
package kd.bos.entity.operate.result;

import java.io.Serializable;

/**
 * The outcome of an operation.
 */
public class OperationResult implements Serializable {

	private static final long serialVersionUID = 1L;
}
