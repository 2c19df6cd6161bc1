// Stand-in for the base library interface kd.epm.epbs.common.thread.define.IThreadPoolDef.
package kd.epm.epbs.common.thread.define;

/**
 * The definition of a thread pool: its default maximum and core sizes.
 */
public interface IThreadPoolDef {

	Integer getDefaultMaxPoolSize();

	Integer getDefaultCorePoolSize();
}
