// Stand-in for the host platform interface kd.bos.dataentity.Consumer.
package kd.bos.dataentity;

/**
 * The platform's own one-argument callback.
 */
@FunctionalInterface
public interface Consumer<T> {

	void accept(T t);
}
