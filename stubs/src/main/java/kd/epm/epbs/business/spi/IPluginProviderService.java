// Stand-in for the base library interface kd.epm.epbs.business.spi.IPluginProviderService.
package kd.epm.epbs.business.spi;

import kd.epm.epbs.common.bean.IContext;

/**
 * A form plugin that receives messages sent to its form.
 */
public interface IPluginProviderService {

	void sendMessage(String targetFormId, IContext context);
}
