// Stand-in for the base library interface kd.epm.epbs.business.spi.inet.InetPluginProviderService.
package kd.epm.epbs.business.spi.inet;

import kd.epm.epbs.common.bean.IContext;

/**
 * A form plugin that receives messages sent to its form, in the inet flavour.
 */
public interface InetPluginProviderService {

	void sendMessage(String targetFormId, IContext context);
}
