/*
 * Singleton model proxy factory with a private constructor. EmrModelCache returns its INSTANCE as
 * the model proxy factory.
 */
package kd.epm.emr.common.model.cache;

import kd.epm.epbs.common.model.bean.ModelProxyFactory;

public class EmrModelProxyFactory extends ModelProxyFactory {

    public static final EmrModelProxyFactory INSTANCE = new EmrModelProxyFactory();

    private EmrModelProxyFactory() {
    }

}
