/*
 * A Function that also extends Serializable, so lambdas targeting it can be serialized.
 */
package kd.epm.emr.common.util;

import java.io.Serializable;
import java.util.function.Function;

@FunctionalInterface
public interface FunctionSerializable<T, R> extends Function<T, R>, Serializable {
}
