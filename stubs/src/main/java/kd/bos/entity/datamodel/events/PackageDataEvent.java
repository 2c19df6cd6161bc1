// Stand-in for the host platform class kd.bos.entity.datamodel.events.PackageDataEvent.
package kd.bos.entity.datamodel.events;

/**
 * Raised when a cell value is packed for display. The format value is what the client will show;
 * listeners may change it in place.
 */
public class PackageDataEvent {

	private final Object formatValue;

	public PackageDataEvent(Object formatValue) {
		this.formatValue = formatValue;
	}

	public Object getFormatValue() {
		return formatValue;
	}
}
